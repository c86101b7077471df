/*
 * Turns a tooltip's server-side formatter settings into a JavaScript function string for the
 * chart. formatTooltip serializes the Server's attribute with Jackson, places that JSON into a
 * template that passes the chart's this and the attributes to TooltipFormatter, and stores the
 * string back on the same Server. buildTooltip does nothing in this class.
 */
package com.selrato.vividsense.visualization;

import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Formatter;
import com.selrato.vividsense.visualization.entity.chart.Server;
import com.selrato.vividsense.visualization.entity.chart.Tooltip;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class AbstractTooltipHelper.
 */
public class AbstractTooltipHelper implements ITooltipHelper
{

  /** The Constant LOGGER. */
  private static final Logger LOGGER = LoggerFactory.getLogger(AbstractTooltipHelper.class);
  
  /** The Constant TOOLTIPE_FUNC. */
  private static final String TOOLTIPE_FUNC="(function(){return TooltipFormatter({\"thisObj\":this,\"attributes\":%s})});";
  
  /**
   * Format tooltip.
   *
   * @param tooltip the tooltip
   * @throws BaseException the base exception
   */
  protected final static void formatTooltip(Tooltip tooltip) throws BaseException
  {
    
      // A null tooltip is left as it is and raises no error.
      if (tooltip == null)
        return;
      
       Formatter formatter = tooltip.getFormatter();
      // Both the formatter and its server must be present; otherwise the tooltip is left
      // unchanged.
      if ((formatter != null) && (null != formatter.getServer()))
      {
        
          String formatterStr=null;
          Server server = formatter.getServer();
          ObjectMapper mapper = new ObjectMapper();

          try
          {
            formatterStr = mapper.writeValueAsString(server.getAttribute());
            // The JSON goes in unescaped, because a JSON value is also a valid JavaScript
            // expression inside the template.
            formatterStr=String.format(TOOLTIPE_FUNC,formatterStr);
            server.setFormatter(formatterStr);
          }
          catch (IOException e)
          {
            // Jackson failures are logged with their cause, then rethrown as a BaseException that
            // carries only the message.
            LOGGER.error("Error occurred while formatting tooltip", e);
            throw new BaseException("Error occurred while formatting tooltip");
          }
      }
    
  }
  
  /* (non-Javadoc)
   * @see com.selrato.vividsense.visualization.ITooltipHelper#buildTooltip(com.selrato.vividsense.visualization.entity.Widget)
   */
  @Override
  public void buildTooltip(Widget widget) throws BaseException
  {
   //Empty implementation for Tooltip
  }

  

}

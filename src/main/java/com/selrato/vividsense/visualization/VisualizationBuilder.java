package com.selrato.vividsense.visualization;

import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.InvalidXmlException;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.visualization.entity.Widget;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The Class VisualizationBuilder.
 */
@Component
public class VisualizationBuilder
{

  /** The factory. */
  @Autowired
  private IVisualizationHelperFactory factory;

  /**
   * Gets the helper.
   *
   * @param widget the widget
   * @return the helper
   * @throws InvalidXmlException the invalid xml exception
   */
  private IVisualizationHelper getHelper(Widget widget) throws InvalidXmlException
  {
    // The order of the checks sets precedence. If the design holds several parts, infographics
    // wins, then table, chart and map.
    Constants.Visualizations type = null;
    if (widget.getDesign().getInfographics() != null)
    {
      type = Constants.Visualizations.INFOGRAPHICS;
    }
    else if (widget.getDesign().getTable() != null)
    {
      widget.setVisualizationType(Constants.Visualizations.TABLE);
      type = Constants.Visualizations.TABLE;
    }
    else if (widget.getDesign().getChart() != null)
    {
      type = Constants.Visualizations.CHART;
    }
    else if (widget.getDesign().getMap() != null)
    {
      type = Constants.Visualizations.MAP;
    } else
    {
      // A design with none of the four parts is rejected. The message names the widget and lists
      // all Visualizations values.
      throw new InvalidXmlException(null, MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_BUILDER_UNKWN_VISUAL_TYPE.getValue(),
          widget.getName(), "undefined", Arrays.toString(Constants.Visualizations.values())));
    }
    // The resolved type is written back to the widget, which createResponse later reads.
    widget.setVisualizationType(type);
    return factory.getHelper(type);
  }

  /**
   * Builds the.
   *
   * @param request the request
   * @return the visualization
   * @throws Exception the exception
   */
  public IVisualizationHelper.Visualization build(IVisualizationHelper.VisualizationRequest request) throws Exception
  {
    IVisualizationHelper helper = getHelper(request.getWidget());
    IVisualizationHelper.Visualization response = helper.buildVisualization(request);
    return response;
  }

  /**
   * Gets the data.
   *
   * @param request the request
   * @return the data
   * @throws Exception the exception
   */
  public IVividData getData(IVisualizationHelper.VisualizationRequest request) throws Exception
  {
    // The call runs only for its effects: it validates the design and sets the widget's
    // visualization type. Data is always returned as null.
    getHelper(request.getWidget());
    return null;
  }
}

package com.selrato.vividsense.visualization;

import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.entity.Widget;

/**
 * The Interface ITooltipHelper.
 */
public interface ITooltipHelper
{
  
  /**
   * Builds the tooltip.
   *
   * @param widget the widget
   * @throws BaseException the base exception
   */
  public abstract void buildTooltip(Widget widget) throws BaseException;

}

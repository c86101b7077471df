package com.selrato.vividsense.visualization;

import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.entity.Widget;

/**
 * The Interface IEventHelper.
 */
public interface IEventHelper
{
  
  /**
   * Builds the event.
   *
   * @param widget the widget
   * @throws BaseException the base exception
   */
  void buildEvent(Widget widget) throws BaseException;
}

package com.selrato.vividsense.visualization;

import com.selrato.vividsense.visualization.chart.ChartTooltipHelper;

import org.springframework.stereotype.Component;

/**
 * A factory for creating TooltipHelper objects.
 */
@Component
public class TooltipHelperFactory
{
  
  /** The highchart tooltip helper. */
  private final ChartTooltipHelper highchartTooltipHelper = new ChartTooltipHelper();

  /**
   * Gets the tooltip helper.
   *
   * @param chartLib the chart lib
   * @return the tooltip helper
   */
  public final ITooltipHelper getTooltipHelper(final String chartLib)
  {
    // Both branches return the same helper, so every chart library gets it. chartLib must not be
    // null.
    if (chartLib.equalsIgnoreCase(Constants.ChartLib.CHART.toString()) || (chartLib.equalsIgnoreCase(Constants.ChartLib.STOCKCHART.toString())))
    {
      return highchartTooltipHelper;
    }
    return highchartTooltipHelper;
  }
}

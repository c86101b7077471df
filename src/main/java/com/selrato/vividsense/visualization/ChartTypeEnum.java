package com.selrato.vividsense.visualization;

/**
 * The Enum ChartTypeEnum.
 */
public enum ChartTypeEnum
{

  
  /** The chart pie. */
  CHART_PIE("CHART_PIE"), 
  
  /** The chart scatter. */
  CHART_SCATTER("CHART_SCATTER"),
  
  /** The chart line. */
  CHART_LINE("CHART_LINE"), 
  
  /** The chart column. */
  CHART_COLUMN("CHART_COLUMN"), 
  
  /** The chart spline. */
  CHART_SPLINE("CHART_SPLINE"), 
  
  /** The chart bar. */
  CHART_BAR("CHART_BAR"), 
  
  /** The chart stacked. */
  CHART_STACKED("CHART_STACKED"), 
  
  /** The chart area. */
  CHART_AREA("CHART_AREA"), 
  
  /** The chart bubble. */
  CHART_BUBBLE("CHART_BUBBLE"), 
  
  /** The chart areaspline. */
  CHART_AREASPLINE("CHART_AREASPLINE"), 
  
  /** The chart arearange. */
  CHART_AREARANGE("CHART_AREARANGE"), 
  
  /** The chart column range. */
  CHART_COLUMNRANGE("CHART_COLUMNRANGE"),
  
  /** The chart donught. */
  CHART_DONUGHT("CHART_DONUGHT"),
  
  /** The chart gauge. */
  CHART_GAUGE("CHART_GAUGE"),
  
  /** The CHART_BOX. */
  CHART_BOXPLOT("CHART_BOXPLOT"),
  
  /** The CHART_FUNNEL. */
  CHART_FUNNEL("CHART_FUNNEL"),
  
  /** The CHART_PYRAMID. */
  CHART_PYRAMID("CHART_PYRAMID"),
  
  
  
  
  /** The stock area. */
  STOCK_AREA("STOCK_AREA"),
  
  /** The stock areaspline. */
  STOCK_AREASPLINE("STOCK_AREASPLINE"),
  
  /** The stock COLUMN. */
  STOCK_COLUMN("STOCK_COLUMN"),
  
  /** The stock line. */
  STOCK_LINE("STOCK_LINE"),
  
  /** The stock scatter. */
  STOCK_SCATTER("STOCK_SCATTER"),
  
  /** The stock spline. */
  STOCK_SPLINE("STOCK_SPLINE"),
  
  
  /** The stock candlestick. */
  STOCK_CANDLESTICK("STOCK_CANDLESTICK"),
  
  /** The stock ohlc. */
  STOCK_OHLC("STOCK_OHLC"),
  
  
  /** The stock column range. */
  STOCK_COLUMNRANGE("STOCK_COLUMNRANGE"),
  
  /** The stock arearange. */
  STOCK_AREARANGE("STOCK_AREARANGE"),
  
  /** The stock bar. */
  STOCK_BAR("STOCK_BAR"),
  
  /** The wordcloud. */
  WORDCLOUD("WORDCLOUD"),
  
  /** The sankey. */
  SANKEY("SANKEY");

  /** The chart type. */
  private String chartType;

  /**
   * Instantiates a new chart type enum.
   *
   * @param chartType the chart type
   */
  private ChartTypeEnum(String chartType)
  {
    // Every constant passes its own name, so the identifier always equals name().
    this.chartType = chartType;
  }

  /**
   * Gets the chart identifier.
   *
   * @return the chart identifier
   */
  public String getChartIdentifier()
  {
    // The identifier is returned as given to the constructor, for example "STOCK_OHLC".
    return chartType;
  }

  /**
   * Identify chart.
   *
   * @param chartTypeIdentifier the chart type identifier
   * @return the chart type enum
   */
  public static ChartTypeEnum identifyChart(String chartTypeIdentifier)
  {
    if (chartTypeIdentifier != null)
    {
      for (ChartTypeEnum chartIdentifyEnum : ChartTypeEnum.values())
      {
        // Matching is against the constant name and ignores case, so "chart_pie" and "Chart_Pie"
        // both give CHART_PIE.
        if (chartTypeIdentifier.equalsIgnoreCase(chartIdentifyEnum.toString()))
        {
          return chartIdentifyEnum;
        }
      }
      // An unknown identifier gives null, the same as a null one. Callers must check for it.
      return null;
    }
    else
    {
      return null;
    }
  }

}

/*
 * Maps a visualization kind to the Spring-injected helper that renders it. VisualizationBuilder
 * works out the kind from the widget's design and then calls getHelper. Each kind returns one
 * shared injected instance on every call.
 */
package com.selrato.vividsense.visualization;

import com.google.common.base.Preconditions;
import com.selrato.vividsense.visualization.chart.ChartsVisulaizationHelper;
import com.selrato.vividsense.visualization.infographics.InfographicsHelper;
import com.selrato.vividsense.visualization.map.MapVisualaizationHelper;
import com.selrato.vividsense.visualization.table.TableHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A factory for creating VisualizationHelper objects.
 */
@Service
public class VisualizationHelperFactory implements IVisualizationHelperFactory
{

  /** The infographics helper. */
  @Autowired
  private InfographicsHelper infographicsHelper;

  /** The table helper. */
  @Autowired
  private TableHelper tableHelper;

  /** The high charts helper. */
  @Autowired
  private ChartsVisulaizationHelper highChartsHelper;

  /** The map visualaization helper. */
  @Autowired
  private MapVisualaizationHelper mapHelper;

  /* (non-Javadoc)
   * @see com.selrato.vividsense.visualization.IVisualizationHelperFactory#getHelper(com.selrato.vividsense.visualization.Constants.Visualizations)
   */
  @Override
  public IVisualizationHelper getHelper(Constants.Visualizations type)
  {
    // A null type fails here with Guava's NullPointerException and its message, instead of inside
    // the switch.
    Preconditions.checkNotNull(type, "type cannot be null");
    switch (type)
    {
      case CHART:
        return highChartsHelper;
      case INFOGRAPHICS:
        return infographicsHelper;
      case TABLE:
        return tableHelper;

      case MAP:
        return mapHelper;

      // Any constant without a case here returns null rather than throwing.
      default:
        return null;
    }
  }
}

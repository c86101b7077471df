package com.selrato.vividsense.visualization.map;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

/**
 * visualization helper for map point chart type widget
 *
 */
public class MapPointHelper extends AbstractChartsVisulaizationHelper {
}

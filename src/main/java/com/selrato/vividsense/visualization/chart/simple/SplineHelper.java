package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

/***************************************************************************************************
 * type - "spline"
 * 
 * Handled and no override of abstract functions required
 * 
 **************************************************************************************************/
public class SplineHelper extends AbstractChartsVisulaizationHelper {


}

package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

/***************************************************************************************************
 * type - "line"
 * 
 * Handled and no override of abstract functions required
 * 
 **************************************************************************************************/
public class LineHelper extends AbstractChartsVisulaizationHelper {


}

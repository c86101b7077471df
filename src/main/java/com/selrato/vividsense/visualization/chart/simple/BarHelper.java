package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

/***************************************************************************************************
 * type - "bar"
 * 
 * Handled and no override of abstract functions required
 * 
 **************************************************************************************************/
public class BarHelper extends AbstractChartsVisulaizationHelper {


}

package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

/***************************************************************************************************
 * type - "gauge"
 * 
 * Handled and no override of abstract functions required
 * 
 **************************************************************************************************/
public class GaugeHelper extends AbstractChartsVisulaizationHelper {

	

}

package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

/***************************************************************************************************
 * type - "area"
 * 
 * Handled and no override of abstract functions required
 * 
 **************************************************************************************************/
public class AreaHelper extends AbstractChartsVisulaizationHelper {

	

}

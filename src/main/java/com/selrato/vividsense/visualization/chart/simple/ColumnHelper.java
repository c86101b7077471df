package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

/***************************************************************************************************
 * type - "column"
 * 
 * Handled and no override of abstract functions required
 * 
 **************************************************************************************************/
public class ColumnHelper extends AbstractChartsVisulaizationHelper {


}

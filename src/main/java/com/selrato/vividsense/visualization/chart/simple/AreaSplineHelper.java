package com.selrato.vividsense.visualization.chart.simple;

/***************************************************************************************************
 * type - "areaspline"
 * 
 * Handled and no override of abstract functions required
 * 
 **************************************************************************************************/
public class AreaSplineHelper extends AreaHelper {


}

package com.selrato.vividsense.visualization.chart.simple;

/***************************************************************************************************
 * type - "donught"
 * 
 * Extends PieHelper and no override of abstract functions required
 * 
 **************************************************************************************************/
public class DonughtHelper extends PieHelper {

	

}

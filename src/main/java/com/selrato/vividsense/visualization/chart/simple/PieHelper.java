/*
 * Gives the pie chart type a two-name series value order, a label name followed by its y value;
 * DonughtHelper inherits this order unchanged.
 */
package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

/***************************************************************************************************
 * type - "pie"
 * 
 * Required fields : name, y
 * 
 **************************************************************************************************/
public class PieHelper extends AbstractChartsVisulaizationHelper {
	/**
	 * Fixed-size list shared across instances; each call returns this same list.
	 */
	private static final List<String> keys = Arrays.asList("name", "y");

	@Override
	public List<String> getSeriesValueOrder() {
		return keys;
	}



}

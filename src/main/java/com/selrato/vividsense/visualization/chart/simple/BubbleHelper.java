/*
 * Gives the bubble chart type a three-name series value order, two coordinates followed by a third
 * value.
 */
package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

/***************************************************************************************************
 * type - "bubble"
 * 
 * Required fields : x, y, z
 * 
 **************************************************************************************************/
public class BubbleHelper extends AbstractChartsVisulaizationHelper {
	/**
	 * Fixed-size list shared across instances; each call returns this same list, not a copy.
	 */
	private static final List<String> order = Arrays.asList("x", "y", "z");

	@Override
	public List<String> getSeriesValueOrder() {
		return order;
	}

}

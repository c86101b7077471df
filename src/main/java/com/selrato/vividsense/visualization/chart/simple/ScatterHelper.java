/*
 * Gives the scatter chart type a one-name series value order holding only y.
 */
package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

/***************************************************************************************************
 * type - "scatter"
 * 
 * Required fields : y
 * 
 **************************************************************************************************/
public class ScatterHelper extends AbstractChartsVisulaizationHelper {
	/**
	 * Static list shared by all instances; Arrays.asList makes it fixed-size, so add or remove
	 * throws UnsupportedOperationException.
	 */
	private static List<String> keys = Arrays.asList("y");

	@Override
	public List<String> getSeriesValueOrder() {
		return keys;
	}


}

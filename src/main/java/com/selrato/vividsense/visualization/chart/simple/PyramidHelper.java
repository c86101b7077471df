/*
 * Gives the pyramid chart type a two-name series value order, a label name followed by its y
 * value.
 */
package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

/***************************************************************************************************
 * type - "pyramid"
 * 
 * Required fields : name, y
 * 
 **************************************************************************************************/
public class PyramidHelper extends AbstractChartsVisulaizationHelper {
	/**
	 * Fixed-size list shared across instances; each call returns this same list, not a copy.
	 */
	private static final List<String> keys = Arrays.asList("name", "y");

	@Override
	public List<String> getSeriesValueOrder() {
		return keys;
	}


}

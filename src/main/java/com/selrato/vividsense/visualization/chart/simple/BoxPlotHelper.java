/*
 * Gives the box plot chart type a six-name series value order: a category first, then five summary
 * values rising from low to high.
 */
package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

/***************************************************************************************************
 * type - "boxplot"
 * 
 * Required fields : x ,low ,q1 ,median ,q3 ,high
 * 
 **************************************************************************************************/
public class BoxPlotHelper extends AbstractChartsVisulaizationHelper {
	/**
	 * Fixed-size list shared across instances; each call returns this same list, not a copy.
	 */
	private static final List<String> keys = Arrays.asList("x", "low", "q1", "median", "q3", "high");

	@Override
	public List<String> getSeriesValueOrder() {
		return keys;
	}

}

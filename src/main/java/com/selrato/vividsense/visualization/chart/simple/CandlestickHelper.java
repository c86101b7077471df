/*
 * Gives the candlestick chart type a five-name series value order of summary values from low to
 * high, with no leading category name.
 */
package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

/***************************************************************************************************
 * type - "candlestick"
 * 
 * Required fields : low ,q1 ,median ,q3 ,high
 * 
 **************************************************************************************************/
public class CandlestickHelper extends AbstractChartsVisulaizationHelper {
	/**
	 * Fixed-size list shared across instances; each call returns this same list, not a copy.
	 */
	private static final List<String> keys = Arrays.asList("low", "q1", "median", "q3", "high");

	@Override
	public List<String> getSeriesValueOrder() {
		return keys;
	}


}

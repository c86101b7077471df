/*
 * Passes true to the base constructor and reports each point's values in the order x, low, high
 * instead of x, y.
 */
package com.selrato.vividsense.visualization.chart.stock;

import java.util.Arrays;
import java.util.List;

public class HighstockAreaRangeHelper extends AbstractStockVisualizationHelper {

	public HighstockAreaRangeHelper() {
		super(true);
	}

	private static final List<String> keys = Arrays.asList("x", "low", "high");

	@Override
	public List<String> getSeriesValueOrder() {
		return keys;
	}
}

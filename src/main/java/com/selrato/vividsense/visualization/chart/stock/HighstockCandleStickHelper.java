/*
 * Passes true to the base constructor and overrides the value order with six keys: x, low, q1,
 * median, q3, high.
 */
package com.selrato.vividsense.visualization.chart.stock;

import java.util.Arrays;
import java.util.List;

public class HighstockCandleStickHelper extends AbstractStockVisualizationHelper {

	public HighstockCandleStickHelper() {
		super(true);
	}

	private static final List<String> keys = Arrays.asList("x", "low", "q1", "median", "q3", "high");

	@Override
	public List<String> getSeriesValueOrder() {
		return keys;
	}
}

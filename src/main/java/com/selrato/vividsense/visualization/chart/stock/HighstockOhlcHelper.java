/*
 * Passes true to the base constructor and orders each point's values as x, open, high, low, close.
 */
package com.selrato.vividsense.visualization.chart.stock;

import java.util.Arrays;
import java.util.List;

public class HighstockOhlcHelper extends AbstractStockVisualizationHelper {

	public HighstockOhlcHelper() {
		super(true);
	}

	private static final List<String> keys = Arrays.asList("x", "open", "high", "low", "close");

	@Override
	public List<String> getSeriesValueOrder() {
		return keys;
	}
}

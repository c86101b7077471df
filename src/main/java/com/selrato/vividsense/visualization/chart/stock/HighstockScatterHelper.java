/*
 * Passes true to the base constructor, and its getSeriesValueOrder override returns the inherited
 * x, y order.
 */
package com.selrato.vividsense.visualization.chart.stock;

import java.util.Arrays;
import java.util.List;

public class HighstockScatterHelper extends AbstractStockVisualizationHelper {

	public HighstockScatterHelper() {
		super(true);
	}
	private static List<String> keys = Arrays.asList("x", "y", "z");

	@Override
	public List<String> getSeriesValueOrder() {
		return super.getSeriesValueOrder();
	}
}

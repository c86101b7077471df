/*
 * Passes true to the base constructor and keeps its x, y order.
 */
package com.selrato.vividsense.visualization.chart.stock;

public class HighstockColumnHelper extends AbstractStockVisualizationHelper {

	public HighstockColumnHelper() {
		super(true);
	}

}

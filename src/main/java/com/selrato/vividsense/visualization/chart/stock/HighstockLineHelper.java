/*
 * Passes true to the base constructor and keeps its x, y order.
 */
package com.selrato.vividsense.visualization.chart.stock;

public class HighstockLineHelper extends AbstractStockVisualizationHelper {

	public HighstockLineHelper() {
		super(true);
	}

}

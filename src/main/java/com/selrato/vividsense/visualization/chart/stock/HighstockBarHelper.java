/*
 * Passes true to the base constructor and keeps its x, y order.
 */
package com.selrato.vividsense.visualization.chart.stock;

public class HighstockBarHelper extends AbstractStockVisualizationHelper {

	public HighstockBarHelper() {
		super(true);
	}

}

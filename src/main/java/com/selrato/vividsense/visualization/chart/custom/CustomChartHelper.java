/*
 * Supplies custom charts with an empty, fixed-size series value order list, shared by every
 * instance and returned unchanged on each call.
 */
package com.selrato.vividsense.visualization.chart.custom;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

public class CustomChartHelper extends AbstractChartsVisulaizationHelper {
	private static final List<String> order = Arrays.asList();

	@Override
	public List<String> getSeriesValueOrder() {
		return order;
	}

}

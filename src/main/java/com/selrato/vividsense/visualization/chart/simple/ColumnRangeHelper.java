/*
 * Gives the column range chart type a two-name series value order and exposes both base
 * constructors. AreaRangeHelper extends it and swaps in a longer order.
 */
package com.selrato.vividsense.visualization.chart.simple;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

/***************************************************************************************************
 * type - "columnrange"
 * 
 * Required fields : low ,high
 * 
 **************************************************************************************************/
public class ColumnRangeHelper extends AbstractChartsVisulaizationHelper {
	public ColumnRangeHelper() {
		super();
	}

	/**
	 * Forwards the flag unchanged to the base class constructor that takes it.
	 */
	public ColumnRangeHelper(boolean enableHighStock) {
		super(enableHighStock);
	}

	/**
	 * Fixed-size list shared across instances; each call returns this same list, not a copy.
	 */
	private static final List<String> keys = Arrays.asList("low", "high");

	@Override
	public List<String> getSeriesValueOrder() {
		return keys;
	}

}

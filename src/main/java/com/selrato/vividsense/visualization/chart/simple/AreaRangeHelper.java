/*
 * Inherits everything from the column range helper except the series value order, which gains a
 * leading x before its low and high.
 */
package com.selrato.vividsense.visualization.chart.simple;

import java.util.Arrays;
import java.util.List;

/***************************************************************************************************
 * type - "arearange"
 * 
 * Required fields : x ,low ,high
 * 
 **************************************************************************************************/
public class AreaRangeHelper extends ColumnRangeHelper {

	private static final List<String> order = Arrays.asList("x", "low", "high");

	/**
	 * Replaces the parent's two-name list; the parent's private list is untouched and unused by
	 * this override.
	 */
	@Override
	public List<String> getSeriesValueOrder() {
		return order;
	}

	

}

/*
 * Gives the word cloud chart type its two-name series value order, with the word first and its
 * count second.
 */
package com.selrato.vividsense.visualization.chart.d3;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

/***************************************************************************************************
 * type - "wordcloud"
 * 
 * Required fields : word ,count
 ***************************************************************************************************/
public class WordCloudHelper extends AbstractChartsVisulaizationHelper {
	/**
	 * Fixed-size list shared by all instances; adding to or removing from it throws
	 * UnsupportedOperationException.
	 */
	private static final List<String> order = Arrays
			.asList("word", "count");
	
	@Override
	public List<String> getSeriesValueOrder() {
		return order;
	}
}

/*
 * Tests SeriesUtility.validateAndSetSeries, which writes a map of legend names to data lists into
 * the series of a widget's chart. The chart starts with one empty series: the first legend fills
 * it and a second series is added for the next. A chart with no series list, given no legends,
 * ends with an empty list.
 */
package com.selrato.vividsense.visualization.chart.stock.util;

import static org.junit.Assert.assertEquals;

import com.selrato.vividsense.visualization.entity.Design;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Series;
import com.selrato.vividsense.visualization.entity.chart.VSChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SeriesUtilityTest {

	@Test
	public void legendsBeyondTheWidgetsSeriesAreAppendedAndNoLegendsAddNone() {
		Widget widget = new Widget();
		widget.setDesign(new Design());
		widget.getDesign().setChart(new VSChart());
		// The chart starts with exactly one series, so the second legend has to be appended.
		widget.getDesign().getChart().setSeriesList(new ArrayList<>(Collections.singletonList(new Series())));
		Map<Object, List<Object>> legends = new LinkedHashMap<>();
		legends.put("Bikes", Arrays.<Object>asList(1, 2));
		legends.put("Cars", Arrays.<Object>asList(3, 4));
		// LinkedHashMap keeps insertion order, so "Bikes" lands in the existing series and "Cars"
		// in the appended one.
		SeriesUtility.validateAndSetSeries(legends, widget);
		List<Series> series = widget.getDesign().getChart().getSeriesList();
		assertEquals("Bikes [1, 2] Cars [3, 4]", series.get(0).getName() + " " + series.get(0).getData() + " "
				+ series.get(1).getName() + " " + series.get(1).getData());
		// With the list set to null and no legends, the call still leaves an empty list rather
		// than null.
		widget.getDesign().getChart().setSeriesList(null);
		SeriesUtility.validateAndSetSeries(new LinkedHashMap<>(), widget);
		assertEquals(0, widget.getDesign().getChart().getSeriesList().size());
	}
}

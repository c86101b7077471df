/*
 * Groups query rows for a stock widget by filter and legend and turns each group into chart
 * series. manipulateSingleFilterWithoutLegendTag builds a map of filter to legend to points,
 * points the chart at the widget's container and clears the series list. It then hands each filter
 * group to SeriesUtility.validateAndSetSeries: the first group builds a fresh list, and later
 * groups overwrite series by position. checkForMultiYAxis separately carries a y-axis index from
 * one series to another.
 */
package com.selrato.vividsense.visualization.chart.stock.util;

import com.selrato.vividsense.visualization.entity.Design;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Series;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HighStockLegendHelper {
	private HighStockLegendHelper() {

	}

	/**
	 * Copies the existing series' y-axis only when it is set and non-zero; otherwise the new
	 * series keeps its own axis.
	 */
	public final static void checkForMultiYAxis(Series existingSeries, Series series) {
		if (null != existingSeries.getyAxis() && existingSeries.getyAxis() != 0) {
			series.setyAxis(existingSeries.getyAxis());
		}
	}

	public final static void manipulateSingleFilterWithoutLegendTag(Widget widget, List<Object[]> resultList) {
		if (widget == null)
			return;

		Map<String, List<Design>> designMap = new HashMap<>();
		Map<Object, List<Object>> legendMap = new LinkedHashMap<>();
		Map<Object, Map<Object, List<Object>>> filterMap = new LinkedHashMap<>();
		List<Object> dataList = null;
		List<Object> dataMap = null;
		if (null != resultList) {
			// Column 0 is the filter key, column 1 the legend key, and the remaining columns form
			// one point. Rows {A,L1,1,5}, {A,L1,2,6}, {A,L2,1,7} give A: L1 [[1,5],[2,6]], L2
			// [[1,7]]. Linked maps keep first-seen order, which becomes the series order.
			for (Object[] obj : resultList) {
				if (filterMap.containsKey(obj[0])) {
					legendMap = filterMap.get(obj[0]);
					if (legendMap.containsKey(obj[1])) {
						dataMap = new ArrayList<>();
						for (int itr = 2; itr < obj.length; itr++) {
							dataMap.add(obj[itr]);
						}
						legendMap.get(obj[1]).add(dataMap);
					} else {
						dataList = new ArrayList<>();
						dataMap = new ArrayList<>();
						for (int itr = 2; itr < obj.length; itr++) {
							dataMap.add(obj[itr]);
						}
						dataList.add(dataMap);
						legendMap.put(obj[1], dataList);
					}
				} else {
					legendMap = new LinkedHashMap<>();
					dataList = new ArrayList<>();
					dataMap = new ArrayList<>();
					for (int itr = 2; itr < obj.length; itr++) {
						dataMap.add(obj[itr]);
					}
					dataList.add(dataMap);
					legendMap.put(obj[1], dataList);
					filterMap.put(obj[0], legendMap);
				}
			}
		}

		widget.getDesign().getChart().getChartOptions().setRenderTo(widget.getContainer());
		// Series are dropped only when rows exist, so an empty or null result leaves the existing
		// series in place.
		if (!filterMap.isEmpty())
			widget.getDesign().getChart().setSeriesList(null);
		Iterator<java.util.Map.Entry<Object, Map<Object, List<Object>>>> itr = filterMap.entrySet().iterator();
		while (itr.hasNext()) {
			java.util.Map.Entry<Object, Map<Object, List<Object>>> entry = itr.next();
			SeriesUtility.validateAndSetSeries(entry.getValue(), widget);
			if (designMap.containsKey(String.valueOf(entry.getKey()))) {
			}
		}
	}
}

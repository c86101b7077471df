package com.selrato.vividsense.visualization.chart.stock.util;

import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Series;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SeriesUtility {
	/**
	 * Default constructor
	 */
	public SeriesUtility() {

	}

	/**
	 * Recursively turns each legend entry into a series, either updating the
	 * series at the matching index (when flag is set) or appending a new one.
	 *
	 * @param legendDataMap legend name to data points
	 * @param serieses target series list
	 * @param seriesIndex index of the series for the current legend entry
	 * @param flag whether existing series are updated instead of added
	 */
	private static void setSeries(Map<Object, List<Object>> legendDataMap, List<Series> serieses, int seriesIndex,
			boolean flag) {
		// An empty map adds no series. Keys are cast to String.
		if (legendDataMap.isEmpty()) {
			return;
		}
		Object key = legendDataMap.keySet().iterator().next();
		// Recursion works on a copy without the first key, so the caller's map is unchanged. The
		// depth equals the number of legend entries.
		Map<Object, List<Object>> subMap = new LinkedHashMap<>(legendDataMap);
		if (serieses == null)
			serieses = new ArrayList<>();
		Series series = new Series();
		if (legendDataMap.size() == 1) {
			// Update mode overwrites the series at seriesIndex; legend entries beyond the list's end
			// are appended.
			if (flag && seriesIndex < serieses.size()) {
				Series existing = serieses.get(seriesIndex);
				existing.setName((String) key);
				existing.setData(legendDataMap.get(key));
			} else {
				series.setData(legendDataMap.get(key));
				series.setName((String) key);
				serieses.add(series);
			}
			subMap.remove(key);
		} else {
			if (flag && seriesIndex < serieses.size()) {
				Series existing = serieses.get(seriesIndex);
				existing.setName((String) key);
				existing.setData(legendDataMap.get(key));
			} else {
				series.setData(legendDataMap.get(key));
				series.setName((String) key);
				serieses.add(series);
			}
			subMap.remove(key);
			seriesIndex++;
			setSeries(subMap, serieses, seriesIndex, flag);
		}

	}

	/**
	 * Fills the widget's chart series from the given legend data.
	 *
	 * @param legendDataMap legend name to data points
	 * @param widget widget whose chart series are set
	 */
	public static void validateAndSetSeries(Map<Object, List<Object>> legendDataMap, Widget widget) {
		// A null list is created and stored, and an empty list is filled in place. A non-empty
		// list is overwritten by position, e.g. three legends rename and refill series 0, 1 and 2.
		List<Series> serieses = widget.getDesign().getChart().getSeriesList();
		if (null == serieses) {
			serieses = new ArrayList<>();
			setSeries(legendDataMap, serieses, 0, false);
			widget.getDesign().getChart().setSeriesList(serieses);
		} else if (serieses.isEmpty()) {
			setSeries(legendDataMap, serieses, 0, false);
		} else {
			setSeries(legendDataMap, serieses, 0, true);
		}
	}
}

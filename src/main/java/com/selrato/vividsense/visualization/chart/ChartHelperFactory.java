/*
 * Maps a ChartTypeEnum value to one helper instance, building it on first request and keeping it
 * in a static concurrent map so later calls for the same type get the same object. CHART_ types
 * map to the simple helpers, STOCK_ types to the Highstock helpers, and WORDCLOUD and SANKEY to
 * the d3 helpers. A null type, or a type with no case in the switch, yields null and nothing is
 * cached.
 */
package com.selrato.vividsense.visualization.chart;

import com.selrato.vividsense.visualization.ChartTypeEnum;
import com.selrato.vividsense.visualization.chart.d3.SankeyHelper;
import com.selrato.vividsense.visualization.chart.d3.WordCloudHelper;
import com.selrato.vividsense.visualization.chart.simple.AreaHelper;
import com.selrato.vividsense.visualization.chart.simple.AreaRangeHelper;
import com.selrato.vividsense.visualization.chart.simple.AreaSplineHelper;
import com.selrato.vividsense.visualization.chart.simple.BarHelper;
import com.selrato.vividsense.visualization.chart.simple.BoxPlotHelper;
import com.selrato.vividsense.visualization.chart.simple.BubbleHelper;
import com.selrato.vividsense.visualization.chart.simple.ColumnHelper;
import com.selrato.vividsense.visualization.chart.simple.ColumnRangeHelper;
import com.selrato.vividsense.visualization.chart.simple.DonughtHelper;
import com.selrato.vividsense.visualization.chart.simple.FunnelHelper;
import com.selrato.vividsense.visualization.chart.simple.GaugeHelper;
import com.selrato.vividsense.visualization.chart.simple.LineHelper;
import com.selrato.vividsense.visualization.chart.simple.PieHelper;
import com.selrato.vividsense.visualization.chart.simple.PyramidHelper;
import com.selrato.vividsense.visualization.chart.simple.ScatterHelper;
import com.selrato.vividsense.visualization.chart.simple.SplineHelper;
import com.selrato.vividsense.visualization.chart.stock.HighstockAreaHelper;
import com.selrato.vividsense.visualization.chart.stock.HighstockAreaRangeHelper;
import com.selrato.vividsense.visualization.chart.stock.HighstockAreaSplineHelper;
import com.selrato.vividsense.visualization.chart.stock.HighstockBarHelper;
import com.selrato.vividsense.visualization.chart.stock.HighstockCandleStickHelper;
import com.selrato.vividsense.visualization.chart.stock.HighstockColumnHelper;
import com.selrato.vividsense.visualization.chart.stock.HighstockColumnRangeHelper;
import com.selrato.vividsense.visualization.chart.stock.HighstockLineHelper;
import com.selrato.vividsense.visualization.chart.stock.HighstockOhlcHelper;
import com.selrato.vividsense.visualization.chart.stock.HighstockScatterHelper;
import com.selrato.vividsense.visualization.chart.stock.HighstockSplineHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.stereotype.Component;

/**
 * This factory class is used to provide the Highcharts specific helper instances based on
 * the {@link ChartTypeEnum} enum values.
 * 
 *
 */
@Component
public class ChartHelperFactory {

	/**
	 * Static, so every factory instance shares the same helpers; it holds at most one helper per
	 * enum value and entries are never removed.
	 */
	private static final ConcurrentMap<ChartTypeEnum, AbstractChartsVisulaizationHelper> CACHE = new ConcurrentHashMap<ChartTypeEnum, AbstractChartsVisulaizationHelper>();
	
	/**
	 * This method is used to provide the Highcharts helper based on the given type value.
	 * @param type - chart type in the form of enum 
	 * @return Instance of the helper specific to the chart type that has been passed.
	 */
	public AbstractChartsVisulaizationHelper getVisualaizationHelperByType(ChartTypeEnum type) {
		// Needed before touching the map, because ConcurrentHashMap rejects null keys and
		// containsKey(null) would throw a NullPointerException.
		if (type == null) {
			return null;
		}
		// This check and the later store are not atomic, so two threads can both miss and both
		// construct a helper for the same type; helper constructors must therefore tolerate being
		// called more than once.
		if (!CACHE.containsKey(type)) {
			AbstractChartsVisulaizationHelper helper = null;
			// Each case creates a new helper that is used only if no other thread cached one
			// first.
			switch (type) {
			case CHART_PIE:
				helper = new PieHelper();
				break;
			case CHART_DONUGHT:
				helper = new DonughtHelper();
				break;
			case CHART_SCATTER:
				helper = new ScatterHelper();
				break;
			case CHART_LINE:
				helper = new LineHelper();
				break;
			case CHART_COLUMN:
				helper = new ColumnHelper();
				break;
			case CHART_BAR:
				helper = new BarHelper();
				break;
			case CHART_SPLINE:
				helper = new SplineHelper();
				break;
			case CHART_BUBBLE:
				helper = new BubbleHelper();
				break;
			case CHART_AREA:
				helper = new AreaHelper();
				break;
			case CHART_AREASPLINE:
				helper = new AreaSplineHelper();
				break;
			case CHART_AREARANGE:
				helper = new AreaRangeHelper();
				break;
			case CHART_COLUMNRANGE:
				helper = new ColumnRangeHelper();
				break;
			case CHART_GAUGE:
				helper = new GaugeHelper();
				break;
			case CHART_BOXPLOT:
				helper = new BoxPlotHelper();
				break;
			case CHART_FUNNEL:
				helper = new FunnelHelper();
				break;
			case CHART_PYRAMID:
				helper = new PyramidHelper();
				break;
			case STOCK_AREA:
				helper = new HighstockAreaHelper();
				break;
			case STOCK_AREASPLINE:
				helper = new HighstockAreaSplineHelper();
				break;
			case STOCK_COLUMN:
				helper = new HighstockColumnHelper();
				break;
			case STOCK_BAR:
				helper = new HighstockBarHelper();
				break;
			case STOCK_LINE:
				helper = new HighstockLineHelper();
				break;
			case STOCK_SCATTER:
				helper = new HighstockScatterHelper();
				break;
			case STOCK_SPLINE:
				helper = new HighstockSplineHelper();
				break;
			case STOCK_CANDLESTICK:
				helper = new HighstockCandleStickHelper();
				break;
			case STOCK_OHLC:
				helper = new HighstockOhlcHelper();
				break;
			case STOCK_COLUMNRANGE:
				helper = new HighstockColumnRangeHelper();
				break;
			case STOCK_AREARANGE:
				helper = new HighstockAreaRangeHelper();
				break;
			case WORDCLOUD:
				helper = new WordCloudHelper();
				break;
			case SANKEY:
				helper = new SankeyHelper();
				break;
			// An unmatched type leaves helper null, so nothing is stored, the final lookup returns
			// null and every later call for that type runs the switch again.
			default:
				// when there is no match found.
				break;
			}
			// ConcurrentHashMap also rejects null values, so a miss must not reach putIfAbsent.
			if (helper != null) {
				// putIfAbsent keeps whichever instance reached the map first instead of
				// overwriting it, so all callers end up sharing one helper per type.
				CACHE.putIfAbsent(type, helper);
			}
		}
		// Reads from the map rather than returning the local helper so the caller gets the stored
		// instance. For example, if threads A and B both build a PieHelper and A stores first, B's
		// instance is discarded and both threads receive A's.
		return CACHE.get(type);
	}

}

package com.selrato.vividsense.visualization.chart;

import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.AbstractTooltipHelper;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.PlotOptions;
import com.selrato.vividsense.visualization.entity.chart.Series;
import com.selrato.vividsense.visualization.entity.chart.Tooltip;

import java.util.List;

/**
 * This class provides the tool tip for chart. It updates the tooltip object
 * 
 *
 */
public class ChartTooltipHelper extends AbstractTooltipHelper {
	
	/**
	 * This method provides the tooltip object in different areas of the JSON response.
	 * @param options - options object
	 * @return tooltip object
	 */
	private static final Tooltip getTooltipFromPlotoption(PlotOptions options) {
		// Only the first non-null plot option in this fixed order is used. For example, with both
		// area and line set, only the area tooltip is formatted and the line tooltip is left as
		// is.
		if (options == null) {
			return null;
		}
		if (options.getArea() != null) {
			return options.getArea().getTooltip();
		}
		if (options.getArearange() != null) {
			return options.getArearange().getTooltip();
		}
		if (options.getAreaspline() != null) {
			return options.getAreaspline().getTooltip();
		}
		if (options.getBar() != null) {
			return options.getBar().getTooltip();
		}
		if (options.getColumn() != null) {
			return options.getColumn().getTooltip();
		}
		if (options.getColumnrange() != null) {
			return options.getColumnrange().getTooltip();
		}
		if (options.getLine() != null) {
			return options.getLine().getTooltip();
		}
		if (options.getScatter() != null) {
			return options.getScatter().getTooltip();
		}
		if (options.getSpline() != null) {
			return options.getSpline().getTooltip();
		}
		if (options.getBubble() != null) {
			return options.getBubble().getTooltip();
		}
		if (options.getCandlestick() != null) {
			return options.getCandlestick().getTooltip();
		}
		if (options.getOhlc() != null) {
			return options.getOhlc().getTooltip();
		}
		if (options.getPie() != null) {
			return options.getPie().getTooltip();
		}
		// When none of the listed plot options is set, formatTooltip is then called with null.
		return null;
	}

	/**
	 * This method update the tooltip object with supported naming 
	 * @param widget - payload for chart
	 * @throws BaseException
	 */
	private void updateToolTip(Widget widget) throws BaseException {
		// The widget and its design must be non-null; only a missing chart is tolerated here.
		if (widget.getDesign().getChart() == null) {
			return;
		}
		
		// Tooltips are formatted at three levels: the chart, the first matching plot option, and
		// each series.
		formatTooltip(widget.getDesign().getChart().getTooltip());

		com.selrato.vividsense.visualization.entity.chart.PlotOptions plotOptions = widget
				.getDesign().getChart().getPlotOptions();
	
		formatTooltip(getTooltipFromPlotoption(plotOptions));

		List<Series> seriesList = widget.getDesign().getChart()
				.getSeriesList();
		if (seriesList == null || seriesList.isEmpty()) {
			return;
		}
		for (Series series : seriesList) {
			// A series without a tooltip passes null here.
			formatTooltip(series.getTooltip());
		}
	}

	/**
	 * This method modifies the tooltip object as per the requirement.
	 */
	@Override
	public void buildTooltip(Widget widget) throws BaseException {
		updateToolTip(widget);
	}

}

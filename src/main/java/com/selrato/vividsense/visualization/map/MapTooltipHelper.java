/*
 * Formats the tooltips of a map widget's design during visualization building. buildTooltip
 * delegates to updateToolTip, which hands the map-level tooltip, one tooltip picked from the plot
 * options and each series tooltip to the inherited formatTooltip, in that order, changing the
 * widget in place.
 */
package com.selrato.vividsense.visualization.map;

import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.AbstractTooltipHelper;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Tooltip;
import com.selrato.vividsense.visualization.entity.map.GeoPlotOptions;
import com.selrato.vividsense.visualization.entity.map.GeoSeries;

import java.util.List;

public class MapTooltipHelper extends AbstractTooltipHelper {

	/**
	 * Picks a single tooltip by checking heat map, map, bubble, line and generic series options in
	 * that order; the first non-null option wins, so a tooltip on a later option is ignored when
	 * an earlier one exists. Returns null when the options or all five entries are null.
	 */
	private static final Tooltip getTooltipFromPlotoption(GeoPlotOptions plotOption) {
		Tooltip tooltip = null;
		if (plotOption == null) {
			return null;
		}
		if (plotOption.getHeatMap() != null) {
			tooltip = plotOption.getHeatMap().getTooltip();
		}
		else if (plotOption.getMap() != null) {
			tooltip = plotOption.getMap().getTooltip();
		}
		else if ((plotOption.getMapBubble()) != null) {
			tooltip = plotOption.getMapBubble().getTooltip();
		}
		else if ((plotOption.getMapLine()) != null) {
			tooltip = plotOption.getMapLine().getTooltip();
		}
		else if ((plotOption.getSeries()) != null) {
			tooltip = plotOption.getSeries().getTooltip();
		}
		return tooltip;
	}

	/**
	 * Does nothing when the design has no map section; the plot-option tooltip passed on may be
	 * null if no option supplies one.
	 */
	private static void updateToolTip(Widget widget) throws BaseException {

		if (widget.getDesign().getMap() == null) {
			return;
		}
		formatTooltip(widget.getDesign().getMap().getTooltip());
		GeoPlotOptions plotOption = widget.getDesign().getMap().getPlotOptions();
		// tooltips are formatted for the map, then the plot options, then each series
		formatTooltip(getTooltipFromPlotoption(plotOption));

		List<GeoSeries> serieses = widget.getDesign().getMap().getSeries();

		// Series tooltips are skipped when the list is null or empty, after the map and
		// plot-option tooltips were already formatted.
		if (serieses == null || serieses.isEmpty()) {
			return;
		}

		for (GeoSeries series : serieses) {
			formatTooltip(series.getTooltip());

		}

	}

	@Override
	public void buildTooltip(Widget widget) throws BaseException {
		updateToolTip(widget);
	}

}

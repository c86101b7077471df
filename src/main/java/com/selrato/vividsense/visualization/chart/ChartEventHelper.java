/*
 * Walks a widget's chart design and tags each Events object it finds with a lowercase owner name,
 * then hands that object and the widget to formatEventFunction, inherited from
 * AbstractEventHelper. buildEvent does this in a fixed order: plot options per series type, chart
 * options, x axes, y axes, then each series. The Events objects are changed in place inside the
 * design. Nothing is done when the design has no chart.
 */
package com.selrato.vividsense.visualization.chart;

import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.AbstractEventHelper;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Events;
import com.selrato.vividsense.visualization.entity.chart.Options;
import com.selrato.vividsense.visualization.entity.chart.PlotOptions;
import com.selrato.vividsense.visualization.entity.chart.Series;
import com.selrato.vividsense.visualization.entity.chart.XAxis;
import com.selrato.vividsense.visualization.entity.chart.YAxis;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ChartEventHelper extends AbstractEventHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(ChartEventHelper.class);

	/**
	 * A BaseException from any step ends the call and leaves the later steps' events untagged; for
	 * example, a failure on plot options skips chart, axis and series events.
	 */
	@Override
	public void buildEvent(Widget widget) throws BaseException {

		// A null chart means there is nothing to walk, and all five steps below read from it.
		if (widget.getDesign().getChart() == null)
			return;

		setEventsForPlotOption(widget);

		setEventsForChart(widget);

		setEventsForXaxis(widget);

		setEventsForYaxis(widget);

		setEventsForSeries(widget);

	}

	/**
	 * Each non-null series can carry events at two levels: its own, tagged "series", and its
	 * point's, tagged "point". Both are processed when present, and null entries in the list are
	 * skipped.
	 */
	private final void setEventsForSeries(Widget widget) throws BaseException {
		List<Series> seriesList = widget.getDesign().getChart().getSeriesList();

		if (seriesList == null || seriesList.isEmpty())
			return;

		for (Series series : seriesList) {
			if (series == null)
				continue;

			Events events = null;

			if (series.getEvents() != null) {
				// Trace messages are built only when trace logging is on; they name the kind of
				// owner being processed but not which one.
				if (LOGGER.isTraceEnabled()) {
					LOGGER.trace("building events for series");
				}
				events = series.getEvents();
				// setEventParent runs before formatEventFunction everywhere in this class, so the
				// tag is already set when the object is handed over.
				events.setEventParent(EventParent.SERIES.toString().toLowerCase());
				formatEventFunction(events, widget);
			}
			// The point check runs independently of the series check, so a series with only point
			// events still gets them tagged.
			if (series.getPoint() != null && series.getPoint().getEvents() != null) {
				if (LOGGER.isTraceEnabled()) {
					LOGGER.trace("building events for point");
				}
				events = series.getPoint().getEvents();
				events.setEventParent(EventParent.POINT.toString().toLowerCase());
				formatEventFunction(events, widget);
			}

		}
	}

	/**
	 * Each y axis with events is tagged "yaxis"; axes without events are passed over, and an empty
	 * or missing list returns at once.
	 */
	private final void setEventsForYaxis(Widget widget) throws BaseException {
		List<YAxis> getyAxis = widget.getDesign().getChart().getyAxis();

		if (getyAxis == null || getyAxis.isEmpty())
			return;

		for (YAxis yAxis : getyAxis) {
			Events events = yAxis.getEvents();

			if (events == null) {
				continue;
			}
			if (LOGGER.isTraceEnabled()) {
				LOGGER.trace("building events for yAxis");
			}
			events.setEventParent(EventParent.YAXIS.toString().toLowerCase());
			formatEventFunction(events, widget);
		}

	}

	/**
	 * Same walk as for the y axes, but with the "xaxis" tag. Events are formatted axis by axis, so
	 * a failure on one axis leaves the later ones untagged.
	 */
	private final void setEventsForXaxis(Widget widget) throws BaseException {

		List<XAxis> xAxises = widget.getDesign().getChart().getxAxis();

		if (xAxises == null || xAxises.isEmpty())
			return;

		for (XAxis x : xAxises) {
			Events events = x.getEvents();

			if (events == null) {
				continue;
			}
			if (LOGGER.isTraceEnabled()) {
				LOGGER.trace("building events for xAxis");
			}
			events.setEventParent(EventParent.XAXIS.toString().toLowerCase());
			formatEventFunction(events, widget);
		}
	}

	/**
	 * Chart-level events live on the chart options object; if either that object or its events is
	 * null, the method ends without calling formatEventFunction.
	 */
	private final void setEventsForChart(Widget widget) throws BaseException {

		if (widget.getDesign().getChart().getChartOptions() == null)
			return;

		Options chart = widget.getDesign().getChart().getChartOptions();

		Events events = chart.getEvents();

		if (events == null) {
			return;
		}

		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace("building events for chart");
		}
		events.setEventParent(EventParent.CHART.toString().toLowerCase());
		formatEventFunction(events, widget);
	}

	/**
	 * Checks seventeen plot-option types in a fixed order, area first and pyramid last. A present
	 * type has its own events tagged with the type name and its point events tagged "point", so
	 * the tag on point events does not say which type they came from. Missing types, events or
	 * points are skipped one by one.
	 */
	private void setEventsForPlotOption(Widget widget) throws BaseException {

		PlotOptions plotOptions = widget.getDesign().getChart().getPlotOptions();

		// Without plot options the method returns before any logging.
		if (plotOptions == null)
			return;
		

		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace("building events for plotOptions");
		}

		// Both locals are overwritten by each block below and carry nothing from one type to the
		// next; they only hold the current Events object and its tag.
		Events events = null;
		String evtParent = null;

		// Example: an area option with both levels set yields two calls, first the area events
		// tagged "area", then its point events tagged "point".
		if (null != plotOptions.getArea()) {
			events = plotOptions.getArea().getEvents();
			if (events != null) {
				evtParent = EventParent.AREA.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (null != plotOptions.getArea().getPoint() && null != plotOptions.getArea().getPoint().getEvents()) {
				events = plotOptions.getArea().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}

		if (null != plotOptions.getArearange()) {
			events = plotOptions.getArearange().getEvents();
			if (events != null) {
				evtParent = EventParent.AREARANGE.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getArearange().getPoint() != null
					&& null != plotOptions.getArearange().getPoint().getEvents()) {
				events = plotOptions.getArearange().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}

		// "areaspline" is the tag for this type's events. As in each block, the point test guards
		// both getPoint() and its events before touching them.
		if (null != plotOptions.getAreaspline()) {
			events = plotOptions.getAreaspline().getEvents();
			if (events != null) {
				evtParent = EventParent.AREASPLINE.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getAreaspline().getPoint() != null
					&& null != plotOptions.getAreaspline().getPoint().getEvents()) {
				events = plotOptions.getAreaspline().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

		}

		if (null != plotOptions.getBar()) {
			events = plotOptions.getBar().getEvents();
			if (events != null) {
				evtParent = EventParent.BAR.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getBar().getPoint() != null && null != plotOptions.getBar().getPoint().getEvents()) {
				events = plotOptions.getBar().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}

		if (null != plotOptions.getBubble()) {
			events = plotOptions.getBubble().getEvents();
			if (events != null) {
				evtParent = EventParent.BUBBLE.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getBubble().getPoint() != null && null != plotOptions.getBubble().getPoint().getEvents()) {
				events = plotOptions.getBubble().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}

		// Candlestick events are tagged "candlestick"; the type block is entered even when only
		// the point level carries events.
		if (null != plotOptions.getCandlestick()) {
			events = plotOptions.getCandlestick().getEvents();
			if (events != null) {
				evtParent = EventParent.CANDLESTICK.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getCandlestick().getPoint() != null
					&& null != plotOptions.getCandlestick().getPoint().getEvents()) {
				events = plotOptions.getCandlestick().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}

		// Column and column range are separate types with separate tags, "column" and
		// "columnrange", so each is checked and formatted on its own.
		if (null != plotOptions.getColumn()) {
			events = plotOptions.getColumn().getEvents();
			if (events != null) {
				evtParent = EventParent.COLUMN.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getColumn().getPoint() != null && null != plotOptions.getColumn().getPoint().getEvents()) {
				events = plotOptions.getColumn().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

		}

		if (null != plotOptions.getColumnrange()) {
			events = plotOptions.getColumnrange().getEvents();
			if (events != null) {
				evtParent = EventParent.COLUMNRANGE.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getColumnrange().getPoint() != null
					&& null != plotOptions.getColumnrange().getPoint().getEvents()) {
				events = plotOptions.getColumnrange().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

		}

		// Line events are tagged "line"; when the line getter returns null, the method just falls
		// through to the next type.
		if (null != plotOptions.getLine()) {

			events = plotOptions.getLine().getEvents();
			if (events != null) {
				evtParent = EventParent.LINE.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getLine().getPoint() != null && null != plotOptions.getLine().getPoint().getEvents()) {
				events = plotOptions.getLine().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}

		// The enum's default toString plus toLowerCase turns OHLC into the tag "ohlc".
		if (null != plotOptions.getOhlc()) {
			events = plotOptions.getOhlc().getEvents();
			if (events != null) {

				evtParent = EventParent.OHLC.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getOhlc().getPoint() != null && null != plotOptions.getOhlc().getPoint().getEvents()) {
				events = plotOptions.getOhlc().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}

		// Pie events use the tag "pie"; pie point events carry the same "point" tag that
		// setEventsForSeries puts on a series' point events.
		if (null != plotOptions.getPie()) {
			events = plotOptions.getPie().getEvents();
			if (events != null) {
				evtParent = EventParent.PIE.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getPie().getPoint() != null && null != plotOptions.getPie().getPoint().getEvents()) {
				events = plotOptions.getPie().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}

		if (null != plotOptions.getScatter()) {
			events = plotOptions.getScatter().getEvents();
			if (events != null) {
				evtParent = EventParent.SCATTER.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getScatter().getPoint() != null && null != plotOptions.getScatter().getPoint().getEvents()) {
				events = plotOptions.getScatter().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

		}

		// The general series options are tagged "series", the same tag setEventsForSeries puts on
		// the events of individual series in the list.
		if (null != plotOptions.getSeries()) {
			events = plotOptions.getSeries().getEvents();
			if (events != null) {
				evtParent = EventParent.SERIES.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getSeries().getPoint() != null && null != plotOptions.getSeries().getPoint().getEvents()) {
				events = plotOptions.getSeries().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

		}

		if (null != plotOptions.getSpline()) {
			events = plotOptions.getSpline().getEvents();
			if (events != null) {
				evtParent = EventParent.SPLINE.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getSpline().getPoint() != null && null != plotOptions.getSpline().getPoint().getEvents()) {
				events = plotOptions.getSpline().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}
		
		// Boxplot, funnel and pyramid follow the same two-level pattern and come last, so they are
		// formatted after every other plot-option type.
		if (null != plotOptions.getBoxplot()) {
			events = plotOptions.getBoxplot().getEvents();
			if (events != null) {
				evtParent = EventParent.BOXPLOT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getBoxplot().getPoint() != null && null != plotOptions.getBoxplot().getPoint().getEvents()) {
				events = plotOptions.getBoxplot().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}
		
		if (null != plotOptions.getFunnel()) {
			events = plotOptions.getFunnel().getEvents();
			if (events != null) {
				evtParent = EventParent.FUNNEL.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getFunnel().getPoint() != null && null != plotOptions.getFunnel().getPoint().getEvents()) {
				events = plotOptions.getFunnel().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}
		
		if (null != plotOptions.getPyramid()) {
			events = plotOptions.getPyramid().getEvents();
			if (events != null) {
				evtParent = EventParent.PYRAMID.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}

			if (plotOptions.getPyramid().getPoint() != null && null != plotOptions.getPyramid().getPoint().getEvents()) {
				events = plotOptions.getPyramid().getPoint().getEvents();
				evtParent = EventParent.POINT.toString().toLowerCase();
				events.setEventParent(evtParent);
				formatEventFunction(events, widget);
			}
		}
	}

	/**
	 * Owner kinds used as tags: seventeen plot-option types, plus point, chart and the two axis
	 * kinds. Each tag is the constant's name in lower case, such as "xaxis" or "columnrange".
	 */
	private static enum EventParent {
		AREA, AREARANGE, AREASPLINE, BAR, BUBBLE, CANDLESTICK, COLUMN, COLUMNRANGE, LINE, OHLC, PIE, SCATTER, SERIES, SPLINE, POINT, CHART, XAXIS, YAXIS, FUNNEL, BOXPLOT, PYRAMID
	}

}

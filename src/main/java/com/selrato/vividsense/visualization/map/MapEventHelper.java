package com.selrato.vividsense.visualization.map;

import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.AbstractEventHelper;
import com.selrato.vividsense.visualization.chart.ChartEventHelper;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Events;
import com.selrato.vividsense.visualization.entity.chart.XAxis;
import com.selrato.vividsense.visualization.entity.chart.YAxis;
import com.selrato.vividsense.visualization.entity.map.GeoChart;
import com.selrato.vividsense.visualization.entity.map.GeoPlotOptions;
import com.selrato.vividsense.visualization.entity.map.GeoSeries;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * event helper class for map chart type widget
 *
 */
public class MapEventHelper extends AbstractEventHelper {

    /**
     * logging framework
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ChartEventHelper.class);

    /**
     * enum to define event parent type
     */
    private enum EventParent {
        /**
         * The lower-cased constant name is stored as the event parent, e.g. MAPBUBBLE becomes
         * "mapbubble".
         */
        MAP, MAPLINE, MAPBUBBLE, MAPPOINT, HEATMAP, POINT, CHART, SERIES, XAXIS, YAXIS;
    }

    /**
     * Does nothing when the design has no map section. Events are tagged and formatted in place,
     * in the order plot options, chart, xAxis, yAxis, series.
     */
    @Override
    public void buildEvent(Widget widget) throws BaseException {
        if (widget.getDesign().getMap() == null)
            return;

        // set events from plotoptions
        setEventsForPlotOption(widget);

        // set events from chart
        setEventsForChart(widget);

        // set events from xAxis
        setEventsForXaxis(widget);

        // set events from yAxis
        setEventsForYaxis(widget);

        // set events from series
        setEventsForSeries(widget);
    }

    /**
     * will process events inside series field specification
     * 
     * @param widget
     *            widget specification
     * @throws BaseException
     *             when error occurs during event formatting
     */
    private final void setEventsForSeries(Widget widget) throws BaseException {
        // A missing or empty series list leaves nothing to format. Null entries inside it are
        // skipped.
        List<GeoSeries> seriesList = widget.getDesign().getMap().getSeries();
        if (seriesList == null || seriesList.isEmpty()) {
            return;
        }
        for (GeoSeries series : seriesList) {
            if (series == null) {
                continue;
            }
            
            // Series events are handled before the series' point events, and each gets its own
            // parent tag.
            Events events = null;

            // process events specified inside series of map
            if (series.getEvents() != null) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("building events for series");
                }
                events = series.getEvents();
                events.setEventParent(EventParent.SERIES.toString().toLowerCase());

                formatEventFunction(events, widget);
            }

            // process events specified inside point of series
            if (series.getPoint() != null && series.getPoint().getEvents() != null) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("building events for point");
                }
                events = series.getPoint().getEvents();
                events.setEventParent(EventParent.POINT.toString().toLowerCase());

                formatEventFunction(events, widget);
            }
        }
    }

    /**
     * prepare events for yAxis fields present in the widget json provided
     * 
     * @param widget
     *            widget specification
     * @throws BaseException
     *             when error occurs during event formatting
     */
    private final void setEventsForYaxis(Widget widget) throws BaseException {
        // Iteration stops at the first yAxis without events, so later axes are not processed.
        List<YAxis> getyAxis = widget.getDesign().getMap().getyAxis();
        if (getyAxis == null || getyAxis.isEmpty()) {
            return;
        }
        for (YAxis yAxis : getyAxis) {
            Events events = yAxis.getEvents();
            if (events == null) {
                return;
            }
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("building events for yAxis");
            }

            events.setEventParent(EventParent.YAXIS.toString().toLowerCase());

            formatEventFunction(events, widget);
        }
    }

    /**
     * prepare events from xAxis field in widget json
     * 
     * @param widget
     *            widget specification
     * @throws BaseException
     *             when error occurs during event formatting
     */
    private final void setEventsForXaxis(Widget widget) throws BaseException {
        // Iteration stops at the first xAxis without events, so later axes are not processed.
        List<XAxis> xAxises = widget.getDesign().getMap().getxAxis();
        if (xAxises == null || xAxises.isEmpty()) {
            return;
        }
        for (XAxis x : xAxises) {
            Events events = x.getEvents();
            if (events == null) {
                return;
            }
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("building events for xAxis");
            }

            events.setEventParent(EventParent.XAXIS.toString().toLowerCase());

            formatEventFunction(events, widget);
        }
    }

    /**
     * get events specified at chart JSON and format functions if any
     * 
     * @param widget
     *            widget specification
     * @throws BaseException
     *             when error occurs during event formatting
     */
    private final void setEventsForChart(Widget widget) throws BaseException {
        // The chart section is optional; without it or its events nothing is changed.
        if (widget.getDesign().getMap().getChart() == null)
            return;

        GeoChart chart = widget.getDesign().getMap().getChart();
        Events events = chart.getEvents();
        if (events == null) {
            return;
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("building events for chart");
        }
        events.setEventParent(EventParent.CHART.toString().toLowerCase());

        formatEventFunction(events, widget);
    }

    /**
     * get events mentioned in plot options and format functions if any
     * 
     * @param widget
     *            widget specification
     * @throws BaseException
     *             when error occurs during event formatting
     */
    private void setEventsForPlotOption(Widget widget) throws BaseException {
        // Without plot options no plot-level events are formatted.
        GeoPlotOptions plotOptions = widget.getDesign().getMap().getPlotOptions();

        Events events = null;
        String evtParent = null;

        if (plotOptions == null) {
            return;
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("building events for plotOptions");
        }

        // process events specified under heatmap plot option
        if (null != plotOptions.getHeatMap()) {
            // Heat map events get the "heatmap" parent. Point events under every plot type share
            // "point", so the parent alone does not show which plot type they came from.
            events = plotOptions.getHeatMap().getEvents();
            if (events != null) {
                // set parent type of event
                evtParent = EventParent.HEATMAP.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }

            // Point events are handled only when both the point section and its events exist.
            if (null != plotOptions.getHeatMap().getPoint() && null != plotOptions.getHeatMap().getPoint().getEvents()) {
                events = plotOptions.getHeatMap().getPoint().getEvents();

                // set parent type of event
                evtParent = EventParent.POINT.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }
        }

        // process events specified under map plot option
        if (null != plotOptions.getMap()) {
            // Map plot option events get the "map" parent; its point events get "point".
            events = plotOptions.getMap().getEvents();
            if (events != null) {
                // set parent type of event
                evtParent = EventParent.MAP.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }
            if (plotOptions.getMap().getPoint() != null && null != plotOptions.getMap().getPoint().getEvents()) {
                events = plotOptions.getMap().getPoint().getEvents();

                // set parent type of event
                evtParent = EventParent.POINT.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }
        }

        // process events specified under map bubble plot option
        if (null != plotOptions.getMapBubble()) {
            // Map bubble plot option events get the "mapbubble" parent.
            events = plotOptions.getMapBubble().getEvents();
            if (events != null) {
                // set parent type of event
                evtParent = EventParent.MAPBUBBLE.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }
            if (plotOptions.getMapBubble().getPoint() != null && null != plotOptions.getMapBubble().getPoint().getEvents()) {
                events = plotOptions.getMapBubble().getPoint().getEvents();

                // set parent type of event
                evtParent = EventParent.POINT.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }
        }

        // process events specified under maplinechart plot option
        if (null != plotOptions.getMapLine()) {
            // Map line plot option events get the "mapline" parent.
            events = plotOptions.getMapLine().getEvents();
            if (events != null) {
                // set parent type of event
                evtParent = EventParent.MAPLINE.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }
            if (plotOptions.getMapLine().getPoint() != null && null != plotOptions.getMapLine().getPoint().getEvents()) {
                events = plotOptions.getMapLine().getPoint().getEvents();

                // set parent type of event
                evtParent = EventParent.POINT.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }
        }

        // process events specified under map pointchart plot option
        if (null != plotOptions.getMapPoint()) {
            // Map point plot option events get the "mappoint" parent.
            events = plotOptions.getMapPoint().getEvents();
            if (events != null) {
                // set parent type of event
                evtParent = EventParent.MAPPOINT.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }

            if (plotOptions.getMapPoint().getPoint() != null && null != plotOptions.getMapPoint().getPoint().getEvents()) {
                events = plotOptions.getMapPoint().getPoint().getEvents();

                // set parent type of event
                evtParent = EventParent.POINT.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }
        }

        // process events specified under series chart plot option
        if (null != plotOptions.getSeries()) {
            // Series plot option events get the "series" parent, the same tag as events on
            // individual series.
            events = plotOptions.getSeries().getEvents();
            if (events != null) {
                // set parent type of event
                evtParent = EventParent.SERIES.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }
            if (plotOptions.getSeries().getPoint() != null && null != plotOptions.getSeries().getPoint().getEvents()) {
                events = plotOptions.getSeries().getPoint().getEvents();

                // set parent type of event
                evtParent = EventParent.POINT.toString().toLowerCase();
                events.setEventParent(evtParent);
                formatEventFunction(events, widget);
            }
        }
    }
}

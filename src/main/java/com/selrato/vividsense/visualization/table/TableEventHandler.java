/*
 * Attaches point events to a widget's data table. buildEvent walks the widget's design, table,
 * plot options and datatable, and calls setEventsForPlotOption only when the datatable's point has
 * an Events object. That method reads the same Events object back from the widget, tags it with a
 * parent name and passes it with the widget to the inherited formatEventFunction, so the Events in
 * the widget design is changed in place.
 */
package com.selrato.vividsense.visualization.table;

import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.AbstractEventHelper;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Events;
import com.selrato.vividsense.visualization.entity.table.DatatablePlotOptions;
import com.selrato.vividsense.visualization.entity.table.TablePlotOptions;

public class TableEventHandler extends AbstractEventHelper {

    /**
     * This enum holds the event parent values used for table events.
     */
    private enum EventParent {
        POINT;
    }

    @Override
    public void buildEvent(Widget widget) throws BaseException {
        // Any missing link in the design chain ends the call quietly, with no events built.
        if (widget.getDesign().getTable() == null || widget.getDesign().getTable().getPlotOptions() == null
                || widget.getDesign().getTable().getPlotOptions().getDatatable() == null) {
            return;
        }
        DatatablePlotOptions po = widget.getDesign().getTable().getPlotOptions().getDatatable();
        if (po.getPoint() != null && po.getPoint().getEvents() != null) {
            setEventsForPlotOption(widget);
        } else {
            return;
        }
    }

    /**
     * This method retrieves the point events of the data table plot options and sets the event parent
     * before formatting the event functions.
     * 
     * @param widget
     * @throws BaseException 
     */
    private void setEventsForPlotOption(Widget widget) throws BaseException
    {
        TablePlotOptions plotOptions = widget.getDesign().getTable().getPlotOptions();
        if (plotOptions == null) {
            return;
        }
        Events events = null;
        String evtParent = null;
        if (null != plotOptions.getDatatable() && null != plotOptions.getDatatable().getPoint()) {
            events = plotOptions.getDatatable().getPoint().getEvents();
            // POINT becomes "point"; it is set on the events before formatEventFunction is called,
            // so that call receives them already tagged.
            evtParent = EventParent.POINT.toString().toLowerCase();
            events.setEventParent(evtParent);
            formatEventFunction(events, widget);
        }
    }
}

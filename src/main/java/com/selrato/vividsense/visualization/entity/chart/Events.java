/*
 * Holds chart event handlers as strings. Each has a getter/setter pair that JAXB maps to an XML
 * element under the root "events" and that Jackson writes to JSON. Because of the NON_NULL
 * inclusion rule, any handler left unset is left out of the JSON instead of being written as null.
 * The nested Event list and eventParent are kept out of JSON by JsonIgnore, and the list still
 * maps to XML. Setters do no validation, so any string, empty ones included, is stored and
 * returned as given.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Highcharts supports many events that hooks into various operations of the
 * chart. The callbacks receives the event object as the first argument.
 */
@XmlRootElement(name = "events")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Events implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * Each handler string is kept exactly as set. Setting one back to null removes its key from
	 * the JSON output.
	 */
	private String checkboxClick;
	private String click;
	private String hide;
	private String legendItemClick;
	private String mouseOut;
	private String mouseOver;
	private String show;
	private String addSeries;
	private String load;
	private String redraw;
	private String selection;
	private String remove;
	private String select;
	private String unselect;
	private String update;
	// This event is fired when the extremes of a particular axis have
	// changed using either setExtremes or as a result of zooming.
	private String afterSetExtremes;
	// This event is fired when the extremes of a particular axis have changed
	// using setExtremes (http://www.highcharts.com/ref/#axis-setextremes)
	// method.
	private String setExtremes;

	/**
	 * The name is all lowercase, unlike mouseOver and mouseOut, and the XML element uses the same
	 * lowercase spelling. Renaming the field or the element means changing both together.
	 */
	private String mousemove;

	/**
	 * A null list produces no event elements in XML.
	 */
	private List<Event> event;

	/**
	 * This field has no XmlElement name, so its XML mapping follows JAXB defaults. Its getter is
	 * JsonIgnore, so it never reaches JSON.
	 */
	private String eventParent;

	/**
	 * The XML element is rowCreated rather than the property name, as set by the getter's
	 * annotation.
	 */
	private String tableRowCreated;

	private String tableHeaderCreated;

	private String tableCreated;

	/**
	 * The annotations sit on the getters, so JAXB binds each property through its getter/setter
	 * pair. The setter is what fills the field when XML is read back.
	 */
	@XmlElement(name = "checkboxClick")
	public String getCheckboxClick() {
		return checkboxClick;
	}

	public void setCheckboxClick(String checkboxClick) {
		this.checkboxClick = checkboxClick;
	}

	@XmlElement(name = "click")
	public String getClick() {
		return click;
	}

	public void setClick(String click) {
		this.click = click;
	}

	@XmlElement(name = "hide")
	public String getHide() {
		return hide;
	}

	public void setHide(String hide) {
		this.hide = hide;
	}

	@XmlElement(name = "legendItemClick")
	public String getLegendItemClick() {
		return legendItemClick;
	}

	public void setLegendItemClick(String legendItemClick) {
		this.legendItemClick = legendItemClick;
	}

	@XmlElement(name = "mouseOut")
	public String getMouseOut() {
		return mouseOut;
	}

	public void setMouseOut(String mouseOut) {
		this.mouseOut = mouseOut;
	}

	@XmlElement(name = "mouseOver")
	public String getMouseOver() {
		return mouseOver;
	}

	public void setMouseOver(String mouseOver) {
		this.mouseOver = mouseOver;
	}

	@XmlElement(name = "show")
	public String getShow() {
		return show;
	}

	public void setShow(String show) {
		this.show = show;
	}

	@XmlElement(name = "addSeries")
	public String getAddSeries() {
		return addSeries;
	}

	public void setAddSeries(String addSeries) {
		this.addSeries = addSeries;
	}

	@XmlElement(name = "load")
	public String getLoad() {
		return load;
	}

	public void setLoad(String load) {
		this.load = load;
	}

	@XmlElement(name = "redraw")
	public String getRedraw() {
		return redraw;
	}

	public void setRedraw(String redraw) {
		this.redraw = redraw;
	}

	@XmlElement(name = "selection")
	public String getSelection() {
		return selection;
	}

	public void setSelection(String selection) {
		this.selection = selection;
	}

	@XmlElement(name = "remove")
	public String getRemove() {
		return remove;
	}

	public void setRemove(String remove) {
		this.remove = remove;
	}

	@XmlElement(name = "select")
	public String getSelect() {
		return select;
	}

	public void setSelect(String select) {
		this.select = select;
	}

	@XmlElement(name = "unselect")
	public String getUnselect() {
		return unselect;
	}

	public void setUnselect(String unselect) {
		this.unselect = unselect;
	}

	@XmlElement(name = "update")
	public String getUpdate() {
		return update;
	}

	public void setUpdate(String update) {
		this.update = update;
	}

	@XmlElement(name = "afterSetExtremes")
	public String getAfterSetExtremes() {
		return afterSetExtremes;
	}

	public void setAfterSetExtremes(String afterSetExtremes) {
		this.afterSetExtremes = afterSetExtremes;
	}

	@XmlElement(name = "setExtremes")
	public String getSetExtremes() {
		return setExtremes;
	}

	public void setSetExtremes(String setExtremes) {
		this.setExtremes = setExtremes;
	}

	@XmlElement(name = "mousemove")
	public String getMousemove() {
		return mousemove;
	}

	public void setMousemove(String mousemove) {
		this.mousemove = mousemove;
	}

	/**
	 * Only click is reported, so two instances that differ only in their other handlers print the
	 * same text.
	 */
	@Override
	public String toString() {
		return "Events [click=" + click + "]";
	}

	/**
	 * JsonIgnore hides the list from JSON, while XmlElement keeps it in XML, where each item
	 * becomes its own event element.
	 */
	@XmlElement(name = "event")
	@JsonIgnore
	public List<Event> getEvent() {
		return event;
	}

	public void setEvent(List<Event> event) {
		this.event = event;
	}

	@JsonIgnore
	public String getEventParent() {
		return eventParent;
	}

	public void setEventParent(String eventParent) {
		this.eventParent = eventParent;
	}

	/**
	 * The element name drops the table prefix of the property. Anything that writes or reads the
	 * XML must use rowCreated.
	 */
	@XmlElement(name = "rowCreated")
	public String getTableRowCreated() {
		return tableRowCreated;
	}

	public void setTableRowCreated(String tableRowCreated) {
		this.tableRowCreated = tableRowCreated;
	}

	/**
	 * As with rowCreated, the XML uses the shorter name headerCreated.
	 */
	@XmlElement(name = "headerCreated")
	public String getTableHeaderCreated() {
		return tableHeaderCreated;
	}

	public void setTableHeaderCreated(String tableHeaderCreated) {
		this.tableHeaderCreated = tableHeaderCreated;
	}

	/**
	 * Unlike the other two table handlers, this element keeps its full property name.
	 */
	@XmlElement(name = "tableCreated")
	public String getTableCreated() {
		return tableCreated;
	}

	public void setTableCreated(String tableCreated) {
		this.tableCreated = tableCreated;
	}

}

/*
 * Options applied to all series of a map, written as the series child of plotOptions. Scalar
 * settings become XML attributes, nested blocks (dataLabels, events, point, states, tooltip)
 * become child elements, and joinBy is a wrapped list. Every field is a boxed type or an object,
 * so null means unset: JSON drops it under NON_NULL and JAXB writes no attribute or element for
 * it.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.DataLabels;
import com.selrato.vividsense.visualization.entity.chart.Events;
import com.selrato.vividsense.visualization.entity.chart.Point;
import com.selrato.vividsense.visualization.entity.chart.Tooltip;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@XmlRootElement(name = "series")
public class GeoPlotOptionsSeries implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private Boolean allAreas;
	private Boolean allPointSelect;
	private Boolean animation;
	/**
	 * The field keeps this spelling but is written as the borderColor attribute, because the XML
	 * name comes from the annotation and not from the member name.
	 */
	private String bordorColor;
	/**
	 * Written as borderWidth. Long rather than long lets the value stay null so the attribute is
	 * left out.
	 */
	private Long bordorWidth;
	private String color;
	private String cursor;
	private String dashStyle;
	private DataLabels dataLabels;
	private Boolean enableMouseTracking;
	private Events events;
	/**
	 * Each string becomes a join element inside a joinBy wrapper, in list order. Nothing here
	 * limits how many keys the list holds.
	 */
	private List<String> joinBy;
	private Point point;
	private Boolean selected;
	private Boolean shadow;
	private Boolean showCheckBox;
	private Boolean showInLegend;
	/**
	 * The same GeoStates type is used by HeatMap, so any change to GeoStates affects both blocks.
	 */
	private GeoStates states;
	private Boolean stickyTracking;
	private Tooltip tooltip;
	private Boolean visible;
	/**
	 * Long rather than a primitive, so an unset z-index stays null and is omitted instead of being
	 * written as 0.
	 */
	private Long zIndex;

	@XmlAttribute(name = "allAreas")
	public Boolean getAllAreas() {
		return allAreas;
	}

	public void setAllAreas(Boolean allAreas) {
		this.allAreas = allAreas;
	}

	/**
	 * The accessors are named allPointSelect but the attribute is allowPointSelect. Keep the
	 * annotation when renaming the Java side, or the XML name changes with it.
	 */
	@XmlAttribute(name = "allowPointSelect")
	public Boolean getAllPointSelect() {
		return allPointSelect;
	}

	public void setAllPointSelect(Boolean allPointSelect) {
		this.allPointSelect = allPointSelect;
	}

	@XmlAttribute(name = "cursor")
	public String getCursor() {
		return cursor;
	}

	public void setCursor(String cursor) {
		this.cursor = cursor;
	}

	@XmlElementWrapper(name = "joinBy")
	@XmlElement(name = "join")
	public List<String> getJoinBy() {
		return joinBy;
	}

	public void setJoinBy(List<String> joinBy) {
		this.joinBy = joinBy;
	}

	@XmlAttribute(name = "selected")
	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	@XmlAttribute(name = "animation")
	public Boolean getAnimation() {
		return animation;
	}

	public void setAnimation(Boolean animation) {
		this.animation = animation;
	}

	@XmlAttribute(name = "borderColor")
	public String getBordorColor() {
		return bordorColor;
	}

	public void setBordorColor(String bordorColor) {
		this.bordorColor = bordorColor;
	}

	@XmlAttribute(name = "borderWidth")
	public Long getBordorWidth() {
		return bordorWidth;
	}

	public void setBordorWidth(Long bordorWidth) {
		this.bordorWidth = bordorWidth;
	}

	@XmlAttribute(name = "color")
	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	@XmlElement(name = "dataLabels")
	public DataLabels getDataLabels() {
		return dataLabels;
	}

	public void setDataLabels(DataLabels dataLabels) {
		this.dataLabels = dataLabels;
	}

	@XmlAttribute(name = "enableMouseTracking")
	public Boolean getEnableMouseTracking() {
		return enableMouseTracking;
	}

	public void setEnableMouseTracking(Boolean enableMouseTracking) {
		this.enableMouseTracking = enableMouseTracking;
	}

	@XmlElement(name = "events")
	public Events getEvents() {
		return events;
	}

	public void setEvents(Events events) {
		this.events = events;
	}

	

	@XmlElement(name = "point")
	public Point getPoint() {
		return point;
	}

	public void setPoint(Point point) {
		this.point = point;
	}

	@XmlAttribute(name = "shadow")
	public Boolean getShadow() {
		return shadow;
	}

	public void setShadow(Boolean shadow) {
		this.shadow = shadow;
	}

	/**
	 * The attribute is spelled showCheckbox with a lower-case b, unlike the member name.
	 */
	@XmlAttribute(name = "showCheckbox")
	public Boolean getShowCheckBox() {
		return showCheckBox;
	}

	public void setShowCheckBox(Boolean showCheckBox) {
		this.showCheckBox = showCheckBox;
	}

	@XmlAttribute(name = "showInLegend")
	public Boolean getShowInLegend() {
		return showInLegend;
	}

	public void setShowInLegend(Boolean showInLegend) {
		this.showInLegend = showInLegend;
	}

	@XmlElement(name = "states")
	public GeoStates getStates() {
		return states;
	}

	public void setStates(GeoStates states) {
		this.states = states;
	}

	@XmlAttribute(name = "stickyTracking")
	public Boolean getStickyTracking() {
		return stickyTracking;
	}

	public void setStickyTracking(Boolean stickyTracking) {
		this.stickyTracking = stickyTracking;
	}

	@XmlElement(name = "tooltip")
	public Tooltip getTooltip() {
		return tooltip;
	}

	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
	}

	@XmlAttribute(name = "visible")
	public Boolean getVisible() {
		return visible;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	/**
	 * The getter keeps a lower-case z after get, and the annotation fixes the XML name to zIndex.
	 */
	@XmlAttribute(name = "zIndex")
	public Long getzIndex() {
		return zIndex;
	}

	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}

	/**
	 * Stored as free text, and nothing here checks it against a set of allowed styles.
	 */
	@XmlAttribute(name = "dashStyle")
	public String getDashStyle() {
		return dashStyle;
	}

	public void setDashStyle(String dashStyle) {
		this.dashStyle = dashStyle;
	}
	 
}

/*
 * Holds the display options of one map series as a bean that is written out both as JSON and as
 * XML. Each option is a boxed value or a nested object, and it stays null until its setter is
 * called. The NON_NULL setting drops every null from the JSON, so callers set only the options
 * they want sent. JAXB reads the annotated getters: plain values become attributes of the map
 * element, nested option objects become child elements, and the join keys become a wrapped list.
 * No method checks or changes a value, and each setter stores the reference it is given.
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
@XmlRootElement(name = "map")
public class Map implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * Boolean and Long are used instead of primitives so that null can mean "not set". A primitive
	 * would always carry false or 0 into the output.
	 */
	private Boolean allAreas;
	private Boolean allPointSelect;
	private String cursor;
	/**
	 * The list is stored and returned as the same object, not copied. Any change the caller makes
	 * to it after setJoinBy shows up at the next serialization.
	 */
	private List<String> joinBy;
	private Boolean selected;
	private Boolean animation;
	private String bordorColor;
	private Long bordorWidth;
	private String color;
	private String dashStyle;
	private DataLabels dataLabels;
	private Boolean enableMouseTracking;
	private Events events;
	private String nullColor;
	private Point point;
	private Boolean shadow;
	private Boolean showCheckBox;
	private Boolean showInLegend;
	private GeoStates states;
	private Boolean stickyTracking;
	private Tooltip tooltip;
	private Boolean visible;
	private Long zIndex;

	/**
	 * JAXB maps each property through its annotated getter. A null value writes no attribute at
	 * all.
	 */
	@XmlAttribute(name = "allAreas")
	public Boolean getAllAreas() {
		return allAreas;
	}

	public void setAllAreas(Boolean allAreas) {
		this.allAreas = allAreas;
	}

	/**
	 * The XML attribute is named allowPointSelect while the Java property is allPointSelect. Keep
	 * the annotation name if the getter is renamed, or the XML output changes.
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

	/**
	 * The wrapper produces one joinBy element with a join child per entry, in list order. For
	 * example, a list of "a" and "b" gives joinBy containing join a then join b. A null list
	 * writes no wrapper, and an empty list writes an empty one.
	 */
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

	/**
	 * This is written as borderColor in XML although the field and getter are spelled bordorColor.
	 * The same split holds for borderWidth below.
	 */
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

	@XmlAttribute(name = "dashStyle")
	public String getDashStyle() {
		return dashStyle;
	}

	public void setDashStyle(String dashStyle) {
		this.dashStyle = dashStyle;
	}

	/**
	 * Nested option objects are marshalled as child elements, not attributes, so their own
	 * annotations decide their inner layout.
	 */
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

	@XmlAttribute(name = "nullColor")
	public String getNullColor() {
		return nullColor;
	}

	public void setNullColor(String nullColor) {
		this.nullColor = nullColor;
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
	 * The XML name is showCheckbox with a lowercase b, while the property keeps showCheckBox.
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
	 * The lowercase z after "get" keeps the derived bean property name as zIndex. Under Jackson's
	 * getter naming, getZIndex would lowercase both leading capitals and give zindex instead.
	 */
	@XmlAttribute(name = "zIndex")
	public Long getzIndex() {
		return zIndex;
	}

	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}

}

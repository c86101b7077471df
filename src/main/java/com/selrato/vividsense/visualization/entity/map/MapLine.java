/*
 * Holds the options of a line series drawn on a map, written as JSON and as XML under the mapline
 * root element. It shares most series options with the map bean but has no border color, border
 * width or null color, and it adds fill color and line width at the end. Every option starts null
 * and is omitted from the JSON by NON_NULL. JAXB writes plain values as attributes and nested
 * option objects as child elements through the annotated getters. Setters keep whatever they are
 * given, unchecked.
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
@XmlRootElement(name = "mapline")
public class MapLine implements IServicePayload{

	private static final long serialVersionUID = 1L;
	private Boolean allAreas;
	private Boolean allPointSelect;
	private String cursor;
	/**
	 * The list is held by reference, so later changes by the caller reach the output.
	 */
	private List<String> joinBy;
	private Boolean selected;
	private Boolean animation;
	private String color;
	private String dashStyle;
	private DataLabels dataLabels;
	private Boolean enableMouseTracking;
	private Events events;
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
	 * Fill color and line width are the options here that the map bean does not have.
	 */
	private String fillColor;
	/**
	 * Null drops the lineWidth attribute, while 0 is not null and is written out.
	 */
	private Long lineWidth;
	
	@XmlAttribute(name = "allAreas")
	public Boolean getAllAreas() {
		return allAreas;
	}
	public void setAllAreas(Boolean allAreas) {
		this.allAreas = allAreas;
	}
	/**
	 * XML uses allowPointSelect while the Java property is allPointSelect; renaming the getter
	 * does not change the XML name.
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
	 * The join keys are written as one joinBy element with a join child per entry, in list order.
	 * For example, keys "a" and "b" give two join children, and a null list gives no wrapper.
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
	 * The XML name is showCheckbox, differing in case from the showCheckBox property.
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
	 * The getter keeps a lowercase z so the bean property name stays zIndex rather than zindex.
	 */
	@XmlAttribute(name = "zIndex")
	public Long getzIndex() {
		return zIndex;
	}
	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}
	@XmlAttribute(name = "fillColor")
	public String getFillColor() {
		return fillColor;
	}
	public void setFillColor(String fillColor) {
		this.fillColor = fillColor;
	}
	/**
	 * No range is enforced, so any Long set here, including a negative one, reaches the output as
	 * is.
	 */
	@XmlAttribute(name = "lineWidth")
	public Long getLineWidth() {
		return lineWidth;
	}
	public void setLineWidth(Long lineWidth) {
		this.lineWidth = lineWidth;
	}
	
	

}

/*
 * Holds the options of a bubble map series as a bean written out as JSON and as XML under the
 * mapbubble root element. It carries the map series options except dash style and null color, plus
 * six bubble-sizing options grouped at the end. Unset options stay null and are left out of the
 * JSON by NON_NULL. JAXB maps plain values to attributes and nested option objects to child
 * elements through the annotated getters. Setters store their argument as is, with no checks.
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
@XmlRootElement(name = "mapbubble")
public class MapBubble implements IServicePayload {
	
	private static final long serialVersionUID = 1L;
	private Boolean allAreas;
	private Boolean allPointSelect;
	private String cursor;
	/**
	 * The join key list is kept by reference, not copied, so edits made to it after setJoinBy
	 * appear in the next output.
	 */
	private List<String> joinBy;
	private Boolean selected;
	private Boolean animation;
	private String bordorColor;
	private Long bordorWidth;
	private String color;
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
	 * The fields from here on are not on the map or line series beans; the ones above mirror the
	 * shared series options.
	 */
	private Boolean displayNigative;
	/**
	 * The sizes are plain strings, so the text is passed through untouched and nothing here parses
	 * it. An empty string is not null, so it is written as an empty value rather than dropped.
	 */
	private String maxSize;
	private String minSize;
	private String negativeColor;
	private String sizeBy;
	/**
	 * A null threshold drops the attribute, but zero is a real value and is written out.
	 */
	private Long zThreshold;
	
	@XmlAttribute(name = "allAreas")
	public Boolean getAllAreas() {
		return allAreas;
	}
	public void setAllAreas(Boolean allAreas) {
		this.allAreas = allAreas;
	}
	/**
	 * XML uses allowPointSelect while the Java property is allPointSelect.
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
	 * Each list entry becomes a join child inside a single joinBy element, so a two-entry list
	 * yields two join children. A null list yields no joinBy element.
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
	 * The XML names borderColor and borderWidth differ from the bordor spelling of the fields and
	 * accessors.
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
	 * XML writes showCheckbox while the property is showCheckBox.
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
	 * The lowercase z keeps the bean property name zIndex; getZIndex would derive zindex.
	 */
	@XmlAttribute(name = "zIndex")
	public Long getzIndex() {
		return zIndex;
	}
	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}
	/**
	 * The XML attribute is displayNegative while the Java property is displayNigative. Callers
	 * must use the property spelling when calling the setter.
	 */
	@XmlAttribute(name = "displayNegative")
	public Boolean getDisplayNigative() {
		return displayNigative;
	}
	public void setDisplayNigative(Boolean displayNigative) {
		this.displayNigative = displayNigative;
	}
	/**
	 * Neither setter compares minSize with maxSize, so whatever pair is set is passed through
	 * unchanged.
	 */
	@XmlAttribute(name = "maxSize")
	public String getMaxSize() {
		return maxSize;
	}
	public void setMaxSize(String maxSize) {
		this.maxSize = maxSize;
	}
	@XmlAttribute(name = "minSize")
	public String getMinSize() {
		return minSize;
	}
	public void setMinSize(String minSize) {
		this.minSize = minSize;
	}
	@XmlAttribute(name = "negativeColor")
	public String getNegativeColor() {
		return negativeColor;
	}
	public void setNegativeColor(String negativeColor) {
		this.negativeColor = negativeColor;
	}
	@XmlAttribute(name = "sizeBy")
	public String getSizeBy() {
		return sizeBy;
	}
	public void setSizeBy(String sizeBy) {
		this.sizeBy = sizeBy;
	}
	/**
	 * As with getzIndex, the lowercase z keeps the derived property name as zThreshold.
	 */
	@XmlAttribute(name = "zThreshold")
	public Long getzThreshold() {
		return zThreshold;
	}
	public void setzThreshold(Long zThreshold) {
		this.zThreshold = zThreshold;
	}
	
	
	

}

/*
 * Holds the display options for one candlestick series and carries them between layers as a
 * payload that can be written out as XML through JAXB or as JSON through Jackson. Callers fill it
 * through the setters; nothing is computed or checked, and each getter returns exactly what was
 * last set. Scalar options become XML attributes on a single candlestick element, nested option
 * objects and the colour list become child elements, and any option left null is omitted from the
 * output. The class shares most options with ColumnDTO but adds lineColor, lineWidth and upColor.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The root element is named candlestick. NON_NULL makes Jackson drop every property whose getter
 * returns null, so an untouched instance serialises to an empty JSON object.
 */
@XmlRootElement(name = "candlestick")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class CandlestickDTO implements IServicePayload {

	/**
	 * Fixed stream version id used if instances pass through Java serialization. Adding or
	 * removing fields without changing it keeps old streams readable, with new fields left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * JAXB and Jackson both create instances through a public no-argument constructor before
	 * calling setters. Keep it if other constructors are added, or reading XML or JSON into this
	 * class stops working.
	 */
	public CandlestickDTO() {

	}

	/**
	 * Every option uses a wrapper type rather than a primitive, so null can mean "not set" and be
	 * left out of the output; a Boolean therefore has three states: true, false and absent.
	 */
	private Boolean allowPointSelect;

	private Boolean animation;

	private String color;

	private java.util.List<String> colors;

	private String compare;

	private Long cropThreshold;

	private String cursor;

	/**
	 * Options held in their own types are mapped as child elements rather than attributes, because
	 * an XML attribute can only hold a simple value.
	 */
	private DataGrouping dataGrouping;

	private DataLabels dataLabels;

	private Boolean enableMouseTracking;

	private Events events;

	private Double groupPadding;

	private Boolean grouping;

	private String id;

	private Long legendIndex;

	private String lineColor;

	private Long lineWidth;

	private String linkedTo;

	private Marker marker;

	private Long minPointLength;

	private Point point;

	private Long pointInterval;

	private Double pointPadding;

	private String pointPlacement;

	private Long pointRange;

	private Double pointStart;

	private Long pointWidth;

	private Boolean selected;

	private Boolean shadow;

	private Boolean showCheckbox;

	private Boolean showInLegend;

	private States states;

	private Boolean stickyTracking;

	private Tooltip tooltip;

	private Long turboThreshold;

	private String upColor;

	private Boolean visible;

	private Long zIndex;

	/**
	 * Mapping annotations sit on the getters, so JAXB binds through the accessor pair and ignores
	 * the private field. When XML is read back, it uses the matching setter of the same bean name.
	 */
	@XmlAttribute(name = "allowPointSelect")
	public Boolean getAllowPointSelect() {
		return allowPointSelect;
	}

	/**
	 * Setters store any value as given, null included; setting null clears the option so it
	 * disappears from both XML and JSON.
	 */
	public void setAllowPointSelect(Boolean allowPointSelect) {
		this.allowPointSelect = allowPointSelect;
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

	/**
	 * The wrapper nests each entry in its own element, so a list of two values gives
	 * <colors><color>a</color><color>b</color></colors>. A null list writes no colors element at
	 * all, while an empty list writes an empty colors element in XML and an empty array in JSON.
	 */
	@XmlElementWrapper(name = "colors")
	@XmlElement(name = "color")
	public java.util.List<String> getColors() {
		return colors;
	}

	/**
	 * The list reference is kept as passed, not copied, so a caller that changes the list
	 * afterwards changes what is serialised.
	 */
	public void setColors(java.util.List<String> colors) {
		this.colors = colors;
	}

	@XmlAttribute(name = "compare")
	public String getCompare() {
		return compare;
	}

	public void setCompare(String compare) {
		this.compare = compare;
	}

	@XmlAttribute(name = "cropThreshold")
	public Long getCropThreshold() {
		return cropThreshold;
	}

	public void setCropThreshold(Long cropThreshold) {
		this.cropThreshold = cropThreshold;
	}

	@XmlAttribute(name = "cursor")
	public String getCursor() {
		return cursor;
	}

	public void setCursor(String cursor) {
		this.cursor = cursor;
	}

	@XmlElement(name = "dataGrouping")
	public DataGrouping getDataGrouping() {
		return dataGrouping;
	}

	public void setDataGrouping(DataGrouping dataGrouping) {
		this.dataGrouping = dataGrouping;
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

	/**
	 * Fractional options are Double, while most numeric options are Long. For example, setting
	 * only groupPadding to 0.2 gives <candlestick groupPadding="0.2"/> and the JSON
	 * {"groupPadding":0.2}.
	 */
	@XmlAttribute(name = "groupPadding")
	public Double getGroupPadding() {
		return groupPadding;
	}

	public void setGroupPadding(Double groupPadding) {
		this.groupPadding = groupPadding;
	}

	@XmlAttribute(name = "grouping")
	public Boolean getGrouping() {
		return grouping;
	}

	public void setGrouping(Boolean grouping) {
		this.grouping = grouping;
	}

	@XmlAttribute(name = "id")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@XmlAttribute(name = "legendIndex")
	public Long getLegendIndex() {
		return legendIndex;
	}

	public void setLegendIndex(Long legendIndex) {
		this.legendIndex = legendIndex;
	}

	@XmlAttribute(name = "lineColor")
	public String getLineColor() {
		return lineColor;
	}

	public void setLineColor(String lineColor) {
		this.lineColor = lineColor;
	}

	@XmlAttribute(name = "lineWidth")
	public Long getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(Long lineWidth) {
		this.lineWidth = lineWidth;
	}

	@XmlAttribute(name = "linkedTo")
	public String getLinkedTo() {
		return linkedTo;
	}

	public void setLinkedTo(String linkedTo) {
		this.linkedTo = linkedTo;
	}

	@XmlElement(name = "marker")
	public Marker getMarker() {
		return marker;
	}

	public void setMarker(Marker marker) {
		this.marker = marker;
	}

	@XmlAttribute(name = "minPointLength")
	public Long getMinPointLength() {
		return minPointLength;
	}

	public void setMinPointLength(Long minPointLength) {
		this.minPointLength = minPointLength;
	}

	@XmlElement(name = "point")
	public Point getPoint() {
		return point;
	}

	public void setPoint(Point point) {
		this.point = point;
	}

	@XmlAttribute(name = "pointInterval")
	public Long getPointInterval() {
		return pointInterval;
	}

	public void setPointInterval(Long pointInterval) {
		this.pointInterval = pointInterval;
	}

	@XmlAttribute(name = "pointPadding")
	public Double getPointPadding() {
		return pointPadding;
	}

	public void setPointPadding(Double pointPadding) {
		this.pointPadding = pointPadding;
	}

	@XmlAttribute(name = "pointPlacement")
	public String getPointPlacement() {
		return pointPlacement;
	}

	public void setPointPlacement(String pointPlacement) {
		this.pointPlacement = pointPlacement;
	}

	@XmlAttribute(name = "pointRange")
	public Long getPointRange() {
		return pointRange;
	}

	public void setPointRange(Long pointRange) {
		this.pointRange = pointRange;
	}

	@XmlAttribute(name = "pointStart")
	public Double getPointStart() {
		return pointStart;
	}

	public void setPointStart(Double pointStart) {
		this.pointStart = pointStart;
	}

	@XmlAttribute(name = "pointWidth")
	public Long getPointWidth() {
		return pointWidth;
	}

	public void setPointWidth(Long pointWidth) {
		this.pointWidth = pointWidth;
	}

	@XmlAttribute(name = "selected")
	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	@XmlAttribute(name = "shadow")
	public Boolean getShadow() {
		return shadow;
	}

	public void setShadow(Boolean shadow) {
		this.shadow = shadow;
	}

	@XmlAttribute(name = "showCheckbox")
	public Boolean getShowCheckbox() {
		return showCheckbox;
	}

	public void setShowCheckbox(Boolean showCheckbox) {
		this.showCheckbox = showCheckbox;
	}

	@XmlAttribute(name = "showInLegend")
	public Boolean getShowInLegend() {
		return showInLegend;
	}

	public void setShowInLegend(Boolean showInLegend) {
		this.showInLegend = showInLegend;
	}

	@XmlElement(name = "states")
	public States getStates() {
		return states;
	}

	public void setStates(States states) {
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

	@XmlAttribute(name = "turboThreshold")
	public Long getTurboThreshold() {
		return turboThreshold;
	}

	public void setTurboThreshold(Long turboThreshold) {
		this.turboThreshold = turboThreshold;
	}

	@XmlAttribute(name = "upColor")
	public String getUpColor() {
		return upColor;
	}

	public void setUpColor(String upColor) {
		this.upColor = upColor;
	}

	@XmlAttribute(name = "visible")
	public Boolean getVisible() {
		return visible;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	/**
	 * The lowercase z after get keeps the bean property name derived from this getter as zIndex,
	 * which is the name Jackson uses as the JSON key. Changing the case of this accessor or its
	 * setter can change that key or break the getter and setter pairing.
	 */
	@XmlAttribute(name = "zIndex")
	public Long getzIndex() {
		return zIndex;
	}

	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}
}

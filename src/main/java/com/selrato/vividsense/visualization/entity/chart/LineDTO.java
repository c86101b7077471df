/*
 * Holds the options of one line series as a bean that JAXB maps to a <line> element and Jackson
 * writes as JSON, leaving out every null property. Plain options are XML attributes. The nested
 * dataGrouping, dataLabels, events, marker, point, states and tooltip objects are child elements.
 * No field has an initial value, so a new instance produces an empty <line/> element and an empty
 * JSON object {} until setters are called. The class only stores values: nothing here checks
 * ranges or how one option relates to another.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * POJO class for LineDTO of the chart
 */
@XmlRootElement(name = "line")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LineDTO implements IServicePayload {

	/**
	 * Java serialization checks this value when it reads a stored instance back; changing it makes
	 * instances written before the change fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private Boolean allowPointSelect;
	private Boolean animation;
	private String color;
	private String compare;
	private Boolean connectEnds;
	private Boolean connectNulls;
	private Long cropThreshold;
	private String cursor;
	private String dashStyle;
	private DataGrouping dataGrouping;
	private DataLabels dataLabels;
	private Boolean enableMouseTracking;
	private Events events;
	private Long gapSize;
	/**
	 * Stored exactly as given. Nothing here checks that ids are unique across series, and an empty
	 * string is written as an attribute, unlike null.
	 */
	private String id;
	private Long legendIndex;
	private Long lineWidth;
	private String linkedTo;
	private Marker marker;
	private String negativeColor;
	private Point point;
	private Long pointInterval;
	private String pointPlacement;
	private Long pointRange;
	/**
	 * This field is a Double rather than a Long, so fractional values survive. For example, 0.5 is
	 * written as 0.5, and 1.0 is written as 1.0, not 1.
	 */
	private Double pointStart;
	private Boolean selected;
	private Boolean shadow;
	private Boolean showCheckbox;
	private Boolean showInLegend;
	private String stacking;
	private States states;
	private String step;
	private Boolean stickyTracking;
	private Long threshold;
	private Tooltip tooltip;
	private Long turboThreshold;
	private Boolean visible;
	/**
	 * The lowercase-z accessor names below must stay as they are (see getzIndex).
	 */
	private Long zIndex;
	/**
	 * Together with pointStart, this is one of only two Double fields. Every other number in the
	 * class is a Long and cannot hold a fraction.
	 */
	private Double pointPadding;
	private Long borderWidth;

	/**
	 * Annotations sit on the getters, so JAXB maps each option through its getter/setter pair.
	 * Each attribute name is given explicitly, so the XML names do not depend on how the accessors
	 * are spelled.
	 */
	@XmlAttribute(name = "allowPointSelect")
	public Boolean getAllowPointSelect() {
		return allowPointSelect;
	}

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

	@XmlAttribute(name = "compare")
	public String getCompare() {
		return compare;
	}

	public void setCompare(String compare) {
		this.compare = compare;
	}

	@XmlAttribute(name = "connectEnds")
	public Boolean getConnectEnds() {
		return connectEnds;
	}

	public void setConnectEnds(Boolean connectEnds) {
		this.connectEnds = connectEnds;
	}

	@XmlAttribute(name = "connectNulls")
	public Boolean getConnectNulls() {
		return connectNulls;
	}

	public void setConnectNulls(Boolean connectNulls) {
		this.connectNulls = connectNulls;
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

	@XmlAttribute(name = "dashStyle")
	public String getDashStyle() {
		return dashStyle;
	}

	public void setDashStyle(String dashStyle) {
		this.dashStyle = dashStyle;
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

	/**
	 * Events is a nested object, mapped as an <events> child element and a nested JSON object.
	 */
	@XmlElement(name = "events")
	public Events getEvents() {
		return events;
	}

	public void setEvents(Events events) {
		this.events = events;
	}

	@XmlAttribute(name = "gapSize")
	public Long getGapSize() {
		return gapSize;
	}

	public void setGapSize(Long gapSize) {
		this.gapSize = gapSize;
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

	@XmlAttribute(name = "lineWidth")
	public Long getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(Long lineWidth) {
		this.lineWidth = lineWidth;
	}

	/**
	 * Holds a plain string. No lookup or check against other series is made here.
	 */
	@XmlAttribute(name = "linkedTo")
	public String getLinkedTo() {
		return linkedTo;
	}

	public void setLinkedTo(String linkedTo) {
		this.linkedTo = linkedTo;
	}

	/**
	 * Null leaves out the <marker> child and the JSON marker key; otherwise only the marker's own
	 * non-null settings are written.
	 */
	@XmlElement(name = "marker")
	public Marker getMarker() {
		return marker;
	}

	public void setMarker(Marker marker) {
		this.marker = marker;
	}

	@XmlAttribute(name = "negativeColor")
	public String getNegativeColor() {
		return negativeColor;
	}

	public void setNegativeColor(String negativeColor) {
		this.negativeColor = negativeColor;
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

	/**
	 * Returns the Double as stored, or null when it was never set. Callers that unbox it must
	 * check for null first.
	 */
	@XmlAttribute(name = "pointStart")
	public Double getPointStart() {
		return pointStart;
	}

	public void setPointStart(Double pointStart) {
		this.pointStart = pointStart;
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

	@XmlAttribute(name = "stacking")
	public String getStacking() {
		return stacking;
	}

	public void setStacking(String stacking) {
		this.stacking = stacking;
	}

	/**
	 * States is nested like marker and tooltip and is written only when non-null.
	 */
	@XmlElement(name = "states")
	public States getStates() {
		return states;
	}

	public void setStates(States states) {
		this.states = states;
	}

	@XmlAttribute(name = "step")
	public String getStep() {
		return step;
	}

	public void setStep(String step) {
		this.step = step;
	}

	@XmlAttribute(name = "stickyTracking")
	public Boolean getStickyTracking() {
		return stickyTracking;
	}

	public void setStickyTracking(Boolean stickyTracking) {
		this.stickyTracking = stickyTracking;
	}

	/**
	 * Because this is a boxed Long, an explicit 0 is written as threshold="0", while null leaves
	 * the attribute out.
	 */
	@XmlAttribute(name = "threshold")
	public Long getThreshold() {
		return threshold;
	}

	public void setThreshold(Long threshold) {
		this.threshold = threshold;
	}

	@XmlElement(name = "tooltip")
	public Tooltip getTooltip() {
		return tooltip;
	}

	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
	}

	/**
	 * A Long, so only whole numbers can be set. No lower or upper bound is enforced here.
	 */
	@XmlAttribute(name = "turboThreshold")
	public Long getTurboThreshold() {
		return turboThreshold;
	}

	public void setTurboThreshold(Long turboThreshold) {
		this.turboThreshold = turboThreshold;
	}

	@XmlAttribute(name = "visible")
	public Boolean getVisible() {
		return visible;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	/**
	 * The lowercase z keeps the JSON key as zIndex. Jackson derives property names by lowercasing
	 * leading capitals, so a getter named getZIndex would give the key zindex instead. The XML
	 * attribute name is fixed by the annotation either way.
	 */
	@XmlAttribute(name = "zIndex")
	public Long getzIndex() {
		return zIndex;
	}

	/**
	 * Uses the same lowercase-z spelling as getzIndex, so both belong to one property and
	 * unmarshalled or deserialized values reach this field.
	 */
	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}

	/**
	 * Returns the fractional value as set. No range check is applied.
	 */
	@XmlAttribute(name = "pointPadding")
	public Double getPointPadding() {
		return pointPadding;
	}

	public void setPointPadding(Double pointPadding) {
		this.pointPadding = pointPadding;
	}

	/**
	 * A Long, like Legend's borderWidth, and written as an attribute only when non-null.
	 */
	@XmlAttribute(name = "borderWidth")
	public Long getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(Long borderWidth) {
		this.borderWidth = borderWidth;
	}

}

package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.annotate.JsonSerialize.Inclusion;

/**
 * The Class SplineDTO.
 */
@XmlRootElement(name = "bar")
@JsonSerialize(include = Inclusion.NON_NULL)
public class SplineDTO implements IServicePayload {

	/**
	 * The XML root element is bar, and the property comments use the series.bar_ prefix. Every
	 * option is a wrapper type left null until set, so with NON_NULL Jackson sends only the
	 * options a caller set, not false or 0 defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * series.bar_allowPointSelect
	 */
	private Boolean allowPointSelect;

	/**
	 * series.bar_animation
	 */
	private Boolean animation;

	/**
	 * series.bar_color
	 */
	private String color;

	/**
	 * series.bar_compare
	 */
	private String compare;

	/**
	 * series.bar_connectEnds
	 */
	private Boolean connectEnds;

	/**
	 * series.bar_connectNulls
	 */
	private Boolean connectNulls;

	/**
	 * series.bar_cropThreshold
	 */
	private Long cropThreshold;

	/**
	 * series.bar_cursor
	 */
	private String cursor;

	/**
	 * series.bar_dashStyle
	 */
	private String dashStyle;

	/**
	 * series.bar_dataGrouping
	 */
	private DataGrouping dataGrouping;

	/**
	 * series.bar_dataLabels
	 */
	private DataLabels dataLabels;

	/**
	 * series.bar_enableMouseTracking
	 */
	private Boolean enableMouseTracking;

	/**
	 * series.bar_events
	 */
	private Events events;

	/**
	 * series.bar_gapSize
	 */
	private Long gapSize;

	/**
	 * series.bar_id
	 */
	private String id;

	/**
	 * series.bar_legendIndex
	 */
	private Long legendIndex;

	/**
	 * series.bar_lineWidth
	 */
	private Long lineWidth;

	/**
	 * series.bar_linkedTo
	 */
	private String linkedTo;

	/**
	 * series.bar_marker
	 */
	private Marker marker;

	/**
	 * series.bar_negativeColor
	 */
	private String negativeColor;

	/**
	 * series.bar_point
	 */
	private Point point;

	/**
	 * series.bar_pointInterval
	 */
	private Long pointInterval;

	/**
	 * series.bar_pointPlacement
	 */
	private String pointPlacement;

	/**
	 * series.bar_pointRange
	 */
	private Long pointRange;

	/**
	 * series.bar_pointStart
	 */
	private Double pointStart;

	/**
	 * series.bar_selected
	 */
	private Boolean selected;

	/**
	 * series.bar_shadow
	 */
	private Boolean shadow;

	/**
	 * series.bar_showCheckbox
	 */
	private Boolean showCheckbox;

	/**
	 * series.bar_showInLegend
	 */
	private Boolean showInLegend;

	/**
	 * series.bar_stacking
	 */
	private String stacking;

	/**
	 * series.bar_states
	 */
	private States states;

	/**
	 * series.bar_stickyTracking
	 */
	private Boolean stickyTracking;

	/**
	 * series.bar_threshold
	 */
	private Long threshold;

	/**
	 * series.bar_tooltip
	 */
	private Tooltip tooltip;

	/**
	 * series.bar_turboThreshold
	 */
	private Long turboThreshold;

	/**
	 * series.bar_visible
	 */
	private Boolean visible;

	/**
	 * series.bar_zIndex
	 */
	private Long zIndex;

	/**
	 * series.bar_borderWidth
	 */
	private Long borderWidth;

	/**
	 * series.bar_pointPadding
	 */
	private Double pointPadding;

	/**
	 * @return the allowPointSelect
	 */
	@XmlAttribute(name = "allowPointSelect")
	public Boolean getAllowPointSelect() {
		// A Boolean rather than a boolean, so null means unset and is left out, which is distinct
		// from an explicit false.
		return allowPointSelect;
	}

	/**
	 * @param allowPointSelect
	 *            the allowPointSelect to set
	 */
	public void setAllowPointSelect(Boolean allowPointSelect) {
		this.allowPointSelect = allowPointSelect;
	}

	/**
	 * @return the animation
	 */
	@XmlAttribute(name = "animation")
	public Boolean getAnimation() {
		return animation;
	}

	/**
	 * @param animation
	 *            the animation to set
	 */
	public void setAnimation(Boolean animation) {
		this.animation = animation;
	}

	/**
	 * @return the color
	 */
	@XmlAttribute(name = "color")
	public String getColor() {
		return color;
	}

	/**
	 * @param color
	 *            the color to set
	 */
	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * @return the compare
	 */
	@XmlAttribute(name = "compare")
	public String getCompare() {
		// compare, pointRange, borderWidth and pointPadding exist on this type but have no
		// counterpart on Series.
		return compare;
	}

	/**
	 * @param compare
	 *            the compare to set
	 */
	public void setCompare(String compare) {
		this.compare = compare;
	}

	/**
	 * @return the connectEnds
	 */
	@XmlAttribute(name = "connectEnds")
	public Boolean getConnectEnds() {
		return connectEnds;
	}

	/**
	 * @param connectEnds
	 *            the connectEnds to set
	 */
	public void setConnectEnds(Boolean connectEnds) {
		this.connectEnds = connectEnds;
	}

	/**
	 * @return the connectNulls
	 */
	@XmlAttribute(name = "connectNulls")
	public Boolean getConnectNulls() {
		return connectNulls;
	}

	/**
	 * @param connectNulls
	 *            the connectNulls to set
	 */
	public void setConnectNulls(Boolean connectNulls) {
		this.connectNulls = connectNulls;
	}

	/**
	 * @return the cropThreshold
	 */
	@XmlAttribute(name = "cropThreshold")
	public Long getCropThreshold() {
		return cropThreshold;
	}

	/**
	 * @param cropThreshold
	 *            the cropThreshold to set
	 */
	public void setCropThreshold(Long cropThreshold) {
		this.cropThreshold = cropThreshold;
	}

	/**
	 * @return the cursor
	 */
	@XmlAttribute(name = "cursor")
	public String getCursor() {
		return cursor;
	}

	/**
	 * @param cursor
	 *            the cursor to set
	 */
	public void setCursor(String cursor) {
		this.cursor = cursor;
	}

	/**
	 * @return the dashStyle
	 */
	@XmlAttribute(name = "dashStyle")
	public String getDashStyle() {
		return dashStyle;
	}

	/**
	 * @param dashStyle
	 *            the dashStyle to set
	 */
	public void setDashStyle(String dashStyle) {
		this.dashStyle = dashStyle;
	}

	/**
	 * @return the dataGrouping
	 */
	@XmlElement(name = "dataGrouping")
	public DataGrouping getDataGrouping() {
		// dataGrouping is a nested element, not an attribute; when null it is left out of the JSON
		// and no dataGrouping element is written to the XML.
		return dataGrouping;
	}

	/**
	 * @param dataGrouping
	 *            the dataGrouping to set
	 */
	public void setDataGrouping(DataGrouping dataGrouping) {
		this.dataGrouping = dataGrouping;
	}

	/**
	 * @return the dataLabels
	 */
	@XmlElement(name = "dataLabels")
	public DataLabels getDataLabels() {
		return dataLabels;
	}

	/**
	 * @param dataLabels
	 *            the dataLabels to set
	 */
	public void setDataLabels(DataLabels dataLabels) {
		this.dataLabels = dataLabels;
	}

	/**
	 * @return the enableMouseTracking
	 */
	@XmlAttribute(name = "enableMouseTracking")
	public Boolean getEnableMouseTracking() {
		return enableMouseTracking;
	}

	/**
	 * @param enableMouseTracking
	 *            the enableMouseTracking to set
	 */
	public void setEnableMouseTracking(Boolean enableMouseTracking) {
		this.enableMouseTracking = enableMouseTracking;
	}

	/**
	 * @return the events
	 */
	@XmlElement(name = "events")
	public Events getEvents() {
		return events;
	}

	/**
	 * @param events
	 *            the events to set
	 */
	public void setEvents(Events events) {
		this.events = events;
	}

	/**
	 * @return the gapSize
	 */
	@XmlAttribute(name = "gapSize")
	public Long getGapSize() {
		return gapSize;
	}

	/**
	 * @param gapSize
	 *            the gapSize to set
	 */
	public void setGapSize(Long gapSize) {
		// gapSize is a Long here and on Series, so both types accept only whole values.
		this.gapSize = gapSize;
	}

	/**
	 * @return the id
	 */
	@XmlAttribute(name = "id")
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the legendIndex
	 */
	@XmlAttribute(name = "legendIndex")
	public Long getLegendIndex() {
		return legendIndex;
	}

	/**
	 * @param legendIndex
	 *            the legendIndex to set
	 */
	public void setLegendIndex(Long legendIndex) {
		this.legendIndex = legendIndex;
	}

	/**
	 * @return the lineWidth
	 */
	@XmlAttribute(name = "lineWidth")
	public Long getLineWidth() {
		return lineWidth;
	}

	/**
	 * @param lineWidth
	 *            the lineWidth to set
	 */
	public void setLineWidth(Long lineWidth) {
		this.lineWidth = lineWidth;
	}

	/**
	 * @return the linkedTo
	 */
	@XmlAttribute(name = "linkedTo")
	public String getLinkedTo() {
		return linkedTo;
	}

	/**
	 * @param linkedTo
	 *            the linkedTo to set
	 */
	public void setLinkedTo(String linkedTo) {
		this.linkedTo = linkedTo;
	}

	/**
	 * @return the marker
	 */
	@XmlElement(name = "marker")
	public Marker getMarker() {
		return marker;
	}

	/**
	 * @param marker
	 *            the marker to set
	 */
	public void setMarker(Marker marker) {
		this.marker = marker;
	}

	/**
	 * @return the negativeColor
	 */
	@XmlAttribute(name = "negativeColor")
	public String getNegativeColor() {
		return negativeColor;
	}

	/**
	 * @param negativeColor
	 *            the negativeColor to set
	 */
	public void setNegativeColor(String negativeColor) {
		this.negativeColor = negativeColor;
	}

	/**
	 * @return the point
	 */
	@XmlElement(name = "point")
	public Point getPoint() {
		return point;
	}

	/**
	 * @param point
	 *            the point to set
	 */
	public void setPoint(Point point) {
		this.point = point;
	}

	/**
	 * @return the pointInterval
	 */
	@XmlAttribute(name = "pointInterval")
	public Long getPointInterval() {
		return pointInterval;
	}

	/**
	 * @param pointInterval
	 *            the pointInterval to set
	 */
	public void setPointInterval(Long pointInterval) {
		this.pointInterval = pointInterval;
	}

	/**
	 * @return the pointPlacement
	 */
	@XmlAttribute(name = "pointPlacement")
	public String getPointPlacement() {
		return pointPlacement;
	}

	/**
	 * @param pointPlacement
	 *            the pointPlacement to set
	 */
	public void setPointPlacement(String pointPlacement) {
		this.pointPlacement = pointPlacement;
	}

	/**
	 * @return the pointRange
	 */
	@XmlAttribute(name = "pointRange")
	public Long getPointRange() {
		// pointRange is a Long, so fractional ranges cannot be held; 0.5 would have to be rounded
		// by the caller before it is set.
		return pointRange;
	}

	/**
	 * @param pointRange
	 *            the pointRange to set
	 */
	public void setPointRange(Long pointRange) {
		this.pointRange = pointRange;
	}

	/**
	 * @return the pointStart
	 */
	@XmlAttribute(name = "pointStart")
	public Double getPointStart() {
		// pointStart is a Double while most numeric options here are Long, so a fractional start
		// such as 0.5 is kept.
		return pointStart;
	}

	/**
	 * @param pointStart
	 *            the pointStart to set
	 */
	public void setPointStart(Double pointStart) {
		this.pointStart = pointStart;
	}

	/**
	 * @return the selected
	 */
	@XmlAttribute(name = "selected")
	public Boolean getSelected() {
		return selected;
	}

	/**
	 * @param selected
	 *            the selected to set
	 */
	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	/**
	 * @return the shadow
	 */
	@XmlAttribute(name = "shadow")
	public Boolean getShadow() {
		return shadow;
	}

	/**
	 * @param shadow
	 *            the shadow to set
	 */
	public void setShadow(Boolean shadow) {
		this.shadow = shadow;
	}

	/**
	 * @return the showCheckbox
	 */
	@XmlAttribute(name = "showCheckbox")
	public Boolean getShowCheckbox() {
		return showCheckbox;
	}

	/**
	 * @param showCheckbox
	 *            the showCheckbox to set
	 */
	public void setShowCheckbox(Boolean showCheckbox) {
		this.showCheckbox = showCheckbox;
	}

	/**
	 * @return the showInLegend
	 */
	@XmlAttribute(name = "showInLegend")
	public Boolean getShowInLegend() {
		return showInLegend;
	}

	/**
	 * @param showInLegend
	 *            the showInLegend to set
	 */
	public void setShowInLegend(Boolean showInLegend) {
		this.showInLegend = showInLegend;
	}

	/**
	 * @return the stacking
	 */
	@XmlAttribute(name = "stacking")
	public String getStacking() {
		return stacking;
	}

	/**
	 * @param stacking
	 *            the stacking to set
	 */
	public void setStacking(String stacking) {
		this.stacking = stacking;
	}

	/**
	 * @return the states
	 */
	@XmlElement(name = "states")
	public States getStates() {
		return states;
	}

	/**
	 * @param states
	 *            the states to set
	 */
	public void setStates(States states) {
		this.states = states;
	}

	/**
	 * @return the stickyTracking
	 */
	@XmlAttribute(name = "stickyTracking")
	public Boolean getStickyTracking() {
		return stickyTracking;
	}

	/**
	 * @param stickyTracking
	 *            the stickyTracking to set
	 */
	public void setStickyTracking(Boolean stickyTracking) {
		this.stickyTracking = stickyTracking;
	}

	/**
	 * @return the threshold
	 */
	@XmlAttribute(name = "threshold")
	public Long getThreshold() {
		return threshold;
	}

	/**
	 * @param threshold
	 *            the threshold to set
	 */
	public void setThreshold(Long threshold) {
		this.threshold = threshold;
	}

	/**
	 * @return the tooltip
	 */
	@XmlElement(name = "tooltip")
	public Tooltip getTooltip() {
		return tooltip;
	}

	/**
	 * @param tooltip
	 *            the tooltip to set
	 */
	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
	}

	/**
	 * @return the turboThreshold
	 */
	@XmlAttribute(name = "turboThreshold")
	public Long getTurboThreshold() {
		return turboThreshold;
	}

	/**
	 * @param turboThreshold
	 *            the turboThreshold to set
	 */
	public void setTurboThreshold(Long turboThreshold) {
		this.turboThreshold = turboThreshold;
	}

	/**
	 * @return the visible
	 */
	@XmlAttribute(name = "visible")
	public Boolean getVisible() {
		return visible;
	}

	/**
	 * @param visible
	 *            the visible to set
	 */
	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	/**
	 * @return the zIndex
	 */
	@XmlAttribute(name = "zIndex")
	public Long getzIndex() {
		// The getter is named getzIndex, not getZIndex, so Jackson derives the JSON key zIndex;
		// getZIndex would give zindex. The XML name is fixed by the annotation.
		return zIndex;
	}

	/**
	 * @param zIndex
	 *            the zIndex to set
	 */
	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}

	/**
	 * @return the borderWidth
	 */
	@XmlAttribute(name = "borderWidth")
	public Long getBorderWidth() {
		return borderWidth;
	}

	/**
	 * @param borderWidth
	 *            the borderWidth to set
	 */
	public void setBorderWidth(Long borderWidth) {
		this.borderWidth = borderWidth;
	}

	/**
	 * @return the pointPadding
	 */
	@XmlAttribute(name = "pointPadding")
	public Double getPointPadding() {
		// pointPadding is a Double, unlike borderWidth, so a fractional padding such as 0.1 is
		// kept.
		return pointPadding;
	}

	/**
	 * @param pointPadding
	 *            the pointPadding to set
	 */
	public void setPointPadding(Double pointPadding) {
		this.pointPadding = pointPadding;
	}

}

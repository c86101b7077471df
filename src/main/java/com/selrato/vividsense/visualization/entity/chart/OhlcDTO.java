package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * 
 * <b>OhlcDTO</b> - Data bean
 * 
 * 
 */
@XmlRootElement(name = "ohlc")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class OhlcDTO implements IServicePayload
{
	/**
	 * Settings for an OHLC series, bound to the ohlc root element. Because of NON_NULL, only
	 * fields that have been set reach the JSON. Every option is a wrapper type so that null can
	 * mean "leave this option out".
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * No field has a starting value. A freshly built OhlcDTO serialises to an empty JSON object
	 * and a bare ohlc element.
	 */
	private Boolean allowPointSelect;
	private Boolean animation;
	/**
	 * This single color is an XML attribute. It therefore does not clash with the color elements
	 * nested under the colors wrapper, even though both use the name color.
	 */
	private String color;
	private Boolean colorByPoint;
	/**
	 * In XML this is a colors wrapper holding one color element per entry, in list order. In JSON
	 * it is a plain array named colors. A null list is omitted from both forms. An empty list
	 * still produces an empty wrapper element and an empty JSON array.
	 */
	private List<String> colors;
	private String compare;
	private Long cropThreshold;
	private String cursor;
	/**
	 * dataGrouping, dataLabels, events, marker, point, states and tooltip are nested XML elements.
	 * Every other option is an attribute of ohlc, so changing one of those to a complex type would
	 * also require changing its annotation to XmlElement.
	 */
	private DataGrouping dataGrouping;
	private DataLabels dataLabels;
	private Boolean enableMouseTracking;
	private Events events;
	/**
	 * Only groupPadding, pointPadding and pointStart are Double. Every other numeric option here
	 * is Long and carries whole numbers only, so a fractional value such as 0.5 fits only these
	 * three.
	 */
	private Double groupPadding;
	private Boolean grouping;
	/**
	 * id and linkedTo are plain strings. Nothing in this bean checks that linkedTo names the id of
	 * another series.
	 */
	private String id;
	private Long legendIndex;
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
	private Boolean visible;
	private Long zIndex;
	/**
	 * <b>Description:</b> Getter of allowPointSelect field
	 * 
	 * @return allowPointSelect
	 */
	@XmlAttribute(name="allowPointSelect")
	public Boolean getAllowPointSelect() {
		return allowPointSelect;
	}
	/**
	 * <b>Description:</b> Setter of allowPointSelect field
	 * 
	 * @param allowPointSelect
	 */
	public void setAllowPointSelect(Boolean allowPointSelect) {
		this.allowPointSelect = allowPointSelect;
	}
	/**
	 * <b>Description:</b> Getter of animation field
	 * 
	 * @return animation
	 */
	@XmlAttribute(name="animation")
	public Boolean getAnimation() {
		return animation;
	}
	/**
	 * <b>Description:</b> Setter of animation field
	 * 
	 * @param animation
	 */
	public void setAnimation(Boolean animation) {
		this.animation = animation;
	}
	/**
	 * <b>Description:</b> Getter of color field
	 * 
	 * @return color
	 */
	@XmlAttribute(name="color")
	public String getColor() {
		return color;
	}
	/**
	 * <b>Description:</b> Setter of color field
	 * 
	 * @param color
	 */
	public void setColor(String color) {
		this.color = color;
	}
	/**
	 * <b>Description:</b> Getter of colorByPoint field
	 * 
	 * @return colorByPoint
	 */
	@XmlAttribute(name="colorByPoint")
	public Boolean getColorByPoint() {
		return colorByPoint;
	}
	/**
	 * <b>Description:</b> Setter of colorByPoint field
	 * 
	 * @param colorByPoint
	 */
	public void setColorByPoint(Boolean colorByPoint) {
		this.colorByPoint = colorByPoint;
	}
	/**
	 * <b>Description:</b> Getter of colors field
	 * 
	 * @return colors
	 */
	@XmlElementWrapper(name="colors")
	@XmlElement(name="color")
	public List<String> getColors() {
		// The stored list itself is returned, not a copy. Adding or removing colours through this
		// reference changes what this bean serialises next.
		return colors;
	}
	/**
	 * <b>Description:</b> Setter of colors field
	 * 
	 * @param colors
	 */
	public void setColors(List<String> colors) {
		// The caller's list is kept by reference. Later changes the caller makes to that list show
		// up in the next XML or JSON output.
		this.colors = colors;
	}
	/**
	 * <b>Description:</b> Getter of compare field
	 * 
	 * @return compare
	 */
	@XmlAttribute(name="compare")
	public String getCompare() {
		return compare;
	}
	/**
	 * <b>Description:</b> Setter of compare field
	 * 
	 * @param compare
	 */
	public void setCompare(String compare) {
		this.compare = compare;
	}
	/**
	 * <b>Description:</b> Getter of cropThreshold field
	 * 
	 * @return cropThreshold
	 */
	@XmlAttribute(name="cropThreshold")
	public Long getCropThreshold() {
		return cropThreshold;
	}
	/**
	 * <b>Description:</b> Setter of cropThreshold field
	 * 
	 * @param cropThreshold
	 */
	public void setCropThreshold(Long cropThreshold) {
		this.cropThreshold = cropThreshold;
	}
	/**
	 * <b>Description:</b> Getter of cursor field
	 * 
	 * @return cursor
	 */
	@XmlAttribute(name="cursor")
	public String getCursor() {
		return cursor;
	}
	/**
	 * <b>Description:</b> Setter of cursor field
	 * 
	 * @param cursor
	 */
	public void setCursor(String cursor) {
		this.cursor = cursor;
	}
	/**
	 * <b>Description:</b> Getter of dataGrouping field
	 * 
	 * @return dataGrouping
	 */
	@XmlElement(name="dataGrouping")
	public DataGrouping getDataGrouping() {
		return dataGrouping;
	}
	/**
	 * <b>Description:</b> Setter of dataGrouping field
	 * 
	 * @param dataGrouping
	 */
	public void setDataGrouping(DataGrouping dataGrouping) {
		this.dataGrouping = dataGrouping;
	}
	/**
	 * <b>Description:</b> Getter of dataLabels field
	 * 
	 * @return dataLabels
	 */
	@XmlElement(name="dataLabels")
	public DataLabels getDataLabels() {
		return dataLabels;
	}
	/**
	 * <b>Description:</b> Setter of dataLabels field
	 * 
	 * @param dataLabels
	 */
	public void setDataLabels(DataLabels dataLabels) {
		this.dataLabels = dataLabels;
	}
	/**
	 * <b>Description:</b> Getter of enableMouseTracking field
	 * 
	 * @return enableMouseTracking
	 */
	@XmlAttribute(name="enableMouseTracking")
	public Boolean getEnableMouseTracking() {
		return enableMouseTracking;
	}
	/**
	 * <b>Description:</b> Setter of enableMouseTracking field
	 * 
	 * @param enableMouseTracking
	 */
	public void setEnableMouseTracking(Boolean enableMouseTracking) {
		this.enableMouseTracking = enableMouseTracking;
	}
	/**
	 * <b>Description:</b> Getter of events field
	 * 
	 * @return events
	 */
	@XmlElement(name="events")
	public Events getEvents() {
		return events;
	}
	/**
	 * <b>Description:</b> Setter of events field
	 * 
	 * @param events
	 */
	public void setEvents(Events events) {
		this.events = events;
	}
	/**
	 * <b>Description:</b> Getter of groupPadding field
	 * 
	 * @return groupPadding
	 */
	@XmlAttribute(name="groupPadding")
	public Double getGroupPadding() {
		return groupPadding;
	}
	/**
	 * <b>Description:</b> Setter of groupPadding field
	 * 
	 * @param groupPadding
	 */
	public void setGroupPadding(Double groupPadding) {
		this.groupPadding = groupPadding;
	}
	/**
	 * <b>Description:</b> Getter of grouping field
	 * 
	 * @return grouping
	 */
	@XmlAttribute(name="grouping")
	public Boolean getGrouping() {
		return grouping;
	}
	/**
	 * <b>Description:</b> Setter of grouping field
	 * 
	 * @param grouping
	 */
	public void setGrouping(Boolean grouping) {
		this.grouping = grouping;
	}
	/**
	 * <b>Description:</b> Getter of id field
	 * 
	 * @return id
	 */
	@XmlAttribute(name="id")
	public String getId() {
		return id;
	}
	/**
	 * <b>Description:</b> Setter of id field
	 * 
	 * @param id
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * <b>Description:</b> Getter of legendIndex field
	 * 
	 * @return legendIndex
	 */
	@XmlAttribute(name="legendIndex")
	public Long getLegendIndex() {
		return legendIndex;
	}
	/**
	 * <b>Description:</b> Setter of legendIndex field
	 * 
	 * @param legendIndex
	 */
	public void setLegendIndex(Long legendIndex) {
		this.legendIndex = legendIndex;
	}
	/**
	 * <b>Description:</b> Getter of lineWidth field
	 * 
	 * @return lineWidth
	 */
	@XmlAttribute(name="lineWidth")
	public Long getLineWidth() {
		return lineWidth;
	}
	/**
	 * <b>Description:</b> Setter of lineWidth field
	 * 
	 * @param lineWidth
	 */
	public void setLineWidth(Long lineWidth) {
		this.lineWidth = lineWidth;
	}
	/**
	 * <b>Description:</b> Getter of linkedTo field
	 * 
	 * @return linkedTo
	 */
	@XmlAttribute(name="linkedTo")
	public String getLinkedTo() {
		return linkedTo;
	}
	/**
	 * <b>Description:</b> Setter of linkedTo field
	 * 
	 * @param linkedTo
	 */
	public void setLinkedTo(String linkedTo) {
		this.linkedTo = linkedTo;
	}
	/**
	 * <b>Description:</b> Getter of marker field
	 * 
	 * @return marker
	 */
	@XmlElement(name="marker")
	public Marker getMarker() {
		return marker;
	}
	/**
	 * <b>Description:</b> Setter of marker field
	 * 
	 * @param marker
	 */
	public void setMarker(Marker marker) {
		this.marker = marker;
	}
	/**
	 * <b>Description:</b> Getter of minPointLength field
	 * 
	 * @return minPointLength
	 */
	@XmlAttribute(name="minPointLength")
	public Long getMinPointLength() {
		return minPointLength;
	}
	/**
	 * <b>Description:</b> Setter of minPointLength field
	 * 
	 * @param minPointLength
	 */
	public void setMinPointLength(Long minPointLength) {
		this.minPointLength = minPointLength;
	}
	/**
	 * <b>Description:</b> Getter of point field
	 * 
	 * @return point
	 */
	@XmlElement(name="point")
	public Point getPoint() {
		return point;
	}
	/**
	 * <b>Description:</b> Setter of point field
	 * 
	 * @param point
	 */
	public void setPoint(Point point) {
		this.point = point;
	}
	/**
	 * <b>Description:</b> Getter of pointInterval field
	 * 
	 * @return pointInterval
	 */
	@XmlAttribute(name="pointInterval")
	public Long getPointInterval() {
		return pointInterval;
	}
	/**
	 * <b>Description:</b> Setter of pointInterval field
	 * 
	 * @param pointInterval
	 */
	public void setPointInterval(Long pointInterval) {
		this.pointInterval = pointInterval;
	}
	/**
	 * <b>Description:</b> Getter of pointPadding field
	 * 
	 * @return pointPadding
	 */
	@XmlAttribute(name="pointPadding")
	public Double getPointPadding() {
		return pointPadding;
	}
	/**
	 * <b>Description:</b> Setter of pointPadding field
	 * 
	 * @param pointPadding
	 */
	public void setPointPadding(Double pointPadding) {
		this.pointPadding = pointPadding;
	}
	/**
	 * <b>Description:</b> Getter of pointPlacement field
	 * 
	 * @return pointPlacement
	 */
	@XmlAttribute(name="pointPlacement")
	public String getPointPlacement() {
		return pointPlacement;
	}
	/**
	 * <b>Description:</b> Setter of pointPlacement field
	 * 
	 * @param pointPlacement
	 */
	public void setPointPlacement(String pointPlacement) {
		this.pointPlacement = pointPlacement;
	}
	/**
	 * <b>Description:</b> Getter of pointRange field
	 * 
	 * @return pointRange
	 */
	@XmlAttribute(name="pointRange")
	public Long getPointRange() {
		return pointRange;
	}
	/**
	 * <b>Description:</b> Setter of pointRange field
	 * 
	 * @param pointRange
	 */
	public void setPointRange(Long pointRange) {
		this.pointRange = pointRange;
	}
	/**
	 * <b>Description:</b> Getter of pointStart field
	 * 
	 * @return pointStart
	 */
	@XmlAttribute(name="pointStart")
	public Double getPointStart() {
		return pointStart;
	}
	/**
	 * <b>Description:</b> Setter of pointStart field
	 * 
	 * @param pointStart
	 */
	public void setPointStart(Double pointStart) {
		this.pointStart = pointStart;
	}
	/**
	 * <b>Description:</b> Getter of pointWidth field
	 * 
	 * @return pointWidth
	 */
	@XmlAttribute(name="pointWidth")
	public Long getPointWidth() {
		return pointWidth;
	}
	/**
	 * <b>Description:</b> Setter of pointWidth field
	 * 
	 * @param pointWidth
	 */
	public void setPointWidth(Long pointWidth) {
		this.pointWidth = pointWidth;
	}
	/**
	 * <b>Description:</b> Getter of selected field
	 * 
	 * @return selected
	 */
	@XmlAttribute(name="selected")
	public Boolean getSelected() {
		return selected;
	}
	/**
	 * <b>Description:</b> Setter of selected field
	 * 
	 * @param selected
	 */
	public void setSelected(Boolean selected) {
		this.selected = selected;
	}
	/**
	 * <b>Description:</b> Getter of shadow field
	 * 
	 * @return shadow
	 */
	@XmlAttribute(name="shadow")
	public Boolean getShadow() {
		return shadow;
	}
	/**
	 * <b>Description:</b> Setter of shadow field
	 * 
	 * @param shadow
	 */
	public void setShadow(Boolean shadow) {
		this.shadow = shadow;
	}
	/**
	 * <b>Description:</b> Getter of showCheckbox field
	 * 
	 * @return showCheckbox
	 */
	@XmlAttribute(name="showCheckbox")
	public Boolean getShowCheckbox() {
		return showCheckbox;
	}
	/**
	 * <b>Description:</b> Setter of showCheckbox field
	 * 
	 * @param showCheckbox
	 */
	public void setShowCheckbox(Boolean showCheckbox) {
		this.showCheckbox = showCheckbox;
	}
	/**
	 * <b>Description:</b> Getter of showInLegend field
	 * 
	 * @return showInLegend
	 */
	@XmlAttribute(name="showInLegend")
	public Boolean getShowInLegend() {
		return showInLegend;
	}
	/**
	 * <b>Description:</b> Setter of showInLegend field
	 * 
	 * @param showInLegend
	 */
	public void setShowInLegend(Boolean showInLegend) {
		this.showInLegend = showInLegend;
	}
	/**
	 * <b>Description:</b> Getter of states field
	 * 
	 * @return states
	 */
	@XmlElement(name="states")
	public States getStates() {
		return states;
	}
	/**
	 * <b>Description:</b> Setter of states field
	 * 
	 * @param states
	 */
	public void setStates(States states) {
		this.states = states;
	}
	/**
	 * <b>Description:</b> Getter of stickyTracking field
	 * 
	 * @return stickyTracking
	 */
	@XmlAttribute(name="stickyTracking")
	public Boolean getStickyTracking() {
		return stickyTracking;
	}
	/**
	 * <b>Description:</b> Setter of stickyTracking field
	 * 
	 * @param stickyTracking
	 */
	public void setStickyTracking(Boolean stickyTracking) {
		this.stickyTracking = stickyTracking;
	}
	/**
	 * <b>Description:</b> Getter of tooltip field
	 * 
	 * @return tooltip
	 */
	@XmlElement(name="tooltip")
	public Tooltip getTooltip() {
		return tooltip;
	}
	/**
	 * <b>Description:</b> Setter of tooltip field
	 * 
	 * @param tooltip
	 */
	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
	}
	/**
	 * <b>Description:</b> Getter of turboThreshold field
	 * 
	 * @return turboThreshold
	 */
	@XmlAttribute(name="turboThreshold")
	public Long getTurboThreshold() {
		return turboThreshold;
	}
	/**
	 * <b>Description:</b> Setter of turboThreshold field
	 * 
	 * @param turboThreshold
	 */
	public void setTurboThreshold(Long turboThreshold) {
		this.turboThreshold = turboThreshold;
	}
	/**
	 * <b>Description:</b> Getter of visible field
	 * 
	 * @return visible
	 */
	@XmlAttribute(name="visible")
	public Boolean getVisible() {
		return visible;
	}
	/**
	 * <b>Description:</b> Setter of visible field
	 * 
	 * @param visible
	 */
	public void setVisible(Boolean visible) {
		this.visible = visible;
	}
	/**
	 * <b>Description:</b> Getter of zIndex field
	 * 
	 * @return zIndex
	 */
	@XmlAttribute(name="zIndex")
	public Long getzIndex() {
		// Same rule as the axis accessors in Navigator: the lowercase z keeps the derived property
		// name as zIndex. A getZIndex accessor would derive a different name and change the JSON
		// key.
		return zIndex;
	}
	/**
	 * <b>Description:</b> Setter of zIndex field
	 * 
	 * @param zIndex
	 */
	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}
}

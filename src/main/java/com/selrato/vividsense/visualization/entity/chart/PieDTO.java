package com.selrato.vividsense.visualization.entity.chart;

import static org.codehaus.jackson.map.annotate.JsonSerialize.Inclusion.NON_NULL;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Options for a pie series, written as the XML root "pie" and as JSON. Because of NON_NULL, any
 * property left null is dropped from the JSON instead of being written as null.
 */
@XmlRootElement(name = "pie")
@JsonSerialize(include = NON_NULL)
public class PieDTO implements IServicePayload {

	/**
	 * Fixed version id; changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every option uses a wrapper type so that null means "not set": JAXB then leaves out the
	 * attribute or element, and Jackson leaves out the key. A primitive would always be written
	 * with its default value.
	 */
	private Boolean allowPointSelect;
	private Boolean animation;
	private String borderColor;
	private Long borderWidth;
	/**
	 * center, size and innerSize are strings, so the given text is passed through as is and never
	 * parsed as a number.
	 */
	private List<String> center;
	private List<String> colors;
	private String cursor;
	private DataLabels dataLabels;
	private Boolean enableMouseTracking;
	private Events events ;
	private String id;
	private Boolean ignoreHiddenPoint;
	private String innerSize;
	private String linkedTo;
	private Long minSize;
	private Point point ;
	private Boolean selected;
	private Boolean shadow;
	private Boolean showInLegend;
	private String size;
	private Long slicedOffset;
	/**
	 * startAngle and endAngle are Long and take whole numbers only; pointPadding is the one Double
	 * here and keeps fractions.
	 */
	private Long startAngle;
	private States states;
	private Boolean stickyTracking;
	private Tooltip tooltip;
	private Boolean visible;
	/**
	 * Keep the getter spelled getzIndex: Jackson derives the JSON key "zIndex" from it, while
	 * getZIndex would become "zindex". The XML name is fixed by the annotation either way.
	 */
	private Long zIndex;
	private Double pointPadding;
	private Long endAngle;
	
	

	/**
	 * @return the allowPointSelect
	 */
	@XmlAttribute(name = "allowPointSelect")
	public Boolean getAllowPointSelect() {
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
	 * @return the borderColor
	 */
	@XmlAttribute(name="borderColor")
	public String getBorderColor() {
		return borderColor;
	}

	/**
	 * @param borderColor the borderColor to set
	 */
	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	/**
	 * @return the borderWidth
	 */
	@XmlAttribute(name="borderWidth")
	public Long getBorderWidth() {
		return borderWidth;
	}

	/**
	 * @param borderWidth the borderWidth to set
	 */
	public void setBorderWidth(Long borderWidth) {
		this.borderWidth = borderWidth;
	}

	/**
	 * XML wraps the entries as <centers><center>…</center></centers>; JSON writes a flat array
	 * under "center". An empty list is still written as [] in JSON, since only null is dropped.
	 */
	@XmlElementWrapper(name = "centers")
	@XmlElement(name = "center")
	@JsonProperty("center")
	public List<String> getCenter() {
		return center;
	}

	public void setCenter(List<String> center) {
		this.center = center;
	}

	/**
	 * Same layout as center: <colors><color>…</color></colors> in XML, a plain string array in
	 * JSON, with list order kept in both.
	 */
	@XmlElementWrapper(name = "colors")
	@XmlElement(name = "color")
	public List<String> getColors() {
		return colors;
	}

	public void setColors(List<String> colors) {
		this.colors = colors;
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
	 * Nested option objects go out as child elements, not attributes, because a JAXB attribute can
	 * hold only a simple value.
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
	 * @return the ignoreHiddenPoint
	 */
	@XmlAttribute(name = "ignoreHiddenPoint")
	public Boolean getIgnoreHiddenPoint() {
		return ignoreHiddenPoint;
	}

	/**
	 * @param ignoreHiddenPoint
	 *            the ignoreHiddenPoint to set
	 */
	public void setIgnoreHiddenPoint(Boolean ignoreHiddenPoint) {
		this.ignoreHiddenPoint = ignoreHiddenPoint;
	}

	/**
	 * @return the innerSize
	 */
	@XmlAttribute(name = "innerSize")
	public String getInnerSize() {
		return innerSize;
	}

	/**
	 * @param innerSize
	 *            the innerSize to set
	 */
	public void setInnerSize(String innerSize) {
		this.innerSize = innerSize;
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
	 * @return the minSize
	 */
	@XmlAttribute(name = "minSize")
	public Long getMinSize() {
		return minSize;
	}

	/**
	 * @param minSize
	 *            the minSize to set
	 */
	public void setMinSize(Long minSize) {
		this.minSize = minSize;
	}

	@XmlElement(name = "point")
	public Point getPoint() {
		return point;
	}

	public void setPoint(Point point) {
		this.point = point;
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
	 * @return the size
	 */
	@XmlAttribute(name = "size")
	public String getSize() {
		return size;
	}

	/**
	 * @param size
	 *            the size to set
	 */
	public void setSize(String size) {
		this.size = size;
	}

	@XmlAttribute(name = "slicedOffset")
	public Long getSlicedOffset() {
		return slicedOffset;
	}

	public void setSlicedOffset(Long slicedOffset) {
		this.slicedOffset = slicedOffset;
	}

	/**
	 * @return the startAngle
	 */
	@XmlAttribute(name = "startAngle")
	public Long getStartAngle() {
		return startAngle;
	}

	/**
	 * @param startAngle
	 *            the startAngle to set
	 */
	public void setStartAngle(Long startAngle) {
		this.startAngle = startAngle;
	}

	@XmlElement(name = "states")
	public States getStates() {
		return states;
	}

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

	@XmlElement(name = "tooltip")
	public Tooltip getTooltip() {
		return tooltip;
	}

	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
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
	 * @return the pointPadding
	 */
	@XmlAttribute(name = "pointPadding")
	public Double getPointPadding() {
		return pointPadding;
	}

	/**
	 * @param pointPadding
	 *            the pointPadding to set
	 */
	public void setPointPadding(Double pointPadding) {
		this.pointPadding = pointPadding;
	}

	/**
	 * @return the endAngle
	 */
	@XmlAttribute(name = "endAngle")
	public Long getEndAngle() {
		return endAngle;
	}

	/**
	 * @param endAngle
	 *            the endAngle to set
	 */
	public void setEndAngle(Long endAngle) {
		this.endAngle = endAngle;
	}

}

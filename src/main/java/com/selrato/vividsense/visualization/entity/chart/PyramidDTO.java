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
 * Options for a pyramid series, written as the XML root "pyramid" and as JSON. With NON_NULL, any
 * property left null is omitted from the JSON.
 */
@XmlRootElement(name = "pyramid")
@JsonSerialize(include = NON_NULL)
public class PyramidDTO implements IServicePayload {

	/**
	 * Fixed version id; changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Wrapper types let null mean "not set", so the attribute or element is left out of the XML
	 * and the key out of the JSON. A primitive field would always be written.
	 */
	private Boolean allowPointSelect;
	private String borderColor;
	private Long borderWidth;
	/**
	 * center, height and width are strings and pass through unparsed. borderWidth, depth, minSize
	 * and slicedOffset are Long and take whole numbers only.
	 */
	private List<String> center;
	private List<String> colors;
	private String cursor;
	private DataLabels dataLabels;
	private Long depth;
	private Boolean enableMouseTracking;
	private Events events;
	private String height;
	private Boolean ignoreHiddenPoint;
	private String linkedTo;
	private Long minSize;
	private Point point;
	private Boolean reversed;
	private Boolean selected;
	private Boolean shadow;
	private Boolean showInLegend;
	private Long slicedOffset;
	private States states;
	private Boolean stickyTracking;
	private Tooltip tooltip;
	private Boolean visible;
	private String width;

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
	 * @return the borderColor
	 */
	@XmlAttribute(name = "borderColor")
	public String getBorderColor() {
		return borderColor;
	}

	/**
	 * @param borderColor
	 *            the borderColor to set
	 */
	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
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
	 * XML nests the entries as <centers><center>…</center></centers>; JSON writes a flat "center"
	 * array. A non-null empty list still appears in the JSON as [].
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
	 * Colors follow the same pattern: <colors><color>…</color></colors> in XML and a plain array
	 * in JSON, both in list order.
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
	 * dataLabels, events, point, states and tooltip are objects, so they must be child elements,
	 * because JAXB allows only simple values in attributes.
	 */
	@XmlElement(name = "dataLabels")
	public DataLabels getDataLabels() {
		return dataLabels;
	}

	public void setDataLabels(DataLabels dataLabels) {
		this.dataLabels = dataLabels;
	}

	@XmlAttribute(name = "depth")
	public Long getDepth() {
		return depth;
	}

	public void setDepth(Long depth) {
		this.depth = depth;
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
	 * @return the height
	 */
	@XmlAttribute(name = "height")
	public String getHeight() {
		return height;
	}

	/**
	 * @param height
	 *            the height to set
	 */
	public void setHeight(String height) {
		this.height = height;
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
	 * @return the reversed
	 */
	@XmlAttribute(name = "reversed")
	public Boolean getReversed() {
		return reversed;
	}

	/**
	 * @param reversed
	 *            the reversed to set
	 */
	public void setReversed(Boolean reversed) {
		this.reversed = reversed;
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

	@XmlAttribute(name = "slicedOffset")
	public Long getSlicedOffset() {
		return slicedOffset;
	}

	public void setSlicedOffset(Long slicedOffset) {
		this.slicedOffset = slicedOffset;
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
	 * @return the width
	 */
	@XmlAttribute(name = "width")
	public String getWidth() {
		return width;
	}

	/**
	 * @param width
	 *            the width to set
	 */
	public void setWidth(String width) {
		this.width = width;
	}

}

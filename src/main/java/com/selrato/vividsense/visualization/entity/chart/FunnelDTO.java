package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * If non numeric data points are present they are rendered to ten percent each
 * in the order defined even though first point may have some other value. The
 * negative values are rendered as ten percent as well and the funnel rendering
 * may then get out of order. Only visible data points are counted towards
 * minimum of two and maximum of ten. All the options available for Pie Charts
 * are applicable, but the series type option should be funnel. A size of 100
 * percent means it will have the full plot height, though it may take more room
 * horizontally as it tapers.
 */

@XmlRootElement(name = "funnel")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class FunnelDTO implements IServicePayload {

	/**
	 * Options use wrapper types such as Boolean, Long and String. Under NON_NULL an option that
	 * was never set is left out, so the chart's own default applies.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Allow this series' points to be selected by clicking on the markers, bars
	 * or pie slices.
	 */
	private Boolean allowPointSelect;
	/**
	 * The color of the pie's border.
	 */
	private String borderColor;
	/**
	 * The width of the border surrounding each slice. Defaults to 1 in Gecko
	 * browsers and 0 in WebKit. To remove the border, set it to 0.
	 */
	private Long borderWidth;
	/**
	 * The center of the pie chart relative to the plot area. Can be percentages
	 * or pixel values.
	 */
	private List<String> center;
	/**
	 * A series specific or series type specific color set to use instead of the
	 * global colors.
	 */
	private List<String> colors;
	/**
	 * Set the cursor to "pointer" if the series is clickable.
	 */
	private String cursor;

	/**
	 * Nested option objects like this one are written as child XML elements. Plain values are
	 * written as attributes.
	 */
	private DataLabels dataLabels;
	/**
	 * The thickness of a 3D pie.
	 */
	private Long depth;
	/**
	 * Disable or enable the mouse tracking.
	 */
	private Boolean enableMouseTracking;

	/**
	 * Handlers are shared with the other chart types through Events. A null here writes no events
	 * block at all.
	 */
	private Events events;
	/**
	 * The height of the funnel or pyramid. If it is a number it defines the
	 * pixel height, if it is a percentage string it is the percentage of the
	 * plot area height.
	 */
	private String height;
	/**
	 * Enable or disable if hidden points should be ignored.
	 */
	private Boolean ignoreHiddenPoint;
	/**
	 * The id of another series to link to. Additionally, the value can be ":
	 * previous" to link to the previous series. When two series are linked
	 * only the first series appears in the chart legend. Point options can be
	 * given to both series, and point.mousOver etc events are captured by both,
	 * but the tooltips and point selections are merged for the linked series.
	 */
	private String linkedTo;

	/**
	 * Kept as a Long, so only whole numbers can be expressed. A null is omitted.
	 */
	private Long minSize;
	/**
	 * The height of the funnel's neck, the portion below the Y axis.
	 */
	private String neckHeight;
	/**
	 * The width of the funnels neck, the portion below the Y axis.
	 */
	private String neckWidth;

	/**
	 * Per-point options, written as a child element.
	 */
	private Point point;
	/**
	 * Reversed Whether to invert the funnel or pyramid vertically.
	 */
	private Boolean reversed;

	/**
	 * If true, all points are selected by default.
	 */
	private Boolean selected;

	/**
	 * Only on or off can be expressed here, because the type is Boolean rather than an options
	 * object.
	 */
	private Boolean shadow;

	private Boolean showInLegend;

	/**
	 * Whole numbers only. A null lets the chart decide the offset.
	 */
	private Long slicedOffset;

	private States states;

	private Boolean stickyTracking;

	private Tooltip tooltip;

	private Boolean visible;

	/**
	 * Kept as a String, like height, so either a pixel number or a percentage such as "50%" can be
	 * passed through unchanged.
	 */
	private String width;

	@XmlAttribute(name = "allowPointSelect")
	public Boolean getAllowPointSelect() {
		return allowPointSelect;
	}

	public void setAllowPointSelect(Boolean allowPointSelect) {
		this.allowPointSelect = allowPointSelect;
	}

	@XmlAttribute(name = "borderColor")
	public String getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	@XmlAttribute(name = "borderWidth")
	public Long getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(Long borderWidth) {
		this.borderWidth = borderWidth;
	}

	/**
	 * XML wraps each entry in a centers element. For example, ["50%","50%"] becomes
	 * <centers><center>50%</center><center>50%</center></centers>, while JSON keeps the key
	 * center.
	 */
	@JsonProperty("center")
	@XmlElementWrapper(name = "centers")
	@XmlElement(name = "center")
	public List<String> getCenter() {
		return center;
	}

	public void setCenter(List<String> center) {
		this.center = center;
	}

	/**
	 * Each colour becomes a color element inside a colors wrapper. An empty list still writes the
	 * wrapper, and a null list is omitted.
	 */
	@XmlElementWrapper(name = "colors")
	@XmlElement(name = "color")
	public List<String> getColors() {
		return colors;
	}

	public void setColors(List<String> colors) {
		this.colors = colors;
	}

	@XmlAttribute(name = "cursor")
	public String getCursor() {
		return cursor;
	}

	public void setCursor(String cursor) {
		this.cursor = cursor;
	}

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
	 * Written as text, so "80%" and "300" both travel as strings.
	 */
	@XmlAttribute(name = "height")
	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	@XmlAttribute(name = "ignoreHiddenPoint")
	public Boolean getIgnoreHiddenPoint() {
		return ignoreHiddenPoint;
	}

	public void setIgnoreHiddenPoint(Boolean ignoreHiddenPoint) {
		this.ignoreHiddenPoint = ignoreHiddenPoint;
	}

	@XmlAttribute(name = "linkedTo")
	public String getLinkedTo() {
		return linkedTo;
	}

	public void setLinkedTo(String linkedTo) {
		this.linkedTo = linkedTo;
	}

	@XmlAttribute(name = "minSize")
	public Long getMinSize() {
		return minSize;
	}

	public void setMinSize(Long minSize) {
		this.minSize = minSize;
	}

	@XmlAttribute(name = "neckHeight")
	public String getNeckHeight() {
		return neckHeight;
	}

	public void setNeckHeight(String neckHeight) {
		this.neckHeight = neckHeight;
	}

	@XmlAttribute(name = "neckWidth")
	public String getNeckWidth() {
		return neckWidth;
	}

	public void setNeckWidth(String neckWidth) {
		this.neckWidth = neckWidth;
	}

	@XmlElement(name = "point")
	public Point getPoint() {
		return point;
	}

	public void setPoint(Point point) {
		this.point = point;
	}

	@XmlAttribute(name = "reversed")
	public Boolean getReversed() {
		return reversed;
	}

	public void setReversed(Boolean reversed) {
		this.reversed = reversed;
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

	@XmlAttribute(name = "showInLegend")
	public Boolean getShowInLegend() {
		return showInLegend;
	}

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

	@XmlAttribute(name = "width")
	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}

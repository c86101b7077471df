/*
 * Carries the options of a gauge series, serialized by JAXB under the root "gauge" and by Jackson
 * to JSON. Scalar options (Boolean, Long, String) become attributes of the gauge element, and
 * nested option objects (DataLabels, Dial, Events, Pivot, Point, States, Tooltip) become child
 * elements. Every field is a reference type, so null means "not set". NON_NULL then drops it from
 * JSON, and JAXB writes no attribute for a null value. The bean holds no logic: setters store
 * values as given and getters return them, with no defaults or checks.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * This is to specify the gauge object in highcharts. Attribute name as gauge.
 */

@XmlRootElement(name = "gauge")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GaugeDTO implements IServicePayload {

	private static final long serialVersionUID = 1L;

	/**
	 * Boolean and Long wrappers are used instead of primitives so that null can mean unset. A
	 * primitive would always be written, with false or 0, even when the caller never set it.
	 */
	private Boolean animation;

	/**
	 * color
	 */
	private String color;
	/**
	 * Set the cursor to "pointer" if the series is clickable.
	 */
	private String cursor;

	/**
	 * Nested objects are written as child elements, not attributes. Each one applies its own
	 * annotations when serialized.
	 */
	private DataLabels dataLabels;

	private Dial dial;
	/**
	 * Disable or enable the mouse tracking.
	 */
	private Boolean enableMouseTracking;

	/**
	 * This reuses the Events bean, whose own NON_NULL rule also drops unset handlers inside the
	 * nested events object.
	 */
	private Events events;
	/**
	 * Link to another series.
	 */
	private String linkedTo;
	/**
	 * Negative Color link for series.
	 */
	private String negativeColor;
	/**
	 * Overshoot value.
	 */
	private Long overshoot;

	private Pivot pivot;

	private Point point;

	private Boolean selected;

	private Boolean showCheckbox;

	private Boolean showInLegend;

	private States states;
	/**
	 * sticky tooltip.
	 */
	private Boolean stickyTracking;

	/**
	 * Stored as Long, so only whole-number thresholds can be carried.
	 */
	private Long threshold;

	private Tooltip tooltip;

	private Boolean visible;

	/**
	 * If true gauge is wrapped.
	 */
	private Boolean wrap;

	/**
	 * JAXB binds the property through this getter and setAnimation. A null value produces no
	 * animation attribute in the XML.
	 */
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

	/**
	 * @param color
	 *            the color to set
	 */
	public void setColor(String color) {
		this.color = color;
	}

	@XmlAttribute(name = "cursor")
	public String getCursor() {
		return cursor;
	}

	public void setCursor(String cursor) {
		this.cursor = cursor;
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
	 * @return the dial
	 */
	@XmlElement(name = "dial")
	public Dial getDial() {
		return dial;
	}

	/**
	 * @param dial
	 *            the dial to set
	 */
	public void setDial(Dial dial) {
		this.dial = dial;
	}

	@XmlAttribute(name = "enableMouseTracking")
	public Boolean getEnableMouseTracking() {
		return enableMouseTracking;
	}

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

	@XmlAttribute(name = "negativeColor")
	public String getNegativeColor() {
		return negativeColor;
	}

	public void setNegativeColor(String negativeColor) {
		this.negativeColor = negativeColor;
	}

	/**
	 * As a Long, the value is written as a whole number. Null leaves the attribute out.
	 */
	@XmlAttribute(name = "overshoot")
	public Long getOvershoot() {
		return overshoot;
	}

	public void setOvershoot(Long overshoot) {
		this.overshoot = overshoot;
	}

	/**
	 * The pivot is a nested object, so it appears as a child element named pivot when set.
	 */
	@XmlElement(name = "pivot")
	public Pivot getPivot() {
		return pivot;
	}

	public void setPivot(Pivot pivot) {
		this.pivot = pivot;
	}

	@XmlElement(name = "point")
	public Point getPoint() {
		return point;
	}

	public void setPoint(Point point) {
		this.point = point;
	}

	@XmlAttribute(name = "selected")
	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	/**
	 * Like the other Boolean flags, this is tri-state. True and false are both written, and null
	 * omits the option entirely.
	 */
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

	@XmlAttribute(name = "threshold")
	public Long getThreshold() {
		return threshold;
	}

	public void setThreshold(Long threshold) {
		this.threshold = threshold;
	}

	/**
	 * When set, the tooltip is written as a child element.
	 */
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
	 * This is the last option. Null leaves it out of both the JSON and the XML attributes.
	 */
	@XmlAttribute(name = "wrap")
	public Boolean getWrap() {
		return wrap;
	}

	public void setWrap(Boolean wrap) {
		this.wrap = wrap;
	}

}

/*
 * Holds the label options for chart data points, written by JAXB as a dataLabels element and by
 * Jackson as a JSON object that leaves out null values. Most options are XML attributes; the
 * background color, formatter and style are child elements. The background color is the one option
 * serialized differently by format: XML always writes the full object, while JSON goes through
 * getBackgroundColorJson, which collapses it to its color value when one is set. Because enabled
 * starts as true, a fresh instance is not empty when serialized.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "dataLabels")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DataLabels implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private String align;
	// BackgroundColor has two data types, either color or object
	private BackgroundColor backgroundColor; 
	private String borderColor;
	private Long borderRadius;
	private Long borderWidth;
	private String color;
	private Boolean crop;
	private String connectorColor;
	private Long connectorPadding;
	private Long connectorWidth;
	private Long distance;
	/**
	 * Starts as true, so enabled="true" appears in output unless the caller sets false or null.
	 */
	private Boolean enabled = true;
	private String format;
	private String formatter;
	private Boolean inside;
	private Double padding;
	private Long rotation;
	private Boolean shadow;
	private Boolean softConnector;
	private Style style;
	private Boolean useHTML;
	private String verticalAlign;
	private Long x;
	private Long y;
	private Long zIndex;
	private String overflow;

	@XmlAttribute(name = "align")
	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	/**
	 * JsonIgnore keeps Jackson from writing the raw object here, so the JSON key backgroundColor
	 * comes only from getBackgroundColorJson; without it, both getters would map to the same key.
	 */
	@XmlElement(name = "backgroundColor")
	@JsonIgnore
	public BackgroundColor getBackgroundColor() {
		return backgroundColor;
	}
	
	/**
	 * Returns the color value itself when the object has one, and otherwise the object as is. A
	 * color of #FFFFFF gives "backgroundColor":"#FFFFFF", an object whose color is null is written
	 * as a nested object, and a null field returns null, which NON_NULL leaves out.
	 */
	@JsonProperty("backgroundColor")
	public Object getBackgroundColorJson() {
		if(getBackgroundColor() != null && getBackgroundColor().getColor() != null) {
			return getBackgroundColor().getColor();
		} else {
			return getBackgroundColor();
		}
	}

	/**
	 * Only the object form can be set; the collapse to a plain color happens solely when JSON is
	 * written.
	 */
	public void setBackgroundColor(BackgroundColor backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	@XmlAttribute(name = "borderColor")
	public String getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	@XmlAttribute(name = "borderRadius")
	public Long getBorderRadius() {
		return borderRadius;
	}

	public void setBorderRadius(Long borderRadius) {
		this.borderRadius = borderRadius;
	}

	@XmlAttribute(name = "borderWidth")
	public Long getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(Long borderWidth) {
		this.borderWidth = borderWidth;
	}

	@XmlAttribute(name = "color")
	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	@XmlAttribute(name = "crop")
	public Boolean getCrop() {
		return crop;
	}

	public void setCrop(Boolean crop) {
		this.crop = crop;
	}

	@XmlAttribute(name = "connectorColor")
	public String getConnectorColor() {
		return connectorColor;
	}

	public void setConnectorColor(String connectorColor) {
		this.connectorColor = connectorColor;
	}

	@XmlAttribute(name = "connectorPadding")
	public Long getConnectorPadding() {
		return connectorPadding;
	}

	public void setConnectorPadding(Long connectorPadding) {
		this.connectorPadding = connectorPadding;
	}

	@XmlAttribute(name = "connectorWidth")
	public Long getConnectorWidth() {
		return connectorWidth;
	}

	public void setConnectorWidth(Long connectorWidth) {
		this.connectorWidth = connectorWidth;
	}

	@XmlAttribute(name = "distance")
	public Long getDistance() {
		return distance;
	}

	public void setDistance(Long distance) {
		this.distance = distance;
	}

	@XmlAttribute(name = "enabled")
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	@XmlAttribute(name = "format")
	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	/**
	 * Written as the text of a child element, unlike the neighbouring string options, which are
	 * attributes.
	 */
	@XmlElement(name = "formatter")
	public String getFormatter() {
		return formatter;
	}

	public void setFormatter(String formatter) {
		this.formatter = formatter;
	}

	@XmlAttribute(name = "inside")
	public Boolean getInside() {
		return inside;
	}

	public void setInside(Boolean inside) {
		this.inside = inside;
	}

	@XmlAttribute(name = "padding")
	public Double getPadding() {
		return padding;
	}

	public void setPadding(Double padding) {
		this.padding = padding;
	}

	@XmlAttribute(name = "rotation")
	public Long getRotation() {
		return rotation;
	}

	public void setRotation(Long rotation) {
		this.rotation = rotation;
	}

	@XmlAttribute(name = "shadow")
	public Boolean getShadow() {
		return shadow;
	}

	public void setShadow(Boolean shadow) {
		this.shadow = shadow;
	}

	@XmlAttribute(name = "softConnector")
	public Boolean getSoftConnector() {
		return softConnector;
	}

	public void setSoftConnector(Boolean softConnector) {
		this.softConnector = softConnector;
	}

	/**
	 * Style is a nested object, so it becomes a child element and is omitted when null.
	 */
	@XmlElement(name = "style")
	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	@XmlAttribute(name = "useHTML")
	public Boolean isUseHTML() {
		return useHTML;
	}

	public void setUseHTML(Boolean useHTML) {
		this.useHTML = useHTML;
	}

	@XmlAttribute(name = "verticalAlign")
	public String getVerticalAlign() {
		return verticalAlign;
	}

	public void setVerticalAlign(String verticalAlign) {
		this.verticalAlign = verticalAlign;
	}

	/**
	 * Offsets are Long, so only whole numbers fit; an x of 5 is written as x="5" in XML and as 5
	 * in JSON, while padding above is a Double and takes fractions.
	 */
	@XmlAttribute(name = "x")
	public Long getX() {
		return x;
	}

	public void setX(Long x) {
		this.x = x;
	}

	@XmlAttribute(name = "y")
	public Long getY() {
		return y;
	}

	public void setY(Long y) {
		this.y = y;
	}

	/**
	 * Same lower-case z spelling as in the series options, so Jackson keeps the JSON key as zIndex
	 * rather than lower-casing it to zindex.
	 */
	@XmlAttribute(name = "zIndex")
	public Long getzIndex() {
		return zIndex;
	}

	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}
	
	@XmlAttribute(name = "overflow")
	public String getOverflow() {
		return overflow;
	}

	public void setOverflow(String overflow) {
		this.overflow = overflow;
	}

}

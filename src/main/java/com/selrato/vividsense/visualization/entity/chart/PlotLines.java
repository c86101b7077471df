/*
 * Binds one axis plot line from the value, color and width attributes of a plotLine element. Each
 * is copied unchanged, and a missing attribute stays null and is left out of the JSON.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One line across an axis at a value.
 */
@XmlRootElement(name = "plotLine")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PlotLines implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * Double, so value="2.5" keeps its fraction, while width is a whole number in a Long.
	 */
	private Double value;
	private String color;
	private Long width;

	@XmlAttribute(name = "value")
	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	@XmlAttribute(name = "color")
	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	@XmlAttribute(name = "width")
	public Long getWidth() {
		return width;
	}

	public void setWidth(Long width) {
		this.width = width;
	}
}

package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One tooltip crosshair (the first entry is for the x axis, the second for the y axis).
 */
@XmlRootElement(name = "crosshair")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Crosshair implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private String color;
	private Long width;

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

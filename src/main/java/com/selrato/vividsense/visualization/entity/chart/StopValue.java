package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One colour stop of a gradient: a position between 0 and 1 and the colour at that position.
 * Owners write it to JSON as a [gradientPosition, color] pair.
 */
@XmlRootElement(name = "stop")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class StopValue implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private Double gradientPosition;
	private String color;

	@XmlAttribute(name = "gradientPosition", required = true)
	public Double getGradientPosition() {
		return gradientPosition;
	}

	public void setGradientPosition(Double gradientPosition) {
		this.gradientPosition = gradientPosition;
	}

	@XmlAttribute(name = "color", required = true)
	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}

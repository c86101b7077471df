/*
 * Binds one axis plot band from the from, to and color attributes of a plotBand element. Values go
 * to the JSON unchanged, and unset ones are omitted.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One coloured band across an axis, from one value to another.
 */
@XmlRootElement(name = "plotBand")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PlotBands implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * Parsed as doubles, so from="10" to="20.5" keeps the fraction. No order between the two is
	 * enforced here.
	 */
	private Double from;
	private Double to;
	private String color;

	@XmlAttribute(name = "from")
	public Double getFrom() {
		return from;
	}

	public void setFrom(Double from) {
		this.from = from;
	}

	@XmlAttribute(name = "to")
	public Double getTo() {
		return to;
	}

	public void setTo(Double to) {
		this.to = to;
	}

	@XmlAttribute(name = "color")
	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}

/*
 * Describes one data class as four optional attributes, from, to, color and name, each left out of
 * the JSON when null.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One class of a colour axis that uses data classes: values from..to get the colour and name.
 */
@XmlRootElement(name = "dataClass")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DataClass implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed so either bound can stay unset: from=100 with no to yields JSON holding from but no
	 * to.
	 */
	private Double from;
	private Double to;
	private String color;
	private String name;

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

	@XmlAttribute(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One attribute of a server-side tooltip formatter. The list of them is written as JSON into
 * the generated formatter function for the client.
 */
@XmlRootElement(name = "attribute")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Attribute implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private String name;
	private String value;

	@XmlAttribute(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "value")
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}

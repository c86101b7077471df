/*
 * Carries a list of Attribute entries and a formatter string as a payload that JAXB writes under a
 * "server" root and Jackson writes as JSON, leaving out any field that is null.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.annotate.JsonSerialize.Inclusion;

@XmlRootElement(name = "server")
@JsonSerialize(include=Inclusion.NON_NULL)
public class Server implements IServicePayload {
	private static final long serialVersionUID = 1L;

	private List<Attribute> attribute;
	
	private String formatter;

	/**
	 * Each list entry is written as its own repeated "attribute" element, with no wrapping element
	 * around the group.
	 */
	@XmlElement(name = "attribute")
	public List<Attribute> getAttribute() {
		return attribute;
	}

	public void setAttribute(List<Attribute> attribute) {
		this.attribute = attribute;
	}

	public String getFormatter() {
		return formatter;
	}

	public void setFormatter(String formatter) {
		this.formatter = formatter;
	}
	
	
}

package com.selrato.vividsense.visualization.entity.rules;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A service handed to the rules as context: "datasources", "analyses" or "mailSender" (any letter
 * case).
 */
@XmlRootElement(name = "service")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Service implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String name;

	@XmlAttribute(name = "name", required = true)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

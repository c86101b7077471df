package com.selrato.vividsense.visualization.entity.rules;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.data.AnalysisOptions;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The rules of a widget, run by a rule engine connector after the widget is built. The rule text
 * is the "value" element (usually in CDATA); the services and then the widget are its context.
 */
@XmlRootElement(name = "rules")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Rules implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String id;
	private String connector;
	private String value;
	private List<Service> services;
	private List<AnalysisOptions> options;

	@XmlAttribute(name = "id")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@XmlAttribute(name = "connector", required = true)
	public String getConnector() {
		return connector;
	}

	public void setConnector(String connector) {
		this.connector = connector;
	}

	@XmlElement(name = "value", required = true)
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@XmlElementWrapper(name = "services")
	@XmlElement(name = "service")
	public List<Service> getServices() {
		return services;
	}

	public void setServices(List<Service> services) {
		this.services = services;
	}

	@XmlElementWrapper(name = "options")
	@XmlElement(name = "option")
	public List<AnalysisOptions> getOptions() {
		return options;
	}

	public void setOptions(List<AnalysisOptions> options) {
		this.options = options;
	}
}

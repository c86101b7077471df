package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A name/value option of an analysis or a rule. For an analysis, a value starting with ":" names
 * a request parameter whose values are used instead.
 */
@XmlRootElement(name = "option")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AnalysisOptions implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String name;
	private String value;

	@XmlAttribute(name = "name", required = true)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "value", required = true)
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "AnalysisOptions [name=" + name + ", value=" + value + "]";
	}
}

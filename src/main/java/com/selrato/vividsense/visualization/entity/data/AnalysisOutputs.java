package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Keeps one output column of an analysis: name is the column the analysis connector returns,
 * value the name it gets in the result. Columns not listed are dropped when outputs are given.
 */
@XmlRootElement(name = "output")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AnalysisOutputs implements IServicePayload {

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
		return "AnalysisOutputs [name=" + name + ", value=" + value + "]";
	}
}

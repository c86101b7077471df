package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * An analysis run through an analysis connector on columns of datasources (or of earlier
 * analyses) of the same data section.
 */
@XmlRootElement(name = "analysis")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Analysis implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String name;
	private String connector;
	private String condition;
	private List<AnalysisInputs> inputs;
	private List<AnalysisOptions> options;
	private List<AnalysisOutputs> outputs;
	/**
	 * Any other child element, kept as its DOM element. DashboardService replaces it with an
	 * object of the custom tag class configured for the connector before the dashboard is cached.
	 */
	private Object customOption;

	@XmlAttribute(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "connector", required = true)
	public String getConnector() {
		return connector;
	}

	public void setConnector(String connector) {
		this.connector = connector;
	}

	@XmlAttribute(name = "condition")
	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	@XmlElementWrapper(name = "inputs")
	@XmlElement(name = "input")
	public List<AnalysisInputs> getInputs() {
		return inputs;
	}

	public void setInputs(List<AnalysisInputs> inputs) {
		this.inputs = inputs;
	}

	@XmlElementWrapper(name = "options")
	@XmlElement(name = "option")
	public List<AnalysisOptions> getOptions() {
		return options;
	}

	public void setOptions(List<AnalysisOptions> options) {
		this.options = options;
	}

	@XmlElementWrapper(name = "outputs")
	@XmlElement(name = "output")
	public List<AnalysisOutputs> getOutputs() {
		return outputs;
	}

	public void setOutputs(List<AnalysisOutputs> outputs) {
		this.outputs = outputs;
	}

	@XmlAnyElement
	public Object getCustomOption() {
		return customOption;
	}

	public void setCustomOption(Object customOption) {
		this.customOption = customOption;
	}

	/**
	 * Part of the data cache key (see Data.toString).
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Analysis [name=").append(name);
		sb.append(", connector=").append(connector);
		sb.append(", condition=").append(condition);
		sb.append(", inputs=").append(inputs);
		sb.append(", options=").append(options);
		sb.append(", outputs=").append(outputs);
		sb.append(", customOption=").append(customOption);
		sb.append("]");
		return sb.toString();
	}
}

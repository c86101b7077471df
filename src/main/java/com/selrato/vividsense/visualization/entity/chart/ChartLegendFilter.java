/*
 * Carries a numeric legend flag and a list of legend strings as a payload that JAXB can write as
 * XML and Jackson can write as JSON, with null values left out.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "ChartLegendFilter")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ChartLegendFilter implements IServicePayload {

	private static final long serialVersionUID = 1L;

	public ChartLegendFilter() {

	}

	/**
	 * Wrapper type, so an unset flag stays null and is left out of both outputs.
	 */
	private Long legendFlag;

	private java.util.List<String> chartLegend;

	@XmlAttribute(name = "legendFlag")
	public Long getLegendFlag() {
		return legendFlag;
	}

	public void setLegendFlag(Long legendFlag) {
		this.legendFlag = legendFlag;
	}

	/**
	 * Without a wrapper annotation, each string is written as its own chartLegend element directly
	 * under the root, with no enclosing list element. The setter keeps the caller's list, not a
	 * copy.
	 */
	@XmlElement(name = "chartLegend")
	public java.util.List<String> getChartLegend() {
		return chartLegend;
	}

	public void setChartLegend(java.util.List<String> chartLegend) {
		this.chartLegend = chartLegend;
	}
}

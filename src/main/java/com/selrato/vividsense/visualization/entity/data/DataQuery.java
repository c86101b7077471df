package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The query text of a datasource or stream source, written as the text of a "query" element
 * (usually in CDATA). It is sent to the connector as it is, after trimming.
 */
@XmlRootElement(name = "query")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DataQuery implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String value;

	@XmlValue
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "DataQuery [value=" + value + "]";
	}
}

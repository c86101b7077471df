/*
 * Holds one name and value pair, read from the attributes of a queryOption element, with a
 * toString that prints both.
 */
package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A connector specific option of a query, e.g. fetchSize, url or a stream's timeColumn.
 */
@XmlRootElement(name = "queryOption")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class QueryOption implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * Only the name is marked required; a null value prints as null in toString and is left out of
	 * the JSON.
	 */
	private String value;

	@XmlAttribute(name = "name", required = true)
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

	@Override
	public String toString() {
		// This text ends up inside DataSource.toString and so inside the data cache key.
		return "QueryOption [name=" + name + ", value=" + value + "]";
	}
}

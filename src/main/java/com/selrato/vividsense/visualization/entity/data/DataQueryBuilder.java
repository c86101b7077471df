package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * An MVEL script, written as the text of a "builder" element, that returns the query text. It
 * sees the request parameters as "params". The id names the compiled script in the query
 * helpers' cache, together with the application, source and connector names.
 */
@XmlRootElement(name = "builder")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DataQueryBuilder implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String id;
	private String value;

	@XmlAttribute(name = "id")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@XmlValue
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "DataQueryBuilder [id=" + id + ", value=" + value + "]";
	}
}

package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A hint for one named parameter of a query: its type (boolean, float, integer, anything else is
 * a string), the value used when the request does not carry it, and whether the value is a
 * column name put into the query as it is.
 */
@XmlRootElement(name = "queryParam")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class QueryParam implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String name;
	private String type;
	private String defaultValue;
	/**
	 * Primitive: the query helpers pass isColumn() on as a boolean, and an absent attribute
	 * means false.
	 */
	private boolean column;

	@XmlAttribute(name = "name", required = true)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "type")
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@XmlAttribute(name = "defaultValue")
	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	@XmlAttribute(name = "column")
	public boolean isColumn() {
		return column;
	}

	public void setColumn(boolean column) {
		this.column = column;
	}

	@Override
	public String toString() {
		return "QueryParam [name=" + name + ", type=" + type + ", defaultValue=" + defaultValue
				+ ", column=" + column + "]";
	}
}

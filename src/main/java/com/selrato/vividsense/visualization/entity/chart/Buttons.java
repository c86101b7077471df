/*
 * Binds one range selector preset button from a button element's type, count and text attributes.
 * Unset attributes stay null and are left out of the JSON, because all three fields are object
 * types.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One preset button of the range selector, e.g. type="month" count="3" text="3m".
 */
@XmlRootElement(name = "button")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Buttons implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private String type;
	/**
	 * Parsed as a whole number, so count="3" gives 3L. Together with type it sets the span of the
	 * preset, as in the existing month example.
	 */
	private Long count;
	private String text;

	@XmlAttribute(name = "type")
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@XmlAttribute(name = "count")
	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	@XmlAttribute(name = "text")
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}

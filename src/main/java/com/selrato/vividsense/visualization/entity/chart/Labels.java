/*
 * Binds label options from the enabled and format attributes of a labels element. The same class
 * is used for an axis, a colour axis and a map, and unset attributes stay null and are omitted.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Label options of an axis, a colour axis or a map.
 */
@XmlRootElement(name = "labels")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Labels implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private Boolean enabled;
	/**
	 * Passed to the JSON as it is; nothing here parses or checks the format text.
	 */
	private String format;

	@XmlAttribute(name = "enabled")
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	@XmlAttribute(name = "format")
	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}

/*
 * Holds the selected state switch of a series, read from the enabled attribute of a select element
 * and written to JSON only when set.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Options for the selected state of a series.
 */
@XmlRootElement(name = "select")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Select implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed, so a missing attribute stays null and is left out rather than sent as false.
	 */
	private Boolean enabled;

	@XmlAttribute(name = "enabled")
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
}

/*
 * Carries one switch, read from the enabled attribute of a stackLabels element; null properties
 * are left out of the JSON.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Labels showing the total of each stack on a y axis.
 */
@XmlRootElement(name = "stackLabels")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class StackLabels implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed so an absent attribute stays null and is omitted from the JSON rather than sent as
	 * false.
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

/*
 * Holds the option shared by the navigation buttons, read from the enabled attribute of a
 * buttonOptions element and written to JSON only when set.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Options shared by the navigation buttons.
 */
@XmlRootElement(name = "buttonOptions")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ButtonOptions implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed, so an absent attribute stays null and is omitted rather than sent as false.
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

/*
 * Binds the credits label from the enabled, text and href attributes of a credits element. Each
 * one is copied unchanged into the JSON, and an attribute missing from the XML stays null and is
 * omitted.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Credits label of a chart, map or table.
 */
@XmlRootElement(name = "credits")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Credits implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed, so absence can be told apart from an explicit enabled="false"; only the latter
	 * reaches the JSON.
	 */
	private Boolean enabled;
	private String text;
	private String href;

	@XmlAttribute(name = "enabled")
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	@XmlAttribute(name = "text")
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@XmlAttribute(name = "href")
	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}
}

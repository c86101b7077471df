/*
 * Holds a text, an onclick string and a separator flag. Each is written as an attribute of
 * <menuItems> and as a JSON property whenever it is not null.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * POJO class for MenuItems of the charts
 * 
 */
@XmlRootElement(name = "menuItems")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class MenuItems implements IServicePayload {
	private static final long serialVersionUID = 1L;

	private String text;
	private String onclick;
	private Boolean separator;

	@XmlAttribute(name = "text")
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Stored and emitted as a plain string; nothing here checks or changes its content.
	 */
	@XmlAttribute(name = "onclick")
	public String getOnclick() {
		return onclick;
	}

	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}

	@XmlAttribute(name = "separator")
	public Boolean getSeparator() {
		return separator;
	}

	public void setSeparator(Boolean separator) {
		this.separator = separator;
	}
}

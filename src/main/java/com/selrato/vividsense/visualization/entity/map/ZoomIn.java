/*
 * Holds the label text and click handler of a zoomIn element as two string attributes, each left
 * out of the JSON when null.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The zoom-in button of the map navigation.
 */
@XmlRootElement(name = "zoomIn")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ZoomIn implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private String text;
	/**
	 * Script text kept as a plain string; this class neither parses nor runs it.
	 */
	private String onclick;

	@XmlAttribute(name = "text")
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@XmlAttribute(name = "onclick")
	public String getOnclick() {
		return onclick;
	}

	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}
}

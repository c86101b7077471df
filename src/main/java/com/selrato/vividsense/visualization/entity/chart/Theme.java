/*
 * Carries a fill and a stroke string, each read from the attribute of the same name on a theme
 * element; whichever is null is left out of the JSON.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * SVG attributes of a button.
 */
@XmlRootElement(name = "theme")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Theme implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * Kept as text and passed on as written; no colour format is checked here.
	 */
	private String fill;
	private String stroke;

	@XmlAttribute(name = "fill")
	public String getFill() {
		return fill;
	}

	public void setFill(String fill) {
		this.fill = fill;
	}

	@XmlAttribute(name = "stroke")
	public String getStroke() {
		return stroke;
	}

	public void setStroke(String stroke) {
		this.stroke = stroke;
	}
}

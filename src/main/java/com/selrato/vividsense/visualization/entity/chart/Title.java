package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Title text of a widget, a dashboard, a legend or an axis, written as <title text="..."/>.
 * SubTitle extends this class, so it must stay non-final. A null text is left out of the JSON.
 */
@XmlRootElement(name = "title")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Title implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private String text;

	@XmlAttribute(name = "text")
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}

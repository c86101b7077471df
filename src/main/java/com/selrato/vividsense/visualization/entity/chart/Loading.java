/*
 * Holds a chart's loading-indicator settings, mapped by JAXB to a <loading> element and by Jackson
 * to JSON with null properties left out. The two durations are XML attributes and the two nested
 * style objects are child elements. All four fields start as null.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * POJO class for Loading of the charts
 * 
 */
@XmlRootElement(name = "loading")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Loading implements IServicePayload {
	private static final long serialVersionUID = 1L;

	/**
	 * The durations are Long, so only whole numbers can be stored. Null is omitted from the
	 * output, while an explicit 0 is written.
	 */
	private Long hideDuration;
	private Long showDuration;
	private Style style;
	private LabelStyle labelStyle;

	@XmlAttribute(name = "hideDuration")
	public Long getHideDuration() {
		return hideDuration;
	}

	public void setHideDuration(Long hideDuration) {
		this.hideDuration = hideDuration;
	}

	@XmlAttribute(name = "showDuration")
	public Long getShowDuration() {
		return showDuration;
	}

	public void setShowDuration(Long showDuration) {
		this.showDuration = showDuration;
	}

	/**
	 * Style is shared with Legend and Navigation, so changing that type alters all three outputs.
	 */
	@XmlElement(name = "style")
	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	@XmlElement(name = "labelStyle")
	public LabelStyle getLabelStyle() {
		return labelStyle;
	}

	public void setLabelStyle(LabelStyle labelStyle) {
		this.labelStyle = labelStyle;
	}
}

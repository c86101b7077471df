package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Options for the navigator handles.
 */
@XmlRootElement(name = "handles")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Handles implements IServicePayload {

	private static final long serialVersionUID = 1L;

	/**
	 * The background color or gradient for the handles.
	 */
	private BackgroundColor backgroundColor;

	/**
	 * The border color of the handles.
	 */
	private String borderColor;

	/**
	 * @return the backgroundColor
	 */
	@JsonIgnore
	@XmlElement(name = "backgroundColor")
	public BackgroundColor getBackgroundColor() {
		// The XML carries the whole object as an element. JSON ignores this getter and uses
		// getBackgroundColorJson instead.
		return backgroundColor;
	}

	/**
	 * @return the plain color if one is set, otherwise the background color
	 *         object
	 */
	@JsonProperty("backgroundColor")
	public Object getBackgroundColorJson() {
		// A plain colour collapses to just its string. For example, color "#FFFFFF" is written as
		// "backgroundColor":"#FFFFFF". Otherwise the whole object is written. A null object yields
		// null, which NON_NULL omits.
		return ((this.backgroundColor != null && this.backgroundColor
				.getColor() != null) ? getBackgroundColor().getColor()
				: backgroundColor);
	}

	/**
	 * @param backgroundColor
	 *            the backgroundColor to set
	 */
	public void setBackgroundColor(BackgroundColor backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/**
	 * @return the borderColor
	 */
	@XmlAttribute(name = "borderColor")
	public String getBorderColor() {
		return borderColor;
	}

	/**
	 * @param borderColor
	 *            the borderColor to set
	 */
	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

}

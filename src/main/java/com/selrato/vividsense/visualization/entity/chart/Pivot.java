package com.selrato.vividsense.visualization.entity.chart;

import static org.codehaus.jackson.map.annotate.JsonSerialize.Inclusion.NON_NULL;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Written as the XML root "pivot"; null properties are left out of the JSON.
 */
@XmlRootElement(name = "pivot")
@JsonSerialize(include = NON_NULL)
public class Pivot implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private BackgroundColor backgroundColor;
	private String borderColor;
	private Long borderWidth;
	private Long radius;
	

	/**
	 * XML keeps the full backgroundColor element. JsonIgnore hides this getter, so the
	 * "backgroundColor" key comes only from getBackGroundColorJson.
	 */
	@XmlElement(name = "backgroundColor")
	@JsonIgnore
	public BackgroundColor getBackgroundColor() {
		return backgroundColor;
	}
	
	/**
	 * Returns Object because the value can be a string or an object. With no background set it
	 * returns null, and the key is omitted.
	 */
	@JsonProperty("backgroundColor")
	public Object getBackGroundColorJson() {
		// JSON gets the plain color when one is set, otherwise the whole background color object
		if ((getBackgroundColor() != null) && (getBackgroundColor().getColor() != null)) {
			return getBackgroundColor().getColor();
		} else {
			return getBackgroundColor();
		}
	}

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

	/**
	 * @return the borderWidth
	 */
	@XmlAttribute(name = "borderWidth")
	public Long getBorderWidth() {
		return borderWidth;
	}

	/**
	 * @param borderWidth
	 *            the borderWidth to set
	 */
	public void setBorderWidth(Long borderWidth) {
		this.borderWidth = borderWidth;
	}

	/**
	 * @return the radius
	 */
	@XmlAttribute(name = "radius")
	public Long getRadius() {
		return radius;
	}

	/**
	 * @param radius
	 *            the radius to set
	 */
	public void setRadius(Long radius) {
		this.radius = radius;
	}

}

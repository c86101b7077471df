package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * <li>Type: object</li>
 * 
 * <li>Description: Options for the button that resets a zoomed chart.</li>
 * 
 */
@XmlRootElement(name = "resetZoomButton")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ResetZoomButton implements IServicePayload {

	private static final long serialVersionUID = 1L;

	/**
	 * All three options start null and NON_NULL drops nulls, so a bare instance serializes to an
	 * empty JSON object.
	 */
	private Position position;

	/**
	 * Sent as given. Values other than plotBox and spacingBox are not rejected here.
	 */
	private String relativeTo;

	private Theme theme;

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: The position of the reset zoom button.</li>
	 * 
	 **/
	@XmlElement(name = "position")
	public Position getPosition() {
		return position;
	}

	public void setPosition(Position position) {
		this.position = position;
	}

	/**
	 * <li>Type: string</li>
	 * 
	 * <li>Description: What box the reset zoom button is aligned
	 * to. Possible values are 'plotBox' (aligns to the plot area) and
	 * 'spacingBox' (aligns to the total area of the chart minus space for
	 * exporting buttons, axis labels, title subtitle).</li>
	 * 
	 * <li>Default value: plotBox</li>
	 **/
	@XmlAttribute(name = "relativeTo")
	public String getRelativeTo() {
		return relativeTo;
	}

	public void setRelativeTo(String relativeTo) {
		this.relativeTo = relativeTo;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: A set of attributes to apply to the button.</li>
	 * 
	 **/
	@XmlElement(name = "theme")
	public Theme getTheme() {
		return theme;
	}

	public void setTheme(Theme theme) {
		this.theme = theme;
	}
}

/*
 * Describes a drill-up button as a position, a relativeTo string and a theme. Position and theme
 * map to child elements of "drillUpButton", and relativeTo maps to an attribute. Jackson omits
 * properties that are null, so unset parts do not appear in JSON output.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.Position;
import com.selrato.vividsense.visualization.entity.chart.Theme;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@XmlRootElement(name = "drillUpButton")
public class DrillUpButton implements IServicePayload {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "position")
	public Position getPosition() {
		return position;
	}

	public void setPosition(Position position) {
		this.position = position;
	}

	@XmlAttribute(name = "relativeTo")
	public String getRelativeTo() {
		return relativeTo;
	}

	public void setRelativeTo(String relativeTo) {
		this.relativeTo = relativeTo;
	}

	@XmlElement(name = "theme")
	public Theme getTheme() {
		return theme;
	}

	public void setTheme(Theme theme) {
		this.theme = theme;
	}

	private Position position;
	private String relativeTo;
	private Theme theme;

}

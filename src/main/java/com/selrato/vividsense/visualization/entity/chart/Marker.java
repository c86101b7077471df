/*
 * Binds marker options from the enabled, radius and symbol attributes of a marker element. Each
 * value is passed through unchanged, and an absent attribute stays null and is dropped from the
 * JSON by NON_NULL.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Point marker options of a series (also the grid marker of a map colour axis).
 */
@XmlRootElement(name = "marker")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Marker implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private Boolean enabled;
	/**
	 * Parsed as a whole number, so radius="4" gives 4L. A fractional value does not fit this Long
	 * type.
	 */
	private Long radius;
	private String symbol;

	@XmlAttribute(name = "enabled")
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	@XmlAttribute(name = "radius")
	public Long getRadius() {
		return radius;
	}

	public void setRadius(Long radius) {
		this.radius = radius;
	}

	@XmlAttribute(name = "symbol")
	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}
}

/*
 * Groups drilldown settings: styles for active axis labels and active data labels, an animation
 * flag, a nested drill-up button and a list of geo series. In XML the styles, the button and each
 * series become child elements, and animation becomes an attribute. Jackson skips null properties.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.Style;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@XmlRootElement(name = "drilldown")
public class Drilldown implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private Style activeAxisLabelStyle;
	private Style activeDataLabelStyle;
	/**
	 * A Boolean object rather than a primitive, so an unset flag stays null and is omitted from
	 * JSON instead of being written as false.
	 */
	private Boolean animation;
	private DrillUpButton drillUpButton;
	/**
	 * In XML the series are written as "series" elements inside one "seriesList" wrapper. In JSON
	 * the property is named "series" and holds a plain array with no wrapper.
	 */
	private java.util.List<GeoSeries> series;

	/**
	 * @return the activeAxisLabelStyle
	 */
	@XmlElement(name = "activeAxisLabelStyle")
	public Style getActiveAxisLabelStyle() {
		return activeAxisLabelStyle;
	}

	/**
	 * @param activeAxisLabelStyle
	 *            the activeAxisLabelStyle to set
	 */
	public void setActiveAxisLabelStyle(Style activeAxisLabelStyle) {
		this.activeAxisLabelStyle = activeAxisLabelStyle;
	}

	/**
	 * @return the activeDataLabelStyle
	 */
	@XmlElement(name = "activeDataLabelStyle")
	public Style getActiveDataLabelStyle() {
		return activeDataLabelStyle;
	}

	/**
	 * @param activeDataLabelStyle
	 *            the activeDataLabelStyle to set
	 */
	public void setActiveDataLabelStyle(Style activeDataLabelStyle) {
		this.activeDataLabelStyle = activeDataLabelStyle;
	}

	/**
	 * @return the animation
	 */
	@XmlAttribute(name = "animation")
	public Boolean getAnimation() {
		return animation;
	}

	/**
	 * @param animation
	 *            the animation to set
	 */
	public void setAnimation(Boolean animation) {
		this.animation = animation;
	}

	/**
	 * @return the drillUpButton
	 */
	@XmlElement(name = "drillUpButton")
	public DrillUpButton getDrillUpButton() {
		return drillUpButton;
	}

	/**
	 * @param drillUpButton
	 *            the drillUpButton to set
	 */
	public void setDrillUpButton(DrillUpButton drillUpButton) {
		this.drillUpButton = drillUpButton;
	}

	/**
	 * @return the series
	 */
	@XmlElementWrapper(name = "seriesList")
	@XmlElement(name = "series")
	@JsonProperty("series")
	public java.util.List<GeoSeries> getSeries() {
		return series;
	}

	/**
	 * @param series
	 *            the series to set
	 */
	public void setSeries(java.util.List<GeoSeries> series) {
		this.series = series;
	}

}

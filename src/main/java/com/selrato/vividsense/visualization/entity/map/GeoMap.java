/*
 * Top-level payload for one geographic map visualization. Callers fill it through setters, and it
 * is then written as XML with root element vsMap, or as JSON. It combines shared chart parts
 * (credits, labels, legend, loading, navigation, tooltip, axes) with map-specific ones (GeoChart,
 * GeoColorAxis, GeoPlotOptions, GeoSeries, Drilldown, MapNavigation) and a plugin list. Each
 * setter stores the reference it is given, and each getter returns it unchanged. NON_NULL drops
 * unset parts from JSON, and JAXB skips null elements, so callers set only the sections they need
 * and in any order.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.app.entity.layout.Plugin;
import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.Credits;
import com.selrato.vividsense.visualization.entity.chart.Labels;
import com.selrato.vividsense.visualization.entity.chart.Legend;
import com.selrato.vividsense.visualization.entity.chart.Loading;
import com.selrato.vividsense.visualization.entity.chart.Navigation;
import com.selrato.vividsense.visualization.entity.chart.Tooltip;
import com.selrato.vividsense.visualization.entity.chart.XAxis;
import com.selrato.vividsense.visualization.entity.chart.YAxis;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "vsMap")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GeoMap implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private GeoChart chart;
	private GeoColorAxis geoColorAxis;
	private List<String> colors;
	/**
	 * Starts as an empty Credits rather than null, so it appears in both outputs even when never
	 * set. Passing null to setCredits removes it.
	 */
	private Credits credits = new Credits();
	private Drilldown drilldown;
	private Labels labels;
	private Legend legend;
	private Loading loading;
	private MapNavigation mapNavigation;
	private Navigation navigation;
	private GeoPlotOptions plotOptions;
	private List<GeoSeries> series;
	private Tooltip tooltip;
	private List<XAxis> xAxis;
	private List<YAxis> yAxis;
	private List<Plugin> plugin;

	/**
	 * The same GeoChart is named options in XML but chart in JSON, so each format's readers must
	 * look for a different key.
	 */
	@XmlElement(name = "options")
	@JsonProperty("chart")
	public GeoChart getChart() {
		return chart;
	}

	public void setChart(GeoChart chart) {
		this.chart = chart;
	}

	@XmlElement(name = "colorAxis")
	public GeoColorAxis getGeoColorAxis() {
		return geoColorAxis;
	}

	public void setGeoColorAxis(GeoColorAxis geoColorAxis) {
		this.geoColorAxis = geoColorAxis;
	}

	/**
	 * Each string becomes a color element inside a single colors wrapper. A null list leaves out
	 * the wrapper, while an empty list writes an empty colors element.
	 */
	@XmlElementWrapper(name = "colors")
	@XmlElement(name = "color")
	public List<String> getColors() {
		return colors;
	}

	public void setColors(List<String> colors) {
		this.colors = colors;
	}

	@XmlElement(name = "credits")
	public Credits getCredits() {
		return credits;
	}

	public void setCredits(Credits credits) {
		this.credits = credits;
	}

	@XmlElement(name = "drilldown")
	public Drilldown getDrilldown() {
		return drilldown;
	}

	public void setDrilldown(Drilldown drilldown) {
		this.drilldown = drilldown;
	}

	@XmlElement(name = "labels")
	public Labels getLabels() {
		return labels;
	}

	public void setLabels(Labels labels) {
		this.labels = labels;
	}

	@XmlElement(name = "legend")
	public Legend getLegend() {
		return legend;
	}

	public void setLegend(Legend legend) {
		this.legend = legend;
	}

	@XmlElement(name = "loading")
	public Loading getLoading() {
		return loading;
	}

	public void setLoading(Loading loading) {
		this.loading = loading;
	}

	@XmlElement(name = "mapNavigation")
	public MapNavigation getMapNavigation() {
		return mapNavigation;
	}

	public void setMapNavigation(MapNavigation mapNavigation) {
		this.mapNavigation = mapNavigation;
	}

	@XmlElement(name = "navigation")
	public Navigation getNavigation() {
		return navigation;
	}

	public void setNavigation(Navigation navigation) {
		this.navigation = navigation;
	}

	@XmlElement(name = "plotOptions")
	public GeoPlotOptions getPlotOptions() {
		return plotOptions;
	}

	public void setPlotOptions(GeoPlotOptions plotOptions) {
		this.plotOptions = plotOptions;
	}

	/**
	 * In XML each GeoSeries becomes a series element under seriesList, while JSON keeps a flat
	 * series array.
	 */
	@XmlElementWrapper(name = "seriesList")
	@XmlElement(name = "series")
	@JsonProperty("series")
	public List<GeoSeries> getSeries() {
		return series;
	}

	public void setSeries(List<GeoSeries> series) {
		this.series = series;
	}

	@XmlElement(name = "tooltip")
	public Tooltip getTooltip() {
		return tooltip;
	}

	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
	}

	/**
	 * XML wraps the axes in xAxises. JsonProperty fixes the JSON key to xAxis whatever name
	 * Jackson would derive from the getx prefix.
	 */
	@XmlElementWrapper(name = "xAxises")
	@XmlElement(name = "xAxis")
	@JsonProperty("xAxis")
	public List<XAxis> getxAxis() {
		return xAxis;
	}

	public void setxAxis(List<XAxis> xAxis) {
		this.xAxis = xAxis;
	}

	/**
	 * Same layout as the x axes: yAxis elements inside a yAxises wrapper, with the JSON key fixed
	 * to yAxis.
	 */
	@XmlElementWrapper(name = "yAxises")
	@XmlElement(name = "yAxis")
	@JsonProperty("yAxis")
	public List<YAxis> getyAxis() {
		return yAxis;
	}

	public void setyAxis(List<YAxis> yAxis) {
		this.yAxis = yAxis;
	}

	@XmlElementWrapper(name = "plugins")
	@XmlElement(name = "plugin")
	public List<Plugin> getPlugin() {
		return plugin;
	}

	/**
	 * The list is stored as given, not copied, so later changes the caller makes to it still show
	 * up in the output.
	 */
	public void setPlugin(List<Plugin> custom) {
		this.plugin = custom;
	}

	
}

/*
 * Groups per-type option blocks for a map (heat map, map, bubble, line and point) with a generic
 * series block, each written as a lower-case child element of plotOptions. Every slot stays null,
 * and so absent from output, unless set. It implements Serializable directly rather than
 * IServicePayload.
 */
package com.selrato.vividsense.visualization.entity.map;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@XmlRootElement(name = "plotOptions")
public class GeoPlotOptions implements Serializable {

	private static final long serialVersionUID = 1L;
	private HeatMap heatMap;
	/**
	 * Map resolves to the type in this package, because java.util.Map is not imported. Adding an
	 * explicit import of java.util.Map would silently change this field's type.
	 */
	private Map map;
	private MapBubble mapBubble;
	private MapLine mapLine;
	private MapPoint mapPoint;
	private GeoPlotOptionsSeries series;

	@XmlElement(name = "heatmap")
	public HeatMap getHeatMap() {
		return heatMap;
	}

	public void setHeatMap(HeatMap heatMap) {
		this.heatMap = heatMap;
	}
	
	@XmlElement(name = "map")
	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}

	@XmlElement(name = "mapbubble")
	public MapBubble getMapBubble() {
		return mapBubble;
	}

	public void setMapBubble(MapBubble mapBubble) {
		this.mapBubble = mapBubble;
	}

	@XmlElement(name = "mapline")
	public MapLine getMapLine() {
		return mapLine;
	}

	public void setMapLine(MapLine mapLine) {
		this.mapLine = mapLine;
	}

	@XmlElement(name = "mappoint")
	public MapPoint getMapPoint() {
		return mapPoint;
	}

	public void setMapPoint(MapPoint mapPoint) {
		this.mapPoint = mapPoint;
	}

	@XmlElement(name = "series")
	public GeoPlotOptionsSeries getSeries() {
		return series;
	}

	public void setSeries(GeoPlotOptionsSeries series) {
		this.series = series;
	}
}

package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.entity.chart.Events;
import com.selrato.vividsense.visualization.entity.chart.Field;
import com.selrato.vividsense.visualization.entity.chart.Point;
import com.selrato.vividsense.visualization.entity.chart.Tooltip;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A series of a map. The fields, data format and map data location are read on the server only;
 * data and mapData are filled in at run time and sent to the browser.
 */
@XmlRootElement(name = "series")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GeoSeries implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * map, mapline, mapbubble, mappoint or heatmap (Constants.MapType).
	 */
	private String type;
	/**
	 * The map data file is mapDataLocation when set, else the default location of mapName.
	 */
	private String mapName;
	private String mapDataLocation;
	private String dataFormat = Constants.DataFormatType.JSON_OBJECT.toString();
	private List<Field> fields;
	private Events events;
	private Point point;
	private Tooltip tooltip;
	private List<Object> data;
	/**
	 * Set on each request from the map data file, after the dashboard is cached; transient as the
	 * Jackson node is not Serializable.
	 */
	private transient JsonNode mapData;

	@XmlAttribute(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "type", required = true)
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@JsonIgnore
	@XmlAttribute(name = "mapName")
	public String getMapName() {
		return mapName;
	}

	public void setMapName(String mapName) {
		this.mapName = mapName;
	}

	@JsonIgnore
	@XmlAttribute(name = "mapDataLocation")
	public String getMapDataLocation() {
		return mapDataLocation;
	}

	public void setMapDataLocation(String mapDataLocation) {
		this.mapDataLocation = mapDataLocation;
	}

	@JsonIgnore
	@XmlAttribute(name = "dataFormat")
	public String getDataFormat() {
		return dataFormat;
	}

	public void setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
	}

	@JsonIgnore
	@XmlElementWrapper(name = "fields")
	@XmlElement(name = "field")
	public List<Field> getFields() {
		return fields;
	}

	public void setFields(List<Field> fields) {
		this.fields = fields;
	}

	@XmlElement(name = "events")
	public Events getEvents() {
		return events;
	}

	public void setEvents(Events events) {
		this.events = events;
	}

	@XmlElement(name = "point")
	public Point getPoint() {
		return point;
	}

	public void setPoint(Point point) {
		this.point = point;
	}

	@XmlElement(name = "tooltip")
	public Tooltip getTooltip() {
		return tooltip;
	}

	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
	}

	@XmlTransient
	public List<Object> getData() {
		return data;
	}

	public void setData(List<Object> data) {
		this.data = data;
	}

	@XmlTransient
	public JsonNode getMapData() {
		return mapData;
	}

	public void setMapData(JsonNode mapData) {
		this.mapData = mapData;
	}
}

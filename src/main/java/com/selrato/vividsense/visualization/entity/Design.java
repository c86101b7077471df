package com.selrato.vividsense.visualization.entity;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.VSChart;
import com.selrato.vividsense.visualization.entity.infographics.Infographics;
import com.selrato.vividsense.visualization.entity.map.GeoMap;
import com.selrato.vividsense.visualization.entity.table.Table;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The design of a widget: one of chart, table, map or infographics. With ref, the design is read
 * from that file (a "design" root, relative to the app's XML root) and merged into this one, the
 * values given here winning.
 */
@XmlRootElement(name = "design")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Design implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private VSChart chart;
	private Table table;
	private GeoMap map;
	private Infographics infographics;
	private String ref;

	@XmlElement(name = "chart")
	public VSChart getChart() {
		return chart;
	}

	public void setChart(VSChart chart) {
		this.chart = chart;
	}

	@XmlElement(name = "table")
	public Table getTable() {
		return table;
	}

	public void setTable(Table table) {
		this.table = table;
	}

	@XmlElement(name = "map")
	public GeoMap getMap() {
		return map;
	}

	public void setMap(GeoMap map) {
		this.map = map;
	}

	@XmlElement(name = "infographics")
	public Infographics getInfographics() {
		return infographics;
	}

	public void setInfographics(Infographics infographics) {
		this.infographics = infographics;
	}

	@XmlAttribute(name = "ref")
	public String getRef() {
		return ref;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}
}

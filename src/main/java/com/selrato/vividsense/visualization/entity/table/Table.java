/*
 * Models a table for XML and JSON: JAXB writes a "table" element with a type attribute, wrapped
 * column and plugin lists, options, plotOptions and credits, while Jackson omits nulls. The two
 * formats expose the columns differently: XML carries the Column objects, and JSON carries plain
 * name lists under "columns" and "rows". No method derives one list from another, so callers must
 * fill each list they need.
 */
package com.selrato.vividsense.visualization.entity.table;

import com.selrato.vividsense.app.entity.layout.Plugin;
import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.entity.chart.Credits;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "table")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Table implements IServicePayload{

	private static final long serialVersionUID = 1L;
	
	private TableOptions tableOptions;
	private TablePlotOptions plotOptions;
	private List<Column> columns;
	private List<Object> data;
	private List<String> rowNames;
	private List<String> columnNames;
	private Constants.TableType type;
	private List<Plugin> plugin;
	private List<String> aggregators;
	/**
	 * Initialized to a fresh Credits, so credits is non-null by default and is therefore included
	 * in both outputs unless set to null.
	 */
	private Credits credits = new Credits();
	
	@XmlElementWrapper(name="columns", required=true, nillable=false)
	@XmlElement(name="column")
	@JsonIgnore
	public List<Column> getHeaders() {
		return columns;
	}

	public void setHeaders(List<Column> headers) {
		this.columns = headers;
	}

	/**
	 * Elements are untyped Objects with no JAXB annotation, so their shape is set by whoever fills
	 * the list.
	 */
	public List<Object> getData() {
		return data;
	}

	public void setData(List<Object> data) {
		this.data = data;
	}

	/**
	 * Serialized as "rows"; the matching setter is named setRows, not setRowNames.
	 */
	@JsonProperty(value="rows")
	public List<String> getRowNames() {
		return rowNames;
	}

	public void setRows(List<String> rows) {
		this.rowNames = rows;
	}

	@JsonProperty(value="columns")
	public List<String> getColumnNames() {
		return columnNames;
	}

	public void setColumnNames(List<String> columns) {
		this.columnNames = columns;
	}

	@XmlAttribute(name = "type")
	public Constants.TableType getType() {
		return type;
	}

	public void setType(Constants.TableType type) {
		this.type = type;
	}

	@XmlElementWrapper(name="plugins")
	@XmlElement(name="plugin")
	public List<Plugin> getPlugin() {
		return plugin;
	}

	public void setPlugin(List<Plugin> custom) {
		this.plugin = custom;
	}
	
	@XmlElement(name = "options")
	public TableOptions getTableOptions() {
		return tableOptions;
	}

	public void setTableOptions(TableOptions tableOptions) {
		this.tableOptions = tableOptions;
	}
	
	@XmlElement(name = "plotOptions")
	public TablePlotOptions getPlotOptions() {
		return plotOptions;
	}

	public void setPlotOptions(TablePlotOptions plotOptions) {
		this.plotOptions = plotOptions;
	}
	
	public List<String> getAggregators() {
		return aggregators;
	}
	public void setAggregators(List<String> aggregators) {
		this.aggregators = aggregators;
	}
	
	
	@XmlElement(name = "credits")
	public Credits getCredits() {
		return credits;
	}

	public void setCredits(Credits credits) {
		this.credits = credits;
	}

}

package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Maps one value of a series point to a data column. name is the key the point value is
 * written under (e.g. y, x, low, high, name), and columnKey names the column as
 * "dataSetName.columnName". The visualization helpers and the excel export read both.
 */
@XmlRootElement(name = "field")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Field implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private String name;
	private String columnKey;

	@XmlAttribute(name = "name", required = true)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "columnKey", required = true)
	public String getColumnKey() {
		return columnKey;
	}

	public void setColumnKey(String columnKey) {
		this.columnKey = columnKey;
	}
}

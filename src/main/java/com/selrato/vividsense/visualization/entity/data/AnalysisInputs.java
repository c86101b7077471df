package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One input column of an analysis: the name the analysis connector knows it by, and the column it
 * is read from as "datasourceName.columnName".
 */
@XmlRootElement(name = "input")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AnalysisInputs implements IServicePayload {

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

	@Override
	public String toString() {
		return "AnalysisInputs [name=" + name + ", columnKey=" + columnKey + "]";
	}
}

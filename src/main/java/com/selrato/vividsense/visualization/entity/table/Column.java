/*
 * Describes one table column for XML and JSON output: JAXB maps every property to an attribute of
 * a "column" element, and Jackson leaves out properties that are null. Table collects these
 * objects in its columns list.
 */
package com.selrato.vividsense.visualization.entity.table;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.Constants;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "column")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Column implements IServicePayload {

	
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Boolean rather than boolean, so an unset flag stays null and is dropped from JSON
	 * instead of being written as false.
	 */
	private Boolean sortable;
	private String columnKey; 
	private String name;
	private Constants.PivotTableDisplayOption displayOption;
	private Boolean aggregator;

	@XmlAttribute(name = "sortable")
	public Boolean getSortable() {
		return sortable;
	}

	public void setSortable(Boolean sortable) {
		this.sortable = sortable;
	}

	/**
	 * The only attribute marked required; the other four may be absent.
	 */
	@XmlAttribute(name = "columnKey",required = true)
	public String getColumnKey() {
		return columnKey;
	}

	public void setColumnKey(String columnKey) {
		this.columnKey = columnKey;
	}

	@XmlAttribute(name = "name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "displayOption")
	public Constants.PivotTableDisplayOption getDisplayOption() {
		return displayOption;
	}

	public void setDisplayOption(Constants.PivotTableDisplayOption displayOption) {
		this.displayOption = displayOption;
	}

	@XmlAttribute(name = "aggregator")
	public Boolean getAggregator() {
		return aggregator;
	}

	public void setAggregator(Boolean aggregator) {
		this.aggregator = aggregator;
	}
	
}

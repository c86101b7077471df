/*
 * Carries a data table's plot options as a payload that can be written as XML under the
 * "datatable" root element or as JSON, where null fields are left out. Each property is a plain
 * field that is set and read through its setter and getter.
 */
package com.selrato.vividsense.visualization.entity.table;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.Point;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Plot options of a data table: paging and the point (row click) events.
 */
@XmlRootElement(name = "datatable")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DatatablePlotOptions implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private Pagination pagination;
	private Point point;

	/**
	 * The element name comes from this annotation on the getter, not from the method name.
	 */
	@XmlElement(name = "pagination")
	public Pagination getPagination() {
		return pagination;
	}

	public void setPagination(Pagination pagination) {
		this.pagination = pagination;
	}

	@XmlElement(name = "point")
	public Point getPoint() {
		return point;
	}

	public void setPoint(Point point) {
		this.point = point;
	}
}

/*
 * Groups plot options for the two table kinds, each as its own nested XML element, pivot and
 * datatable. Both start null and Jackson skips nulls, so JSON carries only the kinds that were
 * set.
 */
package com.selrato.vividsense.visualization.entity.table;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Entity object representing the "plotOptions" element for "PivotTable" and
 * "DataTable" classes.
 * 
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@XmlRootElement(name = "plotOptions")
public class TablePlotOptions implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private PivotPlotOptions pivot;

	/**
	 * Independent of pivot; nothing here stops both from being set at once.
	 */
	private DatatablePlotOptions datatable;

	@XmlElement(name = "pivot")
	public PivotPlotOptions getPivot() {
		return pivot;
	}

	public void setPivot(PivotPlotOptions pivot) {
		this.pivot = pivot;
	}

	@XmlElement(name = "datatable")
	public DatatablePlotOptions getDatatable() {
		return datatable;
	}

	public void setDatatable(DatatablePlotOptions datatable) {
		this.datatable = datatable;
	}



}

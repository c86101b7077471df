package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Plot options of a box plot series (points with low, q1, median, q3 and high). A box is drawn as a
 * column over a value range, so this adds no fields to ColumnRangeDTO; only the element name differs.
 */
@XmlRootElement(name = "boxPlot")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BoxPlotDTO extends ColumnRangeDTO implements IServicePayload {

	private static final long serialVersionUID = 1L;
}

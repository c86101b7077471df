package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Plot options of an area range series (points with low and high values). It takes the options of
 * an area, so this adds no fields to AreaSplineDTO; only the element name differs.
 */
@XmlRootElement(name = "areaRange")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AreaRangeDTO extends AreaSplineDTO implements IServicePayload {

	private static final long serialVersionUID = 1L;
}

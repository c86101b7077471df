package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Plot options of an area series. An area takes the same options as an areaspline, so this adds no
 * fields to AreaSplineDTO; only the element name differs.
 */
@XmlRootElement(name = "area")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AreaDTO extends AreaSplineDTO implements IServicePayload {

	private static final long serialVersionUID = 1L;
}

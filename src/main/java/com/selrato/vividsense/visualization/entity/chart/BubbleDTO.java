package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Plot options of a bubble series (points with x, y and z). It takes the options of a scatter, so
 * this adds no fields to ScatterDTO; only the element name differs.
 */
@XmlRootElement(name = "bubble")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BubbleDTO extends ScatterDTO implements IServicePayload {

	private static final long serialVersionUID = 1L;
}

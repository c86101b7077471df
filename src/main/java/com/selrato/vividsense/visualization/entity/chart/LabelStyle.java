package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Style of the loading label. Adds no fields to Style; only the element name differs.
 */
@XmlRootElement(name = "labelStyle")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LabelStyle extends Style implements IServicePayload {

	private static final long serialVersionUID = 1L;
}

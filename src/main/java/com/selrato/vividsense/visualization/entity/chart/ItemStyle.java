package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Style of the legend items. Adds no fields to ItemHiddenStyle; only the element name differs.
 */
@XmlRootElement(name = "itemStyle")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ItemStyle extends ItemHiddenStyle implements IServicePayload {

	private static final long serialVersionUID = 1L;
}

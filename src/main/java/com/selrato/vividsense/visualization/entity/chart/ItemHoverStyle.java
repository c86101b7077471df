package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Style of a legend item under the mouse. Adds no fields to ItemHiddenStyle; only the element name
 * differs.
 */
@XmlRootElement(name = "itemHoverStyle")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ItemHoverStyle extends ItemHiddenStyle implements IServicePayload {

	private static final long serialVersionUID = 1L;
}

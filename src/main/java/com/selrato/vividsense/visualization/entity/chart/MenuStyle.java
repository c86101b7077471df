package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Style of the navigation menu. Adds no fields to MenuItemHoverStyle; only the element name differs.
 */
@XmlRootElement(name = "menuStyle")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class MenuStyle extends MenuItemHoverStyle implements IServicePayload {

	private static final long serialVersionUID = 1L;
}

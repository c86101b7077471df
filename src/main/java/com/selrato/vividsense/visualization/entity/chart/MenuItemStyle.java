package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Style of the navigation menu items. Adds no fields to MenuItemHoverStyle; only the element name
 * differs.
 */
@XmlRootElement(name = "menuItemStyle")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class MenuItemStyle extends MenuItemHoverStyle implements IServicePayload {

	private static final long serialVersionUID = 1L;
}

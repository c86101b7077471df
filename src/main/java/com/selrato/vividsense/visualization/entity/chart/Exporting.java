/*
 * Binds a widget's export options: the enabled attribute and a wrapped list of menu items. Widget
 * holds one instance under its exporting element, and a missing part stays null and is omitted
 * from the JSON.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Export options of a widget: whether exporting is offered, and the items of its menu.
 */
@XmlRootElement(name = "exporting")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Exporting implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private Boolean enabled;
	private List<MenuItems> menuItems;

	@XmlAttribute(name = "enabled")
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * The XML nests items as menuItems containing one menuItem element per entry. When the wrapper
	 * is missing, the list stays null. Order in the file is kept in the list.
	 */
	@XmlElementWrapper(name = "menuItems")
	@XmlElement(name = "menuItem")
	public List<MenuItems> getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(List<MenuItems> menuItems) {
		this.menuItems = menuItems;
	}
}

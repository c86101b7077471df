/*
 * Holds a chart's navigation settings, mapped by JAXB to a <navigation> element and by Jackson to
 * JSON with null properties left out. The buttonOptions, menu style and style objects are child
 * elements, while the colors, the animation flag and arrowSize are attributes. Legend nests this
 * same type under the same element name, so changes here affect both the standalone and the nested
 * output.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * POJO class for Navigation of the charts
 * 
 */
@XmlRootElement(name = "navigation")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Navigation implements IServicePayload {
	private static final long serialVersionUID = 1L;

	/**
	 * The four nested objects start as null and are written only after their setters receive a
	 * value.
	 */
	private ButtonOptions buttonOptions;
	private MenuItemHoverStyle menuItemHoverStyle;
	private MenuItemStyle menuItemStyle;
	private MenuStyle menuStyle;
	private String activeColor;
	private Boolean animation;
	/**
	 * A Long, so only whole sizes can be set. Null omits the attribute, while 0 is written as
	 * arrowSize="0".
	 */
	private Long arrowSize;
	private String inactiveColor;
	private Style style;

	@XmlElement(name = "buttonOptions")
	public ButtonOptions getButtonOptions() {
		return buttonOptions;
	}

	public void setButtonOptions(ButtonOptions buttonOptions) {
		this.buttonOptions = buttonOptions;
	}

	@XmlElement(name = "menuItemHoverStyle")
	public MenuItemHoverStyle getMenuItemHoverStyle() {
		return menuItemHoverStyle;
	}

	public void setMenuItemHoverStyle(MenuItemHoverStyle menuItemHoverStyle) {
		this.menuItemHoverStyle = menuItemHoverStyle;
	}

	@XmlElement(name = "menuItemStyle")
	public MenuItemStyle getMenuItemStyle() {
		return menuItemStyle;
	}

	public void setMenuItemStyle(MenuItemStyle menuItemStyle) {
		this.menuItemStyle = menuItemStyle;
	}

	@XmlElement(name = "menuStyle")
	public MenuStyle getMenuStyle() {
		return menuStyle;
	}

	public void setMenuStyle(MenuStyle menuStyle) {
		this.menuStyle = menuStyle;
	}

	@XmlAttribute(name = "activeColor")
	public String getActiveColor() {
		return activeColor;
	}

	public void setActiveColor(String activeColor) {
		this.activeColor = activeColor;
	}

	/**
	 * A Boolean, so false is written explicitly, while null leaves the attribute out.
	 */
	@XmlAttribute(name = "animation")
	public Boolean getAnimation() {
		return animation;
	}

	public void setAnimation(Boolean animation) {
		this.animation = animation;
	}

	@XmlAttribute(name = "arrowSize")
	public Long getArrowSize() {
		return arrowSize;
	}

	public void setArrowSize(Long arrowSize) {
		this.arrowSize = arrowSize;
	}

	@XmlAttribute(name = "inactiveColor")
	public String getInactiveColor() {
		return inactiveColor;
	}

	public void setInactiveColor(String inactiveColor) {
		this.inactiveColor = inactiveColor;
	}

	/**
	 * The same Style type is used by Legend and Loading. Here it becomes a <style> child element
	 * and is written only when non-null.
	 */
	@XmlElement(name = "style")
	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}
}

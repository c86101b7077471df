/*
 * Wraps a list of layout plugins under an "infographics" root. In XML the list is written as
 * "plugin" elements nested inside one "plugins" wrapper element, and the setter keeps the given
 * list itself.
 */
package com.selrato.vividsense.visualization.entity.infographics;

import com.selrato.vividsense.app.entity.layout.Plugin;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "infographics")
public class Infographics implements Serializable {

	private static final long serialVersionUID = 1L;

	private java.util.List<Plugin> plugin;

	/**
	 * @return the plugin
	 */
	@XmlElementWrapper(name = "plugins")
	@XmlElement(name = "plugin")
	public java.util.List<Plugin> getPlugin() {
		return plugin;
	}

	/**
	 * @param custom
	 *            the plugin to set
	 */
	public void setPlugin(java.util.List<Plugin> custom) {
		this.plugin = custom;
	}

}

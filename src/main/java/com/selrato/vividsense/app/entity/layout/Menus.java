/*
 * Layout menus element holding a list of menus, two optional flag attributes and an optional list
 * of plugins. In XML the menus appear as repeated menu elements with no wrapper, while the plugins
 * sit under a plugins wrapper. JSON output skips any field that is null.
 */
package com.selrato.vividsense.app.entity.layout;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "menus")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Menus implements IServicePayload {

  private static final long serialVersionUID = 1L;
  private List<Menu> menuList;
  /**
   * Boolean objects, not primitives, so that an absent attribute stays null and is left out of
   * both the XML attributes and the JSON.
   */
  private Boolean enableStatic;
  private Boolean enableHide;
  private List<Plugin> plugin;

  /**
   * Each plugin is written inside a single plugins wrapper element. A null list writes no wrapper.
   */
  @XmlElementWrapper(name = "plugins")
  @XmlElement(name = "plugin")
  public List<Plugin> getPlugin() {
    return plugin;
  }

  public void setPlugin(List<Plugin> custom) {
    this.plugin = custom;
  }

  /**
   * Each menu is written directly under menus as a menu element, and the JSON key is menu rather
   * than menuList.
   */
  @XmlElement(name = "menu")
  @JsonProperty(value = "menu")
  public List<Menu> getMenuList() {
    return menuList;
  }

  public void setMenuList(List<Menu> menuList) {
    this.menuList = menuList;
  }

  @XmlAttribute(name = "enableStatic")
  public Boolean getEnableStatic() {
    return enableStatic;
  }

  public void setEnableStatic(Boolean enableStatic) {
    this.enableStatic = enableStatic;
  }

  @XmlAttribute(name = "enableHide")
  public Boolean getEnableHide() {
    return enableHide;
  }

  public void setEnableHide(Boolean enableHide) {
    this.enableHide = enableHide;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Menus [menuList=");
    builder.append(menuList);
    builder.append(", enableStatic=");
    builder.append(enableStatic);
    builder.append(", enableHide=");
    builder.append(enableHide);
    // The plugin list is labelled custom in this text.
    builder.append(", custom=");
    builder.append(plugin);
    builder.append("]");
    return builder.toString();
  }

}

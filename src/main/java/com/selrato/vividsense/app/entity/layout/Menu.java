/*
 * Bound form of one menu entry: attributes describing it and an optional list of nested child
 * menus, which makes a tree. Boolean wrappers are used for active and export, so an absent
 * attribute stays null instead of becoming false.
 */
package com.selrato.vividsense.app.entity.layout;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * <menu title=".." hash=".." icon=".." dashboard=".." active=".." export=".." parent="..">, its
 * child menus nested as <menu> elements. A child's hash is appended to its parent's.
 */
@XmlRootElement(name = "menu")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Menu implements IServicePayload {

  private static final long serialVersionUID = 1L;
  private String title;
  private String hash;
  private String icon;
  private String dashboard;
  /**
   * Null when the attribute is absent, as distinct from an explicit false.
   */
  private Boolean active;
  /**
   * Null when absent. The dashboard comment says the menus take the export of the dashboard they
   * open.
   */
  private Boolean export;
  private String parent;
  /**
   * Bound with no wrapper element, so child menus are nested directly as menu elements. The list
   * stays null when a menu has no children.
   */
  private List<Menu> childMenus;

  @XmlAttribute(name = "title", required = true)
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Required attribute. The class comment says a child's hash is appended to its parent's.
   */
  @XmlAttribute(name = "hash", required = true)
  public String getHash() {
    return hash;
  }

  public void setHash(String hash) {
    this.hash = hash;
  }

  @XmlAttribute(name = "icon")
  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  /**
   * Name of the dashboard the menu opens.
   */
  @XmlAttribute(name = "dashboard")
  public String getDashboard() {
    return dashboard;
  }

  public void setDashboard(String dashboard) {
    this.dashboard = dashboard;
  }

  @XmlAttribute(name = "active")
  public Boolean getActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  @XmlAttribute(name = "export")
  public Boolean getExport() {
    return export;
  }

  public void setExport(Boolean export) {
    this.export = export;
  }

  /**
   * Optional, so it stays null when absent. The dashboard comment says the menus take the parent
   * of the dashboard they open.
   */
  @XmlAttribute(name = "parent")
  public String getParent() {
    return parent;
  }

  public void setParent(String parent) {
    this.parent = parent;
  }

  /**
   * Recursion goes through this list: each child is a Menu with its own possibly null children.
   */
  @XmlElement(name = "menu")
  public List<Menu> getChildMenus() {
    return childMenus;
  }

  public void setChildMenus(List<Menu> childMenus) {
    this.childMenus = childMenus;
  }

}

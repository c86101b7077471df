/*
 * Bound form of a layout element: a holder for the menus and the footer, each bound as a child
 * element. It has no behaviour of its own.
 */
package com.selrato.vividsense.app.entity.layout;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * <layout> of a layout file: the menus and the footer.
 */
@XmlRootElement(name = "layout")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Layout implements IServicePayload {

  private static final long serialVersionUID = 1L;
  /**
   * Stays null when the element gives no menus, so readers must check it.
   */
  private Menus menus;
  /**
   * Stays null when the element has no footer.
   */
  private Footer footer;

  @XmlElement(name = "menus")
  public Menus getMenus() {
    return menus;
  }

  public void setMenus(Menus menus) {
    this.menus = menus;
  }

  @XmlElement(name = "footer")
  public Footer getFooter() {
    return footer;
  }

  public void setFooter(Footer footer) {
    this.footer = footer;
  }

}

package com.selrato.vividsense.app.entity.layout;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * <dashboard name=".." fileName=".." access=".." export=".." parent=".."/> of a layout file. The
 * menus that open it by name take its export and parent.
 */
@XmlRootElement(name = "dashboard")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Dashboard implements IServicePayload {

  private static final long serialVersionUID = 1L;
  private String name;
  private String fileName;
  private String access;
  private Boolean export;
  private String parent;

  /**
   * Matched ignoring case against menus and requests.
   */
  @XmlAttribute(name = "name", required = true)
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * The dashboard file, under the app's xml root.
   */
  @XmlAttribute(name = "fileName", required = true)
  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  /**
   * Comma-separated roles allowed to open it; null lets everyone in.
   */
  @XmlAttribute(name = "access")
  public String getAccess() {
    return access;
  }

  public void setAccess(String access) {
    this.access = access;
  }

  @XmlAttribute(name = "export")
  public Boolean getExport() {
    return export;
  }

  public void setExport(Boolean export) {
    this.export = export;
  }

  /**
   * Name of the dashboard this one is reached from.
   */
  @XmlAttribute(name = "parent")
  public String getParent() {
    return parent;
  }

  public void setParent(String parent) {
    this.parent = parent;
  }

}

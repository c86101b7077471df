/*
 * Bound form of an analysis's custom tag: the bound class name and an optional schema location. It
 * has value equality over both fields, which the Analysis equality builds on.
 */
package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * <customTag className=".." xsdLocation=".."/> of an analysis: the Serializable class a custom
 * option is bound to, and an optional schema to check it against.
 */
@XmlRootElement(name = "customTag")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class CustomeTag implements IServicePayload {

  private static final long serialVersionUID = 1L;
  private String className;
  /**
   * Optional attribute, so it stays null when absent. Equality then treats null as its own value.
   */
  private String xsdLocation;

  @XmlAttribute(name = "className", required = true)
  public String getClassName() {
    return className;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  @XmlAttribute(name = "xsdLocation")
  public String getXsdLocation() {
    return xsdLocation;
  }

  public void setXsdLocation(String xsdLocation) {
    this.xsdLocation = xsdLocation;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares.
    return Objects.hash(className, xsdLocation);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // An exact class match is required, so subclasses never compare equal.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    CustomeTag other = (CustomeTag) obj;
    // Two tags with the same class but different schema locations are different tags.
    return Objects.equals(className, other.className) && Objects.equals(xsdLocation, other.xsdLocation);
  }

}

/*
 * A single key/value pair used by connectors, invalidators and messaging. Its value equality lets
 * those holders compare their property lists element by element.
 */
package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One setting, written as <property key=".." value=".."/>.
 */
@XmlRootElement(name = "property")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Property implements IServicePayload {

  private static final long serialVersionUID = 1L;
  private String key;
  private String value;

  @XmlAttribute(name = "key", required = true)
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  /**
   * Not required, so the value may be null. A null value still takes part in equality.
   */
  @XmlAttribute(name = "value")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public int hashCode() {
    // Hashes the key and value, matching equals.
    return Objects.hash(key, value);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Property other = (Property) obj;
    // Both key and value must match, so the same key with a new value counts as a different
    // property.
    return Objects.equals(key, other.key) && Objects.equals(value, other.value);
  }

}

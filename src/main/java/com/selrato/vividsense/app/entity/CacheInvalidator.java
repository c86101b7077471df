/*
 * Bound form of a cache's invalidator, holding a class name and an optional property list. It has
 * value equality over both fields, so a reloaded apps file can tell whether the invalidator of a
 * cache changed.
 */
package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * <cacheInvalidator connectorClass=".."> with optional <properties> inside a <cache>.
 */
@XmlRootElement(name = "cacheInvalidator")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class CacheInvalidator implements IServicePayload {

  private static final long serialVersionUID = 1L;
  private String connectorClass;
  /**
   * Stays null unless set. A null list and an empty list are not equal here.
   */
  private List<Property> properties;

  @XmlAttribute(name = "connectorClass", required = true)
  public String getConnectorClass() {
    return connectorClass;
  }

  public void setConnectorClass(String connectorClass) {
    this.connectorClass = connectorClass;
  }

  @XmlElementWrapper(name = "properties")
  @XmlElement(name = "property")
  public List<Property> getProperties() {
    return properties;
  }

  public void setProperties(List<Property> properties) {
    this.properties = properties;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping the two consistent.
    return Objects.hash(connectorClass, properties);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Compares exact classes, so an instance of any subclass is never equal to a CacheInvalidator.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    CacheInvalidator other = (CacheInvalidator) obj;
    // List equality goes element by element in order. The same properties listed in a different
    // order make two invalidators unequal.
    return Objects.equals(connectorClass, other.connectorClass) && Objects.equals(properties, other.properties);
  }

}

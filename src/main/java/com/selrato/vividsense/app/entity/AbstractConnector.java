package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.app.connector.IConnectorRegistry;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Shared part of the connectors of the apps file: <x name=".." connectorClass=".."> with an
 * optional <properties><property key=".." value=".."/></properties>. XmlTransient folds these
 * properties into each subclass's own element. Each subclass fixes its ConnectorType.
 */
@XmlTransient
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public abstract class AbstractConnector implements IConnectorRegistry.IConnector {

  private static final long serialVersionUID = 1L;
  private String name;
  private String connectorClass;
  private List<Property> properties;

  @Override
  @XmlAttribute(name = "name", required = true)
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  @XmlAttribute(name = "connectorClass", required = true)
  public String getConnectorClass() {
    return connectorClass;
  }

  public void setConnectorClass(String connectorClass) {
    this.connectorClass = connectorClass;
  }

  /**
   * Null when the element has no properties; the registry reads null as no properties.
   */
  @Override
  @XmlElementWrapper(name = "properties")
  @XmlElement(name = "property")
  public List<Property> getProperties() {
    return properties;
  }

  public void setProperties(List<Property> properties) {
    this.properties = properties;
  }

  /**
   * Not bound: the type follows from the subclass.
   */
  @Override
  @XmlTransient
  public abstract IConnectorRegistry.ConnectorType getType();

  /**
   * Connectors of the same class are equal when name, class and properties are, so a reloaded
   * apps file shows which connectors changed.
   */
  @Override
  public int hashCode() {
    return Objects.hash(getClass(), name, connectorClass, properties);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    AbstractConnector other = (AbstractConnector) obj;
    return Objects.equals(name, other.name) && Objects.equals(connectorClass, other.connectorClass)
        && Objects.equals(properties, other.properties);
  }

}

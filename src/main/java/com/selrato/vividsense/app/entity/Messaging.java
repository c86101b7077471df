/*
 * Bound form of an app's messaging setting: one class name plus an optional property list. It has
 * value equality over both fields, so comparing two apps also compares their messaging.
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
 * <messaging messagingClass=".."> with optional <properties>: the messaging service of an app.
 */
@XmlRootElement(name = "messaging")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Messaging implements IServicePayload {

  private static final long serialVersionUID = 1L;
  private String messagingClass;
  /**
   * Stays null unless set. Equality distinguishes null from an empty list.
   */
  private List<Property> properties;

  @XmlAttribute(name = "messagingClass", required = true)
  public String getMessagingClass() {
    return messagingClass;
  }

  public void setMessagingClass(String messagingClass) {
    this.messagingClass = messagingClass;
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
    // Hashes the same two fields that equals uses.
    return Objects.hash(messagingClass, properties);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // An exact class match is required, so no subclass instance is equal to a Messaging.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Messaging other = (Messaging) obj;
    // Properties are compared as lists, in order. The same settings listed in a different order
    // count as a change.
    return Objects.equals(messagingClass, other.messagingClass) && Objects.equals(properties, other.properties);
  }

}

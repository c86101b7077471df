/*
 * JAXB root element apps, wrapping a list of VividApp entries, each marshalled as an app element.
 * Equality and hash code depend only on that list.
 */
package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "apps")
public class VividApps implements IServicePayload {

  private static final long serialVersionUID = 1L;

  /**
   * May be null when no app elements were read or set.
   */
  private List<VividApp> vividApps;

  @XmlElement(name = "app")
  public List<VividApp> getVividApps() {
    return vividApps;
  }

  public void setVividApps(List<VividApp> vividApps) {
    this.vividApps = vividApps;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // A null list counts as 0, so the hash is 31 * 1 + 0 = 31. Otherwise the list's own hash,
    // which is element-wise, is used.
    result = prime * result + ((vividApps == null) ? 0 : vividApps.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Classes must match exactly, so an instance of a subclass never equals a VividApps.
    if (getClass() != obj.getClass()) {
      return false;
    }
    VividApps other = (VividApps) obj;
    // Two instances with null lists are equal. A null list never equals a non-null one, even an
    // empty one.
    if (vividApps == null) {
      if (other.vividApps != null) {
        return false;
      }
    } else if (!vividApps.equals(other.vividApps)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Apps [apps=");
    builder.append(vividApps);
    builder.append("]");
    return builder.toString();
  }

}

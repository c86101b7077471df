/*
 * Bound form of an app's user-log flag, holding one boolean with value equality.
 */
package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <userLog enable="true"/> of an app: whether its API calls are logged. Absent enable means false.
 */
@XmlRootElement(name = "userLog")
public class UserLog implements IServicePayload {

  private static final long serialVersionUID = 1L;
  /**
   * A primitive, so it is false until set.
   */
  private boolean enable;

  @XmlAttribute(name = "enable")
  public boolean isEnable() {
    return enable;
  }

  public void setEnable(boolean enable) {
    this.enable = enable;
  }

  @Override
  public int hashCode() {
    return Boolean.hashCode(enable);
  }

  @Override
  public boolean equals(Object obj) {
    // No identity shortcut is needed: any two UserLog objects with the same flag are equal, and
    // null or another class never is.
    return obj != null && getClass() == obj.getClass() && enable == ((UserLog) obj).enable;
  }

}

/*
 * Immutable three-part key for looking up registered connectors. Each constructor argument is
 * stored in a final field and only read afterwards. hashCode and equals both use the same three
 * fields, null-tolerant, so keys that are equal also hash alike.
 */
package com.selrato.vividsense.app.connector;

import java.io.Serializable;

/**
 * Identifies a registered connector by application, connector name and type. Used as a map key:
 * two keys are equal when all three parts are equal (names compared exactly; any may be null).
 */
public final class ConnectorKey implements Serializable {

  private static final long serialVersionUID = 1L;
  private final String applicationName;
  private final String connectorName;
  private final IConnectorRegistry.ConnectorType connectorType;

  public ConnectorKey(String applicationName, String connectorName,
      IConnectorRegistry.ConnectorType connectorType) {
    this.applicationName = applicationName;
    this.connectorName = connectorName;
    this.connectorType = connectorType;
  }

  public String getApplicationName() {
    return applicationName;
  }

  public String getConnectorName() {
    return connectorName;
  }

  public IConnectorRegistry.ConnectorType getConnectorType() {
    return connectorType;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Each part is folded in with multiplier 31, and a null part counts as 0. For example, a key
    // with all three parts null hashes to ((31*1+0)*31+0)*31+0 = 29791.
    result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
    result = prime * result + ((connectorName == null) ? 0 : connectorName.hashCode());
    result = prime * result + ((connectorType == null) ? 0 : connectorType.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // instanceof also rejects null. Because the class is final, no subclass can make this
    // comparison one-sided.
    if (!(obj instanceof ConnectorKey)) {
      return false;
    }
    ConnectorKey other = (ConnectorKey) obj;
    // The type is compared by identity, so two keys match only when they hold the very same type
    // object. The two names go through eq.
    return eq(applicationName, other.applicationName) && eq(connectorName, other.connectorName)
        && connectorType == other.connectorType;
  }

  /**
   * Null-safe string equality: two nulls are equal, and a null never equals a non-null string.
   */
  private static boolean eq(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public String toString() {
    return "ConnectorKey [applicationName=" + applicationName + ", connectorName=" + connectorName
        + ", connectorType=" + connectorType + "]";
  }
}

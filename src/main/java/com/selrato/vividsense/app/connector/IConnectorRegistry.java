/*
 * Registry of connector instances addressed by ConnectorKey, filled per application from
 * IConnector descriptors and queried through get, has and getKeys. ConnectorType classifies
 * connectors by the vivid interface they implement, and maps each kind back to an interface.
 */
package com.selrato.vividsense.app.connector;

import com.selrato.vividsense.analysis.IVividAnalysis;
import com.selrato.vividsense.app.entity.Property;
import com.selrato.vividsense.cache.IVividCache;
import com.selrato.vividsense.cache.IVividCacheManager;
import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.datasource.IVividDataSource;
import com.selrato.vividsense.datasource.stream.IVividStreamSource;
import com.selrato.vividsense.export.IVividExportHandler;
import com.selrato.vividsense.messaging.IVividMessageSource;
import com.selrato.vividsense.ruleengine.IVividRuleEngine;

import java.util.List;
import java.util.Set;

public interface IConnectorRegistry {

  /**
   * Registers the connector described by config under the given application name, and may fail
   * with ConnectorException.
   */
  void register(String appName, IConnector config) throws ConnectorException;

  void unregister(ConnectorKey connectorKey) throws ConnectorException;

  /**
   * Returns Object, so callers must cast to the interface that matches the connector's type.
   */
  Object get(ConnectorKey connectorKey);

  boolean has(ConnectorKey connectorKey);

  Set<ConnectorKey> getKeys();

  public interface IConnector extends IServicePayload {

    String getName();

    String getConnectorClass();

    List<Property> getProperties();

    ConnectorType getType();
  }

  public static enum ConnectorType {
    DATASOURCE,
    ANALYSIS,
    CACHE,
    RULE_ENGINE,
    MESSAGE_SOURCE,
    EXPORT,
    STREAM;

    /**
     * Tests the interfaces in a fixed order and returns the first match. For example, a class that
     * implements both IVividDataSource and IVividStreamSource yields DATASOURCE. A null class, or
     * one that implements none of these interfaces, yields null.
     */
    public static final ConnectorType getConnectorType(Class<?> clazz) {
      if (clazz != null) {
        if (IVividDataSource.class.isAssignableFrom(clazz)) {
          return DATASOURCE;
        } else if (IVividAnalysis.class.isAssignableFrom(clazz)) {
          return ANALYSIS;
        } else if (IVividCacheManager.class.isAssignableFrom(clazz)) {
          return CACHE;
        } else if (IVividRuleEngine.class.isAssignableFrom(clazz)) {
          return RULE_ENGINE;
        } else if (IVividMessageSource.class.isAssignableFrom(clazz)) {
          return MESSAGE_SOURCE;
        } else if (IVividExportHandler.class.isAssignableFrom(clazz)) {
          return EXPORT;
        } else if (IVividStreamSource.class.isAssignableFrom(clazz)) {
          return STREAM;
        }
      }
      return null;
    }

    public static final Class<?> getConnectorClass(ConnectorType type) {
      // A null type throws NullPointerException at this switch.
      switch (type) {
      case DATASOURCE:
        return IVividDataSource.class;
      case ANALYSIS:
        return IVividAnalysis.class;
      case CACHE:
        return IVividCache.class;
      case RULE_ENGINE:
        return IVividRuleEngine.class;
      case MESSAGE_SOURCE:
        return IVividMessageSource.class;
      case EXPORT:
        return IVividExportHandler.class;
      case STREAM:
        return IVividStreamSource.class;
      }
      // Required because the compiler does not treat an enum switch as exhaustive. Every current
      // constant returns earlier.
      return null;
    }
  }
}

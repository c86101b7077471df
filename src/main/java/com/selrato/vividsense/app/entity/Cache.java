package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.app.connector.IConnectorRegistry;

import java.util.Objects;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A cache of an app, <cache> in the <caches> list of the apps file.
 */
@XmlRootElement(name = "cache")
public class Cache extends AbstractConnector {

  private static final long serialVersionUID = 1L;
  private CacheInvalidator cacheInvalidator;

  @Override
  public IConnectorRegistry.ConnectorType getType() {
    return IConnectorRegistry.ConnectorType.CACHE;
  }

  /**
   * Optional; null when the cache has no invalidator.
   */
  @XmlElement(name = "cacheInvalidator")
  public CacheInvalidator getCacheInvalidator() {
    return cacheInvalidator;
  }

  public void setCacheInvalidator(CacheInvalidator cacheInvalidator) {
    this.cacheInvalidator = cacheInvalidator;
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + Objects.hashCode(cacheInvalidator);
  }

  @Override
  public boolean equals(Object obj) {
    return super.equals(obj) && Objects.equals(cacheInvalidator, ((Cache) obj).cacheInvalidator);
  }

}

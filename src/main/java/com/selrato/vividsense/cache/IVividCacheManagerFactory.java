/*
 * Yields a connected cache manager from configuration properties.
 */
package com.selrato.vividsense.cache;

import java.util.Properties;

public interface IVividCacheManagerFactory {
	public IVividCacheManager connect(Properties properties);
}

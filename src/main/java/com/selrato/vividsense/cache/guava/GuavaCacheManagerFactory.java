/*
 * Each connect call gets a new GuavaCacheManager holding the given properties, so managers from
 * separate calls share no caches.
 */
package com.selrato.vividsense.cache.guava;

import com.selrato.vividsense.cache.IVividCacheManager;
import com.selrato.vividsense.cache.IVividCacheManagerFactory;

import java.util.Properties;

public class GuavaCacheManagerFactory implements IVividCacheManagerFactory {

	@Override
	public IVividCacheManager connect(Properties props) {
		return new GuavaCacheManager(props);
	}

}

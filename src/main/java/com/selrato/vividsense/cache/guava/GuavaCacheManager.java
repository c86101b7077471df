/*
 * Creates and tracks named Guava-backed caches, lower-casing names so lookups ignore case. create
 * builds each cache from the shared Properties: a maximum size with a default of 1000, plus
 * optional expiry after access and after write in seconds. It then registers the cache in a
 * concurrent map, which get, remove and getCacheNames read.
 */
package com.selrato.vividsense.cache.guava;

import com.google.common.cache.CacheBuilder;
import com.selrato.vividsense.cache.IVividCache;
import com.selrato.vividsense.cache.IVividCacheManager;

import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public class GuavaCacheManager implements IVividCacheManager {
	private ConcurrentMap<String, GuavaCache> caches;
	private final Properties props;

	/**
	 * These are the property keys and their fallbacks; only the size has a default, so expiry
	 * stays off unless its key is set.
	 */
	public enum CacheProperties {
		CACHE_SIZE("cache_size", 1000), 
		EXPIRE_AFTER_WRITE("expire_after_write", null), 
		EXPIRE_AFTER_ACCESS("expire_after_access", null);

		private String name;
		private Object defaultValue;

		CacheProperties(String name, Object defaultValue) {
			this.name = name;
			this.defaultValue = defaultValue;
		}

		public String getName() {
			return name;
		}

		public Object getDefaultValue() {
			return defaultValue;
		}
	}

	public GuavaCacheManager(Properties props) {
		this.caches = new ConcurrentHashMap<>();
		this.props = props;
	}

	@Override
	public IVividCache get(String cacheName) {
		if (cacheName != null)
			return caches.get(cacheName.toLowerCase());

		return null;
	}

	@Override
	public IVividCache create(String cacheName) {
		if (cacheName == null) {
			return null;
		}

		cacheName = cacheName.toLowerCase();
		// Two threads can both pass this check for a new name; putIfAbsent below settles the race.
		if (this.caches.containsKey(cacheName)) {
			return this.caches.get(cacheName);
		}

		CacheBuilder<Object, Object> builder = CacheBuilder.newBuilder();

		if (props.containsKey(CacheProperties.CACHE_SIZE.getName())) {
		    // A value that is not an int throws NumberFormatException out of create;
		    // cache_size=500 caps the cache at 500 entries.
		    int size = Integer.parseInt(props.getProperty(CacheProperties.CACHE_SIZE.getName()));
			builder.maximumSize(size);
		} else {
			builder.maximumSize((Integer) CacheProperties.CACHE_SIZE.getDefaultValue());
		}

		if (props.containsKey(CacheProperties.EXPIRE_AFTER_ACCESS.getName())) {
		    int duration = Integer.parseInt(props.getProperty(CacheProperties.EXPIRE_AFTER_ACCESS.getName()));
			builder.expireAfterAccess(duration, TimeUnit.SECONDS);
		}

		if (props.containsKey(CacheProperties.EXPIRE_AFTER_WRITE.getName())) {
		    int duration = Integer.parseInt(props.getProperty(CacheProperties.EXPIRE_AFTER_WRITE.getName()));
			builder.expireAfterWrite(duration, TimeUnit.SECONDS);
		}
		GuavaCache gc = new GuavaCache(builder.build());
		
		// putIfAbsent returns the cache another thread stored first, or null when this one won, in
		// which case the stored instance is fetched so both callers get the same cache.
		gc = caches.putIfAbsent(cacheName, gc);
		if (gc == null) {
			gc = caches.get(cacheName);
		}

		return gc;
	}

	@Override
	public void remove(String cacheName) {
		if (cacheName != null)
			caches.remove(cacheName.toLowerCase());
	}

	@Override
	public Set<String> getCacheNames() {
		// Live view of the lower-cased names.
		return caches.keySet();
	}

	@Override
	public void close() {

	}

}

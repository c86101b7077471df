/*
 * Adapts a Guava Cache to the IVividCache interface. Lookups and evictions ignore a null key, put
 * rejects it, and each call passes to the wrapped cache, which getNative returns directly.
 */
package com.selrato.vividsense.cache.guava;

import com.google.common.cache.Cache;
import com.selrato.vividsense.cache.IVividCache;

import java.util.Set;

public class GuavaCache implements IVividCache {

	private final Cache<Object, Object> cache;

	public GuavaCache(Cache<Object, Object> cache) {
		this.cache = cache;
	}

	@Override
	public Object get(Object key) {
		if (key == null)
			return null;

		return cache.getIfPresent(key);
	}

	@Override
	public Object put(Object key, Object value) {
		if (key == null)
			throw new IllegalArgumentException("key cannot be null");

		cache.put(key, value);

		// Returns what the cache now holds rather than the value passed in, so Guava may already
		// have evicted it and give null.
		return get(key);
	}

	@Override
	public void evict(Object key) {
		if (key == null)
			return;

		cache.invalidate(key);
	}

	@Override
	public Set<Object> keys() {
		return this.cache.asMap().keySet();
	}

	@Override
	public void evictAll() {
		cache.invalidateAll();
	}

	@Override
	public Object getNative() {
		return cache;
	}

}

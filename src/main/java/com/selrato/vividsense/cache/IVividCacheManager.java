/*
 * Closeable registry of named caches that can be looked up, created, removed and listed by name.
 */
package com.selrato.vividsense.cache;

import java.io.Closeable;
import java.util.Set;

public interface IVividCacheManager extends Closeable {
	IVividCache get(String key);

	IVividCache create(String key);

	void remove(String key);

	Set<String> getCacheNames();
}

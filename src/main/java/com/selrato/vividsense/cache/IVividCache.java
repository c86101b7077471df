/*
 * Defines a key-value cache with lookup, insertion, single or full eviction, key listing and
 * native access.
 */
package com.selrato.vividsense.cache;

import java.util.Set;

public interface IVividCache {
	 Object get(Object key);

	 Object put(Object key, Object value);

	 void evict(Object key);

	 void evictAll();

	 Set<Object> keys();
		
	 Object getNative();
}

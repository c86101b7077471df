/*
 * Contract for a closeable component initialised with a cache manager and configuration
 * properties.
 */
package com.selrato.vividsense.cache;

import java.io.Closeable;
import java.util.Properties;

public interface IVividCacheInvalidator extends Closeable
{
	public void init(IVividCacheManager manager, Properties configuration);
}

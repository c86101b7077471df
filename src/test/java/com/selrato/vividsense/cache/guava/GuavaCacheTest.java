/*
 * Tests the Guava-backed cache through its manager. Each test gets a manager from the factory with
 * the given Properties and creates a cache named "Charts" in it. It then checks put, get, evict,
 * evictAll and keys on that cache.
 */
package com.selrato.vividsense.cache.guava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.selrato.vividsense.cache.IVividCache;
import com.selrato.vividsense.cache.IVividCacheManager;

import java.util.Properties;

import org.junit.Test;

public class GuavaCacheTest {

	/**
	 * Creating or looking up the same name in another letter case returns the same instance, so a
	 * second create never replaces an existing cache.
	 */
	private static IVividCache cache(Properties props) {
		IVividCacheManager m = new GuavaCacheManagerFactory().connect(props);
		IVividCache c = m.create("Charts");
		assertSame("cache names ignore case", c, m.get("charts"));
		assertSame(c, m.create("CHARTS"));
		return c;
	}

	@Test
	public void putGetEvict() {
		IVividCache c = cache(new Properties());
		// put returns the value it stored. A null key gives null on get but is refused on put.
		assertEquals("v1", c.put("k1", "v1"));
		c.put("k2", "v2");
		assertEquals("v1", c.get("k1"));
		assertNull(c.get(null));
		c.evict("k1");
		assertNull(c.get("k1"));
		assertEquals("v2", c.get("k2"));
		c.evictAll();
		assertNull(c.get("k2"));
		assertEquals(0, c.keys().size());
	}

	@Test
	public void cacheSizeBoundsEntries() {
		Properties props = new Properties();
		// With cache_size 1, the second put pushes out the first entry.
		props.setProperty("cache_size", "1");
		IVividCache c = cache(props);
		c.put("k1", "v1");
		c.put("k2", "v2");
		assertNull(c.get("k1"));
		assertEquals("v2", c.get("k2"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void nullKeyIsRefused() {
		cache(new Properties()).put(null, "v");
	}
}

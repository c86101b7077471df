/*
 * Tests the JSON data source, whose query text is the JSON itself, read in a session of a source
 * made by the factory. A JSON array root gives one row per object, with columns typed from the
 * values. An object root or empty text is refused with InvalidQueryException.
 */
package com.selrato.vividsense.datasource.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.IVividDataSource;
import com.selrato.vividsense.datasource.IVividDataSourceSession;
import com.selrato.vividsense.datasource.InvalidQueryException;
import com.selrato.vividsense.datasource.Query;

import java.util.Properties;

import org.junit.Test;

public class JsonDataSourceTest {

	private static IVividData find(String json) throws Exception {
		IVividDataSource ds = new JsonDataSourceFactory().connect("app", new Properties());
		IVividDataSourceSession session = ds.createSession();
		// The finally block closes the session even when find throws, so the rejection tests close
		// theirs too.
		try {
			return session.find(new Query(json));
		} finally {
			session.close();
		}
	}

	@Test
	public void inlineArrayBecomesTypedRows() throws Exception {
		IVividData d = find("[{\"name\":\"a\",\"n\":1,\"v\":1.5,\"ok\":true},"
				+ "{\"name\":\"b\",\"n\":2,\"v\":2.5}]");
		// Columns follow the order in which fields are first met across the objects.
		assertArrayEquals(new String[] {"name", "n", "v", "ok"}, d.getVividMetaData().getColumns());
		// Whole numbers become Long and decimals Double, e.g. 1 and 1.5.
		assertEquals(Long.class, d.getVividMetaData().getColumnClass(1));
		assertEquals(Double.class, d.getVividMetaData().getColumnClass(2));
		assertEquals(2, d.size());
		assertArrayEquals(new Object[] {"a", 1L, 1.5, true}, d.getRowAt(0));
		// a field missing from a later object is null
		assertEquals("b", d.getValueAt(1, 0));
		assertNull(d.getValueAt(1, 3));
	}

	@Test(expected = InvalidQueryException.class)
	public void objectRootIsRejected() throws Exception {
		find("{\"name\":\"a\"}");
	}

	@Test(expected = InvalidQueryException.class)
	public void noTextAndNoUrlIsRejected() throws Exception {
		find("");
	}
}

/*
 * Checks that closing a stream source that never created a stream leaves the calling thread's
 * interrupt flag unset. Thread.interrupted both reads and clears that flag.
 */
package com.selrato.vividsense.datasource.stream;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class AbstractRunnableStreamSourceTest {

	@Test
	public void closeLeavesTheCallingThreadUninterrupted() throws Exception {
		new AbstractRunnableStreamSource<String>() {
			@Override
			protected AbstractRunnableStream<String> doCreateStream(StreamQuery query) {
				return null;
			}
		}.close();
		assertFalse(Thread.interrupted());
	}
}

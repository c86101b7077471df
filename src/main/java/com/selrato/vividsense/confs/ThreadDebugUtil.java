/*
 * Writes every live JVM thread, with its group and stack trace, to the debug log, separating
 * threads with a dashed line.
 */
package com.selrato.vividsense.confs;

import java.util.Arrays;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ThreadDebugUtil {
	private final static Logger LOGGER = LoggerFactory
			.getLogger(ThreadDebugUtil.class);

	public final static void dumpThreads() {
		Set<Thread> threadSet = Thread.getAllStackTraces().keySet();
		for (Thread t : threadSet) {
			LOGGER.debug(t.toString());
			// A thread that has finished reports a null group, so the check skips that line for
			// it.
			if (t.getThreadGroup() != null) {
				LOGGER.debug(t.getThreadGroup().toString());
			}
			LOGGER.debug(Arrays.toString(t.getStackTrace()));
			LOGGER.debug("-----------------");
		}
	}
}

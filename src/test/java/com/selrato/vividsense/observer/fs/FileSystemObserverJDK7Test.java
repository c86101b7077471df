/*
 * Checks that an observer started on a single file reports only that file, not a sibling written
 * in the same directory. The listener puts each reported path into a blocking queue, which the
 * test thread then reads.
 */
package com.selrato.vividsense.observer.fs;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FileSystemObserverJDK7Test {

	@Test
	public void aFileRootIsWatchedWithoutItsSiblings() throws Exception {
		Path dir = Files.createTempDirectory("observed");
		Path file = Files.write(dir.resolve("apps.xml"), "<apps/>".getBytes());
		BlockingQueue<String> changed = new LinkedBlockingQueue<>();
		FileSystemObserverJDK7 observer = new FileSystemObserverJDK7();
		observer.addListener((event, path) -> changed.add(path));
		observer.start(file);
		try {
			Files.write(dir.resolve("other.xml"), "<other/>".getBytes());
			Files.write(file, "<apps></apps>".getBytes());
			// The first report must be the watched file, waiting up to ten seconds for it.
			assertEquals(file.toAbsolutePath().toString(), changed.poll(10, TimeUnit.SECONDS));
			// The pause lets late events arrive, so a report of the sibling after the first poll
			// still fails the loop.
			Thread.sleep(500);
			for (String path : changed) {
				assertEquals(file.toAbsolutePath().toString(), path);
			}
		} finally {
			observer.stop();
		}
	}
}

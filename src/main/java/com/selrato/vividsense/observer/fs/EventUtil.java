package com.selrato.vividsense.observer.fs;

import com.selrato.vividsense.observer.fs.IFileSystemChangedListener.FileSystemEvent;

/**
 * Tells which event means "file modified" as FileSystemObserverJDK7 reports it.
 */
public final class EventUtil {

	private EventUtil() {
	}

	/**
	 * FileSystemObserverJDK7 maps the WatchService's ENTRY_MODIFY to UPDATED, which is what a
	 * write to a watched file gives on Linux (inotify) and with the JDK's polling watcher.
	 */
	public static FileSystemEvent getOsSpecificEvent() {
		return FileSystemEvent.UPDATED;
	}
}

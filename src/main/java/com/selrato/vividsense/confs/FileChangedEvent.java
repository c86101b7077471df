/*
 * Spring application event that VividSenseContextListener publishes for each file-system change
 * its observer reports, carrying the changed path as a string and the kind of change.
 */
package com.selrato.vividsense.confs;

import com.selrato.vividsense.observer.fs.IFileSystemChangedListener;

import org.springframework.context.ApplicationEvent;

public class FileChangedEvent extends ApplicationEvent {

	private static final long serialVersionUID = 1L;
	private final String filePath;
	/**
	 * This is the observer's own event kind, passed through unchanged.
	 */
	private final IFileSystemChangedListener.FileSystemEvent event;
	

	public FileChangedEvent(Object source, String filePath, IFileSystemChangedListener.FileSystemEvent event) {
		super(source);
		this.filePath = filePath;
		this.event = event;
	}

	/**
	 * @return the filePath
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * @return the event
	 */
	public IFileSystemChangedListener.FileSystemEvent getEvent() {
		return event;
	}

}

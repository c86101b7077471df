/*
 * Callback contract through which an observer reports the kind of change and the changed path.
 */
package com.selrato.vividsense.observer.fs;

public interface IFileSystemChangedListener {
	public static enum FileSystemEvent {
		CREATED,
		DELETED,
		UPDATED;
		
	}
	
	public void onChage(FileSystemEvent fse,String path);
}

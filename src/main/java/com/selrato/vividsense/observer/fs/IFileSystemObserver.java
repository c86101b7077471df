/*
 * Observer contract: register listeners, call start to begin watching, and later call stop to end
 * it.
 */
package com.selrato.vividsense.observer.fs;

import java.io.IOException;

public interface IFileSystemObserver {
	public void addListener(IFileSystemChangedListener listener);
	public void removeListener(IFileSystemChangedListener listener); 
	public void stop() ;
	public void start() throws IOException ;
}

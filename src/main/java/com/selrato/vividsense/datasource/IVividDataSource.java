package com.selrato.vividsense.datasource;

import java.io.Closeable;

public interface IVividDataSource extends Closeable {
	/**
	 * Creates a new {@link IVividDataSourceSession} with the
	 * underlying datasource
	 * 
	 * @return
	 */
	IVividDataSourceSession createSession();

	/**
	 * returns the current session associated with this thread
	 * 
	 * @return
	 */
	IVividDataSourceSession getCurrentSession();

	Object getNativeSource();
	
	/**
	 * close the datasource
	 */
	@Override
	void close();
}

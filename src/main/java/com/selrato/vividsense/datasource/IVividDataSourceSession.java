package com.selrato.vividsense.datasource;

import java.io.Closeable;

public interface IVividDataSourceSession extends Closeable {
	/**
	 * Looks for the data in the underlying datasource implementation
	 * 
	 * @param query
	 * @return
	 * @throws DataSourceException
	 */
	IVividData find(Query query) throws DataSourceException;

	/**
	 * Inserts the data in the underlying datasource implementation
	 * 
	 * @param query
	 * @return
	 * @throws DataSourceException
	 */

	int insert(Query query) throws DataSourceException;

	/**
	 * updates the data in the underlying datasource implementation
	 * 
	 * @param query
	 * @return
	 * @throws DataSourceException
	 */
	int update(Query query) throws DataSourceException;

	/**
	 * deletes the data in the underlying datasource implementation
	 * 
	 * @param query
	 * @return
	 * @throws DataSourceException
	 */
	int delete(Query query) throws DataSourceException;

	/**
	 * Closes the current session
	 */
	@Override
	void close();

	boolean isClosed();

	IVividDataSourceTransaction beginTransaction() throws DataSourceException;

	Object getNativeSource();
}

package com.selrato.vividsense.datasource;

import java.io.Closeable;
import java.util.Properties;

public interface IDatasourceFactory extends Closeable {
	/**
	 * Establishes a new Connection with the datasource using the details
	 * specified in the {@link Properties}
	 * 
	 * @param url
	 * @param props
	 * @return
	 * @throws Exception
	 */
	IVividDataSource connect(String url, Properties props) throws Exception;
}

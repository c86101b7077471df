/*
 * Each connect call returns a new JsonDatasource and ignores the application name and properties.
 * Closing the factory releases nothing.
 */
package com.selrato.vividsense.datasource.json;

import com.selrato.vividsense.datasource.IDatasourceFactory;
import com.selrato.vividsense.datasource.IVividDataSource;

import java.io.IOException;
import java.util.Properties;

public final class JsonDataSourceFactory implements IDatasourceFactory {

    @Override
    public IVividDataSource connect(String applicationName, Properties props) throws Exception {
	return new JsonDatasource();
    }

    @Override
    public void close() throws IOException {

    }
}

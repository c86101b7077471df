/*
 * A JSON data source with no native handle and nothing to release on close. Each session it
 * creates is a new JsonDataSourceSession that parses JSON on every find.
 */
package com.selrato.vividsense.datasource.json;

import com.selrato.vividsense.datasource.AbstractVividDataSource;
import com.selrato.vividsense.datasource.AbstractVividDatasourceSession;

public final class JsonDatasource extends AbstractVividDataSource {

    @Override
    public Object getNativeSource() {
	return null;
    }

    @Override
    public void doClose() throws Exception {

    }

    @Override
    public AbstractVividDatasourceSession doCreateSession() {
	return new JsonDataSourceSession();
    }

}

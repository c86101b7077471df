/*
 * Creates datasource-backed stream sources: connect checks that the properties name a datasource,
 * then hands them, with the injected connector registry, to a new DatasourceStreamSource.
 */
package com.selrato.vividsense.stream.datasource;

import com.google.common.base.Preconditions;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.stream.IVividStreamSource;
import com.selrato.vividsense.datasource.stream.IVividStreamSourceFactory;

import java.io.IOException;
import java.util.Properties;

import javax.inject.Inject;

public class DatasourceStreamFactory implements IVividStreamSourceFactory{

	/**
	 * Field-injected; connect passes it on, so it must be set before connect is called.
	 */
	@Inject
	private IConnectorRegistry connectorRegistry;
	
	
	@Override
	public void close() throws IOException {
		
	}

	/**
	 * Preconditions.checkArgument throws IllegalArgumentException when the datasource key is
	 * absent.
	 */
	private static final void validateProps(Properties props)throws Exception{
		Preconditions.checkArgument(props.containsKey("datasource"),"datasource property not defined");
	}
	
	
	@Override
	public IVividStreamSource<IVividData> connect(String applicationName, Properties props) throws Exception {
		
		validateProps(props);
		return new DatasourceStreamSource(applicationName,this.connectorRegistry,props);
	}
	
}

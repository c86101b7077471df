/*
 * Opens streams over one named datasource of an application. The constructor looks the datasource
 * up in the connector registry right away, so an unknown name fails before any stream exists. Each
 * stream created afterwards gets a numbered id and shares that same datasource instance.
 */
package com.selrato.vividsense.stream.datasource;

import com.google.common.base.Preconditions;
import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.IVividDataSource;
import com.selrato.vividsense.datasource.stream.AbstractRunnableStream;
import com.selrato.vividsense.datasource.stream.AbstractRunnableStreamSource;
import com.selrato.vividsense.datasource.stream.IVividStreamSource;
import com.selrato.vividsense.datasource.stream.StreamSourceException;

import java.util.Properties;

public class DatasourceStreamSource extends AbstractRunnableStreamSource<IVividData> {

	private static final String DATASOURCE_STR_CONST = "datasource_";
	 private final IConnectorRegistry connectorRegistry;
	 private final String appName;
	 private final String dataSourceName;
	 private IVividDataSource datasource;
	 /**
	  * Counter for stream ids, incremented once per created stream.
	  */
	 private int id;
	
	 public DatasourceStreamSource(String applicationName, IConnectorRegistry connectorRegistry,Properties props){
		 this.connectorRegistry = connectorRegistry;
		 this.appName = applicationName;
		 this.dataSourceName = props.getProperty("datasource");
		 // resolve the datasource up front so an unknown name fails here
         getDataSource();
	 }
	 
	 /**
	  * Looks up the connector keyed by application name, datasource name and DATASOURCE type,
	  * caches it in the datasource field, and throws IllegalArgumentException naming the
	  * datasource when the registry returns null.
	  */
	 private IVividDataSource getDataSource(){
		datasource = (IVividDataSource) this.connectorRegistry.get(new ConnectorKey(appName, dataSourceName, IConnectorRegistry.ConnectorType.DATASOURCE));
		Preconditions.checkArgument(datasource!=null, new StringBuilder("unknown datasource :").append(dataSourceName).toString());
		return datasource;
	 }
	 
	 @Override
	 protected AbstractRunnableStream<IVividData> doCreateStream(IVividStreamSource.StreamQuery query) throws StreamSourceException {
		 // Ids run datasource_0, datasource_1 and so on; the stream constructor throws
		 // StreamSourceException for a query lacking a time column or start time.
		 DatasourceStream stream = new	DatasourceStream(new StringBuilder(DATASOURCE_STR_CONST).
				 append(String.valueOf(this.id++)).toString(),query,datasource);
		 return stream;
	 }
	 
	 
	 @Override
	 protected void doClose() {
		 // Only the base class's close behaviour applies.
		 super.doClose();
	 }
}

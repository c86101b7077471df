/*
 * Dispatches an export request to the EXPORT connector registered for the request's application,
 * using the request's type as the connector name.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.exception.ResourceNotFoundException;
import com.selrato.vividsense.export.IVividExportHandler;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VividExportService implements IVividExportService {
	@Autowired
	private IConnectorRegistry connectorRegistry;


	private IVividExportHandler getExportHandler(String appName, String connectorName) {
		return (IVividExportHandler) connectorRegistry.get(new ConnectorKey(appName, connectorName, IConnectorRegistry.ConnectorType.EXPORT));

	}

	@Override
	public IVividExportHandler.ExportResponse export(IVividExportHandler.ExportParams params) throws Exception {
		IVividExportHandler eh = getExportHandler(params.getApplicationName(),params.getType());
		// With no handler for that type, a ResourceNotFoundException naming the type is thrown,
		// with details such as "unknown export typecsv" for type csv.
		if(eh != null){
			return eh.export(params);
		}
		ResourceNotFoundException e= new ResourceNotFoundException(params.getType());
		e.setErrorDetails("unknown export type"+params.getType());
		throw e;
	}

}

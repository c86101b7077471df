package com.selrato.vividsense.service;

import com.selrato.vividsense.service.entity.ConnectorRequest;
import com.selrato.vividsense.service.entity.ConnectorResponse;

/**
 * Interface exposing operations to load connector plugins
 * 
 */
public interface IVividConnectorService {

	/**
	 * Returns keys of the data sources and its connectors.
	 * 
	 * @return if there are conenctors defined, return them else will return an
	 *         empty collection
	 */
	ConnectorResponse getConfiguredDataSources();

	/**
	 * Adds a data source for appName; the connector details come from connectorRequest.
	 */
	ConnectorResponse addDataSource(String appName, ConnectorRequest connectorRequest);
}

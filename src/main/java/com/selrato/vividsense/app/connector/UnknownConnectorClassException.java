/*
 * Exception with error code 1004 for a connector whose configured class is unknown. Only the
 * message holds the connector name and the class.
 */
package com.selrato.vividsense.app.connector;

public class UnknownConnectorClassException extends ConnectorException {

  private static final long serialVersionUID = 1L;
  private static final int ERROR_CODE = 1004;

  public UnknownConnectorClassException(String connectorName, String connectorClass) {
    setErrorCode(ERROR_CODE);
    setErrorMessage("unknown connector class :" + connectorClass + " for connector :" + connectorName);
  }
}

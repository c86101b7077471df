/*
 * Exception with error code 1001 for an unknown connector. The key-based constructor puts the
 * key's connector and application names into the message.
 */
package com.selrato.vividsense.app.connector;

public class ConnectorNotFoundException extends ConnectorException {

  private static final long serialVersionUID = 1L;
  private static int ERROR_CODE = 1001;

  public ConnectorNotFoundException() {

    setErrorCode(ERROR_CODE);
  }

  public ConnectorNotFoundException(ConnectorKey key) {

    setErrorCode(ERROR_CODE);
    setErrorMessage("unknown connector :" + key.getConnectorName() + " for application :" + key.getApplicationName());
  }
}

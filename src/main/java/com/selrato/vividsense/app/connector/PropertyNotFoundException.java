/*
 * Exception with error code 1003 for a connector property that cannot be found. It keeps the
 * property name and includes it in the error message.
 */
package com.selrato.vividsense.app.connector;

public class PropertyNotFoundException extends ConnectorException {

  private static final long serialVersionUID = 1L;
  private static final int ERROR_CODE = 1003;
  private final String propertyName;

  public PropertyNotFoundException(String propertyName) {

    this.propertyName = propertyName;
    setErrorCode(ERROR_CODE);
    setErrorMessage("uknown property :" + propertyName);
  }

  public String getPropertyName() {
    return propertyName;
  }
}

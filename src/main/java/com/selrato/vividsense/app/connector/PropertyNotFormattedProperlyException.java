/*
 * Exception with error code 1002 naming a connector property whose value is not in the expected
 * format. The message is built once, from the name given to the constructor.
 */
package com.selrato.vividsense.app.connector;

public class PropertyNotFormattedProperlyException extends ConnectorException {

  private static final int ERROR_CODE = 1002;
  private static final long serialVersionUID = 1L;
  private String propertyname;

  public PropertyNotFormattedProperlyException(String propertyName) {

    this.propertyname = propertyName;
    setErrorCode(ERROR_CODE);
    setErrorMessage("property not formated properly :" + propertyname);
  }

  public String getPropertyname() {

    return propertyname;
  }

  /**
   * Changing the name afterwards leaves the error message unchanged, because the message was fixed
   * in the constructor.
   */
  public void setPropertyname(String propertyname) {

    this.propertyname = propertyname;
  }

}

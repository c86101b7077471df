/*
 * Base exception for connector failures, with error code 1000. When built from another throwable,
 * it reuses that throwable's message as its message and error details, and takes over its stack
 * trace.
 */
package com.selrato.vividsense.app.connector;

import com.selrato.vividsense.exception.BaseException;

public class ConnectorException extends BaseException {

  private static final int ERROR_CODE = 1000;
  private static final long serialVersionUID = 1L;

  public ConnectorException() {
    setErrorCode(ERROR_CODE);
  }

  public ConnectorException(Throwable ex) {

    super(ex.getMessage());
    setStackTrace(ex.getStackTrace());
    setErrorDetails(ex.getMessage());
    setErrorCode(ERROR_CODE);
  }

  public ConnectorException(String msg, Throwable ex) {

    // Runs the throwable constructor first, then replaces the error message with msg. A null ex
    // throws NullPointerException.
    this(ex);
    super.setErrorMessage(msg);
    setErrorDetails(ex.getMessage());
    setErrorCode(ERROR_CODE);
  }

  public ConnectorException(String exceptionMsg) {
    super(exceptionMsg);
  }

}

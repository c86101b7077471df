/*
 * Timeout case of TransactionException with code 2101. Each constructor first runs a superclass
 * constructor, which sets 2100, and then overwrites it with 2101. The three-argument form also
 * stores the message and details and copies a non-null cause's stack trace.
 */
package com.selrato.vividsense.datasource;

public class TransactionTimedOutException extends TransactionException {

  private static final int ERROR_CODE = 2101;

  private static final long serialVersionUID = 1L;

  public TransactionTimedOutException() {
    super();
    setErrorCode(ERROR_CODE);
  }

  public TransactionTimedOutException(String message) {
    this(message, null, null);
  }

  public TransactionTimedOutException(String message, Throwable t) {
    this(message, null, t);
  }

  public TransactionTimedOutException(String message, String details, Throwable t) {
    super(message);
    this.setErrorMessage(message);
    setErrorCode(ERROR_CODE);
    this.setErrorDetails(details);
    if (t != null) {
      this.setStackTrace(t.getStackTrace());
    }
  }

  @Override
  public String getMessage() {
    return this.getErrorMessage();
  }

}

/*
 * Transaction failure with code 2100 whose getMessage returns the stored error message. The
 * three-argument constructor, which the others delegate to, copies the cause's stack trace when
 * one is given but does not pass the cause to the superclass.
 */
package com.selrato.vividsense.datasource;

public class TransactionException extends DataSourceException {

	private static final int ERROR_CODE = 2100;
	
	private static final long serialVersionUID = 1L;

	public TransactionException() {
		super();
		setErrorCode(ERROR_CODE);
	}

	public TransactionException(String message) {
		this(message, null, null);
	}

	public TransactionException(String message, Throwable t) {
		this(message, null, t);
	}

	public TransactionException(String message, String details, Throwable t) {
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

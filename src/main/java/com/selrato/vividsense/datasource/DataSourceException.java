package com.selrato.vividsense.datasource;

/**
 * Failure of a datasource, its sessions or transactions. It is not a BaseException: callers
 * convert it, keeping its code, message and details.
 */
public class DataSourceException extends Exception {

	private static final long serialVersionUID = 1L;
	// Default code of a datasource failure; subclasses set their own (2001, 2002, 2100, ...).
	private static final int ERROR_CODE = 2000;
	private int errorCode = ERROR_CODE;
	private String errorMessage;
	private String errorDetails;

	public DataSourceException() {
		super();
	}

	public DataSourceException(String message) {
		super(message);
		this.errorMessage = message;
	}

	/**
	 * The cause's message becomes the error details.
	 */
	public DataSourceException(String message, Throwable t) {
		super(message, t);
		this.errorMessage = message;
		if (t != null) {
			this.errorDetails = t.getMessage();
		}
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorDetails() {
		return errorDetails;
	}

	public void setErrorDetails(String errorDetails) {
		this.errorDetails = errorDetails;
	}
}

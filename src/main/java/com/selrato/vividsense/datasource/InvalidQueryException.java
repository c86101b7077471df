/*
 * Query error with code 2001 that carries the failed Query and, optionally, a cause.
 * getErrorMessage appends the built query text and the named parameters, and getErrorDetails
 * returns the cause's message.
 */
package com.selrato.vividsense.datasource;

public class InvalidQueryException extends DataSourceException {
	private static final int ERROR_CODE=2001;
	private static final long serialVersionUID = 1L;
	private Query query;
	private Throwable t;

	public InvalidQueryException() {
		super();
		setErrorCode(ERROR_CODE);
	}

	public InvalidQueryException(Query q) {
		super();
		setQuery(q);
		setErrorCode(ERROR_CODE);
		if (q != null) {
			// Sets the base message, which getErrorMessage places before its own text.
			setErrorMessage("query :" + q.getQuery());
		}
	}

	/**
	 * The cause must be non-null, since its stack trace is copied onto this exception, and it is
	 * kept in t for getErrorDetails.
	 */
	public InvalidQueryException(Query q, Throwable t) {
		this(q);
		setQuery(q);
		this.t = t;
		setErrorCode(ERROR_CODE);
		setStackTrace(t.getStackTrace());
	}

	public Query getQuery() {
		return query;
	}

	public void setQuery(Query query) {
		this.query = query;
	}

	@Override
	public String getErrorMessage() {
		StringBuilder sb = new StringBuilder();
		if (super.getErrorMessage() != null) {
			sb.append(super.getErrorMessage()).append(";\n");
		}
		if (query != null) {
			sb.append("unable to execute query :" + query.buildQuery());
			sb.append(";\n queryParam :" + query.getNamedParams());
		}
		return sb.toString();
	}

	@Override
	public String getErrorDetails() {
		if (t != null) {
			return t.getMessage();
		}
		return null;
	}
}

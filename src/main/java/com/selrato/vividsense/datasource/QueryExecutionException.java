/*
 * Query failure with code 2002 that keeps the Query and an optional cause. getErrorMessage gives
 * the base message, if any, followed by the cause's message. getErrorDetails adds the raw query,
 * its named parameters and the built query text.
 */
package com.selrato.vividsense.datasource;

import com.google.common.base.Strings;

public class QueryExecutionException extends DataSourceException {
	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 2002;

	private final Query query;
	private Throwable t;

	public QueryExecutionException(Query query) {
		super();
		this.query = query;
		setErrorCode(ERROR_CODE);
	}

	/**
	 * The cause must be non-null, since its stack trace is copied onto this exception.
	 */
	public QueryExecutionException(Query query, Throwable t) {
		this.t = t;
		this.query = query;
		this.setStackTrace(t.getStackTrace());
		setErrorCode(ERROR_CODE);
	}

	@Override
	public String getErrorMessage() {
		StringBuilder sb = new StringBuilder();
		if (!Strings.isNullOrEmpty(super.getErrorMessage())) {
			sb.append(super.getErrorMessage()).append(";\n");
		}
		if (null != t) {
			sb.append("\nSQL Exception:" + t.getMessage());
		}

		return sb.toString();
	}

	@Override
	public String getErrorDetails() {
		StringBuilder sb = new StringBuilder();
		if (super.getErrorMessage() != null) {
			sb.append(super.getErrorMessage()).append(";\n");
		}
		if (query != null) {
			sb.append("unable to execute query :" + query.getQuery());
			sb.append(";\n queryParam :" + query.getNamedParams());
			sb.append(";\n query after building:" + query.buildQuery());
		}
		if (null != t) {
			sb.append(";\nSQL Exception:" + t.getMessage());

		}
		return sb.toString();
	}
}

package com.selrato.vividsense.ruleengine;

import com.selrato.vividsense.exception.BaseException;

/**
 * A rule that could not be compiled (COMPILE_ERROR) or failed while running (EXECUTION_ERROR).
 * The failure is kept as the cause.
 */
public class RuleExecutionException extends BaseException {

	private static final long serialVersionUID = 1L;
	public static final int COMPILE_ERROR = 7001;
	public static final int EXECUTION_ERROR = 7002;

	public RuleExecutionException(int errorCode, String message, String errorDetails, Throwable cause) {
		super(errorCode, message, errorDetails, cause);
	}
}

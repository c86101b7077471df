/*
 * Passes its message to BaseException together with the fixed error code 6001, for chart values
 * rejected as invalid.
 */
package com.selrato.vividsense.visualization;

import com.selrato.vividsense.exception.BaseException;

public class InvalidChartValuesException extends BaseException {
	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 6001;

	public InvalidChartValuesException(String errorMessage) {
		super(ERROR_CODE, errorMessage);
	}
}

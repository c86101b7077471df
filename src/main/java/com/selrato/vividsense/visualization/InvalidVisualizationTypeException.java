/*
 * Passes its message to BaseException together with the fixed error code 6000, for an unsupported
 * visualization type.
 */
package com.selrato.vividsense.visualization;

import com.selrato.vividsense.exception.BaseException;

public class InvalidVisualizationTypeException extends BaseException {

	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 6000;

	public InvalidVisualizationTypeException(String message) {
		super(ERROR_CODE, message);
	}
}

/*
 * Passes its message to BaseException together with the fixed error code 6003, for visualization
 * data that fails validation.
 */
package com.selrato.vividsense.visualization;

import com.selrato.vividsense.exception.BaseException;

public class VisualizationDataValidationException extends BaseException {

	private static final long serialVersionUID = 1L;
	private static final int ERROR_CODE = 6003;

	public VisualizationDataValidationException(String errorMsg) {
		super(ERROR_CODE, errorMsg);
	}

}

/*
 * A BaseException built from a message alone, with no cause or details.
 */
package com.selrato.vividsense.exception;

/**
 * Answered with HTTP 500 by CustomExceptionMapper.
 */
public class InternalServerException extends BaseException{

	private static final long serialVersionUID = 1L;

	public InternalServerException(String message) {
		super(message);
	}
	
	
}

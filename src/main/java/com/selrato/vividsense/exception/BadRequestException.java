/*
 * A BaseException built from a message alone, with no cause or details.
 */
package com.selrato.vividsense.exception;

/**
 * Answered with HTTP 400 by CustomExceptionMapper.
 */
public class BadRequestException extends BaseException{

	private static final long serialVersionUID = 1L;

	public BadRequestException(String message) {
		super(message);
	}
	
	
}

/*
 * A BaseException built from a message alone, with no cause or details.
 */
package com.selrato.vividsense.exception;

/**
 * Answered with HTTP 404 by CustomExceptionMapper.
 */
public class ResourceNotFoundException extends BaseException{

	private static final long serialVersionUID = 1L;

	public ResourceNotFoundException(String message) {
		super(message);
	}
	
	
}

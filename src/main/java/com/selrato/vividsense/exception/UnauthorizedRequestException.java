/*
 * Carries only a message, with BaseException's default code 5000 and type ERROR.
 */
package com.selrato.vividsense.exception;

public class UnauthorizedRequestException extends BaseException{

	private static final long serialVersionUID = 1L;

	public UnauthorizedRequestException(String message) {
		super(message);
	}
	
	
}

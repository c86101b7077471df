package com.selrato.vividsense.messaging;

import com.selrato.vividsense.exception.BaseException;

/**
 * Failure to set up or use a messaging service.
 */
public class MessagingException extends BaseException {

	private static final long serialVersionUID = 1L;

	public MessagingException(String message) {
		super(message);
	}
}

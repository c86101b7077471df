package com.selrato.vividsense.messaging;

import com.selrato.vividsense.exception.BaseException;

/**
 * Exception to be thrown when the message key and locale combination is not
 * supported.
 * 
 */
@SuppressWarnings("rawtypes")
public class MessageNotFoundException extends BaseException {

	/**
	 * Serialization version; change it only when the serialized form changes.
	 */
	private static final long serialVersionUID = 1L;

	public MessageNotFoundException(String messageKey) {
	}

}

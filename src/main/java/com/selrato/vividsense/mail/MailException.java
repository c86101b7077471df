package com.selrato.vividsense.mail;

import com.selrato.vividsense.exception.BaseException;

/**
 * Checked wrapper of Spring's unchecked mail exception; the original is kept as the cause and
 * its most specific message as the details.
 */
public class MailException extends BaseException {

	private static final long serialVersionUID = 1L;

	public MailException(String message, org.springframework.mail.MailException cause) {
		super(message);
		if (cause != null) {
			initCause(cause);
			setErrorDetails(cause.getMostSpecificCause().getMessage());
		}
	}
}

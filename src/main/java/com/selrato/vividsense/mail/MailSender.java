/*
 * Adapts Spring's JavaMailSender to IMailSender: both message-creation methods pass straight
 * through, and sending logs any Spring mail exception before rethrowing it as this package's
 * MailException.
 */
package com.selrato.vividsense.mail;

import java.io.InputStream;

import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.mail.javamail.JavaMailSender;

public class MailSender implements IMailSender {
	private static final Logger LOGGER = LoggerFactory.getLogger(MailSender.class);
	private JavaMailSender mailSender;

	public MailSender(JavaMailSender mailSender) {
		this.mailSender = mailSender;
	}

	@Override
	public MimeMessage createMimeMessage() {
		return mailSender.createMimeMessage();
	}

	@Override
	public MimeMessage createMimeMessage(InputStream istream) {
		return mailSender.createMimeMessage(istream);
	}

	@Override
	public void send(MimeMessage... mimeMessages) throws MailException {
		try {
			mailSender.send(mimeMessages);			
		} catch (org.springframework.mail.MailException e) {
			LOGGER.error("unable to send", e);
			// Keeping the message and cause lets callers see the Spring failure details without
			// depending on Spring's exception type.
			throw new MailException(e.getMessage(), e);
		}
	}
}

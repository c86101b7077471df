package com.selrato.vividsense.mail;

import java.io.InputStream;

import javax.mail.internet.MimeMessage;

public interface IMailSender {

	/**
	 * Creates Instance of MineMessage that can be formed into Mail
	 * 
	 * @return MimeMessage
	 */

	MimeMessage createMimeMessage();

	/**
	 * Creates Instance of MineMessage that can be formed into Mail
	 * 
	 * @param istream
	 * @return MimeMessage
	 */
	MimeMessage createMimeMessage(InputStream istream);

	/**
	 * Actual Sending Method
	 * 
	 * @param mimeMessages
	 * @throws MailException
	 */
	void send(MimeMessage... mimeMessages) throws MailException;

	/**
	 * MAIL_FROM holds a sender address itself, while the other constants hold key names; getValue
	 * returns whichever string the constant was built with.
	 */
	public enum EmailEnum {
		MAIL_FROM("mailer@company.example"),
		RECEPIENTS("recepients"), CC("cc"), SUBJECT("subject"), BODY("body");
		private final String value;

		private EmailEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}
}

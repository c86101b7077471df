package com.selrato.vividsense.mail;

import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.springframework.mail.MailPreparationException;
import org.springframework.mail.javamail.JavaMailSenderImpl;

/**
 * Builds senders over Spring's JavaMailSenderImpl from a MailConfig; finding the config of a
 * tenant is left to subclasses.
 */
public abstract class MailSenderFactory implements IMailSenderFactory {

	/**
	 * Each call builds a new sender. SMTP authentication is switched on only when the config names
	 * a user. Messages sent without a From header get the config's from address, or
	 * EmailEnum.MAIL_FROM when the config has none.
	 */
	@Override
	public IMailSender getInstance(MailConfig config) throws Exception {
		final String from = isEmpty(config.getFrom()) ? IMailSender.EmailEnum.MAIL_FROM.getValue()
				: config.getFrom();
		JavaMailSenderImpl sender = new JavaMailSenderImpl() {
			@Override
			protected void doSend(MimeMessage[] mimeMessages, Object[] originalMessages) {
				for (MimeMessage message : mimeMessages) {
					try {
						if (message.getHeader("From") == null) {
							message.setFrom(new InternetAddress(from));
						}
					} catch (MessagingException e) {
						throw new MailPreparationException(e);
					}
				}
				super.doSend(mimeMessages, originalMessages);
			}
		};
		sender.setHost(config.getHost());
		if (config.getPort() != null) {
			sender.setPort(config.getPort());
		}
		Properties props = new Properties();
		props.put("mail.smtp.from", from);
		if (!isEmpty(config.getUser())) {
			sender.setUsername(config.getUser());
			sender.setPassword(config.getPassword());
			props.put("mail.smtp.auth", "true");
		}
		sender.setJavaMailProperties(props);
		return new MailSender(sender);
	}

	private static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}
}

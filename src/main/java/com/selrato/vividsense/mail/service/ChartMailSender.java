package com.selrato.vividsense.mail.service;

import com.selrato.vividsense.mail.IMailSender;
import com.selrato.vividsense.mail.MailParams;

import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.mail.javamail.MimeMessageHelper;

public class ChartMailSender implements IChartMailSender {

	private static final Logger LOGGER = LoggerFactory.getLogger(ChartMailSender.class);
	private IMailSender mailSender;

	public ChartMailSender(IMailSender mailSender) {
		this.mailSender = mailSender;
	}

	/**
	 * Used only when the message is null; an empty message is sent as given.
	 */
	private final String defaultMsgBody = "This is system generated mail,please do not reply.";

	/*
	 * Pass Details to the Method as Parameters
	 * @See com.selrato.vividsense.mail.MailParams
	 */
	@Override
	public boolean sendMail(MailParams mailParams) throws Exception {

		// These two checks throw rather than return false, unlike failures inside the try below.
		if (mailSender == null) {
			throw new Exception(String.format("Mail is not configured for the app"));
		}

		if (mailParams.getRecepients() == null || mailParams.getRecepients().isEmpty()) {
			throw new Exception("No Recepients found");
		}

		MimeMessage message = mailSender.createMimeMessage();

		MimeMessageHelper helper = null;

		boolean send = false;

		// Any failure from here on, including reading the chart stream fully into memory, is
		// logged and reported as false instead of thrown.
		try {
			// use the true flag to indicate you need a multipart message
			helper = new MimeMessageHelper(message, true);

			// set recipients, a comma-separated list
			helper.setTo(InternetAddress.parse(mailParams.getRecepients()));

			// set msg body, or the default one if none given
			helper.setText((null != mailParams.getMessage()) ? mailParams.getMessage() : this.defaultMsgBody);

			// set mail subject
			helper.setSubject(mailParams.getSubject());
			// if CC exists

			if (mailParams.getCc() != null) {
				// CC is optional; it is set only when non-null.
				helper.setCc(InternetAddress.parse(mailParams.getCc()));
			}

			// attachment file with file name and chart input stream.
			helper.addAttachment(mailParams.getFileName(),
					new ByteArrayResource(IOUtils.toByteArray(mailParams.getIstream())));

			// send mail
			mailSender.send(message);

			// Reached only if send returned without throwing.
			send = true;
		} catch (MessagingException e) {
			LOGGER.error("Error occurred while sending message ", e);
		} catch (Exception e) {
			LOGGER.error("Error occurred while sending message ", e);
		}

		return send;
	}
}

/*
 * Resolves an IMailSender either from a tenant id or from a MailConfig.
 */
package com.selrato.vividsense.mail;

public interface IMailSenderFactory {
	IMailSender getInstance(String tenantId) throws Exception;

	IMailSender getInstance(MailConfig config) throws Exception;
}

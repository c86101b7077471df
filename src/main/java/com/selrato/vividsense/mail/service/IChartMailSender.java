/*
 * Contract for sending a mail described by MailParams, returning whether it was sent.
 */
package com.selrato.vividsense.mail.service;

import com.selrato.vividsense.mail.MailParams;

public interface IChartMailSender {

	public boolean sendMail(MailParams mailParams) throws Exception;

}

/*
 * Hands out one IMailSender per application name, kept in a static map shared by every instance of
 * this factory so an app's mail configuration is turned into a sender once. On a cache miss the
 * app is looked up in the config holder, must exist and carry a MailConfig, and the sender is
 * built by the MailConfig overload of getInstance inherited from MailSenderFactory.
 */
package com.selrato.vividsense.mail;

import com.selrato.vividsense.app.IAppConfigHolder;
import com.selrato.vividsense.app.entity.VividApp;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.MessageConstant;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * General Purpose MailService factory implementation. Instance of the factory
 * is made to hold the different IMailSender instances for different apps.
 * Single instance makes sure that the configurations do not get loaded again
 * and again
 * 
 *
 */
public class MailServiceFactory extends MailSenderFactory {

	private static final ConcurrentMap<String, IMailSender> MAIL_SENDER_CACHE = new ConcurrentHashMap<>();
	private static final Logger LOGGER = LoggerFactory
			.getLogger(MailServiceFactory.class);
	@Autowired
	private IAppConfigHolder appConfigHolder;

	@Override
	public IMailSender getInstance(String appName) throws Exception {

		if (!MAIL_SENDER_CACHE.containsKey(appName)) {
			VividApp app = appConfigHolder.getApp(appName);
			if (app == null) {
				throw new BaseException(
						MessageResource
								.getMessage(
										MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_UNKWN_APP_NAME
												.getValue(), appName));
			}
			if (app.getMailConfig() == null) {
				throw new BaseException(
						String.format(MessageResource
								.getMessage(
										MessageConstant.ExceptionConstants.ERROR_CONF_MAIL_CONFIG_ABSENT
												.getValue(), appName)));
			}
			MailConfig config = app.getMailConfig();
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("mail config :\n" + config.toString());
			}
			IMailSender mailSender = getInstance(config);
			// Two threads missing at once may each build a sender; putIfAbsent keeps whichever was
			// stored first and the get below hands that same instance to both.
			MAIL_SENDER_CACHE.putIfAbsent(appName, mailSender);
		}
		return MAIL_SENDER_CACHE.get(appName);
	}

}

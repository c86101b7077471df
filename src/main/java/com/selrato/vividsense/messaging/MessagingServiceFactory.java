/*
 * Creates and caches one messaging service per application name in a static map shared by every
 * factory instance. On a miss it reads the app's Messaging entry, loads the named class through
 * the thread's context class loader, instantiates it with its no-argument constructor, and
 * requires it to be an IVividsenseMessagingConnFactory. That factory's configureConnectionFactory
 * receives the entry's key/value list as Properties and returns the service that is cached.
 * Failures are logged and raised as MessagingException or ConnectorException, except a missing
 * class name, which raises NullPointerException.
 */
package com.selrato.vividsense.messaging;

import com.selrato.vividsense.app.IAppConfigHolder;
import com.selrato.vividsense.app.connector.ConnectorException;
import com.selrato.vividsense.app.entity.Messaging;
import com.selrato.vividsense.app.entity.Property;
import com.selrato.vividsense.app.entity.VividApp;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.exception.MessageConstant;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Vivid sense messaing Service Factory implementation. It manages a single
 * instance for each application as mapping in a static
 * {@link ConcurrentMap} Instance
 * 
 *
 */
public class MessagingServiceFactory implements IMessagigServiceFactory {

	private static final ConcurrentMap<String, IVividsenseMessagingService> MESSAGING_MAP = new ConcurrentHashMap<String, IVividsenseMessagingService>();
	private static final Logger LOGGER = LoggerFactory
			.getLogger(MessagingServiceFactory.class);
	@Autowired
	private IAppConfigHolder appConfigHolder;

	public IVividsenseMessagingService getInstance(String appName)
			throws Exception {

		IVividsenseMessagingService messagingService = null;
		if (MESSAGING_MAP.containsKey(appName)) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("IVividsenseMessagingService instance found for app key :"
						+ appName);
			}
			// A cached service skips the config lookup and class loading entirely.
			return MESSAGING_MAP.get(appName);
		}
		VividApp app = appConfigHolder.getApp(appName);
		Messaging messaging = app.getMessaging();
		String clazz = messaging.getMessagingClass();
		if (clazz == null) {
			throw new NullPointerException(
					MessageResource
							.getMessage(MessageConstant.ExceptionConstants.ERROR_CONNECTOR_NULL_CLAZZ
									.getValue()));
		}
		try {

			Class connectorClass = Thread.currentThread()
					.getContextClassLoader().loadClass(clazz);
			// Any failure of the no-argument constructor, including its absence, falls to the
			// generic catch and becomes a ConnectorException.
			Object instance = connectorClass.newInstance();
			if (!(instance instanceof IVividsenseMessagingConnFactory)) {
				throw new MessagingException(
						MessageResource
								.getMessage(MessageConstant.ExceptionConstants.ERROR_MESSAGING_UNKNOWN_SERVICE
										.getValue()));
			}
			IVividsenseMessagingConnFactory vividMessaging = (IVividsenseMessagingConnFactory) instance;
			messagingService = vividMessaging
					.configureConnectionFactory(getConfigurationProperty(messaging
							.getProperties()));
			MESSAGING_MAP.putIfAbsent(appName, messagingService);
		} catch (ClassNotFoundException e) {
			LOGGER.error("No class found for class string:" + clazz);
			throw new MessagingException(
					MessageResource
							.getMessage(
									MessageConstant.ExceptionConstants.ERROR_MESSAGING_UNKNOWN_CLASS
											.getValue(), clazz));
		} catch (MessagingException e) {
			// Catching MessagingException before Exception keeps the wrong-type error above from
			// being rewrapped as a ConnectorException.
			LOGGER.error("Unable to initialize messaging service ", e);
			throw e;
		} catch (Exception e) {
			LOGGER.error("unable to load messaging service for app :" + appName,
					e);
			throw new ConnectorException(
					MessageResource
							.getMessage(
									MessageConstant.ExceptionConstants.ERROR_MESSAGING_UNABLE_LOAD_SERVICE
											.getValue(), appName));

		}
		// Reading back from the map returns the instance that won putIfAbsent when two threads
		// configured the same app at once.
		return MESSAGING_MAP.get(appName);
	}

	/**
	 * Prepare {@link Properties} from {@link List} of {@link Property}
	 * 
	 * @param props
	 * @return
	 */

	private static final Properties getConfigurationProperty(List<Property> props) {
		Properties prop = new Properties();
		// A null property list gives an empty Properties; a null key or value would make
		// Hashtable.put throw NullPointerException.
		if (props != null) {
			for (Property property : props) {
				prop.put(property.getKey(), property.getValue());
			}
		}
		return prop;
	}

}

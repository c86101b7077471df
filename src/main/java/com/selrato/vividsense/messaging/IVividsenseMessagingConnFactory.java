package com.selrato.vividsense.messaging;

import java.util.Properties;

/**
 * This is the basic interface for the implementation of messaging based on any
 * type of queue.<br/>
 * Implementing method configureConnectionFactory receives a {@code Properties}
 * object which in turn contains all the details and other parameters which are
 * needed to create a connection with the messaging system in use. After the
 * connection has been successfully created, configureConnectionFactory then
 * needs to create the relevant implementation of
 * {@code IVividsenseMessagingService} and initialize its
 * {@link IVividsenseMessagingService#send(IVividMessage)} &
 * {@link IVividsenseMessagingService#receive(IVividMessage)} methods with the
 * details of the configured messaging system. Finally to provide access to the
 * {@code IVividsenseMessagingService} implementation, configureConnectionFactory
 * should store it in object of {@code IMessagigServiceFactory}
 * 
 * 
 */
public interface IVividsenseMessagingConnFactory {

	/**
	 * Keys expected in the Properties passed to configureConnectionFactory. CONN_BROKER_URL maps
	 * to "conn.broker.url" and CONN_DESTINATION maps to "conn.destination".
	 */
	public enum MessagingConstantEnum {

		/**
		 * Property holding the name of the broker to which the messaging
		 * connection needs to be created.
		 */
		CONN_BROKER_URL("conn.broker.url"), CONN_DESTINATION("conn.destination");

		/**
		 * Assigned only by the constructor and never changed afterwards.
		 */
		private String value;

		private MessagingConstantEnum(String value) {
			this.value = value;
		}

		/**
		 * Use this, not name(), when reading Properties. name() gives "CONN_DESTINATION", while
		 * the property key is "conn.destination".
		 */
		public String getValue() {
			return this.value;
		}
	}
	/**
	 * Configures connection factory and returns a relevant implementation of
	 * {@code IVividsenseMessagingService}
	 * 
	 * @param connectionProperties
	 *            {@code Properties} object which will hold property values
	 *            needed to be used for establishing a connection with the
	 *            messaging system and to further initialize the implementation
	 *            of {@code IVividsenseMessagingService}
	 * @return Implementation of the interface
	 *         {@code IVividsenseMessagingService}
	 */
	public IVividsenseMessagingService configureConnectionFactory(
			Properties connectionProperties) throws MessagingException;
}

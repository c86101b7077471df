/*
 * Declares a lookup that returns a messaging service chosen by instance name; the lookup may throw
 * any Exception.
 */
package com.selrato.vividsense.messaging;

public interface IMessagigServiceFactory {

	public IVividsenseMessagingService getInstance(String instanceName)
			throws Exception;

}

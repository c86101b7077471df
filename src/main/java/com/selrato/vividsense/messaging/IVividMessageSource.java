package com.selrato.vividsense.messaging;

import java.util.Locale;
import java.util.Properties;

/**
 * Interface to Implement the message source implementations.
 * 
 */
public interface IVividMessageSource {
	/**
	 * Returns the Message for the <code>key</code> and <code>Locale</code>
	 * 
	 * @param key
	 * @param locale
	 * @throws MessageNotFoundException
	 */
	String getMessage(String key, Locale locale, Object... values) throws MessageNotFoundException;

	/**
	 * Returns the Message for the <code>key</code>
	 * 
	 * @param key
	 * @throws MessageNotFoundException
	 */
	String getMessage(String key, Object... values) throws MessageNotFoundException;

	/**
	 * Unlike the other two getMessage overloads, this one declares no MessageNotFoundException;
	 * defaultMesssage is supplied for the case where the key has no message.
	 */
	String getMessage(String key, Locale locale, String defaultMesssage, Object... values);

	Properties getProperties(Locale locale) throws MessageNotFoundException;
}

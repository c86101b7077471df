/*
 * Describes a message as a key, a payload, a destination and an expiry time, which messaging
 * services read when sending or receiving.
 */
package com.selrato.vividsense.messaging;

public interface IVividMessage {

	/**
	 * @return Message key
	 */
	public String getMessageKey();

	public Object getMessage();

	public String getDestination();

	public Long getMessageExpiryTime();
}

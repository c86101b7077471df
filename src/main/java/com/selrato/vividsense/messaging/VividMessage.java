package com.selrato.vividsense.messaging;

import java.io.Serializable;

/**
 * VividMessage class should be used to pass message data. Implements the methods of {@code IVividMessage} interface
 * 
 */
public class VividMessage implements IVividMessage {

	/**
	 * Optional; null when either of the two shorter constructors is used.
	 */
	private String destination;
	/**
	 * Only Serializable payloads are accepted here, though getMessage returns the payload as
	 * Object.
	 */
	private Serializable message;
	private String messageKey;
	/**
	 * Null means no expiry was given; it is not defaulted to zero.
	 */
	private Long msgExpiryTime;

	/**
	 * @param messageKey
	 *            String representing the key of the message
	 * @param message
	 *            Serialized object needs to be sent
	 */
	public VividMessage(String messageKey, Serializable message) {
		// Both shorter constructors delegate to the four-argument one, so every field is assigned
		// in one place.
		this(null, messageKey, message, null);

	}

	/**
	 * Use this to pass any specific destination information to the messaging
	 * system
	 * 
	 * @param destination
	 *            String representing any specific details to be used as
	 *            addition information by the underlying messaging system
	 * @param messageKey
	 *            String representing the key of the message (usually used as a
	 *            key for the message put on the queue)
	 * @param message
	 *            Serialized object needs to be sent
	 */
	public VividMessage(String destination, String messageKey,
			Serializable message) {
		this(destination, messageKey, message, null);

	}

	/**
	 * Use this to pass any specific destination information to the messaging
	 * system
	 * 
	 * @param destination
	 *            String representing any specific details to be used as
	 *            addition information by the underlying messaging system
	 * @param messageKey
	 *            String representing the key of the message (usually used as a
	 *            key for the message put on the queue)
	 * @param message
	 *            Serialized object needs to be sent
	 * @param msgExpiryTime
	 *            Long representing the expiry time of the message (if message
	 *            is to stored in some data structure with an expiry time), set
	 *            this value
	 */
	public VividMessage(String destination, String messageKey,
			Serializable message, Long msgExpiryTime) {
		// Values are stored as given with no null checks, so a null key or message is kept.
		this.destination = destination;
		this.messageKey = messageKey;
		this.message = message;
		this.msgExpiryTime = msgExpiryTime;

	}

	public Long getMessageExpiryTime() {
		return msgExpiryTime;
	}

	/**
	 * @return Destination of the message
	 */
	public String getDestination() {
		return destination;
	}

	/**
	 * @return Serialized message object
	 */
	public Object getMessage() {
		return message;
	}

	/**
	 * @return Message key
	 */
	public String getMessageKey() {
		return messageKey;
	}

}

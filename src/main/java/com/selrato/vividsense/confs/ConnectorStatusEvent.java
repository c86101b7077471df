/*
 * Spring application event that ConnectorRegistry publishes, carrying a connector's key and
 * whether that connector was just registered or unregistered.
 */
package com.selrato.vividsense.confs;

import com.selrato.vividsense.app.connector.ConnectorKey;

import org.springframework.context.ApplicationEvent;

public class ConnectorStatusEvent extends ApplicationEvent {
	
	private static final long serialVersionUID = 1L;

	public static enum  ConnectorStatus{REGISTERED,UNREGISTERED}

	private final ConnectorKey connector;
	private final ConnectorStatus status;
	
	

	/**
	 * source is the publishing registry, and key is the normalized key with the name lower-cased.
	 */
	public ConnectorStatusEvent(Object source, ConnectorKey key,ConnectorStatus status) {
		super(source);
		this.connector = key;
		this.status = status;
	}


	/**
	 * @return the connector
	 */
	public ConnectorKey getConnector() {
		return connector;
	}


	/**
	 * @return the status
	 */
	public ConnectorStatus getStatus() {
		return status;
	}

}

package com.selrato.vividsense.confs;

import org.springframework.context.ApplicationEvent;

/**
 * Event describing a change (registration, removal or modification) of a vividsense app.
 */
public class AppChangedEvent extends ApplicationEvent {
	
	private static final long serialVersionUID = 1L;
	
	private final String appName;
	private final AppEventType type;
	
	/**
	 * Stores the app name and event type as given; neither is checked for null.
	 */
	public AppChangedEvent(Object source, String appName, AppEventType type) {
		super(source);
		this.appName = appName;
		this.type = type;
	}

	public String getAppName() {
		return appName;
	}

	public AppEventType getType() {
		return type;
	}

	
	/**
	 * enum used to identify the type of an event
	 */
	public static enum AppEventType {
		/**
		 * The three kinds of change an app can go through.
		 */
		REGISTERED,
		UNREGISTERED,
		MODIFIED;
	}
	
}

/*
 * Holds one user access record: username, request entry time in epoch milliseconds as UserLog sets
 * it, the full request URL and the formatted log message.
 */
package com.selrato.vividsense.web.ws.logs;

public class UserLogBean {
	private String username;
	/**
	 * Boxed, so a record whose time was never set holds null.
	 */
	private Long inTime;
	private String urlAccessed;
	private String message;

	public String getUrlAccessed() {
		return urlAccessed;
	}

	public void setUrlAccessed(String urlAccessed) {
		this.urlAccessed = urlAccessed;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Long getInTime() {
		return inTime;
	}

	public void setInTime(Long inTime) {
		this.inTime = inTime;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}

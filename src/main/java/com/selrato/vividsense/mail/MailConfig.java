package com.selrato.vividsense.mail;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * SMTP settings of an app, read from the attributes of its <mailConfig> element. An empty user
 * means the server is used without authentication; a null port means the SMTP default.
 */
@XmlRootElement(name = "mailConfig")
public class MailConfig implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String host;
	private Integer port;
	private String user;
	private String password;
	private String from;

	@XmlAttribute(name = "host")
	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	@XmlAttribute(name = "port")
	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	@XmlAttribute(name = "user")
	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	@XmlAttribute(name = "password")
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Sender address put on messages that carry no From of their own.
	 */
	@XmlAttribute(name = "from")
	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((host == null) ? 0 : host.hashCode());
		result = prime * result + ((port == null) ? 0 : port.hashCode());
		result = prime * result + ((user == null) ? 0 : user.hashCode());
		result = prime * result + ((password == null) ? 0 : password.hashCode());
		result = prime * result + ((from == null) ? 0 : from.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		MailConfig other = (MailConfig) obj;
		return equal(host, other.host) && equal(port, other.port) && equal(user, other.user)
				&& equal(password, other.password) && equal(from, other.from);
	}

	private static boolean equal(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * The password is left out, since the config is written to the debug log.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MailConfig [host=");
		builder.append(host);
		builder.append(", port=");
		builder.append(port);
		builder.append(", user=");
		builder.append(user);
		builder.append(", from=");
		builder.append(from);
		builder.append("]");
		return builder.toString();
	}

}

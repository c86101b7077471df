package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Tooltip formatter. client holds a function written by hand, which reaches the JSON as is.
 * server holds attributes from which the tooltip helper builds the function; when server is
 * set it takes precedence over client (see Tooltip.getFormatterJson).
 */
@XmlRootElement(name = "formatter")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Formatter implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private String client;
	private Server server;

	/**
	 * Function text, kept as an element like the other function-valued options.
	 */
	@XmlElement(name = "client")
	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	@XmlElement(name = "server")
	public Server getServer() {
		return server;
	}

	public void setServer(Server server) {
		this.server = server;
	}
}

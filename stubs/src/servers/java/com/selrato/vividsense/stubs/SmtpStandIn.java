// Stand-in for an SMTP server: com.icegreen greenmail, SMTP only, any login accepted.
package com.selrato.vividsense.stubs;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Starts greenmail's SMTP server; the returned GreenMail holds the received messages and stops it.
 */
public final class SmtpStandIn {

	public static final String DEFAULT_HOST = "127.0.0.1";
	public static final int DEFAULT_PORT = 3025;

	private SmtpStandIn() {
	}

	public static GreenMail start(int port) {
		return start(DEFAULT_HOST, port);
	}

	/**
	 * Port 0 picks a free port, which getSmtp().getPort() of the result gives.
	 */
	public static GreenMail start(String host, int port) {
		ServerSetup setup = new ServerSetup(port, host, ServerSetup.PROTOCOL_SMTP);
		if (port == 0) {
			setup = setup.dynamicPort();
		}
		GreenMail mail = new GreenMail(setup);
		mail.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		mail.start();
		return mail;
	}

}

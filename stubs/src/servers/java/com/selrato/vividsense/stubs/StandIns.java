// Starts the stand-in servers (MongoDB, SMTP) for a manual run of the application.
package com.selrato.vividsense.stubs;

import com.icegreen.greenmail.util.GreenMail;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

/**
 * Settings (system properties): standins.host (127.0.0.1), standins.mongo.port (27017),
 * standins.mongo.database (vividsense), standins.mongo.data (a file path or classpath:resource,
 * also taken from the first argument), standins.smtp.port (3025). Runs until the process ends.
 */
public final class StandIns {

	private StandIns() {
	}

	public static void main(String[] args) throws Exception {
		String host = System.getProperty("standins.host", MongoStandIn.DEFAULT_HOST);
		int mongoPort = Integer.getInteger("standins.mongo.port", MongoStandIn.DEFAULT_PORT);
		String database = System.getProperty("standins.mongo.database", MongoStandIn.DEFAULT_DATABASE);
		String data = args.length > 0 ? args[0] : System.getProperty("standins.mongo.data");
		int smtpPort = Integer.getInteger("standins.smtp.port", SmtpStandIn.DEFAULT_PORT);

		final MongoStandIn mongo = MongoStandIn.start(host, mongoPort, database, data == null ? null : open(data));
		System.out.println("MongoDB stand-in on " + mongo.getHost() + ":" + mongo.getPort() + ", database " + database
				+ (data == null ? ", no data" : ", data " + data));
		final GreenMail smtp = SmtpStandIn.start(host, smtpPort);
		System.out.println("SMTP stand-in on " + host + ":" + smtp.getSmtp().getPort());

		Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
			@Override
			public void run() {
				smtp.stop();
				mongo.stop();
			}
		}));
		new CountDownLatch(1).await();
	}

	private static InputStream open(String location) throws IOException {
		if (location.startsWith("classpath:")) {
			String name = location.substring("classpath:".length());
			name = name.startsWith("/") ? name.substring(1) : name;
			InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(name);
			if (in == null) {
				throw new FileNotFoundException(location);
			}
			return in;
		}
		return new FileInputStream(location);
	}

}

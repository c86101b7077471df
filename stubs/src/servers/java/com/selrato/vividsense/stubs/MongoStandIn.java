// Stand-in for a MongoDB server: de.bwaldvogel mongo-java-server (memory backend), also answering
// the inline aggregate command (no cursor field) that mongo-java-driver 2.x sends.
package com.selrato.vividsense.stubs;

import com.mongodb.BasicDBList;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.MongoClient;
import com.mongodb.util.JSON;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.bwaldvogel.mongo.bson.Document;
import de.bwaldvogel.mongo.exception.MongoServerError;
import de.bwaldvogel.mongo.exception.MongoServerException;

import io.netty.channel.Channel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A MongoDB server in memory. The data, a JSON document {collection: [documents...]}, is loaded
 * into one database on start.
 */
public final class MongoStandIn {

	public static final String DEFAULT_HOST = "127.0.0.1";
	public static final int DEFAULT_PORT = 27017;
	public static final String DEFAULT_DATABASE = "vividsense";

	private final MongoServer server;
	private final InetSocketAddress address;

	private MongoStandIn(MongoServer server, InetSocketAddress address) {
		this.server = server;
		this.address = address;
	}

	/**
	 * Loads the data into the database named by the system property standins.mongo.database
	 * (default vividsense).
	 */
	public static MongoStandIn start(String host, int port, InputStream data) throws IOException {
		return start(host, port, System.getProperty("standins.mongo.database", DEFAULT_DATABASE), data);
	}

	/**
	 * Starts listening on host:port (port 0 picks a free one); data may be null for an empty
	 * database.
	 */
	public static MongoStandIn start(String host, int port, String database, InputStream data) throws IOException {
		MongoServer server = new MongoServer(new InlineAggregateBackend());
		server.bind(host, port);
		MongoStandIn standIn = new MongoStandIn(server, server.getLocalAddress());
		if (data != null) {
			try {
				standIn.load(database, readText(data));
			} catch (IOException | RuntimeException e) {
				server.shutdownNow();
				throw e;
			}
		}
		return standIn;
	}

	public String getHost() {
		return address.getHostString();
	}

	public int getPort() {
		return address.getPort();
	}

	public void stop() {
		server.shutdownNow();
	}

	// The documents go in through the driver, so extended JSON ($oid, $date) is read as the driver reads it
	private void load(String database, String json) throws IOException {
		Object parsed = JSON.parse(json);
		if (!(parsed instanceof DBObject) || parsed instanceof BasicDBList) {
			throw new IllegalArgumentException("data must be a JSON object {collection: [documents...]}");
		}
		DBObject collections = (DBObject) parsed;
		MongoClient client = new MongoClient(getHost(), getPort());
		try {
			for (String name : collections.keySet()) {
				Object docs = collections.get(name);
				if (!(docs instanceof BasicDBList)) {
					throw new IllegalArgumentException("collection " + name + " must be a JSON array of documents");
				}
				List<DBObject> list = new ArrayList<DBObject>();
				for (Object doc : (BasicDBList) docs) {
					list.add((DBObject) doc);
				}
				DBCollection coll = client.getDB(database).getCollection(name);
				if (!list.isEmpty()) {
					coll.insert(list);
				}
			}
		} finally {
			client.close();
		}
	}

	private static String readText(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}

	/**
	 * Runs an aggregate without a cursor field as one with an empty cursor, and answers with the
	 * whole result inline: {result: [documents...], ok: 1}. A failing command is answered with
	 * {errmsg, code, ok: 0}, because the 2.x driver sends commands as queries, whose errors
	 * mongo-java-server would answer by closing the connection.
	 */
	private static final class InlineAggregateBackend extends MemoryBackend {

		@Override
		public Document handleCommand(Channel channel, String databaseName, String command, Document query) {
			try {
				if (!"aggregate".equalsIgnoreCase(command) || query.containsKey("cursor") || query.containsKey("explain")) {
					return super.handleCommand(channel, databaseName, command, query);
				}
				Document withCursor = new Document(query);
				withCursor.put("cursor", new Document());
				Document reply = super.handleCommand(channel, databaseName, command, withCursor);
				Object cursor = reply.get("cursor");
				if (!(cursor instanceof Document)) {
					return reply;
				}
				Document inline = new Document("result", ((Document) cursor).get("firstBatch"));
				inline.put("ok", 1.0);
				return inline;
			} catch (MongoServerException e) {
				Document error = new Document("errmsg", e.getMessageWithoutErrorCode());
				if (e instanceof MongoServerError) {
					error.put("code", ((MongoServerError) e).getCode());
					error.putIfNotNull("codeName", ((MongoServerError) e).getCodeName());
				}
				error.put("ok", 0.0);
				return error;
			}
		}
	}

}

/*
 * Follows the streams of the ticks widget while rows are inserted directly into the in-memory H2
 * table. The rows are read once as server-sent events through the HTTP client, and once through a
 * websocket client that reuses the browser's session cookies. Both readers put each batch's JSON
 * into a queue, and a shared checker polls that queue with timeouts. Other tests open a failing
 * stream, a time-filtered stream and an unknown stream, and check how each one ends.
 */
package com.selrato.vividsense.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.websocket.ClientEndpointConfig;
import javax.websocket.ContainerProvider;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.MessageHandler;
import javax.websocket.Session;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

/**
 * The "live" stream of the widget "ticks" (streams dashboard) re-reads the H2 table ticks every 300
 * ms for the rows after the last time seen, and sends each batch to SSE and websocket clients.
 */
public class StreamTest extends WebAppHarness {

	private static final String WIDGET = "/" + APP + "/api/dashboards/streams/widgets/ticks/";
	/**
	 * Both fields are shared by every test in the run and only ever raised, so each call gets
	 * fresh ids and a time one above the previous call's.
	 */
	private static int nextId = 1000;
	private static long nextTs = System.currentTimeMillis();

	/** Inserts two rows, later than any before, in one statement; gives their ids. */
	private static List<Long> insertTwoTicks() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:demo", "sa", "");
				PreparedStatement ps = c.prepareStatement("INSERT INTO ticks VALUES (?, ?, ?), (?, ?, ?)")) {
			// Both rows get the same time, and the checker relies on that to receive them as one
			// batch.
			long ts = ++nextTs;
			List<Long> ids = new ArrayList<>();
			for (int i = 0; i < 2; i++) {
				ids.add((long) nextId);
				// Parameters go three per row in the table's column order: i = 0 fills 1 to 3 and
				// i = 1 fills 4 to 6.
				ps.setInt(3 * i + 1, nextId++);
				ps.setLong(3 * i + 2, ts);
				ps.setDouble(3 * i + 3, i + 0.5);
			}
			ps.executeUpdate();
			return ids;
		}
	}

	private static List<Long> ids(String batch) throws Exception {
		// A poll that timed out returns null, which fails here with a clear message instead of
		// inside the parser.
		assertNotNull("no batch came", batch);
		List<Long> ids = new ArrayList<>();
		for (JsonNode row : new ObjectMapper().readTree(batch)) {
			ids.add(row.path("ID").getLongValue());
		}
		return ids;
	}

	/** The rows there at the start come first, then each insert's rows come in one batch, once. */
	private static void assertRowsComeAsInserted(BlockingQueue<String> batches) throws Exception {
		List<Long> first = ids(batches.poll(10, TimeUnit.SECONDS));
		// This uses containsAll, not equals, because the first batch holds whatever the table held
		// when the stream started, including rows that other tests inserted.
		assertTrue(first.toString(), first.containsAll(List.of(1L, 2L)));
		for (int i = 0; i < 2; i++) {
			List<Long> inserted = insertTwoTicks();
			assertEquals(inserted, ids(batches.poll(10, TimeUnit.SECONDS)));
		}
		// A repeated send of the same rows would show up here within one second.
		assertNull(batches.poll(1, TimeUnit.SECONDS));
	}

	@Test
	public void sseSendsTheRowsAsTheyCome() throws Exception {
		Browser b = login("viewer", "viewer");
		// ofLines returns a lazy stream of the body that blocks while the event stream stays open,
		// so the body is read on its own thread.
		HttpResponse<Stream<String>> r = b.http.send(HttpRequest.newBuilder(URI.create(base + WIDGET + "stream/live")).build(),
				HttpResponse.BodyHandlers.ofLines());
		assertEquals(200, r.statusCode());
		BlockingQueue<String> batches = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try {
				// Only SSE data lines carry a batch, and their six-character prefix "data: " is
				// cut off.
				r.body().filter(l -> l.startsWith("data: ")).forEach(l -> batches.add(l.substring(6)));
			} catch (RuntimeException closed) {
				// the body was closed at the end of the test
			}
		});
		// The thread is a daemon, so a reader that is still blocked after the test fails early
		// cannot keep the JVM alive.
		reader.setDaemon(true);
		reader.start();
		try {
			assertRowsComeAsInserted(batches);
		} finally {
			// Closing the line stream ends the response, and that makes forEach throw inside the
			// reader.
			r.body().close();
		}
	}

	/** Opens the websocket of the given stream (and query) with the browser's session; batches go to the queue. */
	private static Session openWebsocket(Browser b, String stream, BlockingQueue<String> batches) throws Exception {
		// The websocket client has no cookie store of its own. The login session's cookies are
		// copied into the handshake's Cookie header as name=value pairs joined by "; ".
		String cookies = ((CookieManager) b.http.cookieHandler().get()).getCookieStore().getCookies().stream()
				.map(HttpCookie::toString).collect(Collectors.joining("; "));
		ClientEndpointConfig config = ClientEndpointConfig.Builder.create().configurator(new ClientEndpointConfig.Configurator() {
			@Override
			public void beforeRequest(Map<String, List<String>> headers) {
				headers.put("Cookie", Collections.singletonList(cookies));
			}
		}).build();
		return ContainerProvider.getWebSocketContainer().connectToServer(new Endpoint() {
			@Override
			public void onOpen(Session s, EndpointConfig c) {
				s.addMessageHandler(new MessageHandler.Whole<String>() {
					@Override
					public void onMessage(String message) {
						batches.add(message);
					}
				});
			}
		}, config, URI.create(base.replace("http:", "ws:") + WIDGET + "wsstream/" + stream));
	}

	@Test
	public void websocketSendsTheRowsAsTheyCome() throws Exception {
		BlockingQueue<String> batches = new LinkedBlockingQueue<>();
		Session session = openWebsocket(login("viewer", "viewer"), "live", batches);
		try {
			assertRowsComeAsInserted(batches);
		} finally {
			session.close();
		}
	}

	@Test
	public void websocketStreamWithoutQueryParamsStartsAfterTheTimeInTheUrl() throws Exception {
		BlockingQueue<String> batches = new LinkedBlockingQueue<>();
		Session session = openWebsocket(login("viewer", "viewer"), "since?$startTime=1500", batches);
		try {
			List<Long> first = ids(batches.poll(10, TimeUnit.SECONDS));
			// Row 2 lies after time 1500 and row 1 does not, so the first batch starts between
			// them.
			assertTrue(first.toString(), first.contains(2L) && !first.contains(1L));
		} finally {
			session.close();
		}
	}

	@Test
	public void streamWhoseBatchFailsEndsTheRequest() throws Exception {
		Browser b = login("viewer", "viewer");
		// sendAsync with a 10 s limit makes a stream that never ends fail the test instead of
		// hanging it.
		HttpResponse<String> r = b.http.sendAsync(HttpRequest.newBuilder(URI.create(base + WIDGET + "stream/broken")).build(),
				HttpResponse.BodyHandlers.ofString()).get(10, TimeUnit.SECONDS);
		assertEquals(200, r.statusCode());
		assertEquals("", r.body());
	}

	@Test
	public void websocketOfAnUnknownStreamIsClosed() throws Exception {
		Session session = openWebsocket(login("viewer", "viewer"), "nope", new LinkedBlockingQueue<>());
		// Waits up to 100 × 100 ms for the server to close the socket.
		for (int i = 0; i < 100 && session.isOpen(); i++) {
			Thread.sleep(100);
		}
		assertFalse(session.isOpen());
	}

	@Test
	public void unknownStreamIdEndsTheRequestWithoutAnEventStream() throws Exception {
		Browser b = login("viewer", "viewer");
		// the SSE filter logs "unknown stream source :nope" and answers 500 with no event stream
		HttpResponse<String> r = b.http.send(HttpRequest.newBuilder(URI.create(base + WIDGET + "stream/nope"))
				.timeout(Duration.ofSeconds(10)).build(), HttpResponse.BodyHandlers.ofString());
		assertFalse(r.headers().firstValue("Content-Type").orElse("").startsWith("text/event-stream"));
		assertEquals(500, r.statusCode());
		assertEquals("", r.body());
	}
}

/*
 * Drives the example app's sources dashboard as a viewer through its widget and data endpoints. It
 * checks charts built from H2, an xlsx sheet, MongoDB and a JSON file, the word count analysis,
 * and the request cache. It also checks inserts, updates and deletes that must commit or roll back
 * together. The helpers turn each answer into a short string, so one assertEquals shows the whole
 * result. Rows that a test adds stay behind, so each test works on its own ids.
 */
package com.selrato.vividsense.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

/** The datasources, the word count analysis and the cache of the example app's "sources" dashboard. */
public class SourcesTest extends WebAppHarness {

	private static final String DASH = "/demo/api/dashboards/sources";

	/**
	 * Fails the test, with the body as its message, unless the status is 200. Tests call it on its
	 * own where the header is expected to carry an error.
	 */
	private static JsonNode json(HttpResponse<String> r) throws Exception {
		assertEquals(r.body(), 200, r.statusCode());
		return new ObjectMapper().readTree(r.body());
	}

	/**
	 * Also requires an empty errorMessages list, then returns only responseBody.
	 */
	private static JsonNode body(HttpResponse<String> r) throws Exception {
		JsonNode n = json(r);
		assertEquals(r.body(), 0, n.path("responseHeader").path("errorMessages").size());
		return n.path("responseBody");
	}

	/** "x=y" of each point of a design's first series, x and y being the given fields. */
	private static String points(JsonNode design, String x, String y) {
		List<String> l = new ArrayList<>();
		// path(0) reads the first series. A missing series gives no points, so the result is the
		// string [].
		for (JsonNode p : design.path("data").path("series").path(0).path("data")) {
			l.add(p.path(x).asText() + "=" + p.path(y).asText());
		}
		return l.toString();
	}

	/** The rows of the dashboard's datasources that read the given id, by datasource. */
	private static String list(Browser b, String id, String... datasources) throws Exception {
		JsonNode data = body(b.post(DASH + "/data", Map.of("action", "list", "id", id))).path("data");
		StringBuilder sb = new StringBuilder();
		for (String d : datasources) {
			sb.append(d).append(data.path(d).path("rows")).append(' ');
		}
		// Each datasource is followed by a space and the last one is trimmed, giving for example
		// h2Tasks[[301,"draft",2]] mongoTasks[[301,"draft",2]].
		return sb.toString().trim();
	}

	@Test
	public void widgetChartsAreComputedFromTheRowsOfH2TheXlsxMongoDbAndAJsonFile() throws Exception {
		Browser b = login("viewer", "viewer");
		// All four widgets come in one request filtered by quarter 2 and region South. The indexes
		// below assume the designs come back in the order the widgets are named.
		JsonNode d = body(b.post(DASH + "/widgets/h2Chart,xlsChart,mongoChart,jsonChart",
				Map.of("quarter", "2", "region", "South"))).path("designs");
		assertEquals("[Bikes=245.0, Cars=540.0]", points(d.path(0), "name", "y"));
		assertEquals("[Marketing=1200.0, Research=3400.0, Support=800.0]", points(d.path(1), "name", "y"));
		assertEquals("[Bikes=80, Cars=210]", points(d.path(2), "name", "y"));
		assertEquals("[Lyon=120, Nantes=75, Paris=310]", points(d.path(3), "name", "y"));
	}

	@Test
	public void analysisCountsTheWordsOfTheTextColumnAndFeedsTheWordCloud() throws Exception {
		Browser b = login("viewer", "viewer");
		// "the" and "was" are as frequent as "fast" but are stop words; sorted by count, limited to 3
		JsonNode words = body(b.post(DASH + "/widgets/cloud/data/analyses/words", Map.of())).path("data").path("words");
		assertEquals("[[\"fast\",5],[\"delivery\",4],[\"staff\",3]]", words.path("rows").toString());
		JsonNode cloud = body(b.post(DASH + "/widgets/cloud", Map.of())).path("designs").path(0);
		assertEquals("[fast=5, delivery=4, staff=3]", points(cloud, "word", "count"));
	}

	@Test
	public void sameDataRequestIsAnsweredFromTheCacheAndAnotherParameterMisses() throws Exception {
		Browser b = login("viewer", "viewer");
		body(b.post(DASH + "/data", Map.of("action", "add", "id", "501", "title", "old", "hours", "2")));
		String path = DASH + "/widgets/cached/data";
		// The first request for id 501 reads the row titled old, and the cache keeps it.
		assertEquals("[[\"old\",2]]", body(b.post(path, Map.of("id", "501"))).path("data").path("task").path("rows").toString());
		body(b.post(DASH + "/data", Map.of("action", "rename", "id", "501", "title", "new")));
		// After the rename, the same path and parameters still return old, so this answer came
		// from the cache.
		assertEquals("[[\"old\",2]]", body(b.post(path, Map.of("id", "501"))).path("data").path("task").path("rows").toString());
		// Adding min changes the parameters, so the cache misses and the new title is read.
		assertEquals("[[\"new\",2]]", body(b.post(path, Map.of("id", "501", "min", "1"))).path("data").path("task").path("rows").toString());
		// the same data and parameters for another of the widget's datasources
		body(b.post(DASH + "/data", Map.of("action", "archive", "id", "501", "title", "kept", "hours", "1")));
		// The archived datasource answers with kept although id and min match the cached request,
		// so a cache entry is not shared with another datasource of the widget.
		assertEquals("{\"archived\":{\"columns\":[\"TITLE\",\"HOURS\"],\"rows\":[[\"kept\",1]]}}",
				body(b.post(path + "/datasources/archived", Map.of("id", "501", "min", "1"))).path("data").toString());
	}

	@Test
	public void datasourcesInsertUpdateAndDeleteRowsOfH2AndMongoDb() throws Exception {
		Browser b = login("viewer", "viewer");
		JsonNode added = body(b.post(DASH + "/data", Map.of("action", "add", "id", "301", "title", "draft", "hours", "2"))).path("data");
		// Each insert reports one affected row, once for H2 and once for MongoDB.
		assertEquals("[[1]] [[1]]", added.path("h2Add").path("rows") + " " + added.path("mongoAdd").path("rows"));
		assertEquals("h2Tasks[[301,\"draft\",2]] mongoTasks[[301,\"draft\",2]]", list(b, "301", "h2Tasks", "mongoTasks"));
		body(b.post(DASH + "/data", Map.of("action", "rename", "id", "301", "title", "final")));
		assertEquals("h2Tasks[[301,\"final\",2]] mongoTasks[[301,\"final\",2]]", list(b, "301", "h2Tasks", "mongoTasks"));
		body(b.post(DASH + "/data", Map.of("action", "remove", "id", "301")));
		assertEquals("h2Tasks[] mongoTasks[]", list(b, "301", "h2Tasks", "mongoTasks"));
	}

	@Test
	public void mongoFindAndModifyCountsTheDocumentAndAnIsolatedIncUpdateLeavesNoMarker() throws Exception {
		Browser b = login("viewer", "viewer");
		body(b.post(DASH + "/data", Map.of("action", "add", "id", "302", "title", "draft", "hours", "2")));
		JsonNode modified = body(b.post(DASH + "/data", Map.of("action", "modify", "id", "302", "hours", "5"))).path("data");
		// findAndModify reports the one document it changed as a count of 1.
		assertEquals("[[1]]", modified.path("mongoModify").path("rows").toString());
		assertEquals("mongoTasks[[302,\"draft\",5]]", list(b, "302", "mongoTasks"));
		// bump adds to hours: the 5 set above becomes 6 below.
		body(b.post(DASH + "/data", Map.of("action", "bump", "id", "302")));
		// a pendingTransaction field left on the document would be a fourth column
		assertEquals("mongoTasks[[302,\"draft\",6]]", list(b, "302", "mongoTasks"));
	}

	@Test
	public void propogateTransactionWhoseSecondDatasourceFailsLeavesNoRowOfTheFirst() throws Exception {
		Browser b = login("viewer", "viewer");
		body(b.post(DASH + "/data", Map.of("action", "archive", "id", "401", "title", "ok", "hours", "3")));
		assertEquals("mongoArchived[[401,\"ok\",3]] h2Archived[[401,\"ok\",3]]", list(b, "401", "mongoArchived", "h2Archived"));
		// the H2 insert breaks the table's check (hours >= 0) after the MongoDB insert ran
		JsonNode failed = json(b.post(DASH + "/data", Map.of("action", "archive", "id", "402", "title", "bad", "hours", "-1")));
		assertTrue(failed.toString(), failed.path("responseHeader").path("errorMessages").path(0).path("errorMessage")
				.asText().contains("Check constraint violation"));
		// The MongoDB insert for 402 ran first but is gone too, so the failed H2 insert undid it.
		assertEquals("mongoArchived[] h2Archived[]", list(b, "402", "mongoArchived", "h2Archived"));
	}

	@Test
	public void propogateTransactionUpdatingADocumentTwiceCommitsOrRollsBackBoth() throws Exception {
		Browser b = login("viewer", "viewer");
		body(b.post(DASH + "/data", Map.of("action", "add", "id", "403", "title", "draft", "hours", "2")));
		// hours -1 makes the archive insert fail, so the document keeps its title draft and hours
		// 2, as checked below.
		JsonNode failed = json(b.post(DASH + "/data", Map.of("action", "retime", "id", "403", "title", "late", "hours", "-1")));
		assertTrue(failed.toString(), failed.path("responseHeader").path("errorMessages").path(0).path("errorMessage")
				.asText().contains("Check constraint violation"));
		assertEquals("mongoTasks[[403,\"draft\",2]]", list(b, "403", "mongoTasks"));
		body(b.post(DASH + "/data", Map.of("action", "retime", "id", "403", "title", "late", "hours", "4")));
		// With valid hours, both the update of the document and the new archive row are committed.
		assertEquals("mongoTasks[[403,\"late\",4]] h2Archived[[403,\"late\",4]]", list(b, "403", "mongoTasks", "h2Archived"));
	}
}

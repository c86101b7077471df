/*
 * Calls the JSON API of the "demo" app over HTTP through the harness's logged-in Browser. It
 * covers the layout, dashboards and widgets, filters, raw data, i18n messages, the CSRF check on
 * posts and the user log. Responses carry a responseHeader with errorMessages and a responseBody.
 * The helpers unwrap them: body also asserts that no error was listed, and firstError reads the
 * first message. The users "admin" and "viewer" have different roles, and the tests compare what
 * each one gets.
 */
package com.selrato.vividsense.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrato.vividsense.web.ws.logs.UserLog;

import java.io.StringWriter;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

/** The API jobs of the example app "demo", called over HTTP as the logged-in page does. */
public class ApiJobsTest extends WebAppHarness {

	/**
	 * Widget, filter and data paths are built by appending to this dashboard path.
	 */
	private static final String DASH = "/demo/api/dashboards/sales";

	private static JsonNode json(HttpResponse<String> r) throws Exception {
		// A status other than 200 fails with the body as the message, so the server's error text
		// shows in the test report.
		assertEquals(r.body(), 200, r.statusCode());
		return new ObjectMapper().readTree(r.body());
	}

	private static JsonNode body(HttpResponse<String> r) throws Exception {
		JsonNode n = json(r);
		// Every call through body fails when the header lists any error message.
		assertEquals(r.body(), 0, n.path("responseHeader").path("errorMessages").size());
		return n.path("responseBody");
	}

	private static String firstError(HttpResponse<String> r) throws Exception {
		// Gives null when there is no message, since getTextValue returns null for a missing node.
		return json(r).path("responseHeader").path("errorMessages").path(0).path("errorMessage").getTextValue();
	}

	/** "name=y" of each point of a chart's first series. */
	private static List<String> points(JsonNode design) {
		List<String> l = new ArrayList<>();
		// path never returns null, so a design without series yields an empty list instead of
		// throwing.
		for (JsonNode p : design.path("data").path("series").path(0).path("data")) {
			l.add(p.path("name").asText() + "=" + p.path("y").asText());
		}
		return l;
	}

	private static String menuTitles(Browser b, String lang) throws Exception {
		// the browser's "lang" cookie, which the page's response set
		HttpCookie c = new HttpCookie("lang", lang);
		c.setPath("/");
		// The domain and path match the base URL's host and root, so the cookie goes with every
		// request to the app.
		c.setDomain(URI.create(base).getHost());
		((CookieManager) b.http.cookieHandler().get()).getCookieStore().add(URI.create(base), c);
		StringBuilder sb = new StringBuilder();
		for (JsonNode m : body(b.post("/demo/api/layout", Map.of())).path("appDesign").path("layout").path("menus").path("menu")) {
			// Each top-level menu adds its title followed by its child titles as a list, e.g.
			// "Overview[Sales, Administration]".
			sb.append(m.path("title").getTextValue()).append(m.path("childMenus").findValuesAsText("title"));
		}
		return sb.toString();
	}

	@Test
	public void layoutKeepsTheMenusOfTheUsersRolesWithTitlesInTheAskedLanguage() throws Exception {
		// The admin sees both child menus but the viewer lacks Administration, so the menus kept
		// depend on the user's roles.
		assertEquals("Overview[Sales, Administration]", menuTitles(login("admin", "admin"), "en"));
		Browser viewer = login("viewer", "viewer");
		assertEquals("Vue d'ensemble[Ventes]", menuTitles(viewer, "fr"));
		// the "lang" parameter wins over the cookie
		assertEquals("Overview", body(viewer.post("/demo/api/layout?lang=en", Map.of())).path("appDesign").path("layout")
				.path("menus").path("menu").path(0).path("title").getTextValue());
		// Setting the cookie to "en" afterwards switches the viewer's titles to English.
		assertEquals("Overview[Sales]", menuTitles(viewer, "en"));
	}

	@Test
	public void dashboardAndWidgetsAreChartsOfTheRowsForTheRequestParameters() throws Exception {
		Browser b = login("viewer", "viewer");
		JsonNode d = body(b.post(DASH, Map.of()));
		assertEquals("Sales by region", d.path("dashboardTitle").path("text").getTextValue());
		// The first design's points are whole numbers and the second's are decimals, e.g.
		// North=420 against Bikes=270.0.
		assertEquals("[North=420, South=290]", points(d.path("designs").path(0)).toString());
		assertEquals("[Bikes=270.0, Cars=580.0]", points(d.path("designs").path(1)).toString());
		// Widgets are named as a comma list after /widgets/. The region parameter limits the
		// second widget to South's rows, Bikes 175.0 and Cars 470.0.
		JsonNode w = body(b.post(DASH + "/widgets/w1,w2", Map.of("region", "South")));
		assertEquals(2, w.path("designs").size());
		assertEquals("[Bikes=175.0, Cars=470.0]", points(w.path("designs").path(1)).toString());

		// A forbidden or unknown dashboard still answers 200, since firstError goes through json;
		// the reason is in the header's error message.
		assertEquals("unauthorized to access admin", firstError(b.post("/demo/api/dashboards/admin", Map.of())));
		assertEquals("Application demo has no dashboard named nope.", firstError(b.post("/demo/api/dashboards/nope", Map.of())));
		HttpResponse<String> unknownApp = b.post("/nope/api/dashboards/sales", Map.of());
		// An unknown app name instead gives a 500 with a generic message in the body.
		assertEquals(500, unknownApp.statusCode());
		assertTrue(unknownApp.body(), unknownApp.body().contains("\"errorMessage\":\"unknown error\""));
	}

	@Test
	public void dashboardAndWidgetFiltersGetTheirValues() throws Exception {
		Browser b = login("viewer", "viewer");
		JsonNode f = body(b.post(DASH + "/filters/region", Map.of())).path("filters").path(0);
		assertEquals("region", f.path("id").getTextValue());
		// Each filter value comes as a row of one item.
		assertEquals("[[\"North\"],[\"South\"]]", f.path("data").toString());
		f = body(b.post(DASH + "/widgets/w2/filters/quarter", Map.of())).path("filters").path(0);
		assertEquals("[[1],[2]]", f.path("data").toString());
	}

	@Test
	public void dataEndpointsGiveTheRawRows() throws Exception {
		Browser b = login("viewer", "viewer");
		// The dashboard data endpoint returns the rows of every data source, keyed by source name,
		// here limited to quarter 2.
		JsonNode all = body(b.post(DASH + "/data", Map.of("quarter", "2"))).path("data");
		assertEquals("[[\"North\",430.0],[\"South\",355.0]]", all.path("totals").path("rows").toString());
		assertEquals("[[\"North\",500]]", all.path("targets").path("rows").toString());
		// Naming one data source in the path returns only that source.
		JsonNode one = body(b.post(DASH + "/data/datasources/targets", Map.of())).path("data");
		assertEquals(1, one.size());
		assertEquals("[[\"North\",500]]", one.path("targets").path("rows").toString());
		JsonNode widget = body(b.post(DASH + "/widgets/w2/data", Map.of("region", "South"))).path("data");
		assertEquals("[[\"Bikes\",175.0],[\"Cars\",470.0]]", widget.path("amounts").path("rows").toString());
	}

	@Test
	public void i18nGivesTheMessagesOfTheAskedLanguage() throws Exception {
		Browser b = login("viewer", "viewer");
		assertEquals("Ventes", body(b.post("/demo/api/i18n?lang=fr", Map.of())).path("messages").path("menu.sales").getTextValue());
		assertEquals("Sales", body(b.post("/demo/api/i18n?lang=en", Map.of())).path("messages").path("menu.sales").getTextValue());
	}

	@Test
	public void apiPostNeedsTheCsrfTokenOfThePage() throws Exception {
		Browser b = login("viewer", "viewer");
		String token = b.token;
		b.token = null;
		// Without the token the post is refused with 403. Restoring it gives 200.
		assertEquals(403, b.post("/demo/api/layout", Map.of()).statusCode());
		b.token = token;
		assertEquals(200, b.post("/demo/api/layout", Map.of()).statusCode());
		// a form that carries the token in its body, sent with a charset as browsers do
		HttpResponse<String> r = b.http.send(HttpRequest.newBuilder(URI.create(base + "/demo/api/layout"))
				.header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
				.POST(HttpRequest.BodyPublishers.ofString(encode(Map.of("X-CSRF-TOKEN", token)))).build(),
				HttpResponse.BodyHandlers.ofString());
		// The token is also accepted as a form field when the Content-Type carries a charset.
		assertEquals(200, r.statusCode());
		// such a form's query string stays visible to the resource
		r = b.http.send(HttpRequest.newBuilder(URI.create(base + DASH + "/data?quarter=2"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(encode(Map.of("X-CSRF-TOKEN", token)))).build(),
				HttpResponse.BodyHandlers.ofString());
		// The quarter=2 in the query string still filters the data when the body is a form, giving
		// the same totals as the earlier data call.
		assertEquals("[[\"North\",430.0],[\"South\",355.0]]", body(r).path("data").path("totals").path("rows").toString());
	}

	@Test
	public void apiCallIsLoggedWithUserAndUrl() throws Exception {
		Browser b = login("viewer", "viewer");
		StringWriter log = new StringWriter();
		// The appender catches the line that UserLog writes through its logger during the call.
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger.getLogger(UserLog.class).addAppender(appender);
		try {
			b.post(DASH + "/filters/region", Map.of());
		} finally {
			// Removing the appender in finally keeps it from collecting output of later tests.
			Logger.getLogger(UserLog.class).removeAppender(appender);
		}
		// The authority shows as its collection's toString, here "[USER]", and the URL is the full
		// request URI including the base.
		assertTrue(log.toString(), log.toString().contains("User : viewer | Authority : [USER] | URL : " + base + DASH + "/filters/region"));
	}
}

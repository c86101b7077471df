/*
 * Requests widgets of the charts and others dashboards as a viewer. The built designs are compared
 * with exact strings, so JSON key order and number formatting count. designs() checks that there
 * are no errors and that every named widget came back, then keys the designs by name so each test
 * reads one design per widget. The last test calls widgets() directly, because there the designs
 * must be absent and the errors are the result.
 */
package com.selrato.vividsense.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

/**
 * Each family of visualization helpers, through widgets of the example app's "charts" and "others"
 * dashboards: the values that the helper computed from the rows of H2 or inline JSON.
 */
public class VisualizationTest extends WebAppHarness {

	/** The response to a request for some widgets of a dashboard. */
	private static JsonNode widgets(String dashboard, String widgets, Map<String, String> form) throws Exception {
		// Each call logs in again, so each request has its own session and CSRF token.
		HttpResponse<String> r = login("viewer", "viewer").post("/" + APP + "/api/dashboards/" + dashboard + "/widgets/" + widgets, form);
		assertEquals(r.body(), 200, r.statusCode());
		return new ObjectMapper().readTree(r.body());
	}

	/** The built designs of the widgets, by widget name, after checking that no error came back. */
	private static Map<String, JsonNode> designs(String dashboard, String widgets, Map<String, String> form) throws Exception {
		JsonNode r = widgets(dashboard, widgets, form);
		// A widget that fails gives an error and no design, so any error fails the test with the
		// whole response as its message.
		assertEquals(r.toString(), 0, r.path("responseHeader").path("errorMessages").size());
		Map<String, JsonNode> m = new HashMap<>();
		for (JsonNode d : r.path("responseBody").path("designs")) {
			m.put(d.path("info").path("name").getTextValue(), d.path("data"));
		}
		// The number of comma-separated names must equal the map's size, so a missing design, or
		// two designs with one name, fails here.
		assertEquals(r.toString(), widgets.split(",").length, m.size());
		return m;
	}

	private static String data(JsonNode design, int series) {
		// Compares the toString of the series' data node, so key order and number form are checked
		// as well.
		return design.path("series").path(series).path("data").toString();
	}

	@Test
	public void simpleChartsPutTheFieldsOfEachRowInTheOrderOfTheirType() throws Exception {
		Map<String, JsonNode> d = designs("charts", "pie,combo,range,bubble,box,funnel", Map.of());
		assertEquals("[{\"name\":\"North\",\"y\":850.0},{\"name\":\"South\",\"y\":645.0}]", data(d.get("pie"), 0));
		assertEquals("pie", d.get("pie").path("series").path(0).path("type").getTextValue());
		// the tooltip's server formatter and the point's click event
		JsonNode pie = d.get("pie").path("plotOptions").path("pie");
		assertEquals("(function(){return TooltipFormatter({\"thisObj\":this,\"attributes\":[{\"name\":\"unit\",\"value\":\"EUR\"}]})});",
				pie.path("tooltip").path("formatter").getTextValue());
		// The click handler names the widgets it acts on, here only combo, in its last argument.
		assertEquals("(function(event) {vsApp.Events.process({'action':'filter','location':'dashboard','eventParent':'point',"
				+ "'source':'pie','sourceContainer':'c1'},  event, this, ['combo']);});", pie.path("point").path("events").path("click").getTextValue());
		// a column and a line series on categories from a column of the rows
		assertEquals("[\"1\",\"2\"]", d.get("combo").path("xAxis").path(0).path("categories").toString());
		assertEquals("[{\"y\":420.0},{\"y\":430.0}]", data(d.get("combo"), 0));
		// The series have one value per category: 420 + 430 = 850 and 290 + 355 = 645 match the
		// pie's North and South.
		assertEquals("[{\"y\":290.0},{\"y\":355.0}]", data(d.get("combo"), 1));
		assertEquals("column line", d.get("combo").path("series").path(0).path("type").getTextValue() + " "
				+ d.get("combo").path("series").path(1).path("type").getTextValue());
		// The line series gets its own click event, raised with series instead of point as
		// eventParent.
		assertTrue(d.get("combo").path("series").path(1).path("events").path("click").getTextValue().contains("'eventParent':'series'"));
		// arrays in the type's order, the other fields after it
		assertEquals("[[1,-2.5,4.0],[2,-1.0,6.5],[3,0.5,8.0]]", data(d.get("range"), 0));
		assertEquals("[[450,12.5,30,\"Bikes\"],[21000,8.0,70,\"Cars\"]]", data(d.get("bubble"), 0));
		// Only the second box point is checked; its keys follow the box type's order x, low, q1,
		// median, q3, high.
		assertEquals("{\"x\":2,\"low\":1,\"q1\":1.5,\"median\":2,\"q3\":4,\"high\":7}", d.get("box").path("series").path(0).path("data").path(1).toString());
		assertEquals("[{\"name\":\"Visits\",\"y\":1200},{\"name\":\"Quotes\",\"y\":300},{\"name\":\"Orders\",\"y\":80}]", data(d.get("funnel"), 0));
	}

	@Test
	public void stockChartsGiveTheSeriesSortedByXAndTheNavigatorItsOwn() throws Exception {
		Map<String, JsonNode> d = designs("charts", "prices,candles", Map.of());
		JsonNode prices = d.get("prices");
		assertEquals("stockchart", prices.path("chartLib").getTextValue());
		// These x values are in ascending order, and the navigator must hold exactly the same
		// list.
		String closes = "[{\"x\":1704153600000,\"y\":101.0},{\"x\":1704240000000,\"y\":102.0},"
				+ "{\"x\":1704326400000,\"y\":103.0},{\"x\":1704412800000,\"y\":106.0}]";
		assertEquals(closes, data(prices, 0));
		assertEquals(closes, prices.path("navigator").path("series").path("data").toString());
		assertTrue(prices.path("tooltip").path("formatter").getTextValue().contains("{\"name\":\"currency\",\"value\":\"EUR\"}"));
		// The fourth point of each candle series has the same x as the last close point.
		assertEquals("[1704412800000,102.0,103.0,104.5,106.0,107.0]", d.get("candles").path("series").path(0).path("data").path(3).toString());
		assertEquals("[1704412800000,103.0,107.0,102.0,106.0]", d.get("candles").path("series").path(1).path("data").path(3).toString());
	}

	@Test
	public void mapSeriesJoinTheRowsToTheKeysOfTheMapData() throws Exception {
		JsonNode map = designs("others", "regions", Map.of()).get("regions");
		JsonNode areas = map.path("series").path(0);
		assertEquals("[{\"code\":\"north\",\"value\":850.0},{\"code\":\"south\",\"value\":645.0}]", areas.path("data").toString());
		assertEquals("[\"code\",\"code\"]", map.path("plotOptions").path("map").path("joinBy").toString());
		// joinBy pairs the data with the map features on their code fields, and the codes appear
		// in the same order in both.
		assertEquals(areas.path("data").findValuesAsText("code"), areas.path("mapData").path("features").findValuesAsText("code"));
		assertEquals("{\"x\":300,\"y\":750,\"z\":12,\"name\":\"Northtown\"}", map.path("series").path(1).path("data").path(0).toString());
		// Because the point is compared as a string, its key order, y before x, is part of the
		// check.
		assertEquals("{\"y\":250,\"x\":700,\"name\":\"Southport\"}", map.path("series").path(2).path("data").path(1).toString());
		assertTrue(map.path("plotOptions").path("map").path("tooltip").path("formatter").getTextValue().contains("\"attributes\":[{\"name\":\"unit\""));
		assertTrue(map.path("plotOptions").path("map").path("point").path("events").path("click").getTextValue().endsWith("['orders']);});"));
	}

	@Test
	public void dataTableGivesThePageAskedInTheAskedOrderWithTheTotalAndPivotTableItsAxes() throws Exception {
		// The request uses offset 3 with Amount sorted descending. The three rows returned hold
		// 210.0, 150.0 and 120.0, in that order.
		Map<String, JsonNode> d = designs("others", "orders,cube", Map.of("offset", "3", "sortBy", "Amount", "sortOrder", "desc"));
		JsonNode orders = d.get("orders");
		assertEquals("[\"Id\",\"Region\",\"Product\",\"Amount\"]", orders.path("columns").toString());
		assertEquals("[{\"Id\":4,\"Region\":\"South\",\"Product\":\"Cars\",\"Amount\":210.0},{\"Id\":5,\"Region\":\"North\",\"Product\":\"Bikes\","
				+ "\"Amount\":150.0},{\"Id\":1,\"Region\":\"North\",\"Product\":\"Bikes\",\"Amount\":120.0}]", orders.path("data").toString());
		// maxCount 8 counts every row while the page holds three; the cube below also receives all
		// 8 rows.
		assertEquals(8, orders.path("plotOptions").path("datatable").path("pagination").path("maxCount").getIntValue());
		JsonNode cube = d.get("cube");
		assertEquals("pivottable", cube.path("type").getTextValue());
		assertEquals("[\"Region\"] [\"Quarter\"] [\"Amount\"]", cube.path("rows") + " " + cube.path("columns") + " " + cube.path("aggregators"));
		assertEquals(8, cube.path("data").size());
		assertEquals("{\"Region\":\"South\",\"Quarter\":2,\"Amount\":260.0}", cube.path("data").path(7).toString());
	}

	@Test
	public void infographicGivesTheRowsOfEachDatasourceByColumnName() throws Exception {
		JsonNode kpis = designs("others", "kpis", Map.of()).get("kpis");
		// The total of 1495.0 equals 850 + 645, the two region sums of the pie.
		assertEquals("{\"figures\":[{\"orders\":8,\"total\":1495.0}],\"target\":[{\"label\":\"Target\",\"value\":1500}]}", kpis.path("data").toString());
	}

	@Test
	public void sankeyNumbersTheTherapiesOfEachStepAndLinksThem() throws Exception {
		JsonNode sankey = designs("charts", "paths", Map.of()).get("paths").path("series").path(0).path("data").path(0);
		// a node per therapy and step, its width the mean days of the rows leaving it
		List<String> nodes = new ArrayList<>();
		for (JsonNode n : sankey.path("nodes")) {
			nodes.add(n.path("name").getTextValue() + "/" + n.path("width").getIntValue());
		}
		// Nodes are numbered as they first appear: Diet is 0, Pills is 1, the Insulin after Diet
		// is 2 and the Insulin after Pills is 3. Both Insulin nodes have width 0 because no row
		// leaves them.
		assertEquals("[Diet/15, Pills/40, Insulin/0, Insulin/0]", nodes.toString());
		assertEquals("[{\"source\":0,\"target\":1,\"value\":30},{\"source\":0,\"target\":2,\"value\":10},{\"source\":1,\"target\":3,\"value\":12}]",
				sankey.path("links").toString());
	}

	@Test
	public void customChartKeepsItsFieldsInTheirOrder() throws Exception {
		JsonNode radar = designs("charts", "radar", Map.of()).get("radar");
		assertEquals("custom", radar.path("chartLib").getTextValue());
		// The fields stay as the rows give them, axis then value, with no reordering by chart
		// type.
		assertEquals("[{\"axis\":\"Java\",\"value\":4},{\"axis\":\"SQL\",\"value\":5},{\"axis\":\"Design\",\"value\":3}]", data(radar, 0));
	}

	@Test
	public void designWithoutARequiredFieldOrWithUnsortedStockXIsReportedAsAnError() throws Exception {
		JsonNode r = widgets("charts", "noname,unsorted", Map.of());
		// Both widgets fail, so no design comes back and each widget name maps to its error
		// message.
		assertEquals(0, r.path("responseBody").path("designs").size());
		Map<String, String> errors = new HashMap<>();
		for (JsonNode e : r.path("responseHeader").path("errorMessages")) {
			assertEquals("ERROR", e.path("type").getTextValue());
			errors.put(e.path("widgetName").getTextValue(), e.path("errorMessage").getTextValue());
		}
		assertEquals("Chart type pie needs 2 fields: [name, y].", errors.get("noname"));
		assertEquals("The x values of the line stock chart must be sorted.", errors.get("unsorted"));
	}
}

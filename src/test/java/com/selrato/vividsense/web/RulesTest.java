/*
 * Loads the rules dashboard as a viewer and checks what the rules left behind in the response and
 * in the mail outbox. Points past a threshold are colored, and each failing widget gets its own
 * error while the others still render. A mail goes to the SMTP server that the harness started.
 * Both tests reload the dashboard, so the mail test searches every mail that the shared server has
 * received.
 */
package com.selrato.vividsense.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.internet.MimeMessage;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMailUtil;

/**
 * The widgets of the rules dashboard carry rules that the "mvel" rule engine runs after each
 * chart is built.
 */
public class RulesTest extends WebAppHarness {

	private static JsonNode loadRulesDashboard() throws Exception {
		Browser b = login("viewer", "viewer");
		return new ObjectMapper().readTree(b.post("/" + APP + "/api/dashboards/rules", Map.of()).body());
	}

	/**
	 * Keys each node of a JSON array by the text of the given field. A later node with the same
	 * key replaces the earlier one, and a node without the field is stored under null.
	 */
	private static Map<String, JsonNode> byName(JsonNode list, String field) {
		Map<String, JsonNode> m = new HashMap<>();
		for (JsonNode n : list) {
			m.put(n.path(field).getTextValue(), n);
		}
		return m;
	}

	@Test
	public void ruleMarksThePointsPastItsThresholdAndFailingRulesFailOnlyTheirWidget() throws Exception {
		JsonNode dashboard = loadRulesDashboard();
		List<String> designs = new ArrayList<>();
		for (JsonNode d : dashboard.path("responseBody").path("designs")) {
			designs.add(d.path("info").path("name").getTextValue());
		}
		// Only the widgets whose rules succeeded come back as designs; the two failing widgets
		// appear only in the header.
		assertEquals(List.of("threshold", "mailer"), designs);
		// threshold 400, color #d9534f: Jan 420 and Mar 515 are marked, Feb 290 is not
		Map<String, JsonNode> points = byName(dashboard.path("responseBody").path("designs").get(0).path("data")
				.path("series").get(0).path("data"), "name");
		assertEquals("#d9534f", points.get("Jan").path("color").getTextValue());
		assertNull(points.get("Feb").get("color"));
		assertEquals("#d9534f", points.get("Mar").path("color").getTextValue());

		Map<String, JsonNode> errors = byName(dashboard.path("responseHeader").path("errorMessages"), "widgetName");
		// Because of the keying above, a size of 2 also proves that the two errors name two
		// different widgets.
		assertEquals(2, errors.size());
		// an unknown service aborts the rule before it runs
		assertEquals("unable to execute rule smsRule", errors.get("unknownService").path("errorMessage").getTextValue());
		// a script that fails while running: the engine's EXECUTION_ERROR with MVEL's message
		JsonNode failing = errors.get("failing");
		assertEquals(7002, failing.path("errorCode").getIntValue());
		String message = failing.path("errorMessage").getTextValue();
		assertTrue(message, message.startsWith("unable to execute rule badRule::") && message.contains("noSuchProperty"));
	}

	@Test
	public void mailRuleSendsTheTotalThroughTheMailSenderService() throws Exception {
		loadRulesDashboard();
		MimeMessage mail = null;
		// The mail may arrive after the response, so this polls every 100 ms for up to 10 s; the
		// sleep is the loop's update step.
		for (long end = System.currentTimeMillis() + 10000; mail == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
			for (MimeMessage m : smtp.getReceivedMessages()) {
				if ("Monthly total".equals(m.getSubject())) {
					mail = m;
				}
			}
		}
		assertTrue("no mail", mail != null);
		assertEquals("sales@localhost", mail.getAllRecipients()[0].toString());
		// 1225 is the sum of the three monthly amounts checked above: 420 + 290 + 515.
		assertTrue(GreenMailUtil.getBody(mail), GreenMailUtil.getBody(mail).contains("Total amount: 1225"));
	}
}

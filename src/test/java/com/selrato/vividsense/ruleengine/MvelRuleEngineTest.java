package com.selrato.vividsense.ruleengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

/**
 * Runs rules through the factory the way the connector registry and the rule execution service
 * do: engine from Properties, context = services followed by the widget, options by name.
 */
public class MvelRuleEngineTest {

	private static IVividRuleEngine engine() throws Exception {
		IVividRuleEngineFactory factory = MvelRuleEngineFactory.class.newInstance();
		return factory.getRuleEngine(new Properties());
	}

	private static Map<String, Object> point(Object y) {
		Map<String, Object> p = new LinkedHashMap<>();
		p.put("y", y);
		return p;
	}

	@Test
	public void scriptMarksPointsPastThresholdOption() throws Exception {
		// Stands in for a series' data in JSON_OBJECT form, passed last like the widget.
		List<Object> points = new ArrayList<>();
		points.add(point(5));
		points.add(point(12.5));
		Map<String, String> options = new LinkedHashMap<>();
		options.put("threshold", "10");
		options.put("color", "#ff0000");

		engine().executeRules(new IVividRuleEngine.Rule().setId("r1")
				.setValue("limit = Double.parseDouble(options.threshold);"
						+ " foreach (p : widget) { if (p.y > limit) { p.color = options.color; } }")
				.setContext(new Object[] { "aService", points })
				.setOptions(options));

		assertNull(((Map<?, ?>) points.get(0)).get("color"));
		assertEquals("#ff0000", ((Map<?, ?>) points.get(1)).get("color"));
	}

	@Test
	public void failingScriptRaisesRuleExecutionException() throws Exception {
		try {
			engine().executeRules(new IVividRuleEngine.Rule().setId("r2")
					.setValue("widget.noSuchProperty.length()")
					.setContext(new Object[] { new Object() })
					.setOptions(new LinkedHashMap<String, String>()));
			fail("no exception");
		} catch (RuleExecutionException e) {
			assertEquals(RuleExecutionException.EXECUTION_ERROR, e.getErrorCode());
		}
	}
}

package com.selrato.vividsense.ruleengine;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.mvel2.MVEL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs a rule's script (its value) as an MVEL expression. The script sees these variables:
 * <ul>
 * <li>context - the rule's context, an Object[]: the services the rule names, in its order
 * (datasources, analyses, mailSender), followed by the caller's objects</li>
 * <li>options - the rule's options, a Map of name to String value (empty, never null)</li>
 * <li>widget - the last element of context (for a dashboard rule, the widget whose
 * visualization was just built), or null when context is empty</li>
 * <li>LOGGER - this class's logger</li>
 * </ul>
 * The script's result is ignored. A script that does not compile fails with
 * RuleExecutionException.COMPILE_ERROR, one that throws while running with EXECUTION_ERROR.
 */
public class MvelRuleEngine implements IVividRuleEngine {

	private static final Logger LOGGER = LoggerFactory.getLogger(MvelRuleEngine.class);

	/**
	 * Compiled scripts by their text, so a rule run on every request is compiled once.
	 */
	private final ConcurrentMap<String, Serializable> compiled = new ConcurrentHashMap<>();

	@Override
	public void executeRules(Rule rule) throws RuleExecutionException {
		String script = rule.getValue();
		if (script == null || script.trim().isEmpty()) {
			throw new RuleExecutionException(RuleExecutionException.COMPILE_ERROR,
					"unable to compile rule " + rule.getId() + "::no script", "empty rule script", null);
		}
		Serializable expression = compiled.get(script);
		if (expression == null) {
			try {
				expression = MVEL.compileExpression(script);
			} catch (Exception e) {
				LOGGER.error("unable to compile rule " + rule.getId() + " :" + script, e);
				throw new RuleExecutionException(RuleExecutionException.COMPILE_ERROR,
						"unable to compile rule " + rule.getId() + "::" + e.getMessage(),
						"rule syntax error:" + script, e);
			}
			compiled.putIfAbsent(script, expression);
		}

		Object[] context = rule.getContext() != null ? rule.getContext() : new Object[0];
		Map<String, Object> vars = new HashMap<>();
		vars.put("context", context);
		vars.put("options", rule.getOptions() != null ? rule.getOptions()
				: Collections.<String, String> emptyMap());
		vars.put("widget", context.length > 0 ? context[context.length - 1] : null);
		vars.put("LOGGER", LOGGER);
		try {
			MVEL.executeExpression(expression, vars);
		} catch (Exception e) {
			LOGGER.error("unable to execute rule " + rule.getId() + " :" + script, e);
			throw new RuleExecutionException(RuleExecutionException.EXECUTION_ERROR,
					"unable to execute rule " + rule.getId() + "::" + e.getMessage(),
					"execution error in :" + script, e);
		}
	}
}

package com.selrato.vividsense.ruleengine;

import java.util.Map;

/**
 * A rule engine connector: runs one rule's script against the rule's context and options.
 */
public interface IVividRuleEngine {

	/**
	 * Runs the rule; a rule that cannot be run or fails while running raises
	 * RuleExecutionException.
	 * 
	 * @param rule
	 * @throws RuleExecutionException
	 */
	void executeRules(Rule rule) throws RuleExecutionException;

	/**
	 * One rule to run: its id, its script (value), the objects it works on (the services it names
	 * followed by the caller's objects) and its options by name.
	 */
	public static class Rule {
		private String id;
		private String value;
		private Object[] context;
		private Map<String, String> options;

		public String getId() {
			return id;
		}

		public Rule setId(String id) {
			this.id = id;
			return this;
		}

		public String getValue() {
			return value;
		}

		public Rule setValue(String value) {
			this.value = value;
			return this;
		}

		public Object[] getContext() {
			return context;
		}

		public Rule setContext(Object[] context) {
			this.context = context;
			return this;
		}

		public Map<String, String> getOptions() {
			return options;
		}

		public Rule setOptions(Map<String, String> options) {
			this.options = options;
			return this;
		}
	}
}

package com.selrato.vividsense.ruleengine;

import java.util.Properties;

/**
 * Rule engine connector class for an app's rule engine entry: gives an engine that runs rule
 * scripts with MVEL. It takes no properties.
 */
public class MvelRuleEngineFactory implements IVividRuleEngineFactory {

	@Override
	public IVividRuleEngine getRuleEngine(Properties ruleEngineConfig) throws Exception {
		return new MvelRuleEngine();
	}
}

package com.selrato.vividsense.ruleengine;

import java.util.Properties;

/**
 * Implementations build an engine from Properties; any failure propagates as Exception.
 */
public interface IVividRuleEngineFactory {
	/**
	 * Provides a rule engine based on the underline rule engine configuration
	 * passed as Properties
	 * 
	 * @return IVividRuleEngine
	 * @throws Exception
	 */
	public IVividRuleEngine getRuleEngine(Properties ruleEngineConfig) throws Exception;
}

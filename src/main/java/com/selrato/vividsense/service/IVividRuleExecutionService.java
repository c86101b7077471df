package com.selrato.vividsense.service;

import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.entity.rules.Rules;

/**
 * Interface to expose the functionality of executing a rules.
 * 
 */
public interface IVividRuleExecutionService {

	/**
	 * Runs rule within application; input is varargs and may be empty.
	 */
	void execute(String application, Rules rule, Object... input) throws BaseException;
}

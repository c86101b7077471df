/*
 * Turns a Query into the final query text to run.
 */
package com.selrato.vividsense.datasource;

public interface IQueryBuildingStrategy {
	String buildQuery(Query query);
}

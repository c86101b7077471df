package com.selrato.vividsense.datasource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query for a datasource: the query text with its positional params, named params, param hints
 * and options. The collections are never null and are handed out live, so callers may change them.
 * buildQuery() puts the params into the text through the building strategy, which is
 * {@link QueryBuildingStrategy} unless another one is set.
 */
public class Query implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final IQueryBuildingStrategy DEFAULT_STRATEGY = new QueryBuildingStrategy();

	/**
	 * Type names that a param hint may carry; QueryBuildingStrategy compares them ignoring case.
	 * Any other type is treated as a string.
	 */
	public static enum QueryParamType {
		STRING, INTEGER, FLOAT, BOOLEAN
	}

	/**
	 * Hint for a named param: its type, the value used when the param is not given, and whether
	 * the value is a column name that goes into the query unquoted.
	 */
	public static class QueryParam implements Serializable {

		private static final long serialVersionUID = 1L;
		private String name;
		private Object defaultValue;
		private String type;
		private boolean column;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public Object getDefaultValue() {
			return defaultValue;
		}

		public void setDefaultValue(Object defaultValue) {
			this.defaultValue = defaultValue;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public boolean isColumn() {
			return column;
		}

		public void setColumn(boolean column) {
			this.column = column;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("QueryParam [name=").append(name)
					.append(", defaultValue=").append(defaultValue)
					.append(", type=").append(type)
					.append(", column=").append(column).append("]");
			return builder.toString();
		}
	}

	private final String query;
	private final List<Object> params = new ArrayList<Object>();
	private final Map<String, Object> namedParams = new LinkedHashMap<String, Object>();
	private final Map<String, QueryParam> paramHint = new LinkedHashMap<String, QueryParam>();
	private final Map<String, Object> options = new LinkedHashMap<String, Object>();
	// not serialized: a deserialized query falls back to the default strategy
	private transient IQueryBuildingStrategy queryBuildingStrategy;

	public Query(String query) {
		this.query = query;
	}

	/**
	 * @return the query text as given, without params put in
	 */
	public String getQuery() {
		return query;
	}

	/**
	 * Adds a positional param, which replaces the next '?' of the query.
	 */
	public void addParams(Object param) {
		params.add(param);
	}

	public List<Object> getParams() {
		return params;
	}

	/**
	 * Sets a named param, which replaces ':name' in the query; a collection becomes a
	 * comma-separated list.
	 */
	public void addNamedParam(String name, Object value) {
		namedParams.put(name, value);
	}

	public Map<String, Object> getNamedParams() {
		return namedParams;
	}

	public void addParamHint(String name, QueryParam param) {
		paramHint.put(name, param);
	}

	public Map<String, QueryParam> getParamHint() {
		return paramHint;
	}

	public void addOptions(String name, Object value) {
		options.put(name, value);
	}

	public Map<String, Object> getOptions() {
		return options;
	}

	public void setQueryBuildingStrategy(IQueryBuildingStrategy queryBuildingStrategy) {
		this.queryBuildingStrategy = queryBuildingStrategy;
	}

	/**
	 * @return the query text with its params put in
	 */
	public String buildQuery() {
		IQueryBuildingStrategy strategy = queryBuildingStrategy != null ? queryBuildingStrategy
				: DEFAULT_STRATEGY;
		return strategy.buildQuery(this);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(getClass().getSimpleName()).append(" [query=").append(query)
				.append(", params=").append(params)
				.append(", namedParams=").append(namedParams)
				.append(", paramHint=").append(paramHint)
				.append(", options=").append(options).append("]");
		return builder.toString();
	}
}

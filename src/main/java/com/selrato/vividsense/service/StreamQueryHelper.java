/*
 * Turns a StreamSource definition plus caller-supplied named parameter lists into an
 * IVividStreamSource.StreamQuery. The query text comes either straight from the source's fixed
 * query or from running its MVEL builder script. Compiled scripts are kept in a static per-source
 * cache of StreamQueryBuilder objects shared by all threads. The public entry point resolves the
 * text, the private overload wraps it with parameter hints and options, and the public method then
 * attaches the named parameters.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.datasource.Query;
import com.selrato.vividsense.datasource.stream.IVividStreamSource;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.entity.data.QueryOption;
import com.selrato.vividsense.visualization.entity.data.QueryParam;
import com.selrato.vividsense.visualization.entity.data.StreamSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.mvel2.MVEL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * helper class for building StreamSource query with parameters
 *
 */
public final class StreamQueryHelper {
	private final static String DOUBLE_COLON_STR = "::";
	private static final Logger LOGGER = LoggerFactory.getLogger(StreamQueryHelper.class);
	/**
	 * Keyed by application, source name, connector and builder id joined with "::", e.g.
	 * "app::orders::conn1::b1"; entries are never removed, so one builder lives per distinct key
	 * for the life of the class.
	 */
	private static final ConcurrentMap<String, StreamQueryBuilder> STREAM_QUERY_BUILDER_CACHE = new ConcurrentHashMap<>();

	private StreamQueryHelper() {
	};

	public static final IVividStreamSource.StreamQuery buildStreamQueryFromDatasource(
			String applicationName, StreamSource dataSource,
			Map<String, List<Object>> namesParams) throws BaseException {
		String queryText = null;
		// A fixed query takes precedence; the builder is consulted only when no query is set, and
		// in that case getBuilder() must be non-null.
		if (dataSource.getQuery() != null) {
			queryText = dataSource.getQuery().getValue();
		} else {
			String key = applicationName + DOUBLE_COLON_STR
					+ dataSource.getName() + DOUBLE_COLON_STR
					+ dataSource.getConnector() + DOUBLE_COLON_STR
					+ dataSource.getBuilder().getId();
			StreamQueryBuilder builder = null;
			// putIfAbsent returns null when this thread inserted its builder and the existing one
			// when another thread won the race; the null case falls through to get() below, so
			// either way the builder used is the one held in the map.
			if (!STREAM_QUERY_BUILDER_CACHE.containsKey(key)) {
				builder = new StreamQueryBuilder();
				builder = STREAM_QUERY_BUILDER_CACHE.putIfAbsent(key, builder);

			}
			if (builder == null) {
				builder = STREAM_QUERY_BUILDER_CACHE.get(key);
			}
			String qb = dataSource.getBuilder().getValue();
			// The script sees the same namesParams map that is attached as named parameters below.
			queryText = builder.buildStreamQuery(qb, namesParams);
		}
		IVividStreamSource.StreamQuery q = buildStreamQueryFromDatasource(
				dataSource, queryText);
		// Each named parameter keeps its whole value list, so a multi-valued parameter reaches the
		// stream source unchanged.
		if (namesParams != null && !namesParams.isEmpty()) {
			for (String key : namesParams.keySet()) {
				q.addNamedParam(key, namesParams.get(key));
			}

		}
		return q;

	}

	private static final IVividStreamSource.StreamQuery buildStreamQueryFromDatasource(
			StreamSource dataSource, String queryText) {
		IVividStreamSource.StreamQuery q = new IVividStreamSource.StreamQuery(
				queryText != null ? queryText.trim() : null);
		List<QueryParam> streamQueryParams = dataSource.getQueryParams();
		if (streamQueryParams != null && !streamQueryParams.isEmpty()) {
			// Entity QueryParam objects are copied into the datasource's Query.QueryParam form,
			// carrying name, default value, type and column flag, and each is registered as a hint
			// under its name in list order.
			List<Query.QueryParam> StreamQueryParamsList = new ArrayList<>();
			Query.QueryParam StreamQueryParamDataSource = null;
			for (QueryParam StreamQueryParam : streamQueryParams) {
				StreamQueryParamDataSource = new Query.QueryParam();
				StreamQueryParamDataSource.setName(StreamQueryParam.getName());
				StreamQueryParamDataSource.setDefaultValue(StreamQueryParam
						.getDefaultValue());
				StreamQueryParamDataSource.setType(StreamQueryParam.getType());
				StreamQueryParamDataSource.setColumn(StreamQueryParam
						.isColumn());
				StreamQueryParamsList.add(StreamQueryParamDataSource);
			}

			if (!StreamQueryParamsList.isEmpty()) {

				for (Query.QueryParam queryParam : StreamQueryParamsList) {
					q.addParamHint(queryParam.getName(), queryParam);
				}
			}
		}
		if (dataSource.getQueryOptions() != null
				&& !dataSource.getQueryOptions().isEmpty()) {
			// Options are added in the list order of the source definition.
			for (QueryOption qo : dataSource.getQueryOptions()) {
				q.addOptions(qo.getName(), qo.getValue());
			}
		}
		return q;

	}

	/**
	 * MVEL query builder
	 * 
	 *
	 */
	private static final class StreamQueryBuilder {

		/**
		 * Holds the compiled script and the source text it came from; both are read and written
		 * only while holding this builder's monitor.
		 */
		private java.io.Serializable expression;
		private String exp;

		public String buildStreamQuery(String qb, Map<String, List<Object>> params) throws BaseException {
			java.io.Serializable compiled;
			try {
				synchronized (this) {
					// Recompiles only when the script text changed since the last call or nothing
					// is compiled yet, so an edited builder under the same cache key is picked up
					// on its next use.
					if (!qb.equals(exp) || expression == null) {
						this.expression = MVEL.compileExpression(qb);
						this.exp = qb;
					}
					// The compiled reference is captured inside the lock so execution can run
					// outside it without seeing a concurrent recompile.
					compiled = this.expression;
				}
			} catch (Exception e) {
				LOGGER.error("unable to compile StreamQuery syntex error :"
						+ qb, e);
				throw new BaseException(2010, "unable to compile builder::"
						+ e.getMessage(), "StreamQuery syntex error:" + qb, e);
			}
			// Scripts reach the caller's parameters as the variable params and may write log lines
			// through LOGGER.
			Map vars = new HashMap<>();
			vars.put("params", params);
			vars.put("LOGGER", LOGGER);
			Object result = null;
			try {
				result = MVEL.executeExpression(compiled, vars);
			} catch (Exception e) {
				LOGGER.error("unable to execute builder " + exp);
				throw new BaseException(2011,
						"unable to execute builder ::" + e.getMessage(),
						"execution error in :" + qb, e);
			}
			// A script that yields no value is an error with code 2011; any non-null result is
			// turned into query text with toString().
			if (result == null) {
				LOGGER.error("no StreamQuery response found for builder :" + exp);
				throw new BaseException(2011, "no return statement");

			}
			return result.toString();
		}

		/**
		 * Equality and hash use only the last compiled script text, so two builders are equal when
		 * they last compiled the same script.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((exp == null) ? 0 : exp.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			StreamQueryBuilder other = (StreamQueryBuilder) obj;
			if (exp == null) {
				if (other.exp != null)
					return false;
			} else if (!exp.equals(other.exp))
				return false;
			return true;
		}

	}

}

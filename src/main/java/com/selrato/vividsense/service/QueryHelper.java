/*
 * Turns a DataSource definition into a Query. The query text is either the data source's literal
 * query or the string returned by running its MVEL builder script with the request's named
 * parameters. That text is trimmed and given the data source's parameter hints and options, and
 * then each request parameter is added as a named param. Compiled builder scripts are kept in a
 * static concurrent map shared by all threads, and each entry recompiles only when its script text
 * changes.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.datasource.Query;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.entity.data.DataSource;
import com.selrato.vividsense.visualization.entity.data.QueryOption;
import com.selrato.vividsense.visualization.entity.data.QueryParam;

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

public final class QueryHelper {

    private static final String DOUBLE_COLON_STR = "::";
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryHelper.class);
    /**
     * Keyed as application::dataSource::connector::builderId, for example
     * "sales::orders::jdbc::b1". Entries stay for the life of the class, because this file has no
     * code that removes them.
     */
    private static final ConcurrentMap<String, QueryBuilder> QUERY_BUILDER_CACHE
            = new ConcurrentHashMap<>();

    private QueryHelper() {
    }

    /**
     * A literal query takes precedence over the builder, and the builder path expects getBuilder()
     * to be non-null.
     */
    public static final Query buildQueryFromDatasource(final String applicationName, final DataSource dataSource,
            final Map<String, List<Object>> namesParams) throws BaseException {
        String query = null;
        if (dataSource.getQuery() != null) {
            query = dataSource.getQuery().getValue();
        } else {
            String key = applicationName + DOUBLE_COLON_STR + dataSource.getName() + DOUBLE_COLON_STR
                    + dataSource.getConnector() + DOUBLE_COLON_STR + dataSource.getBuilder().getId();
            QueryBuilder builder = null;
            if (!QUERY_BUILDER_CACHE.containsKey(key)) {
                builder = new QueryBuilder();
                // putIfAbsent returns null when this new builder was stored, and returns the
                // existing one when another thread inserted it first. When the key was already
                // present, builder stays null. In both null cases the builder is read back from
                // the map.
                builder = QUERY_BUILDER_CACHE.putIfAbsent(key, builder);
            }
            if (builder == null) {
                builder = QUERY_BUILDER_CACHE.get(key);
            }
            String qb = dataSource.getBuilder().getValue();
            query = builder.buildQuery(qb, namesParams);
        }
        Query q = buildQueryFromDatasource(dataSource, query);
        // With null or empty parameters the query is returned with only its hints and options.
        if (namesParams == null || namesParams.isEmpty()) {
            return q;
        }
        for (String key : namesParams.keySet()) {
            q.addNamedParam(key, namesParams.get(key));
        }
        return q;
    }

    /**
     * A null query gives a Query with null text. Each data source parameter becomes a hint keyed
     * by its name, and each option is added by name and value.
     */
    private static final Query buildQueryFromDatasource(final DataSource dataSource, final String query) {
        Query q = new Query(query != null ? query.trim() : null);
        List<QueryParam> queryParams = dataSource.getQueryParams();
        if (queryParams != null && !queryParams.isEmpty()) {
            List<Query.QueryParam> queryParamsList = new ArrayList<>();
            Query.QueryParam queryParamDataSource = null;
            for (final QueryParam queryParam : queryParams) {
                queryParamDataSource = new Query.QueryParam();
                queryParamDataSource.setName(queryParam.getName());
                queryParamDataSource.setDefaultValue(queryParam.getDefaultValue());
                queryParamDataSource.setType(queryParam.getType());
                queryParamDataSource.setColumn(queryParam.isColumn());
                queryParamsList.add(queryParamDataSource);
            }
            if (!queryParamsList.isEmpty()) {
                for (final Query.QueryParam c : queryParamsList) {
                    q.addParamHint(c.getName(), c);
                }
            }
        }

        if (dataSource.getQueryOptions() != null) {
            for (QueryOption qo : dataSource.getQueryOptions()) {
                q.addOptions(qo.getName(), qo.getValue());
            }
        }
        return q;
    }

    /**
     * Holds the last compiled MVEL expression together with its source text. Compiling and
     * replacing them happen under the builder's lock, but the captured compiled reference runs
     * outside the lock, so executions on one builder do not block each other.
     */
    private final static class QueryBuilder {

        private Serializable expression;
        private String exp;

        public String buildQuery(final String qb, final Map<String, List<Object>> params) throws BaseException {
            Serializable compiled = null;
            try {
                synchronized (this) {
                    // Recompiles when the script text differs from the cached source, for example
                    // after the builder script for this key changes.
                    if (!qb.equals(exp) || expression == null) {
                        expression = MVEL.compileExpression(qb);
                        exp = qb;
                    }
                    compiled = expression;
                }
            } catch (Exception e) {
                LOGGER.error("unable to compile query syntex error :" + qb, e);
                throw new BaseException(2010,
                        "unable to compile builder::" + e.getMessage(),
                        "query syntex error:" + qb, e);
            }

            // The script sees two variables: "params", which is the named-parameter map and may be
            // null, and "LOGGER".
            Map vars = new HashMap();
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
            // A null result is error 2011. Any other result is returned through toString, so the
            // script may produce any object type.
            if (result == null) {
                LOGGER.error("no query response found for builder :" + exp);
                throw new BaseException(2011, "no return statement");
            }

            return result.toString();

        }

        /**
         * Equality and hashing depend only on the source text, not on the compiled expression.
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
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            QueryBuilder other = (QueryBuilder) obj;
            if (exp == null) {
                if (other.exp != null) {
                    return false;
                }
            } else if (!exp.equals(other.exp)) {
                return false;
            }
            return true;
        }

    }
}

/*
 * Resolves a Data definition into named result tables for an application. getData can serve a
 * whole response from a cache connector; otherwise fetchData runs the selected datasources, merges
 * the caller-supplied tables and then feeds tables from that set into analysis connectors.
 * Connectors come from the connector registry, keyed by application name, connector name and type.
 * Datasource results go into a name-keyed map in run order, and each analysis reads its inputs
 * from that map and writes its output back into it, so a later analysis can use an earlier one.
 * Failures of individual datasource operations are collected in the response's exception list,
 * while missing connectors, bad configuration and analysis errors are thrown.
 */
package com.selrato.vividsense.service;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.selrato.vividsense.analysis.IVividAnalysis;
import com.selrato.vividsense.app.IAppConfigHolder;
import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.ConnectorNotFoundException;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.cache.IVividCache;
import com.selrato.vividsense.cache.IVividCacheManager;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.datasource.DataSourceException;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.IVividDataSource;
import com.selrato.vividsense.datasource.IVividDataSourceSession;
import com.selrato.vividsense.datasource.IVividDataSourceTransaction;
import com.selrato.vividsense.datasource.IVividMetaData;
import com.selrato.vividsense.datasource.Query;
import com.selrato.vividsense.datasource.VividData;
import com.selrato.vividsense.datasource.VividMetaData;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.visualization.InvalidChartValuesException;
import com.selrato.vividsense.visualization.VisualizationDataValidationException;
import com.selrato.vividsense.visualization.entity.data.Analysis;
import com.selrato.vividsense.visualization.entity.data.AnalysisInputs;
import com.selrato.vividsense.visualization.entity.data.AnalysisOptions;
import com.selrato.vividsense.visualization.entity.data.AnalysisOutputs;
import com.selrato.vividsense.visualization.entity.data.Data;
import com.selrato.vividsense.visualization.entity.data.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataService implements IVividDataService {

    /**
     * Separator between the parts of a cache key. In analysis options, a leading colon marks a
     * value that names a request parameter.
     */
    private static final String COLON_STR = ":";

    private static final Logger LOGGER = LoggerFactory.getLogger(DataService.class);

    /**
     * Splits a condition such as "region=E.*" into the parameter name and the regular expression.
     */
    private static final Pattern EQUALS_PATTERN = Pattern.compile("=");

    /**
     * Splits a column key "datasourceName.column" into its two parts.
     */
    private static final Pattern DOT_PATTERN = Pattern.compile("\\.");

    /**
     * The cache key is the text form of the application name, the Data, the named parameters, the
     * others and the requested sources joined by ":".
     */
    private static final Object buildKey(final String applicationName, final Data data,
            final Map<String, List<Object>> namedParams, final Map<String, IVividData> others,
            final String... sources) {
        // The maps contribute their toString text, which follows their iteration order. The same
        // parameters inserted in a different order therefore give a different key and miss the
        // cache.
        return applicationName + COLON_STR + data + COLON_STR + namedParams + COLON_STR + others
                + COLON_STR + Arrays.toString(sources);
    }

    /**
     * Supplies the cache managers, datasources and analysis connectors. Each lookup uses a
     * ConnectorKey of application name, connector name and connector type; an unknown key returns
     * null.
     */
    @Autowired
    private IConnectorRegistry connectorRegistry;
    @Autowired
    private IAppConfigHolder appConfigHolder;

    /**
     * Delegates with an empty others map. Note that the longer overload takes others before
     * namedParams.
     */
    @Override
    public DatasourceResponse getData(final String applicationName, final Data data,
            final Map<String, List<Object>> namedParams, final String... sources)
            throws BaseException {

        return getData(applicationName, data, new LinkedHashMap<String, IVividData>(), namedParams,
                sources);

    }

    /**
     * Takes the cache path only when Data is non-null and names a cache connector. Otherwise it
     * goes straight to fetchData.
     */
    @Override
    public IVividDataService.DatasourceResponse getData(final String applicationName,
            final Data data, final Map<String, IVividData> others,
            final Map<String, List<Object>> namedParams, final String... sources)
            throws BaseException {
        DatasourceResponse datasourceResponse = null;

        if (data != null && data.getCacheConnectorName() != null) {
            // Reached only with a non-null name, so this rejects just the empty string.
            if (Strings.isNullOrEmpty(data.getCacheConnectorName())) {
                throw new BaseException("cacheConnectorName cannot be empty");
            }
            // Writes the default back into the caller's Data object before the key is built at the
            // buildKey call. Later calls with the same Data see the filled-in cache name.
            if (Strings.isNullOrEmpty(data.getCacheName())) {
                data.setCacheName(data.getCacheConnectorName());
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace(String.format(
                            "no cache name is defined for app using cache name same as cacheconnectorname"));
                }
            }

            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace(String.format("checking cacheManager %s and cache %s",
                        data.getCacheConnectorName(), data.getCacheName()));
            }

            IVividCache cache = null;

            // The cache manager is looked up per application, so two applications can use the same
            // connector name for different caches.
            final Object cacheConnector = connectorRegistry.get(new ConnectorKey(applicationName,
                    data.getCacheConnectorName(), IConnectorRegistry.ConnectorType.CACHE));

            if (cacheConnector == null) {
                throw new BaseException(MessageResource
                        .getMessage(MessageConstant.ExceptionConstants.ERROR_DATASERVICE_CACHE_UNKNOWN_CACHE
                                .getValue(), data.getCacheConnectorName()));
            }

            // Whatever is registered under the CACHE type must be an IVividCacheManager; any other
            // class fails here with a ClassCastException.
            final IVividCacheManager cacheManager = (IVividCacheManager) cacheConnector;

            // Get-or-create, so the first request for a named cache creates it.
            cache = cacheManager.get(data.getCacheName());
            if (cache == null) {
                cache = cacheManager.create(data.getCacheName());
            }

            final Object key = buildKey(applicationName, data, namedParams, others, sources);
            final Object cachedResponse = cache.get(key);
            // A stored null is treated the same as a miss.
            if (cachedResponse == null) {
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace(String.format(
                            "data not found in cacheManager %s and cache %s with hash key - %s, fetching new"
                                    + " data",
                            data.getCacheConnectorName(), data.getCacheName(), key.toString()));
                }
                // The whole response is cached, including any exceptions collected in it. A
                // response carrying datasource errors is therefore replayed on later calls with
                // the same key. If fetchData throws, nothing is stored.
                datasourceResponse = fetchData(applicationName, data, others, namedParams, sources);
                cache.put(key, datasourceResponse);
                return datasourceResponse;
            } else {
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace(String.format(
                            "data found in cacheManager %s and cache %s with hash key - %s",
                            data.getCacheConnectorName(), data.getCacheName(), key.toString()));
                }
                // A hit skips fetchData entirely, so no datasource, transaction or analysis runs
                // on this call.
                return (DatasourceResponse) cachedResponse;
            }
        } else {
            // Also the path for a null Data, which fetchData turns into a response holding only
            // others.
            return fetchData(applicationName, data, others, namedParams, sources);
        }

    }

    /**
     * Runs datasources first, then merges others, then analyses, because analyses read their
     * inputs from the map built by the earlier steps.
     */
    private DatasourceResponse fetchData(final String applicationName, final Data data,
            final Map<String, IVividData> others, final Map<String, List<Object>> namesParams,
            final String... sources) throws BaseException, VisualizationDataValidationException,
            InvalidChartValuesException {

        final Map<String, IVividData> queryDataMap = new LinkedHashMap<>();
        DatasourceResponse datasourceResponse = null;
        // With no Data, the result is a copy of others and an empty exception list. A null others
        // gives an empty map.
        if (data == null) {
            if (others != null) {
                queryDataMap.putAll(others);
            }
            return new DatasourceResponse(queryDataMap, new ArrayList<BaseException>());
        }

        final List<DataSource> dataSources = data.getDatasources();
        final List<Analysis> analyses = data.getAnalyses();

        try {

            // This BaseException is not one of the caught types, so it leaves the method as
            // thrown.
            if ((dataSources == null || dataSources.isEmpty())
                    && (analyses == null || analyses.isEmpty())) {
                throw new BaseException(MessageResource.getMessage(
                        MessageConstant.ExceptionConstants.ERROR_CONF_DATASOURCE_ABSENT.getValue()));
            }

            // Both name sets are computed before anything runs. Example: sources {"chart"},
            // datasources "a" and "b", and an analysis "chart" with input "b.x": dsSources is
            // {"b"}, because the analysis pulls in its datasource, and analysisSources is
            // {"chart"}.
            final Set<String> dsSources = getDsSources(sources, dataSources, analyses);
            final Set<String> analysisSources = getAsSources(sources, dataSources, analyses);

            if (dataSources != null && !dataSources.isEmpty()) {
                datasourceResponse = getDataSourceData(applicationName, dataSources, namesParams,
                        dsSources);
            }
            // Others fill only names the datasources did not produce. Example: datasource result
            // "sales" and others holding "sales" and "targets" leave the datasource's "sales" in
            // place and add "targets".
            if (others != null && !others.isEmpty()) {
                if (datasourceResponse == null) {
                    datasourceResponse = new DatasourceResponse(new LinkedHashMap<String, IVividData>(), new ArrayList<BaseException>());
                }
                for (final String s : others.keySet()) {
                    if (!datasourceResponse.getData().containsKey(s)) {
                        datasourceResponse.getData().put(s, others.get(s));
                    }
                }
            }
            // Analyses run only when a response exists, either from datasources or from others,
            // and its getException() is not null.
            if (analyses != null && !analyses.isEmpty()
                    && (datasourceResponse != null && datasourceResponse.getException() != null)) {
                addAnalysedDataToDatasourceResponse(applicationName, analyses, namesParams,
                        datasourceResponse, analysisSources);
            }

        } catch (final ConnectorNotFoundException e) {
            // Both catch blocks rebuild the error as a BaseException, copying code, message,
            // details and stack trace. They also cover a missing analysis connector and a
            // DataSourceException from building analysis input.
            final BaseException baseException = new BaseException(e.getErrorMessage());
            baseException.setErrorCode(e.getErrorCode());
            baseException.setErrorMessage(e.getErrorMessage());
            baseException.setErrorDetails(e.getErrorDetails());
            baseException.setStackTrace(e.getStackTrace());
            throw baseException;
        } catch (final DataSourceException e) {
            final BaseException baseException = new BaseException(e.getErrorMessage());
            baseException.setErrorCode(e.getErrorCode());
            baseException.setErrorMessage(e.getErrorMessage());
            baseException.setErrorDetails(e.getErrorDetails());
            baseException.setStackTrace(e.getStackTrace());
            throw baseException;
        }

        // Still null when the Data has analyses but no datasources and others is empty, because
        // neither step creates a response.
        return datasourceResponse;

    }

    /**
     * Normalises any failure so it can go into a response's exception list or be rethrown as a
     * BaseException.
     */
    private static final BaseException convertToBaseException(final Throwable t) {
        if (t instanceof BaseException) {
            return (BaseException) t;
        } else if (DataSourceException.class.isAssignableFrom(t.getClass())) {
            // The code, message and details are kept, and the original is passed along as the last
            // constructor argument.
            final DataSourceException dataSourceException = (DataSourceException) t;
            return new BaseException(dataSourceException.getErrorCode(),
                    dataSourceException.getErrorMessage(), dataSourceException.getErrorDetails(),
                    dataSourceException);
        }

        // Other throwables take the message of the innermost cause (Guava walks the getCause
        // chain), but the stack trace of t itself. The innermost message may be null.
        final BaseException baseException = new BaseException(Throwables.getRootCause(t)
                .getMessage());
        baseException.setStackTrace(t.getStackTrace());
        return baseException;
    }

    /*
     * Runs every selected datasource on a session of its connector. NONE and ISOLATED share one
     * session per connector; PROPOGATE shares one transaction per connector, committed after all
     * datasources ran, or rolled back together with all earlier ones when an operation fails.
     */
    private final IVividDataService.DatasourceResponse getDataSourceData(final String applicationName,
            final List<DataSource> datasources, final Map<String, List<Object>> namesParams,
            final Set<String> sources) throws ConnectorNotFoundException, DataSourceException,
            BaseException {

        String dataSourceName = null;
        ConnectorKey connectorKey = null;
        IVividData vividData = null;
        IVividDataSource vividDataSource = null;
        boolean dataSourceFound = false;
        Query dataSourceQuery = null;

        // Result tables keyed by datasource name, in the order they ran. This map becomes the
        // response data.
        final Map<String, IVividData> queryDataMap = new LinkedHashMap<>();
        // Counter for unnamed datasources. It is local, so numbering restarts at datasource1 on
        // every call.
        final Map<String, Integer> dataSourceNameMap = new LinkedHashMap<>();
        final List<BaseException> exceptionList = new ArrayList<BaseException>();
        // Sessions opened for PROPOGATE datasources, in creation order. The finally block closes
        // them in reverse.
        final List<IVividDataSourceSession> transactionSessions = new ArrayList<IVividDataSourceSession>();

        // At most one open PROPOGATE transaction per connector name. Rolled-back entries are
        // removed so the commit loop skips them.
        final Map<String, IVividDataSourceTransaction> transactions = new LinkedHashMap<String, IVividDataSourceTransaction>();
        // One session per connector, shared by NONE and ISOLATED datasources. A NONE and an
        // ISOLATED datasource on the same connector use the same session.
        final Map<String, IVividDataSourceSession> nonTransactionSessions = new LinkedHashMap<>();
        // The session that owns each connector's PROPOGATE transaction, so later datasources on
        // that connector join the first one's transaction.
        final Map<String, IVividDataSourceSession> transactionSessionMap = new LinkedHashMap<>();

        // Names of PROPOGATE datasources that have succeeded so far. Their results are removed
        // from the map if a later PROPOGATE datasource fails.
        final List<String> transactionalDatasources = new ArrayList<>();

        BaseException baseException = null;
        IVividDataSourceSession session = null;
        // Cleared by the first PROPOGATE failure, after which no further PROPOGATE datasource
        // runs.
        boolean handleNextTransaction = true;

        try {
            for (final DataSource dataSource : datasources) {
                // check if current datasource is in list && check if condition is met
                if (sources.contains(dataSource.getName())
                        && (dataSource.getCondition() == null || evalCondition(
                                dataSource.getCondition(), namesParams))) {

                    dataSourceFound = true;
                    // Named datasources keep their name. Unnamed ones become datasource1,
                    // datasource2 and so on, in configuration order.
                    dataSourceName = generateDataSourceName(dataSourceNameMap, dataSource);

                    connectorKey = new ConnectorKey(applicationName, dataSource.getConnector(),
                            IConnectorRegistry.ConnectorType.DATASOURCE);
                    // A missing connector is thrown rather than collected, ending the loop. The
                    // finally block still closes the sessions opened so far.
                    vividDataSource = (IVividDataSource) connectorRegistry.get(connectorKey);
                    if (vividDataSource == null) {
                        throw new ConnectorNotFoundException(connectorKey);
                    }
                    // Built outside the per-operation try blocks, so a query-building error
                    // propagates instead of being collected.
                    dataSourceQuery = buildQuery(applicationName, dataSource, namesParams);
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("executing query :\n{}", dataSourceQuery);
                    }
                    // Reset so a branch that produces nothing does not store the previous
                    // datasource's result under this name.
                    vividData = null;
                    // check for transaction type
                    if (dataSource.getTransaction() == com.selrato.vividsense.visualization.Constants.TransactionType.NONE) {
                        try {
                            // For NONE, even session creation is inside the try, so a connection
                            // failure becomes a collected error and the loop continues.
                            session = nonTransactionSessions.get(dataSource.getConnector());
                            if (session == null) {
                                session = vividDataSource.createSession();
                                nonTransactionSessions.put(dataSource.getConnector(), session);
                            }

                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug(String.format(
                                        "no transaction type found for datasource %s", dataSource));
                            }
                            // FIND returns rows. INSERT, DELETE and UPDATE return an affected-row
                            // count, which getDML wraps as a table. Any other query type leaves
                            // vividData null, so nothing is stored and no error is recorded.
                            if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.FIND) {
                                vividData = session.find(dataSourceQuery);
                            } else if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.INSERT) {
                                vividData = getDML(session.insert(dataSourceQuery));
                            } else if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.DELETE) {
                                vividData = getDML(session.delete(dataSourceQuery));
                            } else if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.UPDATE) {
                                vividData = getDML(session.update(dataSourceQuery));
                            }

                        } catch (final Exception e) {
                            LOGGER.error("unable to execute query", e);
                            baseException = convertToBaseException(e);
                            exceptionList.add(baseException);
                        }
                    } else if (dataSource.getTransaction() == com.selrato.vividsense.visualization.Constants.TransactionType.ISOLATED) {
                        // Unlike NONE, session lookup and beginTransaction sit outside the try, so
                        // a failure there propagates out of the method.
                        session = nonTransactionSessions.get(dataSource.getConnector());
                        if (session == null) {
                            session = vividDataSource.createSession();
                            nonTransactionSessions.put(dataSource.getConnector(), session);
                        }

                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug(String.format(
                                    "creating isolated transaction for datasource %s", dataSource));
                        }

                        final IVividDataSourceTransaction tx = session.beginTransaction();
                        try {

                            if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.FIND) {
                                vividData = session.find(dataSourceQuery);
                            } else if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.INSERT) {
                                vividData = getDML(session.insert(dataSourceQuery));
                            } else if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.DELETE) {
                                vividData = getDML(session.delete(dataSourceQuery));
                            } else if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.UPDATE) {
                                vividData = getDML(session.update(dataSourceQuery));
                            }

                            // Each ISOLATED datasource commits on its own. Its effect stays even
                            // if a later datasource fails.
                            tx.commit();
                        } catch (final Exception e) {
                            LOGGER.error("unable to perform operation rolling back", e);
                            // Rolls back only this datasource's operation. Earlier ISOLATED
                            // commits and PROPOGATE transactions are untouched.
                            tx.rollback();
                            vividData = null;
                            baseException = convertToBaseException(e);
                            exceptionList.add(baseException);

                        }
                    } else if (dataSource.getTransaction() == com.selrato.vividsense.visualization.Constants.TransactionType.PROPOGATE
                            && handleNextTransaction) {
                        // The first PROPOGATE datasource on a connector opens a fresh session,
                        // separate from the NONE/ISOLATED one, and begins the shared transaction.
                        IVividDataSourceTransaction tx = transactions.get(dataSource.getConnector());
                        if (tx == null) {
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug(String.format(
                                        "creating new transaction for datasource :%s, connector :%s",
                                        dataSource.getName(), dataSource.getConnector()));
                            }
                            session = vividDataSource.createSession();
                            transactionSessions.add(session);
                            transactionSessionMap.put(dataSource.getConnector(), session);
                            tx = session.beginTransaction();
                            transactions.put(dataSource.getConnector(), tx);
                        } else {
                            // Later PROPOGATE datasources on the same connector run inside the
                            // transaction already begun.
                            session = transactionSessionMap.get(dataSource.getConnector());
                            if (LOGGER.isDebugEnabled()) {
                                LOGGER.debug(String.format(
                                        "using previously defined trasaction for datasource %s",
                                        dataSource.getConnector()));
                            }
                        }

                        try {

                            if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.FIND) {
                                vividData = session.find(dataSourceQuery);
                            } else if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.INSERT) {
                                vividData = getDML(session.insert(dataSourceQuery));
                            } else if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.DELETE) {
                                vividData = getDML(session.delete(dataSourceQuery));
                            } else if (dataSource.getType() == com.selrato.vividsense.visualization.Constants.QueryType.UPDATE) {
                                vividData = getDML(session.update(dataSourceQuery));
                            }

                            // Recorded only after the operation succeeds, so a failed datasource
                            // has no result to remove.
                            transactionalDatasources.add(dataSourceName);
                        } catch (final Exception e) {
                            LOGGER.error(String
                                    .format("unable to perform previous operation , rolling back all the previous transactions for connectors %s and datasources %s:: ",
                                            transactions.keySet().toString(),
                                            transactionalDatasources.toString())
                                    + "", e);
                            // A PROPOGATE failure undoes all PROPOGATE work of this call, not just
                            // the failing connector's.
                            if (!transactions.isEmpty()) {
                                IVividDataSourceTransaction t = null;
                                final List<IVividDataSourceTransaction> temp = new ArrayList<IVividDataSourceTransaction>(transactions.values());
                                final List<String> temp2 = new ArrayList<String>(transactions.keySet());
                                // Walks transactions in reverse of the order they began. Example:
                                // transactions begun on c1 then c2 are rolled back c2 first. Only
                                // STARTED transactions are rolled back and removed.
                                for (int i = temp.size() - 1; i >= 0; i--) {
                                    t = temp.get(i);
                                    if (t.getStatus() == IVividDataSourceTransaction.TransactionStatus.STARTED) {
                                        LOGGER.debug("rolling back all transactions for datasource connector :: "
                                                + temp2.get(i));
                                        t.rollback();
                                        transactions.remove(temp2.get(i));
                                    }
                                }
                                // Example: PROPOGATE datasources a and b succeed and c fails, so
                                // the results of a and b are dropped. Results of NONE and ISOLATED
                                // datasources stay.
                                for (final String s : transactionalDatasources) {
                                    queryDataMap.remove(s);
                                }

                            }
                            vividData = null;
                            // Later PROPOGATE datasources then match no branch, so they are
                            // skipped with neither a result nor an error.
                            handleNextTransaction = false;
                            baseException = convertToBaseException(e);
                            exceptionList.add(baseException);
                        }
                    }
                    // A later datasource with the same name replaces the earlier result.
                    if (vividData != null) {
                        queryDataMap.put(dataSourceName, vividData);
                    }
                }
            }

            // add a warning if no requested datasource was run
            if (!dataSourceFound) {
                // A warning rather than a failure: the response is still returned, with whatever
                // data the map holds.
                final BaseException e = new BaseException(MessageResource
                        .getMessage(MessageConstant.ExceptionConstants.ERROR_DATASOURCE_MISSING.getValue()));
                e.setType(BaseException.MessageType.WARNING);
                exceptionList.add(e);
            }

            // PROPOGATE transactions are committed only after every datasource has run, in the
            // order they began, and only while STARTED. If an exception escapes the loop, this
            // step never runs.
            if (!transactions.isEmpty()) {

                for (final String t : transactions.keySet()) {
                    if (transactions.get(t).getStatus() == IVividDataSourceTransaction.TransactionStatus.STARTED) {
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("committing transactions for connector :" + t);
                        }
                        transactions.get(t).commit();
                    }
                }
            }
        
        } finally {
            // Runs on success and on any escaping exception. Transactional sessions are closed
            // first, then shared ones, each in reverse creation order, skipping sessions already
            // closed. On the exception path, open PROPOGATE transactions are neither committed nor
            // rolled back in this method.
            if(!transactionSessions.isEmpty()){
                IVividDataSourceSession s = null;
                for(int i=transactionSessions.size()-1 ; i >=0 ; i--){
                    s = transactionSessions.get(i);
                    if(!s.isClosed()){
                        s.close();
                    }
                }
            }
        
            if(!nonTransactionSessions.isEmpty()){
                IVividDataSourceSession s = null;
                final List<IVividDataSourceSession> temp = new ArrayList<IVividDataSourceSession>(nonTransactionSessions.values());
                for(int i=temp.size()-1 ; i >=0 ; i--){
                    s = temp.get(i);
                    if(!s.isClosed()){
                        s.close();
                    }
                }
            }
        }
        
        
        // Carries all successful results plus every collected error and warning.
        final DatasourceResponse response = new DatasourceResponse(queryDataMap, exceptionList);

        return response;
    }

    /**
     * Returns the configured name if it is non-empty. Otherwise it takes the next number from the
     * shared counter map. Example: three unnamed datasources in one call get datasource1,
     * datasource2 and datasource3, from the enum name lowercased plus the count.
     */
    private static final String generateDataSourceName(final Map<String, Integer> dataSourceNameMap,
            final DataSource dataSource) {

        String dataSourceName = null;

        if (!Strings.isNullOrEmpty(dataSource.getName())) {
            return dataSource.getName();
        }

        if (dataSourceNameMap.isEmpty()) {
            dataSourceNameMap.put(Constants.DATASOURCE.toString(), 1);
        }
        dataSourceName = Constants.DATASOURCE.toString().toLowerCase()
                .concat(String.valueOf(dataSourceNameMap.get(Constants.DATASOURCE.toString())));

        dataSourceNameMap.put(
                Constants.DATASOURCE.toString(),
                dataSourceNameMap.get(Constants.DATASOURCE.toString()) + 1);

        return dataSourceName;
    }

    /**
     * Runs each selected analysis in configuration order on tables already in the response, and
     * stores its output back into the same response.
     */
    private final void
            addAnalysedDataToDatasourceResponse(final String applicationName,
                    final List<Analysis> analyses, final Map<String, List<Object>> namesParams,
                    final DatasourceResponse datasourceResponse, final Set<String> sources)
                    throws DataSourceException, BaseException {

        String analysisName = null;
        ConnectorKey connectorKey = null;
        IVividData vividData = null;
        IVividAnalysis vividAnalysis = null;
        // Separate local counter, so unnamed analyses are numbered analysis1, analysis2 and so on,
        // independently of datasource numbering.
        final Map<String, Integer> dataSourceNameMap = new LinkedHashMap<>();
        IVividData analysisData = null;

        if (datasourceResponse == null) {
            return;
        }

        IVividAnalysis.AnalysisOptions analysisOpts = null;
        for (final Analysis analysis : analyses) {
            // check if current analysis is in list && check if condition is met
            if (sources.contains(analysis.getName())
                    && (analysis.getCondition() == null || evalCondition(analysis.getCondition(),
                            namesParams))) {
                // An analysis stored under the same name as a datasource result replaces that
                // result in the response.
                analysisName = generateAnalysisName(dataSourceNameMap, analysis);

                // get registered Analysis Connector
                connectorKey = new ConnectorKey(applicationName, analysis.getConnector(),
                        IConnectorRegistry.ConnectorType.ANALYSIS);
                // A missing analysis connector is thrown. It ends the loop, and outputs stored by
                // earlier analyses stay in the response.
                vividAnalysis = (IVividAnalysis) connectorRegistry.get(connectorKey);
                if (vividAnalysis == null) {
                    throw new ConnectorNotFoundException(connectorKey);
                }

                // Input tables come from the response as it stands now, so inputs may reference
                // outputs of analyses earlier in this loop, but not later ones.
                analysisData = populateOptimizeAnalysisColData(datasourceResponse, analysis,
                        vividAnalysis);

                // try to find applicable values for options.
                // prepare options for passing to connector
                final Map<String, List<String>> optionsMap = new LinkedHashMap<>();

                boolean filter = false;

                // Options with the same name accumulate values in order. Example: option
                // k=":region" with region=[EU, US] gives k=[EU, US]; if no region parameter
                // exists, k=[":region"] keeps the raw text.
                if (analysis.getOptions() != null) {
                    for (final AnalysisOptions option : analysis.getOptions()) {
                        filter = false;
                        if (!optionsMap.containsKey(option.getName())) {
                            optionsMap.put(option.getName(), new ArrayList<String>());
                        }
                        // filter name
                        if (option.getValue().indexOf(COLON_STR) == 0) {
                            // create a filter
                            final List<Object> values =
                                    namesParams.get(option.getValue().substring(1));
                            // Each parameter value is converted with toString. A parameter present
                            // with an empty list sets filter and adds nothing.
                            if (values != null) {
                                for (final Object value : values) {
                                    optionsMap.get(option.getName()).add(value.toString());
                                }
                                filter = true;
                            }
                        }

                        // if filter is not applied apply raw param
                        if (!filter) {
                            optionsMap.get(option.getName()).add(option.getValue());
                        }
                    }
                }

                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug(String.format(
                            "running datasource analysis :%s with options : \n %s", analysisName,
                            optionsMap.toString()));
                }

                // Conversion failures while building options surface as a BaseException.
                analysisOpts = buildAnalysisOpts(applicationName, analysis, optionsMap);
                // The analysis receives the assembled input table and options. Any exception it
                // throws propagates unchanged.
                vividData = vividAnalysis.analyse(analysisData, analysisOpts);

                final List<AnalysisOutputs> analysisOutputs = analysis.getOutputs();
                IVividData updatedData = null;
                if (analysisOutputs != null && !analysisOutputs.isEmpty()) {
                    // The configured output names must include every column the connector lists as
                    // output, or an InvalidChartValuesException is thrown before renaming.
                    final List<String> outputCols = new ArrayList<String>();
                    for (final AnalysisOutputs outputs : analysisOutputs) {
                        outputCols.add(outputs.getName());
                    }
                    // validate columns.
                    validateColumns(vividAnalysis.getOutputCols(), outputCols);
                    final IVividMetaData opMetaData = vividData.getVividMetaData();
                    final int colCOunt = opMetaData.getColumnCount();
                    final List<String> columnList = new ArrayList<String>();
                    final List<Class> classList = new ArrayList<Class>();
                    IVividMetaData updatedMetaData = null;
                    // Output names match result columns case-insensitively and are emitted in the
                    // result's column order. Example: result columns mean and std with outputs
                    // MEAN→avg and std→dev give metadata ["avg", "dev"].
                    for (int index = 0; index < colCOunt; index++) {
                        for (final AnalysisOutputs outputs : analysisOutputs) {
                            if (opMetaData.getColumnName(index).equalsIgnoreCase(outputs.getName())) {
                                columnList.add(outputs.getValue());
                                classList.add(opMetaData.getColumnClass(index));
                            }
                        }
                    }
                    updatedMetaData = new VividMetaData(columnList, classList);
                    // Only the metadata is replaced. Rows still come from the analysis result.
                    updatedData = new VividDataWrapper(updatedMetaData, vividData);
                } else {
                    updatedData = vividData;
                }

                // Stored under the analysis name, which makes it visible as "analysisName.column"
                // to later analyses.
                datasourceResponse.getData().put(analysisName, updatedData);
            }
        }
    }

    /**
     * Turns the collected option map into the connector's options object, seeded with the
     * analysis's custom option.
     */
    private IVividAnalysis.AnalysisOptions buildAnalysisOpts(final String applicationName,
            final Analysis analysis, final Map<String, List<String>> optionsMap)
            throws BaseException {
        try {
            // Values are added once per name/value pair, in map order, then list order.
            final IVividAnalysis.AnalysisOptions analysisOpts = new IVividAnalysis.AnalysisOptions(
                    analysis.getCustomOption());
            for (final String k : optionsMap.keySet()) {
                for (final String v : optionsMap.get(k)) {
                    analysisOpts.addOption(k, v);
                }
            }

            return analysisOpts;
        } catch (final Exception e) {
            // Any failure from the options API, including runtime exceptions, becomes a
            // BaseException.
            throw convertToBaseException(e);
        }

    }

    /**
     * Builds the input table for an analysis from data already in the response, which includes
     * results of analyses placed there earlier in the same call. Each input's column key is
     * "datasourceName.column". Each row holds the values in input order.
     */
    private IVividData populateOptimizeAnalysisColData(
            final IVividDataService.DatasourceResponse datasourceResponse, final Analysis analysis,
            final IVividAnalysis vividAnalysis) throws BaseException, DataSourceException {
        List<AnalysisInputs> analysisInputs = null;
        List<Class> columnType = null;
        List<String> columns = null;
        List<Object[]> resultData = null;
        Set<String> colKey = null;
        IVividData analysisData = null;
        analysisInputs = analysis.getInputs();
        columnType = new ArrayList<Class>();
        columns = new ArrayList<String>();
        // -1 means no datasource has been sized yet. It ends as the largest row count among the
        // referenced datasources.
        int size = -1;
        // Groups column names by datasource name. Only its key set is used, giving the distinct
        // datasources in first-seen order.
        final Multimap multimap = LinkedHashMultimap.create();
        String[] colMap = null;
        final Map<String, IVividData> vividDataMap = datasourceResponse.getData();
        IVividData dsData = null;
        int ci = -1;

        // get the columns required for analysis from the analysis inputs
        for (final AnalysisInputs inputs : analysisInputs) {
            // The table's column is named after the input, not after the source column, so one
            // source column can feed two inputs under different names.
            columns.add(inputs.getName());
            // Throws IllegalArgumentException when the key is null or is not exactly two
            // dot-separated parts.
            colMap = getColumnDSnName(inputs.getColumnKey());
            dsData = vividDataMap.get(colMap[0]);
            ci = -1;
            if (dsData != null) {
                ci = dsData.getVividMetaData().getColumnIdx(colMap[1]);
            }

            // Covers both an unknown datasource name and an unknown column, reported with the same
            // message.
            if (ci == -1) {
                throw new DataSourceException("unknown column:" + colMap[1] + " for datasource:"
                        + colMap[0]);
            }
            // Each input column keeps the class of the source column it reads.
            columnType.add(dsData.getVividMetaData().getColumnClass(ci));
            multimap.put(colMap[0], colMap[1]);
        }

        // Duplicate input names collapse here, so the size check in validateColumns counts
        // distinct names only.
        final Set<String> cols = new HashSet<String>(columns);

        // Every input column the connector requires must appear among the input names.
        validateColumns(vividAnalysis.getInputCols(), cols);

        resultData = new ArrayList<Object[]>();
        colKey = multimap.keySet();
        IVividData vividData = null;
        IVividMetaData metaData = null;

        for (final String key : colKey) {
            vividData = vividDataMap.get(key);
            // The first datasource seeds size; the others can only raise it.
            if (size == -1) {
                size = vividData.size();
                continue;
            }
            if (size < vividData.size()) {
                size = vividData.size();
            }
        }

        int i = 0;
        Object[] row = null;
        // Example: inputs from datasource a (3 rows) and b (5 rows) give 5 rows. In rows 3 and 4
        // the positions fed by a stay null.
        for (int rowIdx = 0; rowIdx < size; rowIdx++) {
            row = new Object[columns.size()];
            i = 0;
            for (final AnalysisInputs inputs : analysisInputs) {
                colMap = getColumnDSnName(inputs.getColumnKey());
                vividData = vividDataMap.get(colMap[0]);
                metaData = vividData.getVividMetaData();
                // A source shorter than size leaves its slot null rather than failing.
                if (rowIdx < vividData.size()) {
                    row[i] = vividData.getValueAt(rowIdx, metaData.getColumnIdx(colMap[1]));
                }
                i++;
            }
            resultData.add(row);
        }

        // The new table's rows line up by index across datasources. No key-based join is done.
        analysisData = new VividData(new VividMetaData(columns, columnType), resultData);
        return analysisData;

    }

    /**
     * Example: "sales.amount" gives ["sales", "amount"]. "a.b.c" fails with three parts, and "a."
     * fails because split drops the trailing empty part. ".b" passes with an empty datasource
     * name.
     */
    private static final String[] getColumnDSnName(final String key) {
        if (key == null) {
            throw new IllegalArgumentException(MessageResource
                    .getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_NULL_KEY.getValue()));
        }
        final String[] pairs = DOT_PATTERN.split(key);
        if (pairs.length != 2) {
            throw new IllegalArgumentException(
                    MessageResource
                            .getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_FORMAT_SOURCE
                                    .getValue()));
        }
        return pairs;
    }

    /**
     * Same numbering scheme as generateDataSourceName, with the prefix "analysis".
     */
    private static final String generateAnalysisName(
            final Map<String, Integer> dataSourceNameMap, final Analysis analysis) {
        String dataSourceName = null;
        if (!Strings.isNullOrEmpty(analysis.getName())) {
            return analysis.getName();
        }

        if (dataSourceNameMap.isEmpty()) {
            dataSourceNameMap.put(Constants.ANALYSIS.toString(), 1);
        }
        dataSourceName = Constants.ANALYSIS.toString().toLowerCase()
                .concat(String.valueOf(dataSourceNameMap.get(Constants.ANALYSIS.toString())));

        dataSourceNameMap.put(Constants.ANALYSIS.toString(),
                dataSourceNameMap.get(Constants.ANALYSIS.toString()) + 1);

        return dataSourceName;
    }

    /**
     * Wraps a DML affected-row count as a one-row table with a single Long column "count".
     * Example: 3 updated rows give [[3L]].
     */
    private static final IVividData getDML(final int count) {
        final List<Class> classes = new ArrayList<Class>(1);
        classes.add(Long.class);
        final VividMetaData meta = new VividMetaData(Arrays.asList("count"), classes);
        final List<Object[]> rows = new ArrayList<Object[]>();
        final Long[] row = new Long[1];
        row[0] = (long) count;
        rows.add(row);
        final VividData data = new VividData(meta, rows);
        return data;
    }

    /**
     * Decides whether a conditional datasource or analysis runs, using only the request
     * parameters.
     */
    private static final boolean evalCondition(final String conditions,
            final Map<String, List<Object>> params) {

        // Pattern.split drops trailing empty parts, so "region=" yields one part and evaluates to
        // false. For "a=b=c" only "b" is used as the pattern.
        final String[] parts = EQUALS_PATTERN.split(conditions);
        final String paramName = parts[0].trim();

        // An unknown parameter, or a condition with no "=", means the source is skipped.
        if (params.containsKey(paramName) && parts.length > 1) {
            final List<Object> values = params.get(paramName);
            if (!values.isEmpty()) {
                final String value = values.get(0).toString();
                // Only the first parameter value is tested, and String.matches requires the whole
                // value to match. Example: "region = E.*" is true for [EU] but false for [US, EU].
                return value.matches(parts[1].trim());
            }
        }
        return false;
    }

    /**
     * Enum names, lowercased, supply the prefixes for generated datasource and analysis names.
     */
    private enum Constants {
        QUERY, DATASOURCE, ANALYSIS
    }

    /**
     * Returns true or throws; it never returns false. A null requirement list accepts anything.
     */
    public static final boolean validateColumns(final String[] requiredColumns,
            final Collection<String> columns) throws InvalidChartValuesException {
        if (requiredColumns == null) {
            return true;
        }

        final List<String> reqOrder = Arrays.asList(requiredColumns);

        // A quick count check before the membership check. Both failures give the same message,
        // with the required count and names. Example: required [x, y] fails against {x} here, and
        // against {x, z} in the loop below.
        if (columns.size() < requiredColumns.length) {
            throw new InvalidChartValuesException(String.format(
                    MessageResource
                            .getMessage(MessageConstant.ExceptionConstants.ERROR_ANALYSIS_VALIDATION_REQUIRED_MINIMUM_FIELDS
                                    .getValue()), reqOrder.size(), reqOrder.toString()));
        }
        for (final String c : reqOrder) {
            if (!columns.contains(c)) {
                throw new InvalidChartValuesException(String.format(
                        MessageResource
                                .getMessage(MessageConstant.ExceptionConstants.ERROR_ANALYSIS_VALIDATION_REQUIRED_MINIMUM_FIELDS
                                        .getValue()), reqOrder.size(), reqOrder.toString()));
            }
        }
        return true;
    }

    /**
     * Called once per selected datasource before any session work. Its exceptions are not
     * collected into the response.
     */
    public Query buildQuery(final String applicationName, final DataSource dataSource,
            final Map<String, List<Object>> namedParams) throws BaseException {

        return QueryHelper.buildQueryFromDatasource(applicationName, dataSource, namedParams);
    }

    /**
     * Collects the datasource prefix of every input key across all analyses, whether or not the
     * analysis is requested. Keys without exactly two parts are ignored here but rejected later
     * when the input table is built.
     */
    private static final Set<String> getAllDatasourcesFromAnalysis(final List<Analysis> analysis) {
        final Set<String> sl = new HashSet<String>();

        for (final Analysis a : analysis) {
            for (final AnalysisInputs ai : a.getInputs()) {
                final String[] parts = DOT_PATTERN.split(ai.getColumnKey());
                if (parts.length == 2) {
                    sl.add(parts[0]);
                }
            }
        }

        return sl;

    }

    // if no sources are given execute everything otherwise only what is requested. Remember to get the
    // analysis datasources as well.
    private static final Set<String> getDsSources(final String[] sources,
            final List<DataSource> datasource, final List<Analysis> analysis) {

        // The set starts from the requested names so that, once trimmed, it keeps the request
        // order.
        final List<String> sourcesList = Arrays.asList(sources);

        final Set<String> sl = new LinkedHashSet<String>(sourcesList);

        // An unnamed datasource adds null to the set. It is therefore selected only when no
        // sources are requested.
        if (datasource != null && !datasource.isEmpty()) {
            for (final DataSource ds : datasource) {
                sl.add(ds.getName());
            }
        }

        // Example: requested {"sales"} and datasources a, sales, b leave {"sales"}. With no
        // request, all three stay.
        if (sources != null && sources.length > 0) {
            sl.retainAll(sourcesList);
        }

        // Added after trimming, so datasources feeding any analysis always run, even if they were
        // not requested.
        if (analysis != null && !analysis.isEmpty()) {
            sl.addAll(getAllDatasourcesFromAnalysis(analysis));
        }

        return sl;
    }

    /**
     * Same selection as getDsSources, applied to analysis names, without adding analysis
     * dependencies.
     */
    private static final Set<String> getAsSources(final String[] sources,
            final List<DataSource> datasource, final List<Analysis> analysis) {
        final List<String> sourcesList = Arrays.asList(sources);
        final Set<String> sl = new LinkedHashSet<String>(sourcesList);

        if (analysis != null && !analysis.isEmpty()) {
            for (final Analysis a : analysis) {
                sl.add(a.getName());
            }
        }

        // Example: requested {"trend"} with analyses trend and forecast leaves {"trend"}; with no
        // request, both run.
        if (sources != null && sources.length > 0) {
            sl.retainAll(sourcesList);
        }
        return sl;
    }

    /**
     * Presents an analysis result under renamed column metadata without copying its rows.
     */
    private static final class VividDataWrapper implements IVividData {

        private static final long serialVersionUID = 1L;
        private IVividMetaData meta;
        private IVividData data;

        /**
         * The metadata must describe the wrapped rows, because values are read from the wrapped
         * data by position.
         */
        public VividDataWrapper(final IVividMetaData meta, final IVividData data) {
            this.meta = meta;
            this.data = data;
        }

        @Override
        public Iterator<Object[]> iterator() {
            return this.data.iterator();
        }

        @Override
        public List<Object[]> getAll() {
            return this.data.getAll();
        }

        @Override
        public Object[] getRowAt(final int idx) {
            return data.getRowAt(idx);
        }

        @Override
        public Object[] getColumnAt(final int idx) {
            return data.getColumnAt(idx);
        }

        @Override
        public Object getValueAt(final int rowIdx, final int columnIdx) {
            return data.getValueAt(rowIdx, columnIdx);
        }

        /**
         * The only member that does not delegate. It returns the renamed metadata.
         */
        @Override
        public IVividMetaData getVividMetaData() {
            return meta;
        }

        /**
         * This method and transform, slice and sort return the wrapped data's own results, which
         * carry the wrapped metadata, not the renamed one.
         */
        @Override
        public IVividData filter(final Predicate<Object[]> predicate) {
            return data.filter(predicate);
        }

        @Override
        public IVividData transform(final String[] columns, final Class[] columnTypes,
                final Function<Object[], Object[]> function) {
            return data.transform(columns, columnTypes, function);
        }

        @Override
        public IVividData slice(final int startIdx, final int endIdx, final int... columnIdxs) {
            return data.slice(startIdx, endIdx, columnIdxs);
        }

        @Override
        public IVividData sort(final boolean asc, final int columnIndx, final int... columnIndxs) {
            return data.sort(asc, columnIndx, columnIndxs);
        }

        @Override
        public IVividData sort(final Comparator<Object[]> comp) {
            return data.sort(comp);
        }

        @Override
        public int size() {
            return data.size();
        }

    }
}

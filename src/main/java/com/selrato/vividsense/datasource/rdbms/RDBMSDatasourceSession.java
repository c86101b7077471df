/*
 * Runs queries against one Hibernate Session by borrowing its JDBC connection through
 * Session.doWork and returns results as VividData. doFind and executeDML, which backs insert,
 * update and delete, follow one rule. Each begins the session's transaction only if none is
 * active, then commits or rolls back only a transaction it began, so a transaction opened by the
 * caller through doBeginTransaction is left untouched. Failures during execution are logged and
 * rethrown as QueryExecutionException carrying the root cause.
 */
package com.selrato.vividsense.datasource.rdbms;

import com.google.common.base.Throwables;
import com.selrato.vividsense.datasource.AbstractVividDatasourceSession;
import com.selrato.vividsense.datasource.DataSourceException;
import com.selrato.vividsense.datasource.IQueryBuildingStrategy;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.IVividDataSourceTransaction;
import com.selrato.vividsense.datasource.Query;
import com.selrato.vividsense.datasource.QueryExecutionException;
import com.selrato.vividsense.datasource.TransactionException;
import com.selrato.vividsense.datasource.VividData;
import com.selrato.vividsense.datasource.VividMetaData;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.jdbc.Work;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RDBMSDatasourceSession extends AbstractVividDatasourceSession {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(RDBMSDatasourceSession.class);
    
    /**
     * One instance is shared by all sessions; doFind sets it on every query before building the
     * query text.
     */
    private static final IQueryBuildingStrategy QUERY_BUILDING_STRETEGY = new RDBMSQueryBuildingStretegy();
    /**
     * Names the option that holds the JDBC fetch size. Its value must be a String holding an
     * integer, since doFind casts and parses it.
     */
    private static final String FETCH_SIZE = "fetchSize";
    
    /**
     * Owned by this wrapper: doClose flushes and closes it.
     */
    private Session session;
    
    public RDBMSDatasourceSession(Session session) {
        this.session = session;
    }
    
    public Object getNativeSource() {
        return this.session;
    }
    
    @Override
    public IVividDataSourceTransaction doBeginTransaction() throws Exception {
        // Hibernate has already started the transaction here, which is why RDBMSTransaction begins
        // in STARTED status.
        Transaction t = session.beginTransaction();
        return new RDBMSTransaction(t);
    }
    
    // Widens small integer and float column values to Long and Double
    private static final Object getVal(int sqlType, Object javaObject) {
        // Null passes through for every SQL type, so a SQL NULL stays null in the row.
        if (javaObject == null) {
            return null;
        }
        // Only TINYINT, SMALLINT, INTEGER and REAL change the value. Every other case, including
        // default, returns the driver's object unchanged.
        Object o = null;
        switch (sqlType) {
        
            case Types.NCHAR:
            case Types.CHAR:
            case Types.VARCHAR:
                o = javaObject;
                break;
        
            case Types.BIT:
            case Types.BOOLEAN:
                o = javaObject;
                break;
        
            case Types.TINYINT:
                o = ((Number) javaObject).longValue();
                break;
            
            case Types.BIGINT:
                o = javaObject;
                break;
            
            case Types.NUMERIC:
            case Types.DECIMAL:
                o = javaObject;
                break;
            
            // INTEGER values are cast to Integer and REAL values to Float, so the driver must
            // return those classes for those types, while TINYINT and SMALLINT accept any Number.
            // For example, an INTEGER 42 becomes 42L, matching the Long type doFind records for
            // that column.
            case Types.INTEGER:
                o = ((Integer) javaObject).longValue();
                break;
            
            case Types.SMALLINT:
                o = ((Number) javaObject).longValue();
                break;
            
            case Types.FLOAT:
            case Types.DOUBLE:
                o = javaObject;
                break;
            
            case Types.REAL:
                o = ((Float) javaObject).doubleValue();
                break;
        
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                o = javaObject;
                break;
        
            default:
                o = javaObject;
                break;
        }
        return o;
    }
    
    /**
     * Both callers call this only for a transaction they began. A rollback error is logged and
     * swallowed so that the original failure is the one rethrown.
     */
    private static void rollbackQuietly(Transaction t) {
        try {
            if (t.isActive()) {
                t.rollback();
            }
        } catch (Exception re) {
            LOGGER.error("unable to roll back transaction", re);
        }
    }
    
    @Override
    public IVividData doFind(final Query query) throws Exception {
        // These are filled by the Work callback below and read after doWork returns, which is why
        // they are final locals captured by the anonymous class.
        final List<Object[]> list = new ArrayList<Object[]>();
        query.setQueryBuildingStrategy(QUERY_BUILDING_STRETEGY);
        org.hibernate.Transaction t = null;
        // Records whether this call owns the transaction, so a caller's transaction is neither
        // committed nor rolled back here.
        boolean startedHere = false;
        try {
            
            // Built inside the try, so a failure while building the text is also wrapped as
            // QueryExecutionException.
            final String queryString = query.buildQuery();
            final List<String> columns = new ArrayList<String>();
            final List<Class> types = new ArrayList<Class>();
            
            t = session.getTransaction();
            if (!t.isActive()) {
                t.begin();
                startedHere = true;
            }
            
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("executing query :\n" + queryString);
            }
            // The callback runs on the session's JDBC connection inside the transaction begun
            // above. The statement and result set are closed in finally, while the connection
            // stays with the session.
            session.doWork(new Work() {
                
                @Override
                public void execute(Connection conn) throws SQLException {
                    
                    PreparedStatement ps = null;
                    ResultSet rs = null;
                    try {
                        // The hint key is QueryHint.TYPE lowercased, that is "type". A value of
                        // "procedure" in any case switches to a CallableStatement, while a missing
                        // or different value, such as "query", uses a plain PreparedStatement.
                        if (query.getOptions() != null && RdbmsConstants.QueryHintType.PROCEDURE.toString()
                                .equalsIgnoreCase((String) query.getOptions()
                                        .get(RdbmsConstants.QueryHint.TYPE.toString().toLowerCase()))) {
                            ps = conn.prepareCall(queryString);
                        } else {
                            ps = conn.prepareStatement(queryString);
                        }
                        if (query.getOptions() != null && query.getOptions().containsKey(FETCH_SIZE)) {
                            // For example, a fetchSize of "500" sets 500. A non-numeric value
                            // throws NumberFormatException, which becomes the root cause of the
                            // QueryExecutionException.
                            ps.setFetchSize(Integer.parseInt((String) query.getOptions().get(FETCH_SIZE)));
                        }
                        rs = ps.executeQuery();
                    
                        ResultSetMetaData rsmd = rs.getMetaData();
                    
                        // JDBC columns are 1-based. Labels rather than names are read, so SQL
                        // aliases become the column names, and types gets exactly one entry per
                        // column in the same order.
                        for (int i = 1; i <= rsmd.getColumnCount(); i++) {
                            columns.add(rsmd.getColumnLabel(i));
                            Class type = null;
                            // The declared Java types must agree with what getVal returns for each
                            // row value, so changing a mapping here needs the matching change in
                            // getVal.
                            switch (rsmd.getColumnType(i)) {
                        
                                case Types.NCHAR:
                                case Types.CHAR:
                                case Types.VARCHAR:
                                    type = String.class;
                                    break;
                        
                                case Types.BIT:
                                case Types.BOOLEAN:
                                    type = Boolean.class;
                                    break;
                        
                                case Types.TINYINT:
                                case Types.BIGINT:
                                case Types.INTEGER:
                                case Types.SMALLINT:
                                    type = Long.class;
                                    break;
                            
                                case Types.NUMERIC:
                                case Types.DECIMAL:
                                    type = BigDecimal.class;
                                    break;
                            
                                case Types.FLOAT:
                                case Types.REAL:
                                case Types.DOUBLE:
                                    type = Double.class;
                                    break;
                        
                                case Types.DATE:
                                case Types.TIME:
                                case Types.TIMESTAMP:
                                    type = Date.class;
                                    break;
                        
                                // SQL types not listed, for example Types.BLOB or Types.ARRAY, are
                                // declared as Object.
                                default:
                                    type = Object.class;
                                    break;
                            }
                            types.add(type);
                        }
                        Object[] o;
                        int columnCount = rsmd.getColumnCount();
                        while (rs.next()) {
                            // Each row becomes an Object[] of columnCount values in column order,
                            // so row[i - 1] pairs with columns.get(i - 1) and types.get(i - 1).
                            o = new Object[columnCount];
                            for (int i = 1; i <= columnCount; i++) {
                                o[i - 1] = RDBMSDatasourceSession.getVal(rsmd.getColumnType(i), rs.getObject(i));
                            }
                            list.add(o);
                        }
                    } finally {
                        // The isClosed checks keep an already closed result set or statement from
                        // being closed again.
                        if (rs != null && !rs.isClosed()) {
                            rs.close();
                        }
                        if (ps != null && !ps.isClosed()) {
                            ps.close();
                        }
                    }
                }
            });
            if (startedHere) {
                t.commit();
            }
            return new VividData(new VividMetaData(columns, types), list);
        } catch (Exception e) {
            LOGGER.error("unable to process :query \n" + query, e);
            if (startedHere) {
                rollbackQuietly(t);
            }
            // getRootCause strips any wrapping exceptions, so the innermost cause is the one
            // attached to the QueryExecutionException.
            throw new QueryExecutionException(query, Throwables.getRootCause(e));
        }
    }
    
    /**
     * Shared by doInsert, doUpdate and doDelete, which differ only in their query text, and
     * returns the JDBC update count. Unlike doFind, it does not set the shared query-building
     * strategy, and it builds the text before the try, so a buildQuery failure propagates without
     * wrapping.
     */
    private int executeDML(Query sourceQuery) throws DataSourceException {
        String query = sourceQuery.buildQuery();
        Transaction t = null;
        boolean startedHere = false;
        try {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("executing query :\n" + query);
            }
            t = session.getTransaction();
            if (!t.isActive()) {
                t.begin();
                startedHere = true;
            }
            DMLWork work = new DMLWork(query);
            session.doWork(work);
            if (startedHere) {
                t.commit();
            }
            // The count is read only after doWork returns normally, by which point executeUpdate's
            // result has replaced DMLWork's initial -1.
            return work.getCount();
        } catch (Exception e) {
            if (startedHere) {
                rollbackQuietly(t);
            }
            LOGGER.error("unable to process :query \n" + query, e);
            throw new QueryExecutionException(sourceQuery, Throwables.getRootCause(e));
        }
    }
    
    @Override
    public int doInsert(Query q) throws Exception {
        return executeDML(q);
    }
    
    @Override
    public int doUpdate(Query q) throws Exception {
        return executeDML(q);
    }
    
    @Override
    public int doDelete(Query q) throws Exception {
        return executeDML(q);
    }
    
    @Override
    public void doClose() {
        // Pending Hibernate changes are flushed before the session is closed, and the isOpen check
        // keeps an already closed session from being closed again.
        if (this.session != null) {
            this.session.flush();
            if (this.session.isOpen()) {
                this.session.close();
            }
        }
    }
    
    /**
     * Tracks STARTED or CLOSED to allow one begin, then commit-or-rollback cycle at a time. commit
     * and rollback fail once CLOSED, begin fails while STARTED, and begin after a commit or
     * rollback reuses the same Hibernate Transaction object.
     */
    private static class RDBMSTransaction implements IVividDataSourceTransaction {
        private Transaction transaction;
        private TransactionStatus status;
        
        public RDBMSTransaction(Transaction t) {
            this.transaction = t;
            this.status = TransactionStatus.STARTED;
        }
        
        @Override
        public void commit() throws DataSourceException {
            if (this.status == TransactionStatus.CLOSED) {
                throw new TransactionException("transaction is already closed");
            }
            // The status changes only after Hibernate's commit returns, so a failed commit leaves
            // it STARTED and rollback is still allowed.
            this.transaction.commit();
            this.status = TransactionStatus.CLOSED;
        }
        
        @Override
        public void begin() throws DataSourceException {
            if (this.status == TransactionStatus.STARTED) {
                throw new TransactionException("cannot create nested transaction");
            }
            this.transaction.begin();
            this.status = TransactionStatus.STARTED;
        }
        
        @Override
        public void rollback() throws DataSourceException {
            if (this.status == TransactionStatus.CLOSED) {
                throw new TransactionException("transaction is already closed");
            }
            this.transaction.rollback();
            this.status = TransactionStatus.CLOSED;
        }
        
        @Override
        public void setTimeout(long milliSeconds) {
            // Hibernate takes whole seconds: for example, 2500 ms becomes 2, and anything under
            // 1000 ms becomes 0.
            this.transaction.setTimeout((int) milliSeconds / 1000);
        }
        
        @Override
        public TransactionStatus getStatus() {
            return this.status;
        }
    }
    
    /**
     * Statement callback for executeDML; count stays -1 until executeUpdate returns.
     */
    private static final class DMLWork implements Work {
        private int count = -1;
        private String query;
        
        public DMLWork(String query) {
            this.query = query;
        }
        
        @Override
        public void execute(Connection conn) throws SQLException {
            PreparedStatement ps = conn.prepareStatement(this.query);
            try {
                this.count = ps.executeUpdate();
            } finally {
                if (!ps.isClosed()) {
                    ps.close();
                }
            }
            
        }
        
        public int getCount() {
            return this.count;
        }
    }
}

/*
 * Runs read queries on a connection borrowed from SpreadSheetSource and copies each result into an
 * in-memory VividData made of column names, column classes and rows. doFind is the only working
 * operation; transactions, inserts, updates and deletes throw UnsupportedOperationException.
 * Closing a session leaves the shared connection open.
 */
package com.selrato.vividsense.datasource.excel;

import com.selrato.vividsense.datasource.AbstractVividDatasourceSession;
import com.selrato.vividsense.datasource.DataSourceException;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.IVividDataSourceTransaction;
import com.selrato.vividsense.datasource.Query;
import com.selrato.vividsense.datasource.QueryExecutionException;
import com.selrato.vividsense.datasource.VividData;
import com.selrato.vividsense.datasource.VividMetaData;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpreadSheetSourceSession extends AbstractVividDatasourceSession {

    private static final Logger LOGGER = LoggerFactory.getLogger(SpreadSheetSourceSession.class);

    private Connection connection;

    public SpreadSheetSourceSession(Connection conn) {
        this.connection = conn;
    }


    @Override
    public Object getNativeSource() {
        // Returns the session itself, unlike SpreadSheetSource, which returns its JDBC connection.
        return this;
    }


    @Override
    public IVividDataSourceTransaction doBeginTransaction() throws Exception {
        throw new UnsupportedOperationException();
    }


    /**
     * Used to strip a qualifying prefix from the column names the driver reports.
     */
    private static final Pattern DOT = Pattern.compile("\\.");


    private IVividData querySpreadSheet(Query query) throws DataSourceException {

        // Each query gets its own Statement, closed on exit, so sessions share the connection but
        // not statements.
        try (Statement smt = connection.createStatement()) {

            String q = query.buildQuery();

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("executing query :" + q);
            }

            // The time is measured only up to executeQuery returning, so reading the rows is not
            // included.
            long t = System.nanoTime();
            try (ResultSet rs = smt.executeQuery(q)) {

                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("query execution time(msec) :: " + ((System.nanoTime() - t) / 1_000_000));
                }
                ResultSetMetaData meta = rs.getMetaData();
                List<String> columns = new ArrayList<>();
                List<Class> types = new ArrayList<>();
                int columnCount = meta.getColumnCount();
                String c = null;
                String[] ca = null;
                for (int i = 1; i <= columnCount; i++) {

                    c = meta.getColumnName(i);
                    // For sheet1.name the split gives [sheet1, name] and name is kept. A name
                    // without a dot is kept whole. With several dots only the second part
                    // survives, so a.b.c gives b.
                    ca = DOT.split(c);
                    if (ca.length > 1) {
                        columns.add(ca[1]);
                    } else {
                        columns.add(ca[0]);
                    }
                    // the column's class as the driver names it; the sqlsheet driver appends ".class"
                    types.add(Class.forName(meta.getColumnClassName(i).replaceFirst("\\.class$", "")));
                }

                List<Object[]> dl = new ArrayList<>();

                // All rows are copied into memory here, so the returned data no longer needs the
                // ResultSet once it is closed.
                while (rs.next()) {
                    Object[] o = new Object[columnCount];
                    for (int i = 1; i <= columnCount; i++) {
                        // JDBC columns start at 1 and array slots at 0, so column i goes to o[i -
                        // 1].
                        o[i - 1] = rs.getObject(i);
                    }
                    dl.add(o);
                }

                // columns and types line up by index, with one entry per result column.
                VividMetaData metaData = new VividMetaData(columns, types);

                return new VividData(metaData, dl);

            } catch (Exception ex) {
                LOGGER.error("unable to execute query", ex);
                throw new QueryExecutionException(query, ex);

            }

        } catch (SQLException e) {
            LOGGER.error("unable to create driver connection", e);
            throw new DataSourceException("unable to create driver connection", e);
        }

    }


    @Override
    public IVividData doFind(Query query) throws Exception {
        return this.querySpreadSheet(query);

    }


    @Override
    public int doInsert(Query query) throws Exception {
        throw new UnsupportedOperationException();
    }


    @Override
    public int doUpdate(Query query) throws Exception {
        throw new UnsupportedOperationException();
    }


    @Override
    public int doDelete(Query query) throws Exception {
        throw new UnsupportedOperationException();
    }


    @Override
    public void doClose() {
        // the connection belongs to the source, which closes it
    }

}

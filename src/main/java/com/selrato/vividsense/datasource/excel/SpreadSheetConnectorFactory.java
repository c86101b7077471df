/*
 * Loads the spreadsheet JDBC driver class by name, then builds a SpreadSheetSource from the given
 * properties, which opens its connection through DriverManager. The application name is not used.
 */
package com.selrato.vividsense.datasource.excel;

import com.selrato.vividsense.datasource.IDatasourceFactory;
import com.selrato.vividsense.datasource.IVividDataSource;

import java.util.Properties;

import org.apache.log4j.Logger;

public class SpreadSheetConnectorFactory implements IDatasourceFactory {

    private static final Logger LOGGER = Logger.getLogger(SpreadSheetConnectorFactory.class);

    private static final String DRIVER_CLASS = "com.selrato.driver.sqlsheet.XlsDriver";



    @Override
    public IVividDataSource connect(String applicationName, Properties properties) throws Exception {

        try {
            // This must run before the source is built, because the SpreadSheetSource constructor
            // asks DriverManager for a jdbc:xls connection.
            Class.forName(DRIVER_CLASS);
            return new SpreadSheetSource(properties);
        } catch (ClassNotFoundException e) {
            LOGGER.error("unable to initialize excel source :", e);
            // The error is logged and then rethrown, so the caller gets the exception rather than
            // a null source.
            throw e;
        }


    }


    /**
     * The factory holds no connections, since each source owns and closes its own.
     */
    @Override
    public void close() {
    }

}

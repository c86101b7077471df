/*
 * Wraps one JDBC connection to a spreadsheet file and hands that same connection to every session
 * it creates. The connection is opened in the constructor from the url property. Sessions only
 * borrow the connection, so doClose here is where it is closed for all of them.
 */
package com.selrato.vividsense.datasource.excel;

import com.selrato.vividsense.common.util.FileUtil;
import com.selrato.vividsense.datasource.AbstractVividDataSource;
import com.selrato.vividsense.datasource.AbstractVividDatasourceSession;
import com.selrato.vividsense.datasource.DataSourceException;

import java.io.FileNotFoundException;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XLS/XLSX Source implementation.
 */
public class SpreadSheetSource extends AbstractVividDataSource {

    private static final Logger LOGGER = LoggerFactory.getLogger(SpreadSheetSource.class);
    private static final String URL = "url";
    private Connection connection;

    public SpreadSheetSource(Properties props) throws DataSourceException, SQLException {

        String url = props.getProperty(URL);
        if (url == null) {
            // A missing url fails here, before any file lookup or driver call.
            throw new IllegalStateException("url is not defined");
        }

        Path p = null;
        try {
            p = FileUtil.resolveFilePath(url);
        } catch (FileNotFoundException e) {
            LOGGER.error("report file not found :" + url, e);
            // The FileNotFoundException is logged with the url, but it is not attached as the
            // cause of the new exception.
            throw new DataSourceException("report file not found ");
        }


        // The absolute path makes the URL independent of the working directory; for example, a
        // resolved path /data/r.xls gives jdbc:xls:file:/data/r.xls.
        String key = "jdbc:xls:file:" + p.toFile().getAbsolutePath();

        LOGGER.debug("creating new connection for :" + key);
        this.connection = DriverManager.getConnection(key);

    }


    @Override
    public Object getNativeSource() {
        return this.connection;
    }


    @Override
    public AbstractVividDatasourceSession doCreateSession() {
        // Each session receives this same connection, not a new one.
        return new SpreadSheetSourceSession(this.connection);
    }


    @Override
    public void doClose() throws Exception {
        this.connection.close();

    }



}

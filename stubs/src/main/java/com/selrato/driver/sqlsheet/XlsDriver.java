// Stand-in for the Excel JDBC driver com.selrato.driver.sqlsheet.XlsDriver, which is not served.
// The served com.google.code.sqlsheet driver does the work (jdbc:xls:file:<path> URLs).
package com.selrato.driver.sqlsheet;

import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Loading this class registers it with DriverManager, as SpreadSheetConnectorFactory expects.
 */
public class XlsDriver extends com.sqlsheet.XlsDriver {

	static {
		try {
			DriverManager.registerDriver(new XlsDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

}

/*
 * Creates an export handler configured from the given Properties.
 */
package com.selrato.vividsense.export;

import java.util.Properties;

public interface IVividExportHandlerFactory {

    IVividExportHandler createExportHandler(Properties properties);

}

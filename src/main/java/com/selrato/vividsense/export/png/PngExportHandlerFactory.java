/*
 * Builds a new PngExportHandler on each call and ignores the supplied properties, so no settings
 * reach the handler.
 */
package com.selrato.vividsense.export.png;

import com.selrato.vividsense.export.IVividExportHandler;
import com.selrato.vividsense.export.IVividExportHandlerFactory;

import java.util.Properties;

/**
 * factory class for creating PNG Export Handler
 * 
 */
public class PngExportHandlerFactory implements IVividExportHandlerFactory {

    @Override
    public IVividExportHandler createExportHandler(final Properties props) {
        return new PngExportHandler();
    }
}

/*
 * Builds SVG export handlers for callers that pick a handler through the shared factory interface.
 */
package com.selrato.vividsense.export.svg;

import com.selrato.vividsense.export.IVividExportHandler;
import com.selrato.vividsense.export.IVividExportHandlerFactory;

import java.util.Properties;

/**
 * factory class for creating Svg Export Handler
 * 
 */
public class SvgExportHandlerFactory implements IVividExportHandlerFactory {

    /*
     * (non-Javadoc)
     * 
     * @see com.selrato.vividsense.export.IVividExportHandlerFactory#createExportHandler(java.util.Properties)
     */
    @Override
    public IVividExportHandler createExportHandler(final Properties props) {
        // A fresh instance is made per call, and props is never read, so handlers share nothing
        // created here.
        return new SvgExportHandler();
    }

}

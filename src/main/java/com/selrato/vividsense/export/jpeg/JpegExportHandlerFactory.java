/*
 * Builds a fresh JPEG handler on every call and ignores the supplied properties, so each handler
 * is unconfigured.
 */
package com.selrato.vividsense.export.jpeg;

import com.selrato.vividsense.export.IVividExportHandler;
import com.selrato.vividsense.export.IVividExportHandlerFactory;

import java.util.Properties;

public class JpegExportHandlerFactory implements IVividExportHandlerFactory {
	@Override
	public IVividExportHandler createExportHandler(Properties props) {
		return new JpegExportHandler();
	}
}

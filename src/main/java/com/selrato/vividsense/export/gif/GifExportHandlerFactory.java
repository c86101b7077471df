/*
 * Returns a new GIF handler on each call and never reads the given properties, so handlers carry
 * no configuration.
 */
package com.selrato.vividsense.export.gif;

import com.selrato.vividsense.export.IVividExportHandler;
import com.selrato.vividsense.export.IVividExportHandlerFactory;

import java.util.Properties;

public class GifExportHandlerFactory implements IVividExportHandlerFactory {
	@Override
	public IVividExportHandler createExportHandler(Properties props) {
		return new GifExportHandler();
	}
}

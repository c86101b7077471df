/*
 * Creates a new PDF handler per call; the properties argument is not used.
 */
package com.selrato.vividsense.export.pdf;

import com.selrato.vividsense.export.IVividExportHandler;
import com.selrato.vividsense.export.IVividExportHandlerFactory;

import java.util.Properties;

public class PdfExportHandlerFactory implements IVividExportHandlerFactory {

	@Override
	public IVividExportHandler createExportHandler(Properties props) {
		return new PdfExportHandler();
	}
}

package com.selrato.vividsense.service;

import com.selrato.vividsense.export.IVividExportHandler;

/**
 * Interface responsible for exporting the dashboard into a different format 
 * 
 */
public interface IVividExportService {

	/**
	 * Declares Exception, so any checked failure of the export reaches the caller.
	 */
	IVividExportHandler.ExportResponse export(IVividExportHandler.ExportParams input) throws Exception;
}

/*
 * Supplies Excel export handlers: each call builds a new ExcelExportHelper around the injected
 * dashboard and data services.
 */
package com.selrato.vividsense.export.excel;

import com.selrato.vividsense.export.IVividExportHandler;
import com.selrato.vividsense.export.IVividExportHandlerFactory;
import com.selrato.vividsense.service.IVividDashboardService;
import com.selrato.vividsense.service.IVividDataService;

import java.util.Properties;

import javax.inject.Inject;

public class ExcelExportHelperFactory implements IVividExportHandlerFactory {
  /** Instance of {@link IVividDashboardService} */
  @Inject
  private IVividDashboardService dashboardService = null;

  /** Instance of {@link IVividDataService} */
  @Inject
  private IVividDataService dataService = null;

  /**
   * The services are passed exactly as the fields hold them, so injection must have happened
   * before the first call.
   */
  @Override
  public IVividExportHandler createExportHandler(Properties props) {
    return new ExcelExportHelper(dashboardService, dataService);
  }
}

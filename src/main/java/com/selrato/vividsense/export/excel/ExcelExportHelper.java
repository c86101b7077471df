/*
 * Turns a dashboard's widgets into an .xlsx workbook. export delegates to exportExcel, which loads
 * the dashboard body and converts the export parameters into DashboardParams. Then, for each
 * selected widget, it fetches that widget's data with table paging widened to all records. Each
 * widget is routed by its design to the infographics, table, chart or map writer, which builds
 * header names and row arrays and passes them to writeExcelFile to make each sheet. The finished
 * workbook is written to a temporary file and returned as an open stream.
 */
package com.selrato.vividsense.export.excel;

import com.google.common.collect.Iterables;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.export.ExportingException;
import com.selrato.vividsense.export.IVividExportHandler;
import com.selrato.vividsense.service.IVividDashboardService;
import com.selrato.vividsense.service.IVividDashboardService.DashboardParams;
import com.selrato.vividsense.service.IVividDataService;
import com.selrato.vividsense.service.IVividDataService.DatasourceResponse;
import com.selrato.vividsense.visualization.Constants.WidgetState;
import com.selrato.vividsense.visualization.entity.DashboardRequestBody;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Field;
import com.selrato.vividsense.visualization.entity.chart.Series;
import com.selrato.vividsense.visualization.entity.chart.VSChart;
import com.selrato.vividsense.visualization.entity.chart.XAxis;
import com.selrato.vividsense.visualization.entity.map.GeoMap;
import com.selrato.vividsense.visualization.entity.map.GeoSeries;
import com.selrato.vividsense.visualization.entity.table.Column;
import com.selrato.vividsense.visualization.entity.table.Pagination;
import com.selrato.vividsense.visualization.entity.table.Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelExportHelper implements IVividExportHandler {
  /** Class logger */
  private static final Logger LOGGER = LoggerFactory.getLogger(ExcelExportHelper.class);

  /** Instance of {@link IVividDashboardService} */
  private IVividDashboardService dashboardService = null;

  /** Instance of {@link IVividDataService} */
  private IVividDataService dataService = null;

  /**
   * Constructor
   * 
   * @param dashboardService {@link IVividDashboardService}
   * @param dataService {@link IVividDataService}
   */
  public ExcelExportHelper(IVividDashboardService dashboardService, IVividDataService dataService) {
    this.dashboardService = dashboardService;
    this.dataService = dataService;
  }

  /**
   * Only the first dashboard name is used, so the dashboard list must not be empty. Requested
   * widget names are copied in order, and the optional "filters" parameter is expanded into
   * individual parameters.
   */
  private final DashboardParams buildDashboardParams(ExportParams params) throws JsonParseException, JsonMappingException, IOException {
    DashboardParams dp = new DashboardParams().setApplicationName(params.getApplicationName())
        .setDashboardName(params.getDashboards().get(0));
    for (String w : params.getWidgets()) {
      dp.addWidget(w);
    }
    if (params.getParams().containsKey("filters")) {
      // The first value of "filters" is JSON object text, and reading it into a LinkedHashMap
      // keeps key order. A collection value becomes one parameter per element and a null value is
      // dropped, so {"region":["N","S"],"size":3} yields region=N, region=S and size=3.
      String f = params.getParams().get("filters").get(0).toString();
      ObjectMapper om = new ObjectMapper();
      Map<String, Object> filterMap = om.readValue(f, new LinkedHashMap<String, Object>().getClass());
      Object v = null;
      for (String k : filterMap.keySet()) {
        v = filterMap.get(k);
        if (v instanceof Collection) {
          Collection<?> c = (Collection<?>) filterMap.get(k);
          for (Object o : c) {
            dp.addParams(k, o.toString());
          }
        } else if (v != null) {
          dp.addParams(k, v.toString());
        }

      }
      return dp;
    }

    return dp;
  }

  /**
   * Any failure while building the workbook, IOException included, is wrapped in
   * ExportingException with the cause kept.
   */
  @Override
  public ExportResponse export(ExportParams params) throws ExportingException {
    try {
      return exportExcel(params);
    } catch (Exception e) {
      throw new ExportingException("unable to generate excel", e);
    }

  }

  /**
   * This method is used to build an Excel workbook from the dashboard widgets.
   * 
   * @return export response holding the written workbook
   * @throws Exception
   */
  private final ExportResponse exportExcel(ExportParams params) throws Exception {
    try {
      DashboardRequestBody requestBody =
          dashboardService.getDashboardBody(params.getApplicationName(), params.getDashboards().get(0), params.getUserRoles());
      // The response streams from this file rather than from memory, and the file is removed when
      // the JVM exits.
      File file = File.createTempFile("vividSense", ".xlsx");
      file.deleteOnExit();
      String defaultSheetName = "Sheet";
      int sheetCount = 1;
      String sheetName = "";
      XSSFWorkbook workBook = new XSSFWorkbook();
      List<Widget> widgets = requestBody.getWidgets();
      final DashboardParams dParams = buildDashboardParams(params);
      DatasourceResponse dsr = null;
      // Dashboard-level data is fetched only when no widget names were requested and the body
      // declares data; otherwise widgets are queried against an empty shared result.
      boolean b = (requestBody.getData() != null) && ((dParams.getWidgets() == null) || (dParams.getWidgets().isEmpty()));
      if (b) {
        dsr = dataService.getData(dParams.getApplicationName(), requestBody.getData(), dParams.getParams());
      } else {
        dsr = new DatasourceResponse(new LinkedHashMap<String, IVividData>(), new ArrayList<>());
      }
      for (Widget widget : widgets) {
        // With no names requested, every widget except hidden ones is exported; with names given,
        // only those widgets are exported, hidden or not.
        if (((dParams.getWidgets().isEmpty()) && (widget.getState() == WidgetState.HIDE))
            || ((!dParams.getWidgets().isEmpty()) && (!dParams.getWidgets().contains(widget.getName()))) || (widget == null)) {
          continue;
        }
        Map<String, List<Object>> p = dParams.getParams();
        // Unnamed widgets get Sheet1, Sheet2 and so on; the counter advances only for unnamed
        // widgets.
        if ((widget.getName() == null) || (widget.getName().isEmpty()))
          sheetName = defaultSheetName + (sheetCount++);
        else
          sheetName = widget.getName();
        if ((widget.getDesign().getTable() != null) && (widget.getDesign().getTable().getPlotOptions() != null)
            && (widget.getDesign().getTable().getPlotOptions().getDatatable() != null)
            && (widget.getDesign().getTable().getPlotOptions().getDatatable().getPagination() != null)) {
          // Only tables with a full plot-options, datatable and pagination chain get paging
          // overridden: offset 0 and page size Integer.MAX_VALUE, each set only when the
          // pagination names that parameter.
          Pagination page = widget.getDesign().getTable().getPlotOptions().getDatatable().getPagination();

          // fetch all records instead of a single page
          if (page.getOffsetParam() != null) {
            List<Object> l = new ArrayList<Object>();
            l.add(0L);
            p.put(page.getOffsetParam(), l);
          }
          if (page.getRecordPerPageParam() != null) {
            List<Object> l = new ArrayList<Object>();
            l.add(Integer.MAX_VALUE);
            p.put(page.getRecordPerPageParam(), l);
          }
        }
        DatasourceResponse datasourceResponse = null;
        try {
          // A failing widget query is logged at debug level, and the widget is then written from
          // an empty result instead of aborting the whole export.
          datasourceResponse = dataService.getData(dParams.getApplicationName(), widget.getData(), dsr.getData(), p);
        } catch (Exception e) {
          datasourceResponse = new DatasourceResponse(new LinkedHashMap<String, IVividData>(), new ArrayList<>());

          LOGGER.debug("unable to generate excel export data for widget " + widget.getName(), e);
        }

        // The first design type present wins, in the order infographics, table, chart, map; a
        // widget with none of them adds no sheet.
        if (widget.getDesign().getInfographics() != null) {
          writeExcelFileInfographics(widget, datasourceResponse, workBook, sheetName);
        } else if (widget.getDesign().getTable() != null) {
          writeExcelFileTable(widget, datasourceResponse, workBook, sheetName);
        } else if (widget.getDesign().getChart() != null) {
          writeExcelFileChart(widget, datasourceResponse, workBook, sheetName);
        } else if (widget.getDesign().getMap() != null) {
          writeExcelFileMap(widget, datasourceResponse, workBook, sheetName);
        }
      }
      // try-with-resources closes the output stream before the file is reopened for reading.
      try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
        workBook.write(fileOutputStream);
      } catch (IOException e) {
        LOGGER.error("Error occurred while writing into excel file", e);
        throw e;
      }
      // The open FileInputStream passes to the caller, which must close it; the download name is
      // the same for every dashboard.
      return new ExportResponse().setFileName("widget.xlsx").setMimeType("application/vnd.ms-excel").setInputStream(new FileInputStream(file));
    } catch (IOException e) {
      // Errors are logged and rethrown unchanged for export to wrap.
      LOGGER.error("IOException occurred under VividDataManager.getChartData(): ", e);
      throw e;
    } catch (Exception e) {
      LOGGER.error("Exception occurred under VividDataManager.getChartData(): ", e);
      throw e;
    }
  }

  /**
   * Splits a "datasource.column" key on literal dots; callers read only the first two parts, so
   * "sales.amount" gives datasource "sales" and column "amount".
   */
  private static final String[] getDSColumnTuple(final String k) {
    return k.split("\\.");
  }

  /**
   * Writes one sheet per datasource in the response, named sheetName#key, with that datasource's
   * own column names as header and all its rows as data.
   */
  private static final void writeExcelFileInfographics(Widget widget, DatasourceResponse datasourceResponse, XSSFWorkbook workBook,
      String sheetName) throws Exception {
    Map<String, IVividData> dataMap = new LinkedHashMap<String, IVividData>();
    if (datasourceResponse != null && datasourceResponse.getData() != null)
      dataMap.putAll(datasourceResponse.getData());
    if (datasourceResponse != null)
      dataMap.putAll(datasourceResponse.getData());
    for (String k : dataMap.keySet()) {
      IVividData data = dataMap.get(k);
      List<Object[]> resultList = (List<Object[]>) data.getAll();
      List<String> headerData = new ArrayList<String>();
      for (int i = 0; i < data.getVividMetaData().getColumnCount(); i++)
        headerData.add(data.getVividMetaData().getColumnName(i));
      writeExcelFile(headerData, resultList, workBook, sheetName + "#" + k);
    }
  }

  /**
   * Collects the columns named by "datasource.column" keys and transposes them into rows.
   */
  private static final List<Object[]> getDataFromColumnKeys(final List<String> columnKeys, DatasourceResponse datasourceResponse)
      throws Exception {
    List<Object[]> resultList = new ArrayList<Object[]>();
    if (columnKeys.isEmpty())
      return resultList;
    List<Object[]> temp = new ArrayList<Object[]>();
    String[] tuple = null;
    IVividData data = null;
    Object[] oa = null;
    for (String c : columnKeys) {
      tuple = getDSColumnTuple(c);
      // A key whose datasource is absent contributes an empty column, leaving that position null
      // in every row.
      data = datasourceResponse.getData().get(tuple[0]);
      if (data == null) {
        temp.add(new Object[0]);
        continue;
      }

      temp.add(data.getColumnAt(data.getVividMetaData().getColumnIdx(tuple[1])));
    }
    // Rows are built by index across the columns until no column has an element at idx, and
    // shorter columns give null. Columns [1,2,3] and [a] produce rows [1,a], [2,null], [3,null],
    // while columns that are all empty produce no rows.
    int idx = 0;
    int i = -1;
    boolean b = true;
    while (b) {
      oa = new Object[columnKeys.size()];
      i = 0;
      b = false;
      for (Object[] oat : temp) {
        if (idx < oat.length) {
          oa[i] = oat[idx];
          b = true;
        }
        i++;
      }
      if (b)
        resultList.add(oa);
      idx++;
    }
    return resultList;
  }

  /**
   * Tables without configured headers dump one datasource as it is; tables with headers take
   * header text from each column's name and values from its column key.
   */
  private static final void writeExcelFileTable(Widget widget, DatasourceResponse datasourceResponse, XSSFWorkbook workBook,
      String sheetName) throws Exception {
    Table table = widget.getDesign().getTable();
    List<Column> cl = table.getHeaders();

    List<String> headerData = new ArrayList<String>();
    IVividData data = null;
    List<Object[]> resultList = null;
    if (cl == null) {
      resultList = new ArrayList<Object[]>();
      if (!datasourceResponse.getData().isEmpty()) {
        // The first value in the map's iteration order is taken and other datasources are ignored;
        // an empty response gives a sheet with no cells.
        data = new ArrayList<>(datasourceResponse.getData().values()).get(0);
        for (String s : data.getVividMetaData().getColumns())
          headerData.add(s);
        for (Object[] oa : data) {
          resultList.add(oa);
        }
      }
    } else {
      List<String> colKeys = new ArrayList<String>();
      for (Column c : cl) {
        headerData.add(c.getName());
        colKeys.add(c.getColumnKey());
      }
      resultList = getDataFromColumnKeys(colKeys, datasourceResponse);
    }
    writeExcelFile(headerData, resultList, workBook, sheetName);

  }

  /**
   * Writes one sheet per series, named sheetName#series, plus a sheetName#xAxis sheet when any x
   * axis names a column key.
   */
  private static final void writeExcelFileChart(Widget widget, DatasourceResponse datasourceResponse, XSSFWorkbook workBook,
      String sheetName) throws Exception {
    VSChart chart = widget.getDesign().getChart();
    List<Series> sl = chart.getSeriesList();
    int sc = 1;
    String name = null;
    List<String> headerData = null;
    List<Object[]> resultList = null;
    List<String> colKeys = null;
    List<String> sheetNames = new ArrayList<String>();
    int f;
    for (Series s : sl) {
      // Unnamed series are numbered series1, series2 and so on, counting only unnamed ones.
      name = ((s.getName() == null) ? "series" + (sc++) : s.getName());
      // keep sheet names unique
      if (sheetNames.contains(name)) {
        // A repeated name gets a suffix that starts at the count of the exact name already used
        // and rises until free, so three series named A become A, A_1 and A_2.
        f = Iterables.frequency(sheetNames, name);
        while (sheetNames.contains(name + "_" + f))
          f++;
        name = name + "_" + f;
      }
      sheetNames.add(name);
      headerData = new ArrayList<String>();
      colKeys = new ArrayList<String>();
      for (Field f1 : s.getFields()) {
        headerData.add(f1.getName());
        colKeys.add(f1.getColumnKey());
      }
      resultList = getDataFromColumnKeys(colKeys, datasourceResponse);
      writeExcelFile(headerData, resultList, workBook, sheetName + "#" + name);
    }
    if (chart.getxAxis() != null) {
      headerData = new ArrayList<String>();
      colKeys = new ArrayList<String>();
      // Axes without a column key are skipped without using a number, so headers run xAxis1,
      // xAxis2 in sequence.
      int c = 1;
      for (XAxis x : chart.getxAxis()) {
        if (x.getColumnKey() != null) {
          headerData.add("xAxis" + (c));
          colKeys.add(x.getColumnKey());
          c++;
        }
      }
      if (!headerData.isEmpty()) {
        resultList = getDataFromColumnKeys(colKeys, datasourceResponse);
        writeExcelFile(headerData, resultList, workBook, sheetName + "#xAxis");
      }
    }

  }

  /**
   * Same layout as the chart writer, except that a series may have no fields.
   */
  private static final void writeExcelFileMap(Widget widget, DatasourceResponse datasourceResponse, XSSFWorkbook workBook, String sheetName)
      throws Exception {
    GeoMap chart = widget.getDesign().getMap();
    List<GeoSeries> sl = chart.getSeries();
    int sc = 1;
    String name = null;
    List<String> headerData = null;
    List<Object[]> resultList = null;
    List<String> colKeys = null;
    List<String> sheetNames = new ArrayList<String>();
    int f;
    for (GeoSeries s : sl) {
      name = ((s.getName() == null) ? "series" + (sc++) : s.getName());
      // keep sheet names unique
      if (sheetNames.contains(name)) {
        f = Iterables.frequency(sheetNames, name);
        while (sheetNames.contains(name + "_" + f))
          f++;
        name = name + "_" + f;
      }
      sheetNames.add(name);
      headerData = new ArrayList<String>();
      colKeys = new ArrayList<String>();
      if (s.getFields() != null)
        for (Field f1 : s.getFields()) {
          headerData.add(f1.getName());
          colKeys.add(f1.getColumnKey());
        }
      resultList = getDataFromColumnKeys(colKeys, datasourceResponse);
      // A series without fields still reserves its name but writes no sheet.
      if (!colKeys.isEmpty())
        writeExcelFile(headerData, resultList, workBook, sheetName + "#" + name);
    }
    if (chart.getxAxis() != null) {
      headerData = new ArrayList<String>();
      colKeys = new ArrayList<String>();
      int c = 1;
      for (XAxis x : chart.getxAxis()) {
        if (x.getColumnKey() != null) {
          headerData.add("xAxis" + (c));
          colKeys.add(x.getColumnKey());
          c++;
        }
      }
      if (!headerData.isEmpty()) {
        resultList = getDataFromColumnKeys(colKeys, datasourceResponse);
        writeExcelFile(headerData, resultList, workBook, sheetName + "#xAxis");
      }
    }

  }

  /**
   * This method is used to write Excel file with columns and records.
   * 
   * @param headerData the header data
   * @param resultList the result list
   * @param workBook the work book
   * @param sheetName the name of the sheet to create
   * @throws Exception
   */
  private static final void writeExcelFile(List<String> headerData, Iterable<Object[]> resultList, XSSFWorkbook workBook, String sheetName)
      throws Exception {
    int rowNum = 0;
    XSSFSheet sheet = null;
    try {
      // POI's createSheet rejects a name already in the workbook, so two widgets or series that
      // resolve to the same sheet name make the export fail.
      sheet = workBook.createSheet(sheetName);

      // Row 0 holds the headers and data rows start at 1; a data row may have more or fewer cells
      // than the header.
      XSSFRow currentRow = sheet.createRow(rowNum);
      for (int i = 0; i < headerData.size(); i++) {
        currentRow.createCell(i).setCellValue(headerData.get(i));
      }
      for (Object[] resultArray : resultList) {
        rowNum++;
        currentRow = sheet.createRow(rowNum);
        for (int i = 0; i < resultArray.length; i++) {
          if (resultArray[i] != null) {
            // Integer, Long, Float and Double values become numeric cells through POI's double
            // setter. Any other value is stored as its toString text, and null becomes an empty
            // string cell.
            if (resultArray[i] instanceof Integer)
              currentRow.createCell(i).setCellValue(Integer.parseInt(resultArray[i].toString()));
            else if (resultArray[i] instanceof Long)
              currentRow.createCell(i).setCellValue(Long.parseLong(resultArray[i].toString()));
            else if (resultArray[i] instanceof Float)
              currentRow.createCell(i).setCellValue(Float.parseFloat(resultArray[i].toString()));
            else if (resultArray[i] instanceof Double)
              currentRow.createCell(i).setCellValue(Double.parseDouble(resultArray[i].toString()));
            else
              currentRow.createCell(i).setCellValue(resultArray[i].toString());
          } else {
            currentRow.createCell(i).setCellValue("");
          }
        }
      }
    } catch (Exception ex) {
      // Logged here, then rethrown so the caller's handling still runs.
      LOGGER.error("Error occurred while writing into excel file", ex);
      throw ex;
    }
  }

}

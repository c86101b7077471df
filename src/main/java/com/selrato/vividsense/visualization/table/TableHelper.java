/*
 * Builds the table visualization for a widget request, as either a pivot table or a data table
 * chosen by the table type. Both paths fetch data through IVividDataService and merge it into the
 * request's data map. When no headers are configured, both derive them from the data, then turn
 * column values into row maps with populateTableData before wrapping the table through the
 * inherited createResponse. The data-table path also runs a record-count query for pagination,
 * rewrites the sort filter to a bare column name, supplies a default page size and attaches point
 * events through the shared TableEventHandler. Errors reported by the data service end either path
 * early, and the request's data and filter maps are changed in place.
 */
package com.selrato.vividsense.visualization.table;

import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.service.IVividDataService;
import com.selrato.vividsense.visualization.AbstractVisulalizationHelper;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.IEventHelper;
import com.selrato.vividsense.visualization.IVisualizationHelper;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.data.Data;
import com.selrato.vividsense.visualization.entity.table.Column;
import com.selrato.vividsense.visualization.entity.table.Pagination;
import com.selrato.vividsense.visualization.entity.table.Table;
import com.selrato.vividsense.visualization.entity.table.TablePlotOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TableHelper extends AbstractVisulalizationHelper {

    /**
     * Logger for this helper class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(TableHelper.class);
    
    /**
     * Holds the instance {@link IEventHelper}.
     */
    private static final IEventHelper TABLE_EVENT_HANDLER = new TableEventHandler();

    /**
     * Data service instance.
     */
    @Autowired
    private IVividDataService dataService;

    @Override
    public IVisualizationHelper.Visualization buildVisualization(IVisualizationHelper.VisualizationRequest request) throws Exception {
        IVividDataService.DatasourceResponse datasourceResponse = null;
        List<BaseException> exceptions = new ArrayList<BaseException>();
        Widget widget = request.getWidget();
        Table t = widget.getDesign().getTable();
        // With no table in the design, no data is fetched; a new empty Table and an empty
        // exception list go straight to createResponse.
        if (t != null) {
            // The constant is compared first, so a null type is safe; any type other than
            // PIVOTTABLE, null included, builds a data table.
            if (Constants.TableType.PIVOTTABLE.equals(t.getType())) {
                return buildPivotTable(widget, request.getData(), request.getFilterValue(), t);
            }
            return buildDataTable(widget, request.getData(), request.getFilterValue(), t);
        } else {
            t = new Table();
        }
        return super.createResponse(t, widget, t.getPlugin(), exceptions);
    }

    /**
     * Builds the table for Pivot Table.
     * 
     * @param widget
     *            Widget instance
     * @param data
     *            Data instance
     * @param filterValue
     *            MultiValue map containing the filter values
     * @param t
     *            Table instance
     * @return Visualization instance with PivotTable data
     * @throws BaseException
     *             if any exception occurs
     */
    private IVisualizationHelper.Visualization buildPivotTable(Widget widget, Map<String, IVividData> data, Map<String, List<Object>> filterValue, Table t)
            throws BaseException {
        IVividDataService.DatasourceResponse datasourceResponse = dataService.getData(widget.getApplicationName(), widget.getData(), data, filterValue,
                new String[] {});
        // Errors reported by the service are returned at once, with the table left without rows,
        // columns or data.
        if (datasourceResponse != null) {
            List<BaseException> exceptions = datasourceResponse.getException();
            if (exceptions != null && !exceptions.isEmpty()) {
                return createResponse(t, widget, widget.getDesign().getTable().getPlugin(), exceptions);
            }
        }
        List<String> rows = new ArrayList<String>();
        List<String> cols = new ArrayList<String>();
        List<String> aggregators = new ArrayList<String>();
        List<Object> tableData = new ArrayList<Object>();
        List<Column> headers = t.getHeaders();
        List<BaseException> exceptions = null;
        // Fetched data sets are added to the caller's map, replacing entries with the same key, so
        // headers and column values below come from the merged map; any exception list here is
        // null or empty.
        if (datasourceResponse != null) {
            data.putAll(datasourceResponse.getData());
            exceptions = datasourceResponse.getException();
        }
        if (headers == null) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(String.format("columns not defined for widget %s, Using columns of first dataSet to create table",
                        widget.getName()));
            }
            // The derived headers cover every column of every data set in the merged map, not only
            // the first.
            headers = buildHeaders(data);
        }
        // A header goes to the pivot columns for COLUMN, to the rows for ROW and to neither for
        // any other display option; it counts as an aggregator only when its flag is Boolean true.
        for (Column th : headers) {
            if (Constants.PivotTableDisplayOption.COLUMN.equals(th.getDisplayOption())) {
                cols.add(th.getName());
            } else if (Constants.PivotTableDisplayOption.ROW.equals(th.getDisplayOption())) {
                rows.add(th.getName());
            }
            if (null != th.getAggregator() && th.getAggregator()) {
                aggregators.add(th.getName());
            }
            if (th.getName() == null) {
                th.setName(th.getColumnKey());
            }
            // Every header, whatever its display option, adds its values to the row maps.
            populateTableData(th, data, tableData);
        }
        t.setRows(rows);
        t.setColumnNames(cols);
        t.setAggregators(aggregators);
        t.setData(tableData);
        return super.createResponse(t, widget, widget.getDesign().getTable().getPlugin(), exceptions);
    }

    /**
     * Builds the table for Data Table.
     * 
     * @param widget
     *            Widget instance
     * @param data
     *            Data instance
     * @param filterValue
     *            MultiValue map containing the filter values
     * @param t
     *            Table instance
     * @return Visualization instance with DataTable data
     * @throws BaseException
     *             if any exception occurs
     */
    private IVisualizationHelper.Visualization buildDataTable(Widget widget, Map<String, IVividData> data, Map<String, List<Object>> filterValue, Table t)
            throws BaseException {
        List<Object> tableData = new ArrayList<Object>();
        List<BaseException> exceptions = new ArrayList<BaseException>();
        List<Column> headers = t.getHeaders();
        // Holds only the record-count data source, so the count is queried on its own with the
        // same filter values, before the main fetch.
        Data maxCountQueryData = new Data();
        TablePlotOptions tablePlotOptions = t.getPlotOptions();
        String dataSourceName = null;
        if (null != tablePlotOptions) {
            if (null != tablePlotOptions.getDatatable() && null != tablePlotOptions.getDatatable().getPagination()) {
                if (null != tablePlotOptions.getDatatable().getPagination().getRecordCount()) {
                    maxCountQueryData.setDatasources(Arrays.asList(tablePlotOptions.getDatatable().getPagination().getRecordCount()
                            .getDataSource()));
                    dataSourceName = tablePlotOptions.getDatatable().getPagination().getRecordCount().getDataSource().getName();
                    IVividDataService.DatasourceResponse paginationResponse = dataService.getData(widget.getApplicationName(), maxCountQueryData,
                            filterValue, new String[] {});
                    // If the count query reports errors, they are returned at once and the main
                    // data is never fetched.
                    if (paginationResponse != null) {
                        if (paginationResponse.getException() != null) {
                            exceptions = paginationResponse.getException();
                        }
                        if (exceptions != null && !exceptions.isEmpty()) {
                            return createResponse(t, widget, widget.getDesign().getTable().getPlugin(), exceptions);
                        }
                    }
                    Map<String, IVividData> dataMap = null;
                    if (paginationResponse != null) {
                        dataMap = paginationResponse.getData();
                    } else {
                        dataMap = new LinkedHashMap<String, IVividData>();
                    }
                    // maxCount stays 0 when the count data set is missing, and then setMaxCount is
                    // not called at all.
                    Integer maxCount = new Integer(0);
                    if(dataMap.size() != 0 && dataMap.containsKey(dataSourceName)){
                    	// the first record holds the total record count
                    	Iterator iterator = dataMap.get(dataSourceName).iterator();
                    	if (iterator.hasNext()) {
                        	// The first cell of the first row is parsed as the total, so a row of
                        	// ["250"] gives setMaxCount(250L); a cell that is not an integer makes
                        	// Integer.valueOf throw NumberFormatException.
                        	Object[] objects = (Object[])iterator.next();
                        	if (null != objects[0].toString())
                            	maxCount = Integer.valueOf(objects[0].toString());
                        	t.getPlotOptions().getDatatable().getPagination().setMaxCount((long)(maxCount));
                    	}
                    }
                }
                // Non-null here because of the check at the top of this block.
                Pagination p = tablePlotOptions.getDatatable().getPagination();
                if (p.getSortColumnParam() != null) {
                    String scp = p.getSortColumnParam();
                    String headerName = null;
                    // The value under the sort parameter holds a header's display name. It is
                    // swapped for the part of the matching header's columnKey after the first dot,
                    // so "Sales" with key "orders.sales_amt" becomes ["sales_amt"]. A key with no
                    // dot gives indexOf -1 + 1 = 0, keeping the whole key. When no header matches,
                    // the value is left as it was.
                    for (String filterKey : filterValue.keySet()) {
                        if (filterKey.equals(scp)) {
                            List<Object> filterList = filterValue.get(filterKey);
                            headerName = filterList.isEmpty() ? null : filterList.get(0).toString();
                            for (Column header : t.getHeaders() != null ? t.getHeaders() : new ArrayList<Column>()) {
                                String name = header.getName() != null ? header.getName() : header.getColumnKey();
                                if (name != null && name.equals(headerName)) {
                                   String columnName = header.getColumnKey().substring(header.getColumnKey().indexOf('.') + 1); 
                                   List<Object> newFilterList = new ArrayList<Object>();
                                   newFilterList.add(columnName);
                                   filterValue.put(filterKey, newFilterList);
                                   break;
                                }
                            }
                            // Stops after the first key equal to the sort parameter, whether or
                            // not a header matched.
                            break;
                        }
                    }
                }
                // A page size already supplied by the caller wins; otherwise recordPerPage is
                // filled in under the configured parameter name.
                if (!filterValue.containsKey(p.getRecordPerPageParam()) && p.getRecordPerPageParam() != null) {
                    List<Object> recordPerPageList = new ArrayList<Object>();
                    recordPerPageList.add(p.getRecordPerPage());
                    filterValue.put(p.getRecordPerPageParam(), recordPerPageList);
                }
                // Server mode is matched without regard to case. Any exception list at this point
                // is empty, since a non-empty one returned earlier, so replacing it with the
                // warning (code 50001) loses nothing, and the warning is returned with the table.
                if (p.getMode() != null && p.getMode().equalsIgnoreCase("server")) {
                    if (p.getOffsetParam() == null || p.getRecordPerPageParam() == null) {
                        exceptions = new ArrayList<BaseException>();
                        BaseException paginationWarning = new BaseException();
                        paginationWarning.setType(BaseException.MessageType.WARNING);
                        paginationWarning.setErrorMessage("pagination may not work properly");
                        paginationWarning.setErrorDetails("mode server is defined for pagination but offsetParam or recordPerPageParam is not defined");
                        paginationWarning.setErrorCode(50001);
                        exceptions.add(paginationWarning);
                    }
                }
            }
        }
        // This fetch sees the filter map after the sort and page-size changes above, so they reach
        // the data query.
        IVividDataService.DatasourceResponse datasourceResponse = dataService.getData(widget.getApplicationName(), widget.getData(), data, filterValue,
                new String[] {});
        if (datasourceResponse != null) {
            List<BaseException> exceptionList = datasourceResponse.getException();
            // Service errors are appended after any pagination warning, and the table is returned
            // without data.
            if (exceptionList != null && !exceptionList.isEmpty()) {
                exceptions.addAll(exceptionList);
                return createResponse(t, widget, widget.getDesign().getTable().getPlugin(), exceptions);
            }
        }
        if (datasourceResponse != null) {
            data.putAll(datasourceResponse.getData());
        }
        if (headers == null) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(String.format("columns not defined for widget %s, Using columns of first dataSet to create table",
                        widget.getName()));
            }
            headers = buildHeaders(data);
        }
        List<String> columns = new ArrayList<String>();
        // Column names follow header order, and a header with no name takes its columnKey as its
        // name.
        for (Column th : headers) {
            if (th.getName() == null) {
                th.setName(th.getColumnKey());
            }
            columns.add(th.getName());
            populateTableData(th, data, tableData);
        }
        t.setData(tableData);
        t.setColumnNames(columns);
        // Events are built only when a point is configured; buildEvent itself also needs that
        // point to have events.
        if ((tablePlotOptions != null) && (tablePlotOptions.getDatatable() != null)
                && (tablePlotOptions.getDatatable().getPoint() != null)) {
             TABLE_EVENT_HANDLER.buildEvent(widget);
        }
       
        // On success the exception list is empty or holds only the pagination warning.
        return createResponse(t, widget, widget.getDesign().getTable().getPlugin(), exceptions);
    }

    /**
     * Populates the data of the specified column to the data list.
     * 
     * @param th
     *            the column for which data has to be populated
     * @param data
     *            the map which contains the data to be added
     * @param tableData
     *            the list to which data has to be populated
     */
    private void populateTableData(Column th, Map<String, IVividData> data, List<Object> tableData) {
        // Values are looked up by columnKey in the merged data, and the i-th value goes into the
        // i-th row map under the column's name. A row is created only when i reaches the current
        // row count, so rows grow one at a time. If a first column has 3 values and a second has
        // 5, rows 4 and 5 hold only the second column, and a shorter column leaves later rows
        // without its key.
        if (th.getName() == null) {
            th.setName(th.getColumnKey());
        }
        List<Object> columnData = CommonUtil.getColumnData(th.getColumnKey(), data);
        for (int i = 0; i < columnData.size(); i++) {
            if (tableData.size() == i) {
                tableData.add(new LinkedHashMap<String, Object>());
            }
            // Each entry is a LinkedHashMap, since rows are only ever added just above, into lists
            // that the callers create empty.
            @SuppressWarnings("unchecked")
            LinkedHashMap<String, Object> row = (LinkedHashMap<String, Object>) tableData.get(i);
            row.put(th.getName(), columnData.get(i));
        }
    }

    /**
     * Builds the table columns from the data.
     * 
     * @param data
     *            data for which columns are to be built
     * @return the list of table columns
     */
    private static final List<Column> buildHeaders(Map<String, IVividData> data) {
        // Walks the data sets in the map's key order and makes one column for each metadata
        // column, reading names with indexes 0 to count - 1. Dots in the name become underscores,
        // while the key keeps the data set key and the raw name: data set "sales" with column
        // "region.code" gives name "region_code" and key "sales.region.code".
        List<Column> columnList = new ArrayList<Column>();
        Column column = null;
        Iterator<String> iterator = data.keySet().iterator();
        // The initial empty key is replaced by iterator.next() before it is used.
        for (String key = ""; iterator.hasNext();) {
            key = iterator.next();
            IVividData vividData = data.get(key);

            for (int i = 0; i < vividData.getVividMetaData().getColumnCount(); i++) {
                column = new Column();
                column.setName(vividData.getVividMetaData().getColumnName(i).replaceAll("\\.", "_"));
                column.setColumnKey(key + "." + vividData.getVividMetaData().getColumnName(i));
                columnList.add(column);
            }
        }
        return columnList;
    }
}

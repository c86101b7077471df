/*
 * Turns a map widget request into a visualization: it optionally loads the widget's own data
 * section, merges it into the request's column data, then fills every geo series, drilldown series
 * and axis from those columns. For each series it reads a map data file, whose path can be filled
 * in from filter values, then builds rows from the series fields in the order required by the
 * helper picked from MapHelperFactory. Tooltips and events are built only after the series and
 * axes are filled, and the map section of the widget's design is changed in place throughout.
 */
package com.selrato.vividsense.visualization.map;

import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.common.util.FileUtil;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.service.IVividDataService;
import com.selrato.vividsense.visualization.AbstractVisulalizationHelper;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.IVisualizationHelper;
import com.selrato.vividsense.visualization.InvalidChartValuesException;
import com.selrato.vividsense.visualization.InvalidVisualizationTypeException;
import com.selrato.vividsense.visualization.VisualizationDataValidationException;
import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;
import com.selrato.vividsense.visualization.chart.ChartsVisulaizationHelper;
import com.selrato.vividsense.visualization.entity.Design;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Field;
import com.selrato.vividsense.visualization.entity.chart.XAxis;
import com.selrato.vividsense.visualization.entity.chart.YAxis;
import com.selrato.vividsense.visualization.entity.map.GeoChart;
import com.selrato.vividsense.visualization.entity.map.GeoSeries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MapVisualaizationHelper extends AbstractVisulalizationHelper {
	protected static final Logger LOGGER = LoggerFactory.getLogger(MapVisualaizationHelper.class);
	/**
	 * Stateless helpers shared by every instance of this component.
	 */
	private static final MapEventHelper EVENT_HELPER = new MapEventHelper();
	private static final MapTooltipHelper TOOLTIP_HELPER = new MapTooltipHelper();

	/**
	 * Format that turns a filter name into a ":name" placeholder looked for in a map data
	 * location.
	 */
	private static final String MAP_DATA_PATH_REGEX = ":%s";

	/**
	 * Used when a series names a map but no location: the name and ".json" are appended to this
	 * prefix.
	 */
	private static final String MAP_DEFAULT_LOCATION = "webcontent:app/json/map/";

	@Autowired
	private MapHelperFactory mapHelperFactory;

	@Autowired
	private IVividDataService dataService;

	/**
	 * For each axis with no categories but a column key, categories become the column's values as
	 * strings, with nulls kept as null entries.
	 */
	protected void processXaxises(Map<String, IVividData> data, List<XAxis> xaxises) throws BaseException {
		if (xaxises != null && !xaxises.isEmpty()) {
			for (XAxis x : xaxises) {
				if (x.getCategories() == null && x.getColumnKey() != null) {
					String columnKey = x.getColumnKey();
					List<Object> columnData = CommonUtil.getColumnData(columnKey, data);
					List<String> categories = new ArrayList<String>(columnData.size());
					for (Object value : columnData) {
						categories.add((value == null) ? null : value.toString());
					}
					x.setCategories(categories);
				} else if (x.getCategories() != null && !x.getCategories().isEmpty()) {
					// categories given as one comma separated string in the first element
					String categoryString = x.getCategories().get(0);
					// Elements after the first are dropped; for "a,b,c" the categories become [a,
					// b, c], a fixed-size list from Arrays.asList.
					List<String> categoryList = Arrays.asList(categoryString.split(","));
					x.setCategories(categoryList);
				}
			}
		}
	}

	/**
	 * Same rules as processXaxises, applied to the y axes.
	 */
	protected void processYaxises(Map<String, IVividData> data, List<YAxis> yaxises) throws BaseException {
		if (yaxises != null && !yaxises.isEmpty()) {
			for (YAxis y : yaxises) {
				if (y.getCategories() == null && y.getColumnKey() != null) {
					String columnKey = y.getColumnKey();
					List<Object> columnData = CommonUtil.getColumnData(columnKey, data);
					List<String> categories = new ArrayList<String>(columnData.size());
					for (Object value : columnData) {
						categories.add((value == null) ? null : value.toString());
					}
					y.setCategories(categories);
				} else if (y.getCategories() != null && !y.getCategories().isEmpty()) {
					// categories given as one comma separated string in the first element
					String categoryString = y.getCategories().get(0);
					List<String> categoryList = Arrays.asList(categoryString.split(","));
					y.setCategories(categoryList);
				}
			}
		}
	}

	private static final JsonNode covertToSvgJsonNode(JsonNode node) {

		// returns the node unchanged; no conversion is done
		return node;
	}

	/**
	 * Rejects any filter value containing "/", "\" or "..", so a substituted value can only supply
	 * a single path segment.
	 */
	private static String toMapDataSegment(Object value) throws BaseException {
		String segment = value.toString();
		if (segment.contains("/") || segment.contains("\\") || segment.contains("..")) {
			throw new InvalidChartValuesException(String.format("invalid map data name: %s", segment));
		}
		return segment;
	}

	private static final void setMapData(GeoSeries series, Map<String, List<Object>> filterValue) throws BaseException {
		if (series.getMapDataLocation() != null || series.getMapName() != null) {

			// The concatenation binds tighter than the conditional, so an explicit location is
			// used as is and only the fallback gets the name and ".json" appended.
			String location = series.getMapDataLocation() != null ? series.getMapDataLocation() : MAP_DEFAULT_LOCATION
					+ series.getMapName() + ".json";

			try {
				String key = null;
				// Each filter name with a non-empty value list has its ":name" placeholder
				// replaced by its first value; for example "webcontent:app/json/map/:country.json"
				// with country=[IN] becomes "webcontent:app/json/map/IN.json".
				for (String name : filterValue.keySet()) {
					key = String.format(MAP_DATA_PATH_REGEX, name);
					if (location.contains(key) && !filterValue.get(name).isEmpty()) {
						location = location.replace(key, toMapDataSegment(filterValue.get(name).get(0)));
					}
				}

				ObjectMapper mapper = new ObjectMapper();
				JsonNode node = mapper.readTree(FileUtil.getStream(location));
				// Arrays and all other nodes are both stored as the series' map data unchanged.
				if (node.isArray()) {
					series.setMapData(node);
				} else {
					series.setMapData(covertToSvgJsonNode(node));
				}
			} catch (Exception e) {
				String emsg = String.format("unable to read mapData for series :%s ,  file location : %s",
						series.getName(), location);
				LOGGER.error(emsg, e);
				BaseException exception = new InvalidChartValuesException(emsg);
				exception.setErrorDetails(e.getMessage());
				exception.setStackTrace(e.getStackTrace());
				throw exception;
			}
		}

	}

	/**
	 * Map data is loaded before the fields check, so series without fields still get their map
	 * data.
	 */
	protected void processSerieses(Map<String, IVividData> data, List<GeoSeries> serieses, Design design,
			Map<String, List<Object>> filterValue) throws BaseException {
		if (serieses != null && !serieses.isEmpty()) {
			for (GeoSeries series : serieses) {
				setMapData(series, filterValue);
				if (series.getFields() == null) {
					// no fields to load data from
					continue;
				}

				List<Object> seriesData = null;
				List<Field> fields = series.getFields();
				Map<String, List<Object>> colsData = new LinkedHashMap<>();
				int size = -1;

				// check data available for all cols and load it
				for (Field field : fields) {
					List<Object> columnData = CommonUtil.getColumnData(field.getColumnKey(), data);
					// Field names are lower-cased as keys, so two fields differing only in case
					// collapse into one entry, with the later one's data kept.
					colsData.put(field.getName().toLowerCase(), columnData);

					// The first field fixes the row count and every later column must match it;
					// with no fields the size stays -1 and no rows are built.
					if (size == -1) {
						size = columnData.size();
					} else if (columnData.size() != size) {
						throw new VisualizationDataValidationException("Series values should have equal data size");
					}
				}

				AbstractChartsVisulaizationHelper helper = getMapHelperFactory()
						.getVisualaizationHelperByType(Constants.MapType.getByValue(series.getType()));

				if (helper == null) {
					throw new InvalidVisualizationTypeException(String.format("unknown chart type: %s ",
							series.getType()));
				}

				// get series field names to validate
				List<String> seriesValues = helper.getSeriesValueOrder();
				// Copied so that appending extra names never changes the helper's own list.
				List<String> seriesValueOrder = new ArrayList<>(seriesValues);

				Set<String> cols = colsData.keySet();
				int matchCount = 0;

				// validation to ensure minimum required fields are present.
				// additional fields are appended to the end
				for (String colName : cols) {
					if (!seriesValueOrder.contains(colName.toLowerCase())) {
						// additional field found add it to the end
						seriesValueOrder.add(colName.toLowerCase());
					} else {
						matchCount++;
					}
				}

				// Every name the helper requires must appear among the field names; for required
				// [lat, lon, value] and fields Lat, Lon, Value, Name, the count is 3 and the order
				// becomes [lat, lon, value, name].
				if (matchCount != seriesValues.size()) {
					throw new InvalidChartValuesException(String.format(
							"unable to create chart %s as it requires minimum %d fields (%s)", series.getType(),
							seriesValues.size(), seriesValues.toString()));
				}
				seriesData = new ArrayList<>();

				// Map to be used for an object
				// List to be used for an array

				boolean isJsonObject = Constants.DataFormatType.JSON_OBJECT.toString().equalsIgnoreCase(
						series.getDataFormat());

				// In object format each row maps lower-cased field names to values, such as {lat:
				// 1, lon: 2, value: 5, name: "x"}; otherwise each row is a list in the same order,
				// such as [1, 2, 5, "x"].
				if (isJsonObject) {
					for (int i = 0; i < size; i++) {
						Map<String, Object> row = new LinkedHashMap<>();
						for (String valueName : seriesValueOrder) {
							List<Object> columnValues = colsData.get(valueName);
							row.put(valueName, columnValues.get(i));
						}
						seriesData.add(row);
					}
				} else {
					for (int i = 0; i < size; i++) {
						List row = new ArrayList<>();
						for (String valueName : seriesValueOrder) {
							List<Object> columnValues = colsData.get(valueName);
							row.add(columnValues.get(i));
						}
						seriesData.add(row);
					}
				}
				series.setData(seriesData);

			}
		}

	}

	protected void processSimpleChart(Widget payload, Map<String, IVividData> data,
			Map<String, List<Object>> filterValue, boolean showDesign) throws Exception {

		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace(payload != null ? payload.toString() : null);
		}

		// Default chart and series objects are set before processing, so processNormalDesignChart
		// sees non-null entries.
		if (payload != null) {
			handleRequiredTags(payload);

			processNormalDesignChart(payload, data, showDesign, filterValue);
		}
	}

	/**
	 * Requires a design with a map section; drilldown series are filled with the same data and
	 * filters, and the axes are handled last.
	 */
	protected void processNormalDesignChart(Widget widget, Map<String, IVividData> data, boolean showDesign,
			Map<String, List<Object>> filterValue) throws BaseException {

		processSerieses(data, widget.getDesign().getMap().getSeries(), widget.getDesign(), filterValue);

		if (widget.getDesign().getMap().getDrilldown() != null
				&& widget.getDesign().getMap().getDrilldown().getSeries() != null) {
			processSerieses(data, widget.getDesign().getMap().getDrilldown().getSeries(), widget.getDesign(),
					filterValue);
		}

		processYaxises(data, widget.getDesign().getMap().getyAxis());
		processXaxises(data, widget.getDesign().getMap().getxAxis());

	}

	protected void handleRequiredTags(Widget widget) {
		if (widget.getDesign().getMap().getChart() == null) {
			widget.getDesign().getMap().setChart(new GeoChart());
		}
		if (widget.getDesign().getMap().getSeries() == null) {
			widget.getDesign().getMap().setSeries(new ArrayList<GeoSeries>());
		}

	}

	@Override
	public IVisualizationHelper.Visualization buildVisualization(IVisualizationHelper.VisualizationRequest request)
			throws Exception {

		List<BaseException> exceptions = null;
		IVividDataService.DatasourceResponse datasourceResponse = null;
		Widget widget = request.getWidget();
		Map<String, IVividData> data = request.getData();

		// Rows loaded for the widget's data section are merged into the request's own data map,
		// overwriting entries with the same key.
		if (widget.getData() != null) {
			// load data section specified in the widget
			datasourceResponse = dataService.getData(widget.getApplicationName(), widget.getData(), request.getData(),
					request.getFilterValue(), new String[0]);
		}

		if (datasourceResponse != null) {
			exceptions = datasourceResponse.getException();

			// When loading reports exceptions, the response is returned at once, with the series,
			// tooltips and events left unprocessed.
			if (exceptions != null && !exceptions.isEmpty()) {
				return createResponse(widget.getDesign().getMap(), widget, widget.getDesign().getMap().getPlugin(),
						exceptions);
			}

			data.putAll(datasourceResponse.getData());
		}

		processSimpleChart(widget, data, request.getFilterValue(), request.isShowDesign());

		// Runs after the series are built, so tooltips and events see the filled design;
		// exceptions is null here when nothing failed or no data section was loaded.
		TOOLTIP_HELPER.buildTooltip(widget);
		EVENT_HELPER.buildEvent(widget);

		return createResponse(widget.getDesign().getMap(), widget, widget.getDesign().getMap().getPlugin(), exceptions);

	}

	public MapHelperFactory getMapHelperFactory() {
		return mapHelperFactory;
	}

	public void setMapHelperFactory(MapHelperFactory mapHelperFactory) {
		this.mapHelperFactory = mapHelperFactory;
	}

}

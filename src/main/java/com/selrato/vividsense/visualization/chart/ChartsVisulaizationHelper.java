package com.selrato.vividsense.visualization.chart;

import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.service.IVividDataService;
import com.selrato.vividsense.visualization.AbstractVisulalizationHelper;
import com.selrato.vividsense.visualization.ChartTypeEnum;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.IVisualizationHelper;
import com.selrato.vividsense.visualization.InvalidChartValuesException;
import com.selrato.vividsense.visualization.InvalidVisualizationTypeException;
import com.selrato.vividsense.visualization.TooltipHelperFactory;
import com.selrato.vividsense.visualization.VisualizationDataValidationException;
import com.selrato.vividsense.visualization.chart.custom.CustomChartHelper;
import com.selrato.vividsense.visualization.entity.Design;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Navigator;
import com.selrato.vividsense.visualization.entity.chart.Options;
import com.selrato.vividsense.visualization.entity.chart.Series;
import com.selrato.vividsense.visualization.entity.chart.XAxis;
import com.selrato.vividsense.visualization.entity.chart.YAxis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class processes the chart or stock chart request and convert the
 * request payload into response payload.It acts as the entry point for the hight chart related requests.
 *
 */
@Component
public class ChartsVisulaizationHelper extends AbstractVisulalizationHelper {

	/**
	 * Logger instance.
	 */
	protected static final Logger LOGGER = LoggerFactory.getLogger(ChartsVisulaizationHelper.class);

	/**
	 * Factory instance for highcharts helper instances.
	 */
	@Autowired
	private ChartHelperFactory highchartHelperFactory;

	/**
	 * Factory instance for Tooltip helper instances.
	 */
	@Autowired
	private TooltipHelperFactory tooltipHelperFactory;

	/**
	 * Event handling support instance.
	 */
	@Autowired
	private ChartEventHelper highChartEventHelper;
	/**
	 * Vivid Data service instance.
	 */
	@Autowired
	private IVividDataService dataService;

	/**
	 * This method process the all Xaxis.
	 * @param data - data against to the xaxis are mapped
	 * @param xaxises - property of chart
	 * @throws BaseException
	 */
	protected void processXaxises(Map<String, IVividData> data,
			List<XAxis> xaxises) throws BaseException {
		if (xaxises == null || xaxises.isEmpty()) {
			return;
		}
		for (XAxis x : xaxises) {
			processXaxis(x, data);
		}
	}

	/**
	 * Categories come either from a data column or from one comma-separated string. Column values
	 * go through toString with nulls kept, so [1, null, 3] becomes ["1", null, "3"] and the length
	 * matches the column.
	 */
	private void processXaxis(XAxis x, Map<String, IVividData> data) {
		if (x.getCategories() == null && x.getColumnKey() != null) {
			String k = x.getColumnKey();
			List<Object> ol = CommonUtil.getColumnData(k, data);
			List<String> ol2 = new ArrayList<String>(ol.size());
			for (Object o : ol) {
				ol2.add(o == null ? null : o.toString());
			}
			x.setCategories(ol2);
		} else if (x.getCategories() != null) {// Comma Separated String
			// Only the first element is read and it must be a String. "A,B,C" becomes
			// ["A","B","C"], with no trimming, so "A, B" gives " B". Trailing empties are dropped,
			// so "A,B," gives ["A","B"].
			String s = (String) x.getCategories().get(0);
			// Arrays.asList yields a fixed-size list, so later code cannot add to or remove from
			// these categories.
			List<String> sl = Arrays.asList(s.split(","));
			x.setCategories(sl);
		}
	}

	/**
	 * This method process the single Navigator xaxis .
	 * @param data - data against to the xaxis are mapped
	 * @param design - property of chart
	 * @throws BaseException
	 */
	protected void processNavigatorXaxis(Map<String, IVividData> data,
			Design design) throws BaseException {
		if (design.getChart().getNavigator() == null) {
			return;
		}
		XAxis x = design.getChart().getNavigator().getxAxis();
		if (x != null) {
			processXaxis(x, data);
		}
	}

	/**
	 * This method process the all Yaxis.
	 * @param data - data against to the yaxis are mapped
	 * @param yaxises - property of chart 
	 * @throws BaseException
	 */
	protected void processYaxises(Map<String, IVividData> data,
			List<YAxis> yaxises) throws BaseException {
		if (yaxises == null || yaxises.isEmpty()) {
			return;
		}
		for (YAxis y : yaxises) {
			processYaxis(y, data);
		}
	}

	/**
	 * This method process the single Navigator yaxis .
	 * @param data - data against to the yaxis are mapped
	 * @param design - property of chart
	 * @throws BaseException
	 */
	protected void processNavigatorYaxis(Map<String, IVividData> data,
			Design design) throws BaseException {
		if (design.getChart().getNavigator() == null) {
			return;
		}
		YAxis y = design.getChart().getNavigator().getyAxis();
		if (y != null) {
			processYaxis(y, data);
		}
	}

	/**
	 * Follows the same rules as processXaxis: a column gives toString values with nulls kept, and
	 * given categories are split from the first string only.
	 */
	private void processYaxis(YAxis y, Map<String, IVividData> data) {
		if (y.getCategories() == null && y.getColumnKey() != null) {
			String k = y.getColumnKey();
			List<Object> ol = CommonUtil.getColumnData(k, data);
			List<String> ol2 = new ArrayList<String>(ol.size());
			for (Object o : ol) {
				ol2.add(o == null ? null : o.toString());
			}
			y.setCategories(ol2);
		} else if (y.getCategories() != null) {// Comma Separated String
			String s = (String) y.getCategories().get(0);
			List<String> sl = Arrays.asList(s.split(","));
			y.setCategories(sl);
		}
	}

	/**
	 * This method process the all series .
	 * @param data - data against to the series are mapped
	 * @param serieses list of Series to be processed
	 * @param design  - property of chart
	 * @throws BaseException
	 */
	protected void processSerieses(Map<String, IVividData> data,
			List<Series> serieses, Design design) throws BaseException {
		if (serieses == null || serieses.isEmpty()) {
			return;
		}
		for (Series s : serieses) {
			processSeries(data, s, design);
		}
	}

	private void processSeries(Map<String, IVividData> data, Series s,
			Design design) throws BaseException {
		// A series without its own type inherits the chart type. This relies on handleRequiredTags
		// having created chartOptions, and it must run before buildVisualization clears that type.
		if (s.getType() == null) {
			s.setType(design.getChart().getChartOptions().getType());
		}

		// A missing chartLib is treated as the plain chart library, both here and in the error
		// message below.
		AbstractChartsVisulaizationHelper h = getHighchartsHelper(
				s.getType(),
				design.getChart().getChartLib() == null ? Constants.ChartLib.CHART
						.toString() : design.getChart().getChartLib()
						.toString());
		// An unknown type and library pair stops the whole widget. The message carries the type
		// and the lower-cased library name.
		if (h == null) {
			throw new InvalidVisualizationTypeException(
					String.format(
							MessageResource
									.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_VALIDATION_UNKNOWN_CHAT_TYPE
											.getValue()), s.getType(),
							(design.getChart().getChartLib() == null ? Constants.ChartLib.CHART
									.toString() : design.getChart().getChartLib()
									.toString()).toLowerCase()));
		}

		try {
			// Series are built before the axes are processed, so buildSeries sees axis categories
			// as sent, not yet filled from columns or split.
			List<Object> o = h.buildSeries(data, s.getFields(),
					s.getType(), s.getDataFormat(), design.getChart()
							.getxAxis(), design.getChart().getyAxis());
			s.setData(o);
		} catch (VisualizationDataValidationException ve) {
			throw ve;
		} catch (InvalidChartValuesException cv) {
			throw cv;
		}
	}

	/**
	 * This method process the single series of navigator.
	 * @param data - data against to the series are mapped
	 * @param design  - property of chart
	 * @throws BaseException
	 */
	protected void processNavigatorSeries(Map<String, IVividData> data,
			Design design) throws BaseException {
		Navigator navigator = design.getChart().getNavigator();
		if (navigator == null) {
			return;
		}
		Series series = navigator.getSeries();
		if (series == null) {
			return;
		}
		processSeries(data, series, design);
	}

	/**
	 * This method process the whole payload attribute of chart.
	 * @param widget - object of hole payload
	 * @param data
	 * @param showDesign
	 * @throws BaseException
	 */
	protected void processNormalDesignChart(Widget widget,
			Map<String, IVividData> data, boolean showDesign)
			throws BaseException {
		if (widget.getDesign().getChart() == null) {
			return;
		}
		processSerieses(data, widget.getDesign().getChart().getSeriesList(),
				widget.getDesign());
		processYaxises(data, widget.getDesign().getChart().getyAxis());
		processXaxises(data, widget.getDesign().getChart().getxAxis());
		// The navigator is only filled in for stock charts. For every other library it is removed,
		// so it never reaches the response.
		if (Constants.ChartLib.STOCKCHART.equals(widget.getDesign().getChart()
				.getChartLib())) {
			processNavigatorSeries(data, widget.getDesign());
			processNavigatorYaxis(data, widget.getDesign());
			processNavigatorXaxis(data, widget.getDesign());
		} else {
			Navigator navigator = widget.getDesign().getChart().getNavigator();
			if (navigator != null) {
				widget.getDesign().getChart().setNavigator(null);
			}
		}
	}

	/**
	 * This method sets the series data.
	 * @param widget - object of entire response
	 * @param dataList list of VividData object that has been read from the respective datasource
	 * @param seriesName series name
	 * @return A ready to workon series that can be
	 *         injected into a chart object.
	 */
	protected Series setSeries(Widget widget, List<Object> dataList,
			String seriesName) {
		Series series = new Series();
		series.setData(dataList);
		series.setName(seriesName);
		return series;
	}

	/**
	 * This method checks the mandatory tags of chart attribute which is important for rendering purpose 
	 * @param widget - object of whole payload
	 */
	protected void handleRequiredTags(Widget widget) {
		// Guarantees that chartOptions and the series list exist, so the type fallback in
		// processSeries and the later loops do not meet null.
		if (widget.getDesign().getChart().getChartOptions() == null) {
			widget.getDesign().getChart().setChartOptions(new Options());
		}
		if (widget.getDesign().getChart().getSeriesList() == null) {
			widget.getDesign().getChart().setSeriesList(new ArrayList<Series>());
		}
	}

	/**
	 * Built lazily and then shared by all requests through this static field.
	 */
	private static AbstractChartsVisulaizationHelper CUSTOM = null;

	/**
	 * This method define the chartLibrary type  of requested widget
	 * @param type - required type of supported chart
	 * @param chartLib - type of supported chart library
	 * @return AbstractChartsVisulaizationHelper 
	 */
	protected AbstractChartsVisulaizationHelper getHighchartsHelper(
			String type, String chartLib) {
		// For type "line" this gives "stock_line" when chartLib matches STOCKCHART ignoring case.
		// It gives "line" unchanged for CUSTOM, and "chart_line" for any other or null library.
		String chartIdentifier = "chart_" + type;
		if (chartLib != null
				&& chartLib.equalsIgnoreCase(Constants.ChartLib.STOCKCHART.toString())) {
			chartIdentifier = "stock_" + type;
		} else if (chartLib != null
				&& chartLib.equalsIgnoreCase(Constants.ChartLib.CUSTOM.toString())) {
			chartIdentifier = type; // type will be "XXX" For custom we expect
									// chartLib:Cutom and type :XXX
		}
		// identifyEnum should be something like CHART_XXX,STOCK_XXX, or XXX
		ChartTypeEnum identifyEnum = ChartTypeEnum.identifyChart(chartIdentifier);
		// A custom type that matches no enum value falls back to the single custom helper. A
		// custom type that does match an enum value uses the factory helper instead.
		if ((identifyEnum == null) && (chartLib != null)
				&& chartLib.equalsIgnoreCase(Constants.ChartLib.CUSTOM.toString())) {
			if (CUSTOM == null) {
				// be nice and create this once
				CUSTOM = new CustomChartHelper();
			}
			return CUSTOM; // Currently there is just 1 custom drawing helper
		}
		// A null identifyEnum makes the factory return null, which processSeries reports as an
		// unknown type.
		return highchartHelperFactory.getVisualaizationHelperByType(identifyEnum);
	}

	/**
	 * This method builds the series of chart
	 * @param payload - object of whole payload
	 * @param data - data against to the chart are mapped
	 * @param filterValue
	 * @param showDesign   true or false
	 * @throws Exception
	 */
    protected void processSimpleChart(Widget payload,
			Map<String, IVividData> data,
			Map<String, List<Object>> filterValue, boolean showDesign)
			throws Exception {
		// The payload's toString is only built when trace logging is on.
		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace(payload != null ? payload.toString() : null);
		}
		if (payload != null && payload.getDesign() != null
				&& payload.getDesign().getChart() != null) {
			handleRequiredTags(payload);
			processNormalDesignChart(payload, data, showDesign);
		}
	}

    /**
	 * This method build the chart widget response using ChartVisulaizationHelpers.
	 * @param request - object of whole payload
	 * @return IVisualizationHelper.Visualization
	 * @throws Exception
	 */
	@Override
	public IVisualizationHelper.Visualization buildVisualization(IVisualizationHelper.VisualizationRequest request)
			throws Exception {
		List<BaseException> exceptions = null;
		Widget widget = request.getWidget();
		Map<String, IVividData> data = request.getData();
		IVividDataService.DatasourceResponse datasourceResponse = dataService.getData(
				request.getWidget().getApplicationName(), widget.getData(),
				request.getData(), request.getFilterValue());

		// Any datasource exception returns at once with those exceptions. No series, axes,
		// tooltips or events are built in that case.
		if (datasourceResponse != null) {
			exceptions = datasourceResponse.getException();
			if (exceptions != null && !exceptions.isEmpty()) {
				return createResponse(widget.getDesign().getChart(), widget,
						widget.getDesign().getChart() == null ? null : widget
								.getDesign().getChart().getPlugin(), exceptions);
			}
		}
		// Merging happens whenever a response is present and reported no exceptions. Entries with the same
		// key overwrite those already in the request map, which must therefore be mutable.
		if (datasourceResponse != null) {
			// merge the data read from the datasource into the request data
			data.putAll(datasourceResponse.getData());
		}

		processSimpleChart(widget, data, request.getFilterValue(),
				request.isShowDesign());

		if (widget.getDesign().getChart() != null
				&& widget.getDesign().getChart().getChartOptions() != null) {
			// The chart-level type is cleared only after series have inherited it, so it is left
			// out of the response while each series keeps its own type.
			widget.getDesign().getChart().getChartOptions().setType(null);
		}
		// Tooltip and event handling run on the same widget after all data has been placed into
		// it.
		tooltipHelperFactory.getTooltipHelper(Constants.ChartLib.CHART.toString())
				.buildTooltip(request.getWidget());
		highChartEventHelper.buildEvent(request.getWidget());

		// Here exceptions is either null or an empty list.
		return createResponse(widget.getDesign().getChart(), widget,
				widget.getDesign().getChart() == null ? null : widget
						.getDesign().getChart().getPlugin(), exceptions);
	}
}

/*
 * Turns a dashboard request into a DashboardResponse holding one Visualization design per selected
 * widget, plus the errors met on the way. generateChartDesign validates the request, resolves
 * dashboard filters and fetches the dashboard data once, then submits one build per widget to the
 * shared pool through setChartData. It then waits on the futures in submission order, so designs
 * keep the request's widget order. One error list is attached to the response header from the
 * start and every step appends to it, so most failures are reported rather than thrown and later
 * widgets still build.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.app.IAppConfigHolder;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.common.util.ApplicationUtil;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.confs.IContextPathAware;
import com.selrato.vividsense.datasource.DataSourceException;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.BaseException.MessageType;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.service.IVividDashboardService.DashboardParams;
import com.selrato.vividsense.service.entity.DashboardResponse;
import com.selrato.vividsense.service.entity.DashboardResponseBody;
import com.selrato.vividsense.service.entity.ServiceResponseHeader;
import com.selrato.vividsense.service.entity.Template;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.IVisualizationHelper.Visualization;
import com.selrato.vividsense.visualization.IVisualizationHelper.VisualizationRequest;
import com.selrato.vividsense.visualization.VisualizationBuilder;
import com.selrato.vividsense.visualization.entity.DashboardRequestBody;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.filter.FilterDTO;
import com.selrato.vividsense.visualization.filter.FilterHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * <h1>VividSense Dashboard Design Helper class</h1> Class to generate charts for
 * the vividsense-service {@link IVividDashboardService}.
 */

@Component
public class DashboardServiceHelper {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(DashboardServiceHelper.class);
	@Autowired
	private VisualizationBuilder visualizationBuilder;
	@Autowired
	private IContextPathAware contextPathAware;
	@Autowired
	private FilterHelper filterHelper;
	@Autowired
	private IVividDataService dataService;
	@Autowired
	private IVividRuleExecutionService ruleExecutionService;
	@Autowired
	private IAppConfigHolder appConfigHolder;

	/**
	 * Resolves the dashboard's file name from the app configuration; it only appears in error
	 * messages.
	 */
	private final String getFileName(String applicationName,
			String dashboardName) {

		return ApplicationUtil.getDashboardFileName(
				appConfigHolder.getApp(applicationName), dashboardName);
	}

	/**
	 * Utility method to generate {@link DashboardResponse} from the
	 * {@link DashboardRequestBody} after the chart generation and any exception
	 * during the process.
	 * 
	 * 
	 * @param requestBody
	 *            user object
	 * @param params
	 *            dashboard request parameters
	 * @return the {@link DashboardResponse} with the {@link Visualization} designs and errors if any
	 * @see DashboardRequestBody
	 * @see DashboardResponse
	 * @see Visualization
	 * @throws BaseException
	 */
	public DashboardResponse generateChartDesign(DashboardRequestBody requestBody,
			DashboardParams params) throws BaseException {

		// The errors list is attached to the header before anything is added, so each later
		// errors.add shows up in the returned response, including on the early returns.
		List<BaseException> errors = new ArrayList<>();
		ServiceResponseHeader header = new ServiceResponseHeader();
		header.setErrorMessages(errors);
		DashboardResponse response = new DashboardResponse();
		DashboardResponseBody body = new DashboardResponseBody();
		response.setResponseBody(body);
		response.setResponseHeader(header);
		// A null body or a missing application or dashboard name throws instead of being reported,
		// so the response built above is discarded in those cases.
		if (requestBody == null) {
			throw new IllegalArgumentException(
					MessageResource
							.getMessage(MessageConstant.ExceptionConstants.ERROR_DESIGNHELPER_NULL_REQUEST_BODY
									.getValue()));
		}
		if (params.getApplicationName() == null
				|| params.getDashboardName() == null) {
			throw new IllegalStateException(
					MessageResource
							.getMessage(MessageConstant.ExceptionConstants.ERROR_DESIGNHELPER_NULL_PARAMS
									.getValue()));
		}
		String dashboardFileName = getFileName(params.getApplicationName(),
				params.getDashboardName());
		// No widgets: a single WARNING is reported and the body stays empty, without designs,
		// template or title.
		if (null == requestBody.getWidgets()
				|| requestBody.getWidgets().isEmpty()) {
			BaseException be = new BaseException();
			be.setErrorMessage("no widget defined");
			be.setType(MessageType.WARNING);
			errors.add(be);
			return response;
		}

		boolean filterEnabled = false;
		List<FilterDTO> dashboardFilters = new ArrayList<>();
		// When the request carries no filters, the dashboard definition's filters are written back
		// into the request, so the body.setFilters call at the end returns those.
		if (requestBody.getFilters() == null
				&& requestBody.getDashboardInfo().getFilters() != null) {
			requestBody.setFilters(requestBody.getDashboardInfo().getFilters());
		}
		// Dashboard filters are only processed when params.isFilter() is set; any failure here
		// ends the request with one error and no designs at all.
		if (null != requestBody.getFilters() && (params.isFilter())) {
			try {
				// dashboardFilters is kept because each widget's own filters are later combined
				// with it.
				dashboardFilters.addAll(requestBody.getFilters().getFilter());
				filterEnabled = true;

				getFilterHelper().createFilterData(
						params.getApplicationName(), dashboardFilters,
						params.getParams());

			} catch (Exception e) {
				LOGGER.error("unable to generate filters", e);
				String errorMessage = MessageResource
						.getMessage(
								MessageConstant.ExceptionConstants.ERROR_DESIGNHELPER_FILTER_EXC
										.getValue(), e.getMessage(), params
										.getDashboardName());
				BaseException be = CommonUtil.convertToBaseException(e,
						errorMessage, null);

				errors.add(be);
				return response;
			}
		}

		IVividDataService.DatasourceResponse datasourceResponse = null;
		// Data is fetched once for the whole dashboard and shared by every widget; datasource
		// exceptions are reported but building continues with whatever data came back.
		if (requestBody.getData() != null) {
			datasourceResponse = dataService.getData(
					params.getApplicationName(), requestBody.getData(),
					params.getParams(), new String[0]);
			if (datasourceResponse.getException() != null) {
				errors.addAll(datasourceResponse.getException());
			}
		} else {
			datasourceResponse = new IVividDataService.DatasourceResponse(
					new LinkedHashMap<String, IVividData>(), null);
		}

		List<Visualization> designs = null;
		List<Future<Visualization>> futures = new ArrayList<>();
		Widget w = null;
		// Selection rule: with a non-empty params.getWidgets() only the listed names are built,
		// whatever their state; with an empty list only widgets in state SHOW are built. For
		// example a list of ["sales"] builds a hidden widget named sales and skips one named cost.
		boolean b = false;
		designs = new ArrayList<>();
		for (Widget widget : requestBody.getWidgets()) {
			b = false;
			if (null != widget) {
				// w remembers the current widget so the catch below can name it in the error.
				w = widget;
				if ((!params.getWidgets().isEmpty() && !params.getWidgets()
						.contains(widget.getName()))) {
					continue;
				}
				b = params.getWidgets().contains(widget.getName());
				if ((Constants.WidgetState.SHOW.equals(widget.getState()) || b)) {

					try {
						// Each widget works on its own copy of the request params, so what
						// createFilterData does for one widget does not reach the others.
						Map<String, List<Object>> filterValues = new LinkedHashMap<>(
								params.getParams());
						if (params.isWidgetFilter()
								&& widget.getFilters() != null) {
							// Widget filters come first, followed by the dashboard filters.
							List<FilterDTO> widgetFilters = new ArrayList<>(
									widget.getFilters().getFilter());
							widgetFilters.addAll(dashboardFilters);
							getFilterHelper().createFilterData(
									params.getApplicationName(),
									widgetFilters, filterValues);
						}
						Map<String, IVividData> data = null;
						if (datasourceResponse != null
								&& datasourceResponse.getData() != null) {
							data = datasourceResponse.getData();
						} else {
							data = new LinkedHashMap<>();
						}
						// Only submits the build; failures inside it surface later from f.get(),
						// not in this catch.
						Future<Visualization> f = setChartData(filterValues,
								filterEnabled, widget, (params.isDesign()),
								params, data);

						futures.add(f);
					} catch (Throwable e) {
						if(ExecutionException.class.isAssignableFrom(e.getClass())) {
							e=e.getCause();
						}
						String errorMessage = null;
							errorMessage = MessageResource
									.getMessage(
											MessageConstant.ExceptionConstants.ERROR_DESIGNHELPER_CHART_EXCEPTION_WIDGET
													.getValue(), w.getName(),
											dashboardFileName, e.getMessage());
						BaseException be = CommonUtil.convertToBaseException(
								e, errorMessage, w.getName());
						errors.add(be);
						LOGGER.error("error in creating chart", be);
					}

				}
			}
		}
		// f.get() blocks without a timeout, so the response waits for every submitted widget.
		for (Future<Visualization> f : futures) {
			try {
				Visualization v = f.get();
				// Exceptions carried by a finished visualization are copied into the response
				// errors, tagged with the widget's name.
				if(v.getExceptions() != null && !v.getExceptions().isEmpty()) {
					for(BaseException exception:v.getExceptions()) {
						errors.add(CommonUtil.convertToBaseException(exception, exception.getErrorDetails(), v.getInfo().getName()));					
					}
				}
				// Warnings keep the design; any ERROR-type exception drops it while its errors
				// stay reported.
				if (isValidDesign(v.getExceptions())) {
					designs.add(v);
				}
			} catch (Throwable e) {
				// Exceptions from call() arrive wrapped in ExecutionException; unwrapping exposes
				// the BaseException built there with the widget's name.
				if (ExecutionException.class.isAssignableFrom(e.getClass())) {
					e = e.getCause();
				}
				BaseException be = CommonUtil.convertToBaseException(e, null,
						null);
				errors.add(be);
				LOGGER.error("error in creating chart", e);
			}
		}
		body.setDesigns(designs);
		// Template and title come only with a full dashboard; a request for selected widgets gets
		// just their designs.
		if(params.getWidgets().isEmpty()) {
			Template template = new Template();
			template.setHtmlURL(requestBody.getDashboardInfo().getTemplate());
			body.setTemplate(template);
			body.setDashboardTitle(requestBody.getDashboardInfo().getTitle());
		}
		if (params.isFilter()) {
			body.setFilters(requestBody.getFilters());
		}
		return response;
	}

	/**
	 * Method to check if list of {@link BaseException } contains
	 * {@link MessageType} ERROR
	 * 
	 * @param exceptions
	 * @return true if valid, FALSE otherwise
	 */
	private boolean isValidDesign(List<BaseException> exceptions) {

		// A null or empty list counts as valid, as does a list of only warnings.
		if (exceptions != null) {
			for (BaseException be : exceptions) {
				if (be.getType() == MessageType.ERROR) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Submits the visualization build of a widget to the shared thread pool,
	 * running the widget rules afterwards. The caller's locale is carried over
	 * to the worker thread.
	 * 
	 * @param filterValue
	 *            filter values of the dashboard and the widget
	 * @param filterEnabled
	 *            whether dashboard filters are applied
	 * @param widget
	 *            the widget to build
	 * @param isDesign
	 *            whether the design is to be shown
	 * @param params
	 *            dashboard request parameters
	 * @param dashboardDataMap
	 *            data already fetched for the dashboard
	 * @return the pending {@link Visualization}
	 * @see Visualization
	 */
	private Future<Visualization> setChartData(Map<String, List<Object>> filterValue,
			boolean filterEnabled, Widget widget, boolean isDesign,
			DashboardParams params, Map<String, IVividData> dashboardDataMap)
			throws Exception {

		// LocaleContextHolder is bound to the current thread, so the caller's locale is captured
		// here and set again on the pool thread.
		Locale l=LocaleContextHolder.getLocale();
		Future<Visualization> f=CommonUtil.getThreadPoolExecutorService().submit(new Callable<Visualization>() {
			@Override
			public Visualization call() throws BaseException{
				// Resetting first clears any context a previous task left on the reused pool
				// thread.
				LocaleContextHolder.resetLocaleContext();
				LocaleContextHolder.setLocale(l);
				try{
					// The builder gets its own map, but putAll copies references, so the
					// IVividData values are still the ones shared by all widgets.
					Map<String,IVividData> data =new LinkedHashMap<>();
					if(dashboardDataMap !=null && !dashboardDataMap.isEmpty()){
						data.putAll(dashboardDataMap);
					}
					VisualizationRequest request=new VisualizationRequest();
					request.setFilterValue(filterValue)
					.setWidget(widget).setShowDesign(isDesign).setData(data);
					Visualization v = getVisualizationBuilder().build(request);
					// Rules run after the build and receive the widget; if they throw, the built
					// visualization is dropped and the widget reports an error instead.
					if (widget.getRules() != null) {
						ruleExecutionService.execute(
								widget.getApplicationName(),
								widget.getRules(), new Object[] { widget });
					}
					return v;
				
				}catch(DataSourceException e){
					String dashboardFileName = getFileName(
							params.getApplicationName(),
							params.getDashboardName());
					String errorMessage = MessageResource
							.getMessage(
									MessageConstant.ExceptionConstants.ERROR_DESIGNHELPER_CHART_EXCEPTION_WIDGET
											.getValue(), widget.getName(),
									dashboardFileName, e.getMessage());
					BaseException be = CommonUtil.convertToBaseException(e, errorMessage, widget.getName());
					throw be;
				}catch(Exception e){
					String dashboardFileName = getFileName(
							params.getApplicationName(),
							params.getDashboardName());
					String errorMessage = MessageResource
							.getMessage(
									MessageConstant.ExceptionConstants.ERROR_DESIGNHELPER_CHART_EXCEPTION_WIDGET
											.getValue(), widget.getName(),
									dashboardFileName, e.getMessage());
					BaseException be = CommonUtil.convertToBaseException(e, errorMessage, widget.getName());
					throw be;
				}
			}
		});
		return f;
	}

	public IVividDataService getDataService() {
		return dataService;
	}

	public void setDataService(IVividDataService dataService) {
		this.dataService = dataService;
	}

	/**
	 * generateChartDesign and call() reach the filter helper and visualization builder through
	 * these getters, while dataService and ruleExecutionService are read from the fields directly.
	 */
	public FilterHelper getFilterHelper() {
		return filterHelper;
	}

	public void setFilterHelper(FilterHelper filterHelper) {
		this.filterHelper = filterHelper;
	}

	public VisualizationBuilder getVisualizationBuilder() {
		return visualizationBuilder;
	}

	public void setVisualizationBuilder(
			VisualizationBuilder visualizationBuilder) {
		this.visualizationBuilder = visualizationBuilder;
	}

	public IContextPathAware getContextPathAware() {
		return contextPathAware;
	}

	public void setContextPathAware(IContextPathAware contextPathAware) {
		this.contextPathAware = contextPathAware;
	}
}

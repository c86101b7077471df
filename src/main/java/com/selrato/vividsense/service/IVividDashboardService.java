/*
 * Declares the dashboard operations: loading a dashboard, its filters, its analysis data, a
 * stream, and a request body for a layout. It also defines the parameter objects that three of
 * those operations take. Each parameter object is a mutable builder whose setters and add methods
 * return the same instance, so callers can chain calls such as new
 * DashboardParams().setApplicationName(a).addWidget(w). Every holder keeps request parameters in a
 * LinkedHashMap that maps each name to a list of values, so names stay in the order they were
 * first added. Getters hand back the live collections rather than copies, and only
 * DashboardDataParams defines equality.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.datasource.stream.IVividStream;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.service.entity.DashboardResponse;
import com.selrato.vividsense.service.entity.DataResponse;
import com.selrato.vividsense.service.entity.FilterResponse;
import com.selrato.vividsense.visualization.entity.DashboardRequestBody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Interface exposing all the operations related to a dashboard.
 * 
 */
public interface IVividDashboardService {

	/**
	 * Returns the dashboard for the given parameters.
	 * 
	 * @param params
	 */
	DashboardResponse getDashboard(DashboardParams params);

	/**
	 * Returns the filters for the dashboard.
	 * 
	 * @param params
	 */
	FilterResponse getFilters(FilterParams params);

	/**
	 * Returns the data for the provided analysis names for a given dashboard.
	 * 
	 * @param params
	 */
	DataResponse getData(DashboardDataParams params);  

	/**
	 * Exposes the stream details for a given application, dashboard and stream
	 * source name
	 * 
	 * @param params
	 * @throws BaseException
	 */
	IVividStream<Serializable> getStream(IVividStreamingService.StreamParams params) throws BaseException; 
	
	/**
	 * It declares the broad Exception type, so callers must handle any checked exception an
	 * implementation raises, not just BaseException.
	 */
	DashboardRequestBody getDashboardBody(String appName,String layoutKey,List<String> user) throws Exception;
	
	/**
	 * <pre> 
	 * Object that drives the input for the {@link IVividDashboardService#getDashboard(DashboardParams)}
	 * </pre>
	 * 
	 */
	public final static class DashboardParams {

		private String applicationName;
		private String dashboardName;
		/**
		 * The map and the widgets list below are created in the constructor and never reassigned,
		 * so their getters never return null. Callers can still change their contents.
		 */
		private final Map<String, List<Object>> params;
		private final List<String> widgets;
		/**
		 * All three flags start as true, so a new instance asks for filters, design and widget
		 * filters unless a setter turns them off.
		 */
		private boolean filter = true;
		private boolean design = true;
		private boolean widgetFilter = true;
		/**
		 * This field has no initialiser, so getUserRoles returns null until setUserRoles is
		 * called.
		 */
		private List<String> userRoles;
		public DashboardParams() {
			widgets = new ArrayList<>();
			params = new LinkedHashMap<>();
		}

		public String getApplicationName() {
			return applicationName;
		}

		public DashboardParams setApplicationName(String applicationName) {
			this.applicationName = applicationName;
			return this;
		}

		public String getDashboardName() {
			return dashboardName;
		}

		public DashboardParams setDashboardName(String dashboardName) {
			this.dashboardName = dashboardName;
			return this;
		}

		/**
		 * Returns the live map, so a caller that changes it changes this object's state as well.
		 */
		public Map<String, List<Object>> getParams() {
			return params;
		}

		/**
		 * Repeated names collect their values in call order. For example,
		 * addParams("region","EU").addParams("region","US") leaves {region=[EU, US]}. Duplicate
		 * values are kept, not merged.
		 */
		public DashboardParams addParams(String name, String value) {
			if (!params.containsKey(name)) {
				params.put(name, new ArrayList<Object>());
			}
			params.get(name).add(value);
			return this;
		}

		public List<String> getWidgets() {
			return widgets;
		}

		/**
		 * Adds a widget name to the end of the list; the list keeps call order and allows
		 * duplicates.
		 */
		public DashboardParams addWidget(String prefixedWidgets) {
			widgets.add(prefixedWidgets);
			return this;
		}

		public boolean isFilter() {
			return filter;
		}

		/**
		 * The parameter is named getFilters, but it only stores a flag; nothing is fetched here.
		 */
		public DashboardParams setFilter(boolean getFilters) {
			this.filter = getFilters;
			return this;
		}

		public boolean isDesign() {
			return design;
		}

		public DashboardParams setDesign(boolean getDesign) {
			this.design = getDesign;
			return this;
		}
		
		public boolean isWidgetFilter() {
			return widgetFilter;
		}

		public DashboardParams setWidgetFilter(boolean widgetFilter) {
			this.widgetFilter = widgetFilter;
			return this;
		}

		public List<String> getUserRoles() {
			return userRoles;
		}

		public DashboardParams setUserRoles(List<String> userRoles) {
			this.userRoles = userRoles;
			return this;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("DashboardParams [applicationName=");
			builder.append(applicationName);
			builder.append(", dashboardName=");
			builder.append(dashboardName);
			builder.append(", params=");
			builder.append(params);
			builder.append(", widgets=");
			builder.append(widgets);
			builder.append(", filter=");
			builder.append(filter);
			builder.append(", design=");
			builder.append(design);
			builder.append(", widgetFilter=");
			builder.append(widgetFilter);
			builder.append(", userRoles=");
			builder.append(userRoles);
			builder.append("]");
			return builder.toString();
		}
	}

	/**
	 * Object that drives the input for
	 * {@link IVividDashboardService#getFilters(FilterParams)}
	 * 
	 */
	public final static class FilterParams {
		private String applicationName;
		private String dashboardName;
		private String widgetName;
		/**
		 * This field is null until setFilterIds is called, and the setter keeps the reference it
		 * is given, so later changes to that list show through this object.
		 */
		private List<String> filterIds;
		private final Map<String, List<Object>> params;

		private List<String> userRoles;
		
		public FilterParams() {
			params = new LinkedHashMap<>();
		}

		public String getApplicationName() {
			return applicationName;
		}

		public FilterParams setApplicationName(String applicationName) {
			this.applicationName = applicationName;
			return this;
		}

		public String getDashboardName() {
			return dashboardName;
		}

		public FilterParams setDashboardName(String dashboardName) {
			this.dashboardName = dashboardName;
			return this;
		}

		public Map<String, List<Object>> getParams() {
			return params;
		}

		/**
		 * Works the same as DashboardParams.addParams: a name seen for the first time gets a new
		 * list, and each call appends one value.
		 */
		public FilterParams addParams(String name, String value) {
			if (!params.containsKey(name)) {
				params.put(name, new ArrayList<Object>());
			}
			params.get(name).add(value);
			return this;
		}

		public List<String> getFilterIds() {
			return filterIds;
		}

		public FilterParams setFilterIds(List<String> filterIds) {
			this.filterIds = filterIds;
			return this;
		}

		public String getWidgetName() {
			return widgetName;
		}

		public FilterParams setWidgetName(String widgetName) {
			this.widgetName = widgetName;
			return this;
		}
		
		public List<String> getUserRoles() {
			return userRoles;
		}

		public FilterParams setUserRoles(List<String> userRoles) {
			this.userRoles = userRoles;
			return this;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("FilterParams [applicationName=");
			builder.append(applicationName);
			builder.append(", dashboardName=");
			builder.append(dashboardName);
			builder.append(", widgetNames=");
			builder.append(widgetName);
			builder.append(", filterIds=");
			builder.append(filterIds);
			builder.append(", params=");
			builder.append(params);
			builder.append(", user=");
			builder.append(userRoles);
			builder.append("]");
			return builder.toString();
		}
	}

	/**
	 * Input object for the method {@link IVividDashboardService#getData(DashboardDataParams)}
	 * 
	 */
	public final static class DashboardDataParams {
		private String applicationName;
		private String dashboardName;
		private String widgetName;
		/**
		 * Analysis and datasource names are separate lists that are filled one name per add call,
		 * in call order.
		 */
		private final List<String> analysisNames;
		private final List<String> datasourceNames;
		private final Map<String, List<Object>> params;

		/**
		 * This field is read and written through getUserRoles and setUserRoles, even though its
		 * own name is user.
		 */
		private List<String> user;

		public DashboardDataParams() {
			params = new LinkedHashMap<>();
			analysisNames = new ArrayList<>();
			datasourceNames = new ArrayList<>();
		}

		public String getApplicationName() {
			return applicationName;
		}

		public DashboardDataParams setApplicationName(String applicationName) {
			this.applicationName = applicationName;
			return this;
		}

		public String getDashboardName() {
			return dashboardName;
		}

		public DashboardDataParams setDashboardName(String dashboardName) {
			this.dashboardName = dashboardName;
			return this;
		}

		public String getWidgetName() {
			return widgetName;
		}

		public DashboardDataParams setWidgetName(String widgetName) {
			this.widgetName = widgetName;
			return this;
		}

		public List<String> getAnalysisNames() {
			return analysisNames;
		}

		public DashboardDataParams addAnalysisNames(String analysisName) {
			analysisNames.add(analysisName);
			return this;
		}

		public List<String> getDatasourceNames() {
			return datasourceNames;
		}

		public DashboardDataParams addDatasourceNames(String datasourceName) {
			datasourceNames.add(datasourceName);
			return this;
		}

		public Map<String, List<Object>> getParams() {
			return params;
		}

		public DashboardDataParams addParams(String name, String value) {
			if (!params.containsKey(name)) {
				params.put(name, new ArrayList<Object>());
			}
			params.get(name).add(value);
			return this;
		}

		public List<String> getUserRoles() {
			return user;
		}

		public DashboardDataParams setUserRoles(List<String> user) {
			this.user = user;
			return this;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + ((analysisNames == null) ? 0 : analysisNames.hashCode());
			result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
			result = prime * result + ((dashboardName == null) ? 0 : dashboardName.hashCode());
			result = prime * result + ((datasourceNames == null) ? 0 : datasourceNames.hashCode());
			result = prime * result + ((params == null) ? 0 : params.hashCode());
			result = prime * result + ((widgetName == null) ? 0 : widgetName.hashCode());
			result = prime * result + ((user == null) ? 0 : user.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			// Comparing getClass rather than using instanceof means only exact DashboardDataParams
			// instances can be equal.
			if (getClass() != obj.getClass()) {
				return false;
			}
			DashboardDataParams other = (DashboardDataParams) obj;
			if (analysisNames == null) {
				if (other.analysisNames != null) {
					return false;
				}
			} else if (!analysisNames.equals(other.analysisNames)) {
				return false;
			}
			if (applicationName == null) {
				if (other.applicationName != null) {
					return false;
				}
			} else if (!applicationName.equals(other.applicationName)) {
				return false;
			}
			if (dashboardName == null) {
				if (other.dashboardName != null) {
					return false;
				}
			} else if (!dashboardName.equals(other.dashboardName)) {
				return false;
			}
			if (datasourceNames == null) {
				if (other.datasourceNames != null) {
					return false;
				}
			} else if (!datasourceNames.equals(other.datasourceNames)) {
				return false;
			}
			if (params == null) {
				if (other.params != null) {
					return false;
				}
			} else if (!params.equals(other.params)) {
				return false;
			}
			if (widgetName == null) {
				if (other.widgetName != null) {
					return false;
				}
			} else if (!widgetName.equals(other.widgetName)) {
				return false;
			}
			if (user == null) {
				if (other.user != null) {
					return false;
				}
			} else if (!user.equals(other.user)) {
				return false;
			}
			return true;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("DashboardDataParam [applicationName=");
			builder.append(applicationName);
			builder.append(", dashboardName=");
			builder.append(dashboardName);
			builder.append(", widgetName=");
			builder.append(widgetName);
			builder.append(", analysisNames=");
			builder.append(analysisNames);
			builder.append(", datasourceNames=");
			builder.append(datasourceNames);
			builder.append(", params=");
			builder.append(params);
			builder.append(", user=");
			builder.append(user);
			builder.append("]");
			return builder.toString();
		}

	}
}

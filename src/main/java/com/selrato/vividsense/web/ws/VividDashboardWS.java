/*
 * Exposes dashboard, widget, filter and data lookups as POST endpoints under
 * /{application}/api/dashboards, each returning the injected IVividDashboardService's result as a
 * 200 JSON entity. Each lookup endpoint works in the same order: set application and dashboard
 * (plus a widget and comma-split ids or names where the path has them), copy the request
 * parameters except keys the signed-in user already defines, then add each user parameter and the
 * user's roles. getDashboard and getWidget also pull the filter and widgetFilter flags out of the
 * parameters instead of forwarding them. isUserParam is the shared check that keeps a request from
 * replacing a user-bound parameter, and the class holds no per-request state.
 */
package com.selrato.vividsense.web.ws;

import com.selrato.vividsense.auth.IVividUser;
import com.selrato.vividsense.service.IVividDashboardService;
import com.selrato.vividsense.service.entity.DashboardResponse;
import com.selrato.vividsense.service.entity.DataResponse;
import com.selrato.vividsense.service.entity.FilterResponse;
import com.selrato.vividsense.web.ws.WebConstants.Params;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/{application}/api/dashboards")
public final class VividDashboardWS {
	/**
	 * Splits comma-separated path segments; Pattern.split keeps empty pieces at the start and in
	 * the middle but drops trailing ones, so "a,,b" gives a, "", b, "a,b," gives a, b, and an
	 * empty segment gives one empty string.
	 */
	private static final Pattern COMMA_PATTERN = Pattern.compile(",");

	/**
	 * Injected by Spring; each lookup endpoint hands its finished request object to this service
	 * and returns whatever it gives back, unchanged, as the response entity.
	 */
	@Autowired
	private IVividDashboardService dataManager;

	/**
	 * True only when key exactly matches one of the user's parameter keys, case included, so
	 * "Region" does not match a user key "region". With no user it is always false, so an
	 * anonymous request passes every parameter through.
	 */
	private static boolean isUserParam(IVividUser user, String key) {
		if (user == null) {
			return false;
		}
		for (String k : user.getParamKeys()) {
			if (k.equals(key)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Answers 501 Not Implemented without reading app.
	 */
	public Response addDashboard(@PathParam("application") String app) {
		return Response.status(Response.Status.NOT_IMPLEMENTED).build();
	}

	/**
	 * Like addDashboard: 501 for any arguments.
	 */
	public Response deleteDashboard(@PathParam("application") String app, @PathParam("dashboard") String dashboard) {
		return Response.status(Response.Status.NOT_IMPLEMENTED).build();
	}

	/**
	 * Handles, e.g., POST /sales/api/dashboards/main and asks the service for the whole dashboard;
	 * the filter and widgetFilter keys set flags on the request instead of becoming parameters.
	 */
	@POST
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	@Path("/{dashboard}")
	public Response getDashboard(@PathParam("application") String app, @PathParam("dashboard") String dashboard,
			@Context HttpServletRequest serRequest, Form form) {
		IVividDashboardService.DashboardParams params = new IVividDashboardService.DashboardParams();
		params.setApplicationName(app).setDashboardName(dashboard);
		// Null is handled throughout: with no user, no request key is dropped and no user values
		// or roles are added.
		IVividUser user = Utils.getUserDetails(serRequest);

		// Utils derives one multimap from the form body and the servlet parameter map; when it
		// returns null the loop is skipped and only the user's values reach the service.
		MultivaluedMap<String, String> map = Utils.getParamMultiMap(form.asMap(), serRequest.getParameterMap());
		if (map != null) {
			for (String s : map.keySet()) {
				// Flag keys match ignoring case and are checked before isUserParam, so they are
				// never copied into params. Only the first value counts and parseBoolean is true
				// just for "true" in any case: filter=TRUE&filter=false sets true, while
				// filter=yes or an empty value sets false.
				if (s.equalsIgnoreCase(Params.FILTER)) {
					params.setFilter(Boolean.parseBoolean(map.getFirst(s)));
					continue;
				} else if (s.equalsIgnoreCase(Params.WIDGET_FILTER)) {
					params.setWidgetFilter(Boolean.parseBoolean(map.getFirst(s)));
					continue;
				}
				// Dropped here so the request can't set a user-bound key; the user's own value is
				// added after the loop.
				if (isUserParam(user, s)) {
					continue;
				}
				// Each value of a repeated key goes to addParams in order, e.g.
				// region=east&region=west passes east and then west.
				for (String w : map.get(s)) {
					params.addParams(s, w);
				}
			}
		}

		// Fills in each user parameter, by its toString form, whose key params does not already
		// hold, then attaches the roles Utils reads from the servlet request. This runs after the
		// request loop so the user's keys, skipped above, get the user's values.
		if (user != null) {
			for (String s : user.getParamKeys()) {
				if (!params.getParams().containsKey(s)) {
					params.addParams(s, user.getParamValue(s).toString());
				}
			}
			params.setUserRoles(Utils.getUserRoles(serRequest));
		}

		DashboardResponse resp = null;
		// Any exception from the service propagates out of this method; there is no mapping here.
		resp = dataManager.getDashboard(params);
		return Response.ok().entity(resp).build();
	}

	/**
	 * Handles /{dashboard}/filters/{filters}, where filters is a comma list of ids, e.g. f1,f2
	 * becomes [f1, f2]. Unlike getDashboard, keys named filter or widgetFilter are ordinary
	 * parameters here.
	 */
	@POST
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	@Path("/{dashboard}/filters/{filters}")
	public Response getDashboardFilter(@PathParam("application") String app, @PathParam("dashboard") String dashboard,
			@PathParam("filters") String filters, @Context HttpServletRequest serRequest, Form form) {
		FilterResponse resp;
		IVividDashboardService.FilterParams request = new IVividDashboardService.FilterParams();
		// Arrays.asList gives a fixed-size list backed by the split array, so adding or removing
		// ids on it throws UnsupportedOperationException.
		request.setApplicationName(app).setDashboardName(dashboard)
				.setFilterIds(Arrays.asList(COMMA_PATTERN.split(filters)));
		IVividUser user = Utils.getUserDetails(serRequest);
		MultivaluedMap<String, String> map = Utils.getParamMultiMap(form.asMap(), serRequest.getParameterMap());
		if (map != null) {
			for (String s : map.keySet()) {
				if (isUserParam(user, s)) {
					continue;
				}
				for (String w : map.get(s)) {
					request.addParams(s, w);
				}
			}
		}
		if (user != null) {
			for (String s : user.getParamKeys()) {
				if (!request.getParams().containsKey(s)) {
					request.addParams(s, user.getParamValue(s).toString());
				}
			}
			request.setUserRoles(Utils.getUserRoles(serRequest));
		}
		// The service's getFilters answers filter requests; dashboard and data endpoints use
		// getDashboard and getData.
		resp = dataManager.getFilters(request);
		return Response.ok().entity(resp).build();
	}

	/**
	 * Handles /{dashboard}/data: no widget, datasource or analysis is named, so the request
	 * carries only application, dashboard, parameters and roles.
	 */
	@POST
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	@Path("/{dashboard}/data")
	public Response getDashboardData(@PathParam("application") String app, @PathParam("dashboard") String dashboard,
			@Context HttpServletRequest serRequest, Form form) {
		DataResponse resp;
		IVividDashboardService.DashboardDataParams request = new IVividDashboardService.DashboardDataParams();
		request.setApplicationName(app).setDashboardName(dashboard);
		IVividUser user = Utils.getUserDetails(serRequest);
		MultivaluedMap<String, String> map = Utils.getParamMultiMap(form.asMap(), serRequest.getParameterMap());
		if (map != null) {
			for (String s : map.keySet()) {
				if (isUserParam(user, s)) {
					continue;
				}
				for (String w : map.get(s)) {
					request.addParams(s, w);
				}
			}
		}

		if (user != null) {
			for (String s : user.getParamKeys()) {
				if (!request.getParams().containsKey(s)) {
					request.addParams(s, user.getParamValue(s).toString());
				}
			}
			request.setUserRoles(Utils.getUserRoles(serRequest));
		}
		// getData serves all six data endpoints; they differ only in which of widget, datasource
		// names and analysis names are set.
		resp = dataManager.getData(request);
		return Response.ok().entity(resp).build();
	}

	/**
	 * Like getDashboardData but narrowed to datasources from a comma list; "ds1,ds2" adds ds1 then
	 * ds2, and "ds1,,ds2" also adds an empty name between them.
	 */
	@POST
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	@Path("/{dashboard}/data/datasources/{datasources}")
	public Response getDashboardDataForDatasource(@PathParam("application") String app,
			@PathParam("dashboard") String dashboard, @PathParam("datasources") String datasources,
			@Context HttpServletRequest serRequest, Form form) {
		DataResponse resp;
		IVividDashboardService.DashboardDataParams request = new IVividDashboardService.DashboardDataParams();
		request.setApplicationName(app).setDashboardName(dashboard);
		// Names are added before parameters, but the order doesn't matter since they land in
		// separate fields.
		for (String d : COMMA_PATTERN.split(datasources)) {
			request.addDatasourceNames(d);
		}
		IVividUser user = Utils.getUserDetails(serRequest);
		MultivaluedMap<String, String> map = Utils.getParamMultiMap(form.asMap(), serRequest.getParameterMap());
		if (map != null) {
			for (String s : map.keySet()) {
				if (isUserParam(user, s)) {
					continue;
				}
				for (String w : map.get(s)) {
					request.addParams(s, w);
				}
			}
		}
		if (user != null) {
			for (String s : user.getParamKeys()) {
				if (!request.getParams().containsKey(s)) {
					request.addParams(s, user.getParamValue(s).toString());
				}
			}
			request.setUserRoles(Utils.getUserRoles(serRequest));
		}
		resp = dataManager.getData(request);
		return Response.ok().entity(resp).build();
	}

	/**
	 * Like getDashboardData but narrowed to analyses from a comma list, split the same way as
	 * datasource names.
	 */
	@POST
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	@Path("/{dashboard}/data/analyses/{analyses}")
	public Response getDashboardDataForAnalysis(@PathParam("application") String app,
			@PathParam("dashboard") String dashboard, @PathParam("analyses") String analyses,
			@Context HttpServletRequest serRequest, Form form) {
		DataResponse resp;
		IVividDashboardService.DashboardDataParams request = new IVividDashboardService.DashboardDataParams();
		request.setApplicationName(app).setDashboardName(dashboard);
		for (String a : COMMA_PATTERN.split(analyses)) {
			request.addAnalysisNames(a);
		}
		IVividUser user = Utils.getUserDetails(serRequest);
		MultivaluedMap<String, String> map = Utils.getParamMultiMap(form.asMap(), serRequest.getParameterMap());
		if (map != null) {
			for (String s : map.keySet()) {
				if (isUserParam(user, s)) {
					continue;
				}
				for (String w : map.get(s)) {
					request.addParams(s, w);
				}
			}
		}
		if (user != null) {
			for (String s : user.getParamKeys()) {
				if (!request.getParams().containsKey(s)) {
					request.addParams(s, user.getParamValue(s).toString());
				}
			}
			request.setUserRoles(Utils.getUserRoles(serRequest));
		}
		resp = dataManager.getData(request);
		return Response.ok().entity(resp).build();
	}

	/**
	 * Handles /{dashboard}/widgets/{widgets} and calls the service's getDashboard, like
	 * getDashboard here, but with each comma-separated widget name added, e.g. "w1,w2" adds w1 and
	 * w2.
	 */
	@POST
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	@Path("/{dashboard}/widgets/{widgets}")
	public Response getWidget(@PathParam("application") String app, @PathParam("dashboard") String dashboard,
			@PathParam("widgets") String widgets, @Context HttpServletRequest serRequest, Form form) {
		IVividDashboardService.DashboardParams params = new IVividDashboardService.DashboardParams();
		params.setApplicationName(app).setDashboardName(dashboard);
		for (String w : COMMA_PATTERN.split(widgets)) {
			params.addWidget(w);
		}
		IVividUser user = Utils.getUserDetails(serRequest);
		MultivaluedMap<String, String> map = Utils.getParamMultiMap(form.asMap(), serRequest.getParameterMap());
		if (map != null) {
			for (String s : map.keySet()) {
				// Same flag handling as getDashboard; the two checks are in the other order, which
				// changes nothing because no key can equal both names ignoring case.
				if (s.equalsIgnoreCase(Params.WIDGET_FILTER)) {
					params.setWidgetFilter(Boolean.parseBoolean(map.getFirst(s)));
					continue;
				} else if (s.equalsIgnoreCase(Params.FILTER)) {
					params.setFilter(Boolean.parseBoolean(map.getFirst(s)));
					continue;
				}
				if (isUserParam(user, s)) {
					continue;
				}
				for (String w : map.get(s)) {
					params.addParams(s, w);
				}
			}
		}

		if (user != null) {
			for (String s : user.getParamKeys()) {
				if (!params.getParams().containsKey(s)) {
					params.addParams(s, user.getParamValue(s).toString());
				}
			}
			params.setUserRoles(Utils.getUserRoles(serRequest));
		}

		DashboardResponse resp = null;
		resp = dataManager.getDashboard(params);
		return Response.ok().entity(resp).build();
	}

	/**
	 * Like getDashboardFilter but also sets a single widget from the {widget} segment, which is
	 * not comma-split, so "w1,w2" would be one name.
	 */
	@POST
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	@Path("/{dashboard}/widgets/{widget}/filters/{filters}")
	public Response getWidgetFilter(@PathParam("application") String app, @PathParam("dashboard") String dashboard,
			@PathParam("widget") String widget, @PathParam("filters") String filters,
			@Context HttpServletRequest serRequest, Form form) {
		FilterResponse resp;
		IVividDashboardService.FilterParams request = new IVividDashboardService.FilterParams();
		request.setApplicationName(app).setDashboardName(dashboard).setWidgetName(widget)
				.setFilterIds(Arrays.asList(COMMA_PATTERN.split(filters)));
		IVividUser user = Utils.getUserDetails(serRequest);
		MultivaluedMap<String, String> map = Utils.getParamMultiMap(form.asMap(), serRequest.getParameterMap());
		if (map != null) {
			for (String s : map.keySet()) {
				if (isUserParam(user, s)) {
					continue;
				}
				for (String w : map.get(s)) {
					request.addParams(s, w);
				}
			}
		}
		if (user != null) {
			for (String s : user.getParamKeys()) {
				if (!request.getParams().containsKey(s)) {
					request.addParams(s, user.getParamValue(s).toString());
				}
			}
			request.setUserRoles(Utils.getUserRoles(serRequest));
		}
		resp = dataManager.getFilters(request);
		return Response.ok().entity(resp).build();
	}

	/**
	 * Like getDashboardData with the single {widget} segment set as the widget name.
	 */
	@POST
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	@Path("/{dashboard}/widgets/{widget}/data")
	public Response getWidgetData(@PathParam("application") String app, @PathParam("dashboard") String dashboard,
			@PathParam("widget") String widget, @Context HttpServletRequest serRequest, Form form) {
		DataResponse resp;
		IVividDashboardService.DashboardDataParams request = new IVividDashboardService.DashboardDataParams();
		request.setApplicationName(app).setDashboardName(dashboard).setWidgetName(widget);
		IVividUser user = Utils.getUserDetails(serRequest);
		MultivaluedMap<String, String> map = Utils.getParamMultiMap(form.asMap(), serRequest.getParameterMap());
		if (map != null) {
			for (String s : map.keySet()) {
				if (isUserParam(user, s)) {
					continue;
				}
				for (String w : map.get(s)) {
					request.addParams(s, w);
				}
			}
		}
		if (user != null) {
			for (String s : user.getParamKeys()) {
				if (!request.getParams().containsKey(s)) {
					request.addParams(s, user.getParamValue(s).toString());
				}
			}
			request.setUserRoles(Utils.getUserRoles(serRequest));
		}
		resp = dataManager.getData(request);
		return Response.ok().entity(resp).build();
	}

	/**
	 * Widget-scoped form of getDashboardDataForDatasource; the widget name is not split, the
	 * datasource list is.
	 */
	@POST
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	@Path("/{dashboard}/widgets/{widget}/data/datasources/{datasources}")
	public Response getWidgetDataForDatasource(@PathParam("application") String app,
			@PathParam("dashboard") String dashboard, @PathParam("widget") String widget,
			@PathParam("datasources") String datasources, @Context HttpServletRequest serRequest, Form form) {
		DataResponse resp;
		IVividDashboardService.DashboardDataParams request = new IVividDashboardService.DashboardDataParams();
		request.setApplicationName(app).setDashboardName(dashboard).setWidgetName(widget);
		for (String d : COMMA_PATTERN.split(datasources)) {
			request.addDatasourceNames(d);
		}
		IVividUser user = Utils.getUserDetails(serRequest);
		MultivaluedMap<String, String> map = Utils.getParamMultiMap(form.asMap(), serRequest.getParameterMap());
		if (map != null) {
			for (String s : map.keySet()) {
				if (isUserParam(user, s)) {
					continue;
				}
				for (String w : map.get(s)) {
					request.addParams(s, w);
				}
			}
		}
		if (user != null) {
			for (String s : user.getParamKeys()) {
				if (!request.getParams().containsKey(s)) {
					request.addParams(s, user.getParamValue(s).toString());
				}
			}
			request.setUserRoles(Utils.getUserRoles(serRequest));
		}
		resp = dataManager.getData(request);
		return Response.ok().entity(resp).build();
	}

	/**
	 * Widget-scoped form of getDashboardDataForAnalysis; the widget name is not split, the
	 * analysis list is.
	 */
	@POST
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	@Path("/{dashboard}/widgets/{widget}/data/analyses/{analyses}")
	public Response getWidgetDataForAnalysis(@PathParam("application") String app,
			@PathParam("dashboard") String dashboard, @PathParam("widget") String widget,
			@PathParam("analyses") String analyses, @Context HttpServletRequest serRequest, Form form) {
		DataResponse resp;
		IVividDashboardService.DashboardDataParams request = new IVividDashboardService.DashboardDataParams();
		request.setApplicationName(app).setDashboardName(dashboard).setWidgetName(widget);
		for (String a : COMMA_PATTERN.split(analyses)) {
			request.addAnalysisNames(a);
		}
		IVividUser user = Utils.getUserDetails(serRequest);
		MultivaluedMap<String, String> map = Utils.getParamMultiMap(form.asMap(), serRequest.getParameterMap());
		if (map != null) {
			for (String s : map.keySet()) {
				if (isUserParam(user, s)) {
					continue;
				}
				for (String w : map.get(s)) {
					request.addParams(s, w);
				}
			}
		}
		if (user != null) {
			for (String s : user.getParamKeys()) {
				if (!request.getParams().containsKey(s)) {
					request.addParams(s, user.getParamValue(s).toString());
				}
			}
			request.setUserRoles(Utils.getUserRoles(serRequest));
		}
		resp = dataManager.getData(request);
		return Response.ok().entity(resp).build();
	}
}

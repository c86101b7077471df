/*
 * Serves the web UI's JSP pages through Jersey MVC Viewables. The root path and the fixed index,
 * PDF and login pages all get the same model from initParam: the current user's layout as a JSON
 * string under "layout". Any other *.jsp path is forwarded without a model, after a check on its
 * path segments.
 */
package com.selrato.vividsense.web.ws;

import com.selrato.vividsense.app.IAppConfigHolder;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.service.IVividLayoutService;
import com.selrato.vividsense.service.entity.LayoutResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.PathSegment;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.UriInfo;

import org.glassfish.jersey.server.mvc.Viewable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/")
@Service
public final class MainController
{

	private static final Logger LOGGER = LoggerFactory.getLogger(MainController.class);

	@Autowired
	private IAppConfigHolder configHolder;

	@Autowired
	private IVividLayoutService dataManager;

	private Map<Object, Object> initParam(HttpServletRequest request)
	{
		// If getAppNames is empty the map stays empty. If JSON conversion fails, the error is
		// logged and the page renders without "layout".
		Map<Object, Object> m = new HashMap<Object, Object>();
		// only the layout of the first configured application is used
		for (String app : configHolder.getAppNames())
		{
			LayoutResponse r = dataManager.getLayouts(app, Utils.getUserRoles(request));
			try
			{
				m.put("layout", CommonUtil.objectToJSONString(r));
			}
			catch (IOException e)
			{
				LOGGER.error("unable to convert layout to json string :", e);
			}
			break;
		}

		return m;
	}

	@GET
	@Produces(MediaType.TEXT_HTML)
	public Viewable defaultPage(@Context HttpServletRequest request, @Context HttpServletResponse response)
	{
		// The root path and /index.jsp render the same view with the same model.
		return new Viewable("/index.jsp", initParam(request));
	}

	@GET
	@Path("index.jsp")
	@Produces(MediaType.TEXT_HTML)
	public Viewable index(@Context HttpServletRequest request, @Context HttpServletResponse response)
	{
		return new Viewable("/index.jsp", initParam(request));
	}

	@GET
	@Path("index_pdf.jsp")
	@Produces(MediaType.TEXT_HTML)
	public Viewable indexPdf(@Context HttpServletRequest request, @Context HttpServletResponse response)
	{
		return new Viewable("/index_pdf.jsp", initParam(request));
	}

	@GET
	@Path("login.jsp")
	@Produces(MediaType.TEXT_HTML)
	public Viewable login(@Context HttpServletRequest request, @Context HttpServletResponse response)
	{
		return new Viewable("/login.jsp", initParam(request));
	}

	/**
	 * Paths like login.jsp have more literal characters than this template, so JAX-RS sends them
	 * to the methods above; this method handles every other .jsp page.
	 */
	@GET
	@Path("{page}.jsp")
	@Produces(MediaType.TEXT_HTML)
	public Viewable login(@Context UriInfo uriInfo)
	{
		// getPathSegments decodes by default, so an encoded %2F or a ".." segment is caught here
		// before the path reaches the view. A match throws a 404 that the status-only mapper
		// returns empty.
		for (PathSegment segment : uriInfo.getPathSegments())
		{
			String part = segment.getPath();
			if (part.indexOf('/') >= 0 || part.indexOf('\\') >= 0 || "..".equals(part))
			{
				throw new WebApplicationException(Status.NOT_FOUND);
			}
		}
		// The path is relative to the application base, e.g. "help.jsp", and the view gets no
		// model.
		String page = uriInfo.getPath();

		return new Viewable(page);
	}

}

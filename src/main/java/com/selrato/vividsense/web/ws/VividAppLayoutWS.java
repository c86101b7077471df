/*
 * Answers a POST to /{application}/api/layout with that application's layout as JSON, filtered by
 * the caller's roles. Roles come from Utils, so an anonymous caller is served with an empty role
 * list.
 */
package com.selrato.vividsense.web.ws;

import com.selrato.vividsense.service.IVividLayoutService;
import com.selrato.vividsense.service.entity.LayoutResponse;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/{application}/api/layout")
@Service
public final class VividAppLayoutWS
{

	@Autowired
	private IVividLayoutService layoutService;
	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
	public Response getLayout( @PathParam("application") String app, @Context HttpServletRequest request)
	{
		// A BaseException thrown by the service propagates to BaseExceptionMapper, e.g.
		// ResourceNotFoundException becomes a JSON 404.
		LayoutResponse lr = layoutService.getLayouts(app,Utils.getUserRoles(request));
		
		return Response.ok().entity(lr).build();
	}
}

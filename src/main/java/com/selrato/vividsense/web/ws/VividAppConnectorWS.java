/*
 * Declares endpoints for listing, adding, deleting and querying datasources. Each method ignores
 * its parameters and returns an empty 200 OK.
 */
package com.selrato.vividsense.web.ws;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@SuppressWarnings("rawtypes")
public final class VividAppConnectorWS
{
	@Path("/datasources")
	@GET
	public Response getDatasources( @PathParam("application") String app)
	{
		return Response.ok().build();
	}
	@Path("/datasources")
	@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
	@Produces(MediaType.APPLICATION_JSON)
	@POST
	public Response addDatasource( @PathParam("application") String app)
	{
		return Response.ok().build();
	}
	@Path("/datasources/{datasource}")
	@DELETE
	public Response deleteDatasource( @PathParam("application") String app, @PathParam("datasource") String datasource)
	{
		return Response.ok().build();
	}
	
	/**
	 * Overloads the name getDatasources used by the GET method; JAX-RS tells the two apart by HTTP
	 * method and path, not by Java name.
	 */
	@Path("/datasources/{datasource}/query")
	@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
	@Produces(MediaType.APPLICATION_JSON)
	@POST
	public Response getDatasources( @PathParam("application") String app, @PathParam("datasource") String datasource,@Context HttpServletRequest request, Form form)
	{
		return Response.ok().build();
	}
	

}

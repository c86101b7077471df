/*
 * Answers a POST with an application's language data, which the language service builds from a
 * locale parsed out of the lang query parameter.
 */
package com.selrato.vividsense.web.ws;

import com.selrato.vividsense.service.IVividLangService;

import java.util.Locale;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.springframework.beans.factory.annotation.Autowired;

@Path("/{application}/api/i18n")
public class VividI18nWS {

	@Autowired
	private IVividLangService langService;

	@POST
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	public Response getLanguage(@PathParam("application") String appName, @QueryParam("lang") String lang) {
		// lang must be present; without it the answer is 400. "en-US" gives language en and
		// country US.
		if (lang == null) {
			return Response.status(Response.Status.BAD_REQUEST).build();
		}
		// An ill-formed tag does not throw here, because forLanguageTag keeps only the well-formed
		// part it can parse, so the service may get a partial or empty locale.
		Locale l = Locale.forLanguageTag(lang);
		return Response.ok().entity(langService.getLang(appName, l)).build();

	}
}

package com.selrato.vividsense.web.ws.conf;

import javax.ws.rs.ApplicationPath;

import org.codehaus.jackson.jaxrs.JacksonJsonProvider;
import org.glassfish.jersey.media.multipart.MultiPartFeature;
import org.glassfish.jersey.media.sse.SseFeature;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.server.mvc.jsp.JspMvcFeature;

import com.selrato.vividsense.web.ws.filter.LocaleFilter;

/**
 * Resources are served under "resources" below the servlet context, and JSP templates are looked
 * up under /jsp.
 */
@ApplicationPath("resources")
public final class App extends ResourceConfig{

	public App()
	{
		// Resources and providers in this package and its subpackages are picked up by scanning.
		packages(new String[]{"com.selrato.vividsense.web"});
		// JSON is written by Jackson 1, so that the entities' Jackson 1 annotations hold.
		register(JacksonJsonProvider.class);
		register(LocaleFilter.class);
		register(MultiPartFeature.class);
		register(SseFeature.class);
		register(JspMvcFeature.class);
		//config for using jsp files
		property(JspMvcFeature.TEMPLATE_BASE_PATH,"/jsp");
	}
}

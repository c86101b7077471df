/*
 * Serves dashboard widget streams as Server-Sent Events from a servlet filter. doFilter matches
 * the request URI against the stream pattern, sends matching non-"ws" requests to handleStream and
 * passes all others down the chain. handleStream builds stream parameters from the four path
 * groups and the caller's roles, gets the stream from the dashboard service and registers a
 * StreamHandler as its sink. The request thread then polls once a second until the handler marks
 * itself closed, which happens when a write to the client fails. init must run before doFilter,
 * since dashboardService is only set there.
 */
package com.selrato.vividsense.web.ws.filter;

import com.selrato.vividsense.auth.IVividUser;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.datasource.stream.IVividStream;
import com.selrato.vividsense.datasource.stream.IVividStreamSink;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.service.IVividDashboardService;
import com.selrato.vividsense.service.IVividStreamingService;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.security.core.Authentication;
import org.springframework.web.context.WebApplicationContext;

public class VividStreamSSEFilter implements Filter {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(VividStreamSSEFilter.class);
	/**
	 * The groups are application, dashboard, widget and stream, so
	 * "/ctx/app1/api/dashboards/d1/widgets/w1/stream/s1" gives app1, d1, w1 and s1.
	 */
	private static final Pattern STREAM_REGEX = Pattern
			.compile(".*/(.*)/api/dashboards/(.*)/widgets/(.*)/stream/(.*)");
	private static final String SSE_CONTENT_TYPE = "text/event-stream";
	private static final String CHAR_ENCODING = "UTF-8";
	/**
	 * Each event is framed as "data: " plus one JSON text plus a blank line, e.g. "data:
	 * {...}\n\n".
	 */
	private static final String DATA = "data: ";
	private static final String EOF = "\n\n";
	private IVividDashboardService dashboardService;

	@Override
	public void destroy() {

	}

	private static class StreamHandler implements IVividStreamSink<Serializable> {
		/**
		 * Volatile so the polling loop in handleStream sees a close made on another thread.
		 */
		private volatile boolean close;
		private IVividStream<Serializable> stream;
		private PrintWriter writer;

		public StreamHandler(IVividStream<Serializable> stream,
				PrintWriter writer) {
			this.close = false;
			this.writer = writer;
			this.stream = stream;
		}

		@Override
		public void close() throws IOException {
			this.close = true;
			if (!this.stream.isClosed())
				this.stream.close();
			this.writer.close();
		}

		@Override
		public void process(Serializable e,
				IVividStream<Serializable> stream) {
			try {
				String d = CommonUtil.objectToJSONString(e);
				writer.write(DATA + d + EOF);
				// PrintWriter never throws on write; checkError flushes and reports a failure,
				// which is how a gone client is noticed, and close then stops the stream and ends
				// the poll loop.
				if (writer.checkError()) {
					try {
						close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					return;
				}
			} catch (IOException e2) {
				// A conversion failure drops only this event; the stream stays open.
				LOGGER.error("unable to convert to json :", e2);

			}
		}

		@Override
		public boolean isClosed() {
			return close;
		}

	}

	private void handleStream(HttpServletRequest hReq, HttpServletResponse hRes, Matcher m) {
		String appName = m.group(1);
		String dashName = m.group(2);
		String widgetName = m.group(3);
		String streamName = m.group(4);


		IVividStreamingService.StreamParams sp = new IVividStreamingService.StreamParams();
		sp.setApplicationName(appName).setDashboardName(dashName)
				.setWidget(widgetName).setStreamName(streamName);
		// Roles are added only when the principal is a Spring Security Authentication, whose own
		// principal is then cast to IVividUser.
		if (hReq.getUserPrincipal() instanceof Authentication)
			sp.setUserRoles(new ArrayList<String>(((IVividUser) ((Authentication) hReq.getUserPrincipal()).getPrincipal()).getRoles()));
		IVividStream<Serializable> stream = null;
		try {
			stream = dashboardService.getStream(sp);
			hRes.setContentType(SSE_CONTENT_TYPE);
			hRes.setCharacterEncoding(CHAR_ENCODING);
			hRes.setStatus(HttpServletResponse.SC_OK);
			// Committing status and headers before any event lets the client see the event-stream
			// response at once.
			hRes.flushBuffer();
			PrintWriter writer = hRes.getWriter();
			StreamHandler sh = new StreamHandler(stream, writer);
			stream.apply(sh);
			// The request thread stays here, keeping the response open for as long as the handler
			// is open.
			while (!sh.isClosed()) {
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
					;
				}
			}
			if (!sh.isClosed())
				sh.close();
		} catch (IOException e1) {
			e1.printStackTrace();
			if (stream != null && !stream.isClosed()) {
				try {
					stream.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
			hRes.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		} catch (BaseException e) {
			e.printStackTrace();
			hRes.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public void doFilter(ServletRequest req, ServletResponse res,
			FilterChain fc) throws IOException, ServletException {
		HttpServletRequest hReq = (HttpServletRequest) req;
		HttpServletResponse hRes = (HttpServletResponse) res;
		Matcher m = STREAM_REGEX.matcher(hReq.getRequestURI());
		// Requests with the "ws" scheme are left to the rest of the chain even when the path
		// matches.
		if (m.matches() && !hReq.getScheme().equalsIgnoreCase("ws"))
			handleStream(hReq, hRes, m);
		else
			fc.doFilter(req, res);
	}

	@Override
	public void init(FilterConfig config) throws ServletException {
		// The service is looked up from the root Spring context stored in the servlet context, by
		// the bean name "dashboardService".
		ApplicationContext ac = (ApplicationContext) config.getServletContext()
				.getAttribute(
						WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
		dashboardService = (IVividDashboardService) ac
				.getBean("dashboardService");

	}

}

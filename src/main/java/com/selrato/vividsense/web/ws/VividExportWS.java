/*
 * Produces a file export for an application asynchronously: the POST handler builds ExportParams
 * on the request thread, then a shared thread pool runs the export service and resumes the
 * suspended AsyncResponse with either a streamed download or an error response. buildExportParams
 * sorts parameters into widget names, dashboard names and plain parameters, keeping user-defined
 * keys out of the request as the dashboard endpoints do. The export data is copied to the client
 * only when the container calls write, after the response has been resumed.
 */
package com.selrato.vividsense.web.ws;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.io.ByteStreams;
import com.selrato.vividsense.auth.IVividUser;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.export.ExportingException;
import com.selrato.vividsense.export.IVividExportHandler;
import com.selrato.vividsense.service.IVividExportService;
import com.selrato.vividsense.web.ws.WebConstants.Params;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.container.AsyncResponse;
import javax.ws.rs.container.Suspended;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/{application}/api/export/{type}")
public final class VividExportWS {
	private static final Logger LOGGER = LoggerFactory.getLogger(VividExportWS.class);

	@Autowired
	private IVividExportService exportService;

	@Autowired
	private CustomExceptionMapper.BaseExceptionMapper baseExceptionMapper;

	/**
	 * Keys widget and dashboard, in any case, become name lists rather than parameters, e.g.
	 * widget=w1&widget=w2 adds w1 and w2. They are tested before isUserParam. map is used without
	 * a null check, so the caller must pass a non-null map.
	 */
	private final static IVividExportHandler.ExportParams buildExportParams(String app, String type,
			HttpServletRequest request, MultivaluedMap<String, String> map) {
		IVividExportHandler.ExportParams xp = new IVividExportHandler.ExportParams();
		xp.setApplicationName(app).setType(type).setRequest(request);
		IVividUser user = Utils.getUserDetails(request);
		for (String s : map.keySet()) {
			if (s.equalsIgnoreCase("widget")) {
				for (String w : map.get(s)) {
					xp.addWidgets(w);
				}
			} else if (s.equalsIgnoreCase("dashboard")) {
				for (String w : map.get(s)) {
					xp.addDashboard(w);
				}
			} else if (!isUserParam(user, s)) {
				for (String w : map.get(s)) {
					xp.addParam(s, w);
				}
			}
		}

		// User values are added for keys params does not yet hold, so the user's value stands for
		// every key isUserParam dropped above.
		if (user != null) {
			for (String s : user.getParamKeys()) {
				if (!xp.getParams().containsKey(s)) {
					xp.addParam(s, user.getParamValue(s).toString());
				}
			}
			xp.setUserRoles(Utils.getUserRoles(request));
		}
		xp.setUserRoles(Utils.getUserRoles(request));
		return xp;
	}

	/**
	 * Same exact, case-sensitive match as in VividDashboardWS; false when there is no user.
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
	 * Suspends the request; the client gets an answer only when the worker below calls
	 * asyncResponse.resume.
	 */
	@POST
	@Consumes("application/x-www-form-urlencoded")
	public void getDashboardExport(@Suspended final AsyncResponse asyncResponse,
			@PathParam(Params.APPLICATION) final String app, @PathParam(value = "type") final String type,
			@Context final HttpServletRequest request, final Form form) {
		// Read here, on the request thread: once it returns, the container no longer gives the
		// request's context path, nor Spring Security its user.
		final IVividExportHandler.ExportParams params = buildExportParams(app, type, new HttpServletRequestWrapper(request) {
			// Captured when the wrapper is built, so later calls from the worker return this value
			// instead of asking the original request.
			private final String contextPath = request.getContextPath();

			@Override
			public String getContextPath() {
				return contextPath;
			}
		}, Utils.getParamMultiMap(form.asMap(), request.getParameterMap()));
		// resume is called only inside this task, so the suspended response waits until the
		// executor runs it.
		CommonUtil.getThreadPoolExecutorService().execute(new Runnable() {
			@Override
			public void run() {
				try {
					final IVividExportHandler.ExportResponse exportResponse = exportService.export(params);
					StreamingOutput response = new StreamingOutput() {
						@Override
						public void write(OutputStream ostream) throws IOException, WebApplicationException {
							// By this point a 200 status and the headers are already built, so
							// copy failures are logged and rethrown so the container aborts the
							// response instead of ending it normally.
							try {
								ByteStreams.copy(exportResponse.getInputStream(), ostream);
							} catch (Exception e) {
								LOGGER.error("error in generating export ::", e);
								if (e instanceof IOException) {
									throw (IOException) e;
								}
								throw new WebApplicationException(e);
							} finally {
								try {
									exportResponse.getInputStream().close();
								} catch (Exception ex) {
									// don't throw it to client
								}
								try {
									ostream.close();
								} catch (Exception ex) {
									// don't throw it to client
								}
							}
						}
					};
					// The MIME type comes from the export; the attachment header is set only for a
					// non-empty file name, so a null or "" name sends no content-disposition.
					Response.ResponseBuilder rb = Response.ok(response).type(exportResponse.getMimeType());
					if (!Strings.isNullOrEmpty(exportResponse.getFileName())) {
						rb.header("content-disposition", "attachment; filename = " + exportResponse.getFileName());
					}
					asyncResponse.resume(rb.build());
				} catch (Exception e) {
					LOGGER.error("unable to generate export", e);
					// Starts null so the fallbacks below can tell whether the BaseException
					// mapping produced a response.
					Response r = null;
					if (e instanceof BaseException) {
						r = baseExceptionMapper.toResponse((BaseException) e);
					}

					// An ExportingException is rewrapped as a BaseException with code 5000, its
					// message as both messages and its root cause, and that mapping replaces any
					// earlier one; any other exception left unmapped gets a bare 500.
					if (e instanceof ExportingException) {
						ExportingException ex = (ExportingException) e;
						BaseException be = new BaseException(5000, ex.getErrorMessage(), ex.getErrorMessage(),
								Throwables.getRootCause(e));
						r = baseExceptionMapper.toResponse(be);
					} else if (r == null) {
						r = Response.status(Response.Status.INTERNAL_SERVER_ERROR).build();
					}
					asyncResponse.resume(r);
				}
			}
		});
	}
}

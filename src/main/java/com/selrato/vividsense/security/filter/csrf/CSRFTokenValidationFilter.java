package com.selrato.vividsense.security.filter.csrf;

import com.google.common.base.Strings;
import com.google.common.cache.Cache;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Returns 403 for any non-excluded request whose token is absent or not in this session's cache.
 * Tokens are never removed here, so one stays usable until it expires or is evicted.
 */
public class CSRFTokenValidationFilter implements Filter {
	public static final String FILTER_ENCLUDE_URL_PATTERNS = "enclude_url_patterns";
	public static final String FILTER_EXCLUDE_URL_PATTERNS = "exclude_url_patterns";

	private static final Logger LOGGER = LoggerFactory.getLogger(CSRFTokenValidationFilter.class);
	private static final String EMPTY_STRING = "";
	private static final String EQUALS_STRING = "=";
	private static final String AMPERSAND_STRING = "&";
	private Pattern excludeUrls = null;

	@Override
	public void destroy() {
	}

	private static String urlDecode(final String s) {
		try {
			return URLDecoder.decode(s, StandardCharsets.UTF_8.name());
		} catch (final UnsupportedEncodingException | IllegalArgumentException e) {
			return s;
		}
	}

	/**
	 * Convenience method to parse parameters.
	 *
	 * In this class so it may be used with the wrapper class
	 *
	 * @param body
	 *            the form-encoded string containing the parameters
	 * @return a Map containing the parameters
	 */
	protected static Map<String, List<String>> getParams(final String body) {
		// Splits on & and then on =. Repeated keys collect every value in order, and a part
		// without = gets an empty value. Example: "a=1&a=2&b" gives a=[1,2], b=[""].
		final Map<String, List<String>> params = new HashMap<String, List<String>>();

		if (body == null || body.equals(CSRFTokenValidationFilter.EMPTY_STRING))
			return params;

		final List<String> parts = Arrays.asList(body.split(CSRFTokenValidationFilter.AMPERSAND_STRING));

		for (final String part : parts) {
			final String[] keyValue = part.split(CSRFTokenValidationFilter.EQUALS_STRING);
			keyValue[0] = urlDecode(keyValue[0]);

			if (!params.containsKey(keyValue[0]))
				params.put(keyValue[0], new ArrayList<String>());

			if (keyValue.length == 2)
				params.get(keyValue[0]).add(urlDecode(keyValue[1]));
			else
				params.get(keyValue[0]).add(CSRFTokenValidationFilter.EMPTY_STRING);
		}

		return params;
	}

	private static final String getXcsrfToken(final ServletRequest request) throws IOException {
		return request.getParameter(CSRFConstants.X_CSRF_HEADER_NAME.getVal());
	}

	/**
	 * With no exclude pattern every URI is validated.
	 */
	private boolean ignoreUri(final String uri) {
		if (excludeUrls != null) {
			return this.excludeUrls.matcher(uri).matches();
		}

		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain) throws IOException, ServletException {
		final HttpServletRequest httpReq = (HttpServletRequest) request;
		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace(new StringBuilder("validating ::").append(httpReq.getServletPath()).toString());
		}
		if (ignoreUri(httpReq.getServletPath())) {
			chain.doFilter(httpReq, response);
			return;
		}

		// The header wins; the body is read only when the header is missing.
		String salt = httpReq.getHeader(CSRFConstants.X_CSRF_HEADER_NAME.getVal());

		HttpServletRequest effectiveRequest = httpReq;
		// Form-encoded POST/PUT/DELETE requests may carry the token as a body parameter instead of a header
		if (salt == null && httpReq.getContentType() != null && httpReq.getContentType().toLowerCase(Locale.ENGLISH).startsWith("application/x-www-form-urlencoded")
				&& (httpReq.getMethod().equalsIgnoreCase("post") || httpReq.getMethod().equalsIgnoreCase("put") || httpReq.getMethod().equalsIgnoreCase("delete"))) {
			// Reading the body consumes the original stream, so downstream code must get the
			// wrapper, which replays the body and its parsed parameters.
			final CustomRequestWrapper wrappedRequest = new CustomRequestWrapper(httpReq);
			salt = getXcsrfToken(wrappedRequest);
			effectiveRequest = wrappedRequest;
		}

		// getSession() creates a session if none exists. A new session has no cache, so its
		// request fails validation.
		final Cache<String, Boolean> csrfPreventionSaltCache = (Cache<String, Boolean>) effectiveRequest.getSession().getAttribute(CSRFConstants.CSRF_CACHE_NAME.getVal());

		// All three must hold. A token issued to another session is never found in this cache.
		if (csrfPreventionSaltCache != null && salt != null && csrfPreventionSaltCache.getIfPresent(salt) != null) {
			chain.doFilter(effectiveRequest, response);
		} else {
			// The chain is not continued, so the request ends here with status 403.
			LOGGER.warn(new StringBuilder("possible csrf attack by ::").append(effectiveRequest.getRemoteAddr()).append(" on::").append(effectiveRequest.getContextPath()).toString());
			((HttpServletResponse) response).setStatus(HttpServletResponse.SC_FORBIDDEN);
		}
	}

	@Override
	public void init(final FilterConfig config) throws ServletException {
		// A missing or empty parameter leaves every URI validated.
		final String s = config.getInitParameter(CSRFTokenValidationFilter.FILTER_EXCLUDE_URL_PATTERNS);
		if (!Strings.isNullOrEmpty(s)) {
			this.excludeUrls = Pattern.compile(s);
		}
		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace(new StringBuilder("init filter .. exclude pattern :").append(s).toString());
		}
	}

	/**
	 * Wrapper class for request to read parameters from body.
	 */
	static public final class CustomRequestWrapper extends HttpServletRequestWrapper {
		private static final Logger LOGGER = LoggerFactory.getLogger(CustomRequestWrapper.class);

		private final String body;

		private Map<String, String[]> paramMap;

		/**
		 * Constructs a request object wrapping the given request.
		 *
		 * @param request
		 *            the request to wrap
		 *
		 * @throws IllegalArgumentException
		 *             if the request is null
		 */
		public CustomRequestWrapper(final HttpServletRequest request) {
			// Reads the whole body once, here. On a read error the body keeps whatever was read so
			// far, and parameters are parsed from that.
			super(request);

			final StringBuilder stringBuilder = new StringBuilder();
			BufferedReader bufferedReader = null;

			try {
				final InputStream inputStream = request.getInputStream();

				if (inputStream != null) {
					bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.ISO_8859_1));

					final char[] charBuffer = new char[128];
					int bytesRead = -1;

					while ((bytesRead = bufferedReader.read(charBuffer)) > 0) {
						stringBuilder.append(charBuffer, 0, bytesRead);
					}
				}
			} catch (final IOException ex) {
				CustomRequestWrapper.LOGGER.error("cannot read request body...", ex);
			} finally {
				if (bufferedReader != null) {
					try {
						bufferedReader.close();
					} catch (final IOException ex) {
						CustomRequestWrapper.LOGGER.error("error in closing reader...", ex);
					}
				}
			}

			this.body = stringBuilder == null ? null : stringBuilder.toString();

			// The query string's parameters come first, as the container gives them.
			final Map<String, List<String>> params = CSRFTokenValidationFilter.getParams(request.getQueryString() == null ? body
					: request.getQueryString() + CSRFTokenValidationFilter.AMPERSAND_STRING + body);

			paramMap = new HashMap<String, String[]>();
			String[] values = null;
			// allocate list to string[];
			for (final Map.Entry<String, List<String>> e : params.entrySet()) {
				values = new String[e.getValue().size()];
				paramMap.put(e.getKey(), e.getValue().toArray(values));
			}
		}

		@Override
		public String getParameter(final String name) {
			// Returns the first value of a repeated key, from the query string or the body.
			if (paramMap.containsKey(name)) {
				return this.paramMap.get(name)[0];
			} else {
				return null;
			}
		}

		@Override
		public Enumeration getParameterNames() {
			final Set<String> ss = this.paramMap.keySet();
			return new Vector<>(ss).elements();
		}

		@Override
		public String[] getParameterValues(final String name) {
			if (paramMap.containsKey(name)) {
				return this.paramMap.get(name);
			} else {
				return null;
			}
		}

		@Override
		public Map<String, String[]> getParameterMap() {
			return this.paramMap;
		}

		@Override
		public ServletInputStream getInputStream() throws IOException {
			if (this.body == null) {
				return null;
			}

			// Each call returns a new stream that replays the stored body from its start.
			final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(this.body.getBytes(StandardCharsets.ISO_8859_1));
			final ServletInputStream inputStream = new ServletInputStream() {
				@Override
				public int read() throws IOException {
					return byteArrayInputStream.read();
				}
			};
			return inputStream;
		}
	}
}

package com.selrato.vividsense.security.filter.csrf;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.RandomStringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Issues a fresh random token on each included request and stores it in a per-session cache, which
 * the validation filter checks.
 */
public class CSRFTokenCreationFilter implements Filter {

	public static final String FILTER_INCLUDE_URL_PATTERNS = "include_url_patterns";
	public static final String FILTER_TOKEN_TIMEOUT = "token_timeout";
	public static final String FILTER_CACHE_SIZE = "cache_size";

	private static final Logger LOGGER = LoggerFactory.getLogger(CSRFTokenCreationFilter.class);

	private static final int CACHE_SIZE = 5000;

	private static final int TOKEN_TIMEOUT = 30;

	private int cacheSize = CACHE_SIZE;

	private int tokenTimeout = TOKEN_TIMEOUT;

	private Pattern includeUrls = null;

	/**
	 * With no include pattern every URI is skipped, so no tokens are ever issued.
	 */
	private boolean ignoreUri(final String uri) {
		if (includeUrls != null) {
			return !this.includeUrls.matcher(uri).matches();
		}

		return true;
	}

	@Override
	public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain) throws IOException, ServletException {
		final HttpServletRequest httpReq = (HttpServletRequest) request;
		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace("validating ::" + httpReq.getServletPath());
		}
		if (ignoreUri(httpReq.getServletPath())) {
			chain.doFilter(httpReq, response);
			return;
		}


		@SuppressWarnings("unchecked")
		Cache<String, Boolean> csrfPreventionSaltCache = (Cache<String, Boolean>) httpReq.getSession().getAttribute(CSRFConstants.CSRF_CACHE_NAME.getVal());

		// The first included request of a session creates the cache. Entries expire after
		// tokenTimeout minutes without access, and at most about cacheSize are kept.
		if (csrfPreventionSaltCache == null) {
			synchronized (CSRFTokenCreationFilter.class) {
				@SuppressWarnings("unchecked")
				final Cache<String, Boolean> existing = (Cache<String, Boolean>) httpReq.getSession().getAttribute(CSRFConstants.CSRF_CACHE_NAME.getVal());
				if (existing != null) {
					csrfPreventionSaltCache = existing;
				} else {
					csrfPreventionSaltCache = CacheBuilder.newBuilder().maximumSize(this.cacheSize).expireAfterAccess(this.tokenTimeout, TimeUnit.MINUTES).build();
					httpReq.getSession().setAttribute(CSRFConstants.CSRF_CACHE_NAME.getVal(), csrfPreventionSaltCache);
				}
			}
		}

		// The token is 20 letters and digits drawn from SecureRandom.
		final String salt = RandomStringUtils.random(20, 0, 0, true, true, null, new SecureRandom());
		csrfPreventionSaltCache.put(salt, Boolean.TRUE);
		// Exposes the token and the header name to the rendered page as request attributes.
		httpReq.setAttribute(CSRFConstants.CSRF_META_VALUE_ATTRIBUTE.getVal(), salt);
		httpReq.setAttribute(CSRFConstants.CSRF_META_HEADER_ATTRIBUTE.getVal(), CSRFConstants.X_CSRF_HEADER_NAME.getVal());
		chain.doFilter(request, response);
	}

	@Override
	public void init(final FilterConfig filterConfig) throws ServletException {
		// Init parameters override the defaults. A non-numeric size or timeout throws
		// NumberFormatException during init.
		String value = filterConfig.getInitParameter(CSRFTokenCreationFilter.FILTER_CACHE_SIZE);
		if (value != null) {
			this.cacheSize = Integer.parseInt(value);
		}
		value = filterConfig.getInitParameter(CSRFTokenCreationFilter.FILTER_TOKEN_TIMEOUT);
		if (value != null) {
			this.tokenTimeout = Integer.parseInt(value);
		}
		value = filterConfig.getInitParameter(CSRFTokenCreationFilter.FILTER_INCLUDE_URL_PATTERNS);
		if (value != null) {
			this.includeUrls = Pattern.compile(value);
		}
		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace("filter init complted,,filter cache :" + this.cacheSize + " ,timeout(mins)" + this.tokenTimeout);
		}
	}

	@Override
	public void destroy() {
	}
}

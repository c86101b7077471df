/*
 * Picks a locale for each JAX-RS request and stores it in Spring's LocaleContextHolder, then on
 * the response sets a "lang" cookie so later requests keep that choice. The request filter runs
 * first, and the response filter reads the locale it stored when the request sent neither a
 * parameter nor a cookie.
 */
package com.selrato.vividsense.web.ws.filter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.NewCookie;

import org.springframework.context.i18n.LocaleContextHolder;

public class LocaleFilter implements ContainerRequestFilter,
		ContainerResponseFilter {
	private static final String LOCALE_REQUEST_PARAM_NAME = "lang";
	private static final String LOCALE_COOKIE_NAME = "lang";

	@Override
	public void filter(ContainerRequestContext requestContext)
			throws IOException {
		String lang;
		Locale lc = null;
		if (requestContext.getUriInfo().getQueryParameters()
				.containsKey(LOCALE_REQUEST_PARAM_NAME)) {
			lang = requestContext.getUriInfo().getQueryParameters()
					.get(LOCALE_REQUEST_PARAM_NAME).get(0);
			// The value is taken as a language only, so "fr" gives French with no country; with a
			// repeated parameter only the first value counts.
			lc = new Locale(lang);
			requestContext.getCookies().remove(LOCALE_COOKIE_NAME);
		}
		// The locale comes from the "lang" parameter, then the "lang" cookie, then the first Accept-Language entry,
		// then the JVM default.
		if (lc == null && requestContext.getCookies().containsKey(LOCALE_COOKIE_NAME)) {
			lc = new Locale(requestContext.getCookies().get(LOCALE_COOKIE_NAME).getValue());
		} else if (lc == null) {
			List<Locale> locales = requestContext.getAcceptableLanguages();
			if (!locales.isEmpty()) {
				lc = locales.get(0);
			} else {
				lc = Locale.getDefault();
			}

		}

		// The true flag makes the locale inheritable, so threads started from this request thread
		// see it too.
		LocaleContextHolder.setLocale(lc, true);
	}

	@Override
	public void filter(ContainerRequestContext requestContext,
			ContainerResponseContext responseContext) throws IOException {
		// A cookie is written only when the request carried a "lang" parameter or had no "lang"
		// cookie; an existing cookie with no overriding parameter adds nothing.
		String lang = null;
		if (requestContext.getUriInfo().getQueryParameters()
				.containsKey(LOCALE_REQUEST_PARAM_NAME)) {
			lang = requestContext.getUriInfo().getQueryParameters()
					.get(LOCALE_REQUEST_PARAM_NAME).get(0);
		} else
			if (requestContext.getCookies().get(LOCALE_COOKIE_NAME) == null) {
			// Only the language part is kept, so an Accept-Language of "de-CH" yields a cookie
			// value of "de".
			lang = LocaleContextHolder.getLocale().getLanguage();
		}
		if (lang != null)
			responseContext.getHeaders().add(
					HttpHeaders.SET_COOKIE,
					new NewCookie(LOCALE_COOKIE_NAME, lang));
	}

}

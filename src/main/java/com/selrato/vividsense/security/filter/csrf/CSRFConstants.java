package com.selrato.vividsense.security.filter.csrf;

/**
 * Names shared by both filters; the header name also serves as the form parameter name.
 */
public enum CSRFConstants {
	X_CSRF_HEADER_NAME("X-CSRF-TOKEN"), CSRF_CACHE_NAME("csrfPreventionSaltCache"), CSRF_META_VALUE_ATTRIBUTE("_csrf"), CSRF_META_HEADER_ATTRIBUTE("_csrf_header");
	private final String val;

	CSRFConstants(String val) {
		this.val = val;
	}

	public String getVal() {
		return this.val;
	}
}

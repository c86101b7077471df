/*
 * Holds parameter names shared by the web-service classes, such as the application path variable
 * and the filter flag keys.
 */
package com.selrato.vividsense.web.ws;

public final class WebConstants {

	private WebConstants() {

	}

	public static final class Params {
		public static final String APPLICATION = "application";
		public static final String DASHBOARD = "dashboard";
		public static final String WIDGET = "widget";
		public static final String FILTER = "filter";
		public static final String WIDGET_FILTER = "widgetFilter";

		private Params() {

		}

	}
}

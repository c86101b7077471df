package com.selrato.vividsense.service;

import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.stream.IVividStream;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.entity.data.StreamSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Interface exposing the functionality of a streaming data.
 * 
 */
public interface IVividStreamingService {

	/**
	 * Returns the stream object for a given stream source
	 * 
	 * @param streamSource
	 * @param params
	 * @throws BaseException
	 */
	IVividStream<IVividData> getStream(StreamSource streamSource, StreamParams params) throws BaseException;

	/**
	 * Input object for the streaming service
	 * 
	 */
	public static final class StreamParams {

		/**
		 * Mutable chained input like the dashboard params; it has no equals or hashCode, so
		 * instances compare by identity.
		 */
		private String applicationName;
		private String dashboardName;
		private String streamName;
		/**
		 * Final, never null and returned live by getParams; names keep first-insertion order.
		 */
		private final Map<String, List<Object>> params;
		/**
		 * Neither widget nor userRoles has a default; both are null until set.
		 */
		private String widget;
		private List<String> userRoles;
		
		public StreamParams() {
			params = new LinkedHashMap<>();
		}

		/**
		 * @return the applicationName
		 */
		public String getApplicationName() {
			return applicationName;
		}

		/**
		 * @param applicationName
		 *            the applicationName to set
		 */
		public StreamParams setApplicationName(String applicationName) {
			this.applicationName = applicationName;
			return this;
		}

		/**
		 * @return the dashboardName
		 */
		public String getDashboardName() {
			return dashboardName;
		}

		/**
		 * @param dashboardName
		 *            the dashboardName to set
		 */
		public StreamParams setDashboardName(String dashboardName) {
			this.dashboardName = dashboardName;
			return this;
		}

		public List<String> getUserRoles() {
			return userRoles;
		}

		/**
		 * Stores the caller's list, not a copy, so later edits to it are visible here.
		 */
		public StreamParams setUserRoles(List<String> userRoles) {
			this.userRoles = userRoles;
			return this;
		}

		/**
		 * @return the params
		 */
		public Map<String, List<Object>> getParams() {
			return params;
		}

		/**
		 * @param name
		 *            the param name
		 * @param value
		 *            the value to add for the param
		 */
		public StreamParams addParams(String name, String value) {
			// Values for a repeated name are appended: addParams("k","1").addParams("k","1") gives
			// {k=[1, 1]}.
			if (!params.containsKey(name)) {
				params.put(name, new ArrayList<Object>());
			}
			params.get(name).add(value);
			return this;
		}

		public String getWidget() {
			return widget;
		}

		public StreamParams setWidget(String widget) {
			this.widget = widget;
			return this;
		}

		/**
		 * @return the streamName
		 */
		public String getStreamName() {
			return streamName;
		}

		/**
		 * @param streamName
		 *            the streamName to set
		 */
		public StreamParams setStreamName(String streamName) {
			this.streamName = streamName;
			return this;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("StreamParams [applicationName=");
			builder.append(applicationName);
			builder.append(", dashboardName=");
			builder.append(dashboardName);
			builder.append(", streamName=");
			builder.append(streamName);
			builder.append(", params=");
			builder.append(params);
			builder.append(", widget=");
			builder.append(widget);
			builder.append(", userRoles=");
			builder.append(userRoles);
			builder.append("]");
			return builder.toString();
		}
		
		

	}
}

/*
 * Static helpers shared across packages: one fills a caller-supplied response object with header
 * and body and returns that same object, the other searches an app's design for a dashboard's file
 * name.
 */
package com.selrato.vividsense.common.util;

import com.selrato.vividsense.app.entity.VividApp;
import com.selrato.vividsense.app.entity.layout.Dashboard;
import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.service.entity.IServiceResponse;
import com.selrato.vividsense.service.entity.ServiceResponseHeader;

/**
 * APPLICATION_NAME application Util , which containts the common methods , which is used
 * in all the packages.
 *
 */
public final class ApplicationUtil {
	private ApplicationUtil(){
	}
	public final static  <T extends IServiceResponse<B>,B extends IServicePayload> T buildServiceResponse(final ServiceResponseHeader header,final B body,final T t){
		t.setResponseBody(body);
		t.setResponseHeader(header);
		return t;
	}

	public final static String getDashboardFileName(final VividApp app, final String dashboardName) {
		for (Dashboard d : app.getDesign().getDashboards()) {
			// Names are compared ignoring case, the first match wins, and null is returned when no
			// dashboard matches.
			if (d.getName().equalsIgnoreCase(dashboardName)) {
				return d.getFileName();
			}
		}
		return null;
	}
}

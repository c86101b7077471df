/*
 * Logs, for API paths of apps whose user log is enabled, who called which URL with which query
 * parameters. The app is taken from the first path segment and looked up in the injected
 * AppsConfigHolder, and the user comes from the static getUserDetails helper. The fields are
 * gathered into a UserLogBean, and the message is written to the logger and to standard output.
 */
package com.selrato.vividsense.web.ws.logs;

import com.selrato.vividsense.app.entity.VividApp;
import com.selrato.vividsense.confs.AppsConfigHolder;

import java.io.IOException;
import java.util.ArrayList;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Service;

@Provider
@Service
public class UserLog implements ContainerRequestFilter {

	private static final Logger LOGGER = LoggerFactory.getLogger(UserLog.class);
	@Autowired
	private AppsConfigHolder appsConfigHolder;

	/**
	 * Functionality to get user details from Spring Security context.
	 * 
	 * @return UserDetails
	 */
	final public static UserDetails getUserDetails() {
		try {
			// Any failure, such as no authentication or a principal that is not a UserDetails, is
			// caught and gives null.
			return (UserDetails) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public void filter(ContainerRequestContext requestContext) throws IOException {
		String userName = null;
		String authority = null;
		String url = null;
		ArrayList<String> queryString = new ArrayList<>();
		String message = null;
		String appName = "";
		String path = requestContext.getUriInfo().getPath();
		// The test matches "api" anywhere in the path, not only as a whole segment.
		if (path != null && path.contains("api")) {
			// The app name is the first segment, e.g. "app1/api/dashboards" gives "app1".
			String[] pathArr = path.split("/");
			if (pathArr != null && pathArr.length > 0) {
				appName = pathArr[0];
			}
			VividApp vividApp = appsConfigHolder.getApp(appName);
			if (vividApp.getUserLog() != null && vividApp.getUserLog().isEnable()) {
				UserLogBean logBean = new UserLogBean();
				UserDetails principal = getUserDetails();
				// Anonymous requests log "null" for both user and authority.
				if (principal != null) {
					userName = principal.getUsername();
					authority = principal.getAuthorities().toString();
				}
				logBean.setUsername(userName);
				// Entry time in epoch milliseconds.
				logBean.setInTime(System.currentTimeMillis());
				url = requestContext.getUriInfo().getRequestUri().toString();
				MultivaluedMap<String, String> paramMap = requestContext.getUriInfo().getQueryParameters();
				for (String key : paramMap.keySet()) {
					// get returns the whole value list, so each parameter reads like "key = [v1,
					// v2]".
					queryString.add(key + " = " + paramMap.get(key));
				}
				logBean.setUrlAccessed(url);
				message = "User : " + userName + " | Authority : " + authority + " | URL : " + url
						+ " | Query parametrs : " + queryString.toString();
				logBean.setMessage(message);
				LOGGER.info(message);
				System.out.println(message);
			}
		}
		
	}

}

/*
 * Runs the configured user and roles query strings against the datasource registered under the
 * connector key, binding the username as the only query parameter. The query strings come from
 * setters. The application and connector names come from setters or the two-argument constructor,
 * and Spring injects the connector registry.
 */
package com.selrato.vividsense.authorization;

import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.IVividDataSource;
import com.selrato.vividsense.datasource.Query;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VividUserDetailService extends AbstractUserDetailsService{

	private String userNameQuery;
	private String rolesQuery;
	@Autowired
	private IConnectorRegistry connectorRegistry;
	
	/**
	 * Leaves the application and connector names unset until their setters are called.
	 */
	public VividUserDetailService() {
		super();
	}
	
	public VividUserDetailService(String applicationName, String connectorName) {
		super();
		setApplicationName(applicationName);
		setConnectorName(connectorName);
	}
	
	@Override
	public IVividData executeQuery(ConnectorKey ck, String query, String userName) throws Exception{
		Query q = new Query(query);
		q.addParams(userName);
		// Each call opens a new session on the registry's connector. If the connector is not an
		// IVividDataSource, the cast fails, and the calling load method logs the error and returns
		// null or an empty list.
		return ((IVividDataSource)connectorRegistry.get(ck)).createSession().find(q);
		
	}
	
	@Override
	public String getUserNameQuery() {
		return userNameQuery;
	}

	public void setUserNameQuery(String userNameQuery) {
		this.userNameQuery = userNameQuery;
	}

	@Override
	public String getRolesQuery() {
		return rolesQuery;
	}

	public void setRolesQuery(String rolesQuery) {
		this.rolesQuery = rolesQuery;
	}
}

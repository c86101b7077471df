/*
 * Implements Spring Security's UserDetailsService on top of two queries supplied by a subclass.
 * Both run through executeQuery against a datasource connector named by applicationName and
 * connectorName. loadUserByUsername builds the connector key, loads the user row, loads the role
 * rows, merges the roles and returns a new VividUser that carries the combined authorities and the
 * extra params. A missing user or an empty authority list raises UsernameNotFoundException with a
 * message from MessageResource.
 */
package com.selrato.vividsense.authorization;

import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.MessageConstant;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

public abstract class AbstractUserDetailsService implements UserDetailsService{

	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractUserDetailsService.class);
	private String applicationName;
	private String connectorName;
	/**
	 * Set by loadUserByUsername on every call and read by both load methods, so calling them
	 * before loadUserByUsername passes a null key.
	 */
	private ConnectorKey connectorKey = null;
	
	public abstract IVividData executeQuery(ConnectorKey ck, String q, String userName) throws Exception;
	
	public abstract String getUserNameQuery();
	public abstract String getRolesQuery();
	
	/**
	 * "1" gives true and "0" gives false; otherwise Boolean.valueOf applies, so "TRUE" is true and
	 * "yes" is false. A null value throws here, and loadUserDetails catches that and returns null.
	 */
	private static final boolean getEnabledValue(Object o){
		String s = o.toString();
		if("1".equals(s)) return true;
		else if("0".equals(s)) return false;
		else return Boolean.valueOf(s);  
	}
	
	protected VividUser loadUserDetails(String userName){
		VividUser user;
		try {
			IVividData resp = executeQuery(connectorKey, getUserNameQuery(), userName);
			// An empty result returns null, which loadUserByUsername turns into a not-found
			// exception.
			if(resp==null || resp.size()==0)
				return null;
			// Only the first row is used, and any further rows for the same name are ignored.
			Object[] data = resp.getRowAt(0);
			// columns: username, password, optional enabled flag, then extra user params
			user = new VividUser(data[0].toString(), data[1].toString(), data.length>=3?getEnabledValue(data[2]):true, true, true, true, 
								AuthorityUtils.NO_AUTHORITIES);
			// Columns from index 3 on become params keyed by their metadata column name, using the
			// same index as the row array. Five columns give params from columns 3 and 4.
			if(resp.getVividMetaData().getColumnCount()>3){
				for(int i=3; i<resp.getVividMetaData().getColumnCount();i++)	
					user.addParams(resp.getVividMetaData().getColumnName(i), data[i]);
			}
			return user;
		} catch (Exception e) {
			LOGGER.error("unable to load user details", e);
		}
		return null;
	}
	
	protected List<GrantedAuthority> loadGrantedAuthorities(String userName){
		List<GrantedAuthority> authorities = new ArrayList<>();
		try {
			// Each role row's second column (index 1) is taken as the authority name, so the row
			// ("bob","ADMIN") gives ADMIN. On a failure the error is logged and whatever was
			// collected so far is returned, which may be empty.
			IVividData resp = executeQuery(connectorKey, getRolesQuery(), userName);
			if(resp!=null)
				for(Object oa[] : resp)
					authorities.add(new SimpleGrantedAuthority(oa[1].toString()));
		} catch (Exception e) {
			LOGGER.error("unable to execute authorities query", e);
		}
		return authorities;
	}
	
	protected UserDetails buildUserDetails(VividUser fromLoadUserDetails, List<GrantedAuthority> combinedAuthorities, String userName){
		// A new VividUser is built because User fixes its authorities in the constructor. The
		// flags and every param are copied from the loaded user.
		VividUser vu =  new VividUser(fromLoadUserDetails.getUsername(), fromLoadUserDetails.getPassword(), fromLoadUserDetails.isEnabled(), 
							fromLoadUserDetails.isAccountNonExpired(), fromLoadUserDetails.isCredentialsNonExpired(), 
							fromLoadUserDetails.isAccountNonLocked(), combinedAuthorities);
		for(String p: fromLoadUserDetails.getParamKeys())
			vu.addParams(p, fromLoadUserDetails.getParamValue(p));
		return vu;
	}
	
	@Override
	public UserDetails loadUserByUsername(String userName)
			throws UsernameNotFoundException {
		
		// Rebuilt on each lookup from the current applicationName and connectorName, before either
		// query runs.
		connectorKey = new ConnectorKey(applicationName, connectorName, IConnectorRegistry.ConnectorType.DATASOURCE);
		
		VividUser userDetails = loadUserDetails(userName);
		if(userDetails==null){
			LOGGER.error("user not found :"+userName);
			throw new UsernameNotFoundException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_USER_NOT_FOUND.getValue()) + userName);
		}
		
		List<GrantedAuthority> authorities = loadGrantedAuthorities(userName);
		// loadUserDetails builds the user with NO_AUTHORITIES, so the roles effectively come from
		// the roles query alone.
		authorities.addAll(userDetails.getAuthorities());
		// A user who exists but has no roles is still rejected.
		if(authorities.isEmpty()){
			LOGGER.error("user doesnt have auths :"+authorities);
			throw new UsernameNotFoundException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_USER_NO_AUTHORITY.getValue()) + userName);
		}
		return buildUserDetails(userDetails, authorities, userName);
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getConnectorName() {
		return connectorName;
	}

	public void setConnectorName(String connectorName) {
		this.connectorName = connectorName;
	}
}

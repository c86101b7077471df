/*
 * Extends Spring Security's User with an ordered map of extra named params and a set of role names
 * copied from the authorities at construction, and exposes both through IVividUser.
 */
package com.selrato.vividsense.authorization;

import com.selrato.vividsense.auth.IVividUser;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

public class VividUser extends User implements IVividUser{

	private static final long serialVersionUID = 1L;
	private final Map<String,Object> params = new LinkedHashMap<String, Object>();
	/**
	 * Filled once in the constructor, and duplicate authority names collapse into one entry.
	 */
	private final Set<String> roles = new HashSet<String>();
	public VividUser(String username, String password, boolean enabled, boolean accountNonExpired,
			boolean credentialsNonExpired, boolean accountNonLocked, Collection<? extends GrantedAuthority> authorities) {
		super(username, password, enabled, accountNonExpired, credentialsNonExpired, accountNonLocked, authorities);
		for(GrantedAuthority ga : authorities)
			roles.add(ga.getAuthority());
	}
	
	public void addParams(String param, Object value){
		// Putting an existing key again overwrites its value, and keys keep their insertion order.
		params.put(param, value);
	}

	@Override
	public Collection<String> getRoles() {
		return roles;
	}

	@Override
	public Set<String> getParamKeys() {
		// Returns the map's live key view, so removing a key through it removes that param.
		return params.keySet();
	}

	@Override
	public Object getParamValue(String param) {
		// Returns null both for a missing key and for a key stored with a null value.
		if(params.containsKey(param))
			return params.get(param);
		return null;
	}
}

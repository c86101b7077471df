/*
 * Reads the authenticated user from a servlet request and derives its role list, and copies a
 * servlet parameter map into a JAX-RS multimap. getUserRoles builds on getUserDetails and never
 * returns null.
 */
package com.selrato.vividsense.web.ws;

import com.selrato.vividsense.auth.IVividUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.MultivaluedMap;

import org.springframework.security.core.Authentication;

final class Utils
{
	private Utils()
	{
		
	}
	@SuppressWarnings("unchecked")
	public static final IVividUser getUserDetails(HttpServletRequest request)
	{

		try
		{
			IVividUser vu = null;
			// The principal is either a Spring Authentication wrapping the user or the user
			// itself. No principal, or any other type, gives null, and a failing cast is swallowed
			// and also gives null.
			if (request.getUserPrincipal() instanceof Authentication)
			{
				Authentication au = (Authentication) request.getUserPrincipal();
				vu = (IVividUser) au.getPrincipal();

			} else if (request.getUserPrincipal() instanceof IVividUser)
				vu = (IVividUser) request.getUserPrincipal();
	
			return vu;
		} catch (Exception e)
		{
		}
		return null;

	}
	
	public static final List<String> getUserRoles(HttpServletRequest request)
	{
		// An anonymous request yields an empty list, so callers can pass it on without a null
		// check.
		List<String> roles = new ArrayList<String>();

		try
		{
			IVividUser vu = getUserDetails(request);
			if (vu != null)
				roles.addAll(vu.getRoles());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return roles;

	}

	/**
	 * Appends every value of every parameter to the given map and returns that same map; e.g.
	 * {"a":["1","2"]} adds a→1 and a→2.
	 */
	public static MultivaluedMap<String, String> getParamMultiMap(MultivaluedMap<String, String> map,
			Map<String, String[]> requestMap)
	{
		for (java.util.Map.Entry<String, String[]> entry : requestMap.entrySet())
		{
			for (String s : entry.getValue())
			{
				 map.addAll(entry.getKey(), s);
			}

		}
		return map;
	}
}

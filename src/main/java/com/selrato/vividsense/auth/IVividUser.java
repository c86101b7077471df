package com.selrato.vividsense.auth;

import java.util.Collection;
import java.util.Set;

/**
 * A logged-in user: its role names and the params that are added to its dashboard requests.
 */
public interface IVividUser {

	Collection<String> getRoles();

	Set<String> getParamKeys();

	/**
	 * @return the value of the param, null if there is none
	 */
	Object getParamValue(String param);
}

/*
 * Declares retrieval of an application's layouts for a given list of user strings.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.service.entity.LayoutResponse;

import java.util.List;

public interface IVividLayoutService {

	LayoutResponse getLayouts(String applicationName,List<String> user);
	
}

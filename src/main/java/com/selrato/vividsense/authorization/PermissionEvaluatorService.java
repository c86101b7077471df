/*
 * Decides, ignoring case, whether any of a user's roles appears in a comma-separated role
 * expression, and returns false when either input is null.
 */
package com.selrato.vividsense.authorization;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class PermissionEvaluatorService{
	
	public boolean hasPermission(String expression, List<String> userRoles){
		if(expression!=null && userRoles!=null){
			String sa[] = expression.toLowerCase().split(",");
			// Sorting is required for binarySearch; "Admin,user" becomes ["admin","user"] and
			// matches role "USER". Spaces around the commas are kept.
			Arrays.sort(sa);
			for(String ur: userRoles){
				if(Arrays.binarySearch(sa, ur.toLowerCase())>=0)
					return true;
			}
			return false;			
		}else
			return false;
	}
}

/*
 * Exposes the servlet context and its real file-system root, optionally with a relative path
 * appended.
 */
package com.selrato.vividsense.confs;

import javax.servlet.ServletContext;

public interface IContextPathAware {
	ServletContext getServletContext();
	String getServletContextPath();
	String getServletContextPath(String path);

}

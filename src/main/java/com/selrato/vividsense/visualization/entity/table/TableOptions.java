package com.selrato.vividsense.visualization.entity.table;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Entity object representing the "options" element for "PivotTable" and
 * "DataTable" classes.
 * 
 */

@XmlRootElement(name = "options")
public class TableOptions implements IServicePayload{

	/**
	 * The class has no fields, so it marshals to an empty options element.
	 */
	private static final long serialVersionUID = 1L;
	
}

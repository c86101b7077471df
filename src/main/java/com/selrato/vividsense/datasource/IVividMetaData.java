/*
 * Column descriptions for an IVividData: count, names, name-to-index lookup and value class per
 * column.
 */
package com.selrato.vividsense.datasource;

import java.io.Serializable;

public interface IVividMetaData extends Serializable {
	int getColumnCount();

	String[] getColumns();

	String getColumnName(int index);

	int getColumnIdx(String name);

	Class getColumnClass(int index);
}

/*
 * Holds the immutable column names and column classes for a table and answers lookups by position
 * or by name. The constructor copies both iterables and requires them to be the same length.
 */
package com.selrato.vividsense.datasource;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class VividMetaData implements
		IVividMetaData {

	private static final long serialVersionUID = 1L;
	
	private final List<String> column;
	
	private final List<Class> type;

	public VividMetaData(final Iterable<String> column, final Iterable<Class> type) {
		super();
		Preconditions.checkNotNull(column);
		Preconditions.checkNotNull(type);
		this.column = ImmutableList.copyOf(column);
		this.type = ImmutableList.copyOf(type);
		// The sizes are compared after copying, so a mismatch throws IllegalStateException, not
		// IllegalArgumentException.
		Preconditions.checkState(this.column.size() == this.type.size(), "column and type size should be equal");
	}

	@Override
	public int getColumnCount() {
		return column.size();
	}

	@Override
	public String getColumnName(int idx) {
		return column.get(idx);
	}

	@Override
	public int getColumnIdx(String columnName) {
		// Returns -1 for an unknown name. If a name appears more than once, its first position is
		// returned.
		return column.indexOf(columnName);
	}
	@Override
	public Class getColumnClass(int idx) {
		return type.get(idx);
	}

	@Override
	public String[] getColumns() {
		String[] sa = new String[column.size()];
		return column.toArray(sa);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("VividMetaData [column=").append(column)
		.append(", type=").append(type)
		.append("]");
		return builder.toString();
	}

}

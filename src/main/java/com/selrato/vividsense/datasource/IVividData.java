/*
 * Table of rows, each an Object[], with cell, row and column access, column metadata, and filter,
 * transform, slice and sort operations that each return an IVividData.
 */
package com.selrato.vividsense.datasource;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public interface IVividData extends Iterable<Object[]>, Serializable {
	List<Object[]> getAll();

	Object[] getRowAt(int index);

	Object[] getColumnAt(int index);

	Object getValueAt(int row, int col);

	IVividMetaData getVividMetaData();

	IVividData filter(Predicate<Object[]> filter);

	IVividData transform(String[] names, Class[] types,Function<Object[],Object[]> transformationFunction);

	IVividData slice(int start, int end, int... columns);

	/**
	 * Sorts by one or more column indexes in the given direction.
	 */
	IVividData sort(boolean ascending, int column, int... columns);

	IVividData sort(Comparator<Object[]> comparator);

	int size();
}

/*
 * Holds a table as column metadata plus an iterable of Object[] rows, and answers row, cell and
 * column lookups against it. Filter, transform, slice and both sort methods each build a new
 * VividData from the rows they select, map or reorder, paired with a freshly built VividMetaData.
 * The nested DataSorter compares rows column by column for the index-based sort. Row and cell
 * lookups go through getRowAt, which the slice loops also call once per row.
 */
package com.selrato.vividsense.datasource;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

public class VividData implements IVividData {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies column count, names and classes to every derived table and to the column-index
	 * checks.
	 */
	private final IVividMetaData metatData;
	
	/**
	 * Kept as given and read afresh on each traversal, so any later change to the backing
	 * collection is seen by this object.
	 */
	private final Iterable<Object[]> data;

	public VividData(final IVividMetaData metadata, final Iterable<Object[]> data) {
		super();
		this.metatData = metadata;
		this.data = data;
	}

	@Override
	@XmlTransient
	public List<Object[]> getAll() {
		// Copies the rows into an immutable list. The row arrays themselves are shared.
		// ImmutableList.copyOf throws NullPointerException if any row is null.
		return ImmutableList.copyOf(data);
	}

	@Override
	public Object[] getRowAt(int idx) {
		// Iterables.get uses index access when data is a List; otherwise it walks the iterable
		// from the start up to idx.
		return Iterables.get(data, idx);
	}

	@Override
	public Object getValueAt(int rowIdx, int columnIdx) {
		return getRowAt(rowIdx)[columnIdx];
	}

	@Override
	@XmlTransient
	public IVividMetaData getVividMetaData() {
		return metatData;
	}

	@Override
	public int size() {
		// Counts by traversal unless data is a Collection, in which case its size is used.
		return Iterables.size(data);
	}

	@Override
	public Iterator<Object[]> iterator() {
		return data.iterator();
	}

	@Override
	public Object[] getColumnAt(final int  idx) {
		// Only the upper bound is checked here. Any index below the column count passes this test.
		Preconditions.checkArgument(idx < getVividMetaData().getColumnCount(), idx + ": is greater than column count");
		if(idx < getVividMetaData().getColumnCount()) {
			// The array is sized from one pass over the rows and then filled in a second pass in
			// iteration order.
			Object[] r = new Object[size()];
			int count  = 0;
			for(Object[] o : this) {
				r[count] = o[idx];
				count++;
			}
			return r;
		}
		throw new ArrayIndexOutOfBoundsException(idx);
	}

	@Override
	public IVividData filter(final Predicate<Object[]> predicate) {
		Preconditions.checkNotNull(predicate);
		// Matching rows are added by reference, not copied, so the result shares row arrays with
		// this table.
		List<Object[]> dl = new ArrayList<Object[]>();
		for(Object[] oa : this) {
			if(predicate.apply(oa)) {
				dl.add(oa);
			}
		}
		// Names and classes are copied one by one so the result has the same schema as this table.
		int cc = getVividMetaData().getColumnCount();
		List<String> columns = new ArrayList<String>(cc);
		List<Class> types = new ArrayList<Class>(cc);
		for(int i = 0; i < cc; i++) {
			columns.add(getVividMetaData().getColumnName(i));
			types.add(getVividMetaData().getColumnClass(i));
		}
		IVividData data = new VividData(new VividMetaData(columns, types), dl);
		return data;
	}

	@Override
	public IVividData transform(final String[] columns, 
			final Class[] columnTypes, 
			final Function<Object[], Object[]> function) {
		Preconditions.checkNotNull(function);
		Preconditions.checkNotNull(columns);
		Preconditions.checkNotNull(columnTypes);
		Preconditions.checkArgument(columns.length == columnTypes.length, "columns size and columnTypes size are not equal");

		// Each output row is whatever the function returns. Nothing checks its length against
		// columns.length.
		List<Object[]> dl = new ArrayList<Object[]>();
		for(Object[] oa : this) {
			dl.add(function.apply(oa));
		}
		IVividData data = new VividData(new VividMetaData(Arrays.asList(columns), Arrays.asList(columnTypes)), dl);
		return data;
	}

	@Override
	public IVividData slice(final int startIdx, final int endIdx, int ...columnIdxs) {
		// startIdx is inclusive and endIdx is exclusive. startIdx must be less than size(), so an
		// empty table can never be sliced. If startIdx is greater than or equal to endIdx, the
		// result has no rows.
		Preconditions.checkArgument(startIdx >= 0  && startIdx < size(), "invalid start indx size");
		Preconditions.checkArgument(endIdx >= 0  && endIdx <= size(), "invalid end indx size");
		List<String> columns = new ArrayList<String>();
		List<Class> types = new ArrayList<Class>();
		int cc = getVividMetaData().getColumnCount();
		boolean changeCols = false;
		// With column indexes given, the result keeps only those columns, in the given order;
		// otherwise it keeps all columns and the original row arrays.
		if(columnIdxs.length != 0) {
			for(int i : columnIdxs) {
				Preconditions.checkArgument(i < cc, "columnIndx cannot be greater than column count");
				columns.add(getVividMetaData().getColumnName(i));
				types.add(getVividMetaData().getColumnClass(i));
			}
			changeCols = true;
		} else {
			for(int i = 0; i < cc; i++) {
				columns.add(getVividMetaData().getColumnName(i));
				types.add(getVividMetaData().getColumnClass(i));
			}
		}
		List<Object[]> dl  = new ArrayList<Object[]>();
		if(changeCols){
			Object[] oa = null;
			Object[] ra = null;
				for(int i = startIdx; i < endIdx; i++) {
					oa = getRowAt(i);
					// For columnIdxs {3, 1}, each new row is {oa[3], oa[1]}.
					ra = new Object[columnIdxs.length];
					for(int j = 0; j < columnIdxs.length; j++) {
						ra[j] = oa[columnIdxs[j]];
					}
					dl.add(ra);
				}
		} else {
			for(int i = startIdx; i < endIdx; i++) {
				dl.add(getRowAt(i));
			}
		}
		
		IVividData data = new VividData(new VividMetaData(columns, types), dl);
		return data;
	}

	/**
	 * Orders rows by the listed columns in turn. The order flag flips value comparisons but not
	 * the placement of null rows.
	 */
	private static class DataSorter implements Comparator<Object[]>{

		private List<Integer> colIndxs = null;
		private boolean order;
		
		public DataSorter(boolean order, List<Integer> colIndxs) {
			super();
			this.colIndxs = colIndxs;
			this.order = order;
		}

		protected int compareObject(Object o1, Object o2) {
			if(o1 == null || o2 == null) {
				if(o1 == o2) {
					return 0;
				}
				// With order true, a null value sorts before a non-null one; with order false, it
				// sorts after.
				int n = o1 == null ? -1 : 1;
				return order ? n : -n;
			}
			// The Comparable test is made on o1 only. Values that are not Comparable compare as
			// equal, so the next listed column decides.
			if(Comparable.class.isAssignableFrom(o1.getClass())) {
				Comparable c1 = (Comparable) o1;
				Comparable c2 = (Comparable) o2;
				if(order) {
					return c1.compareTo(c2);
				} 
				return c1.compareTo(c2) * -1;
			}
			return 0;
		}
		
		@Override
		public int compare(Object[] o1, Object[] o2) {
			if(o1 == null && o2 == null) {
				return 0;
			} else if(o2 == null || o1 == null) {
				// A null row sorts after any non-null row in both directions.
				return o1 == null ? 1 : -1;
			}
			int j = 0;
			// The first column with a nonzero result decides the order.
			for(int i : colIndxs) {
				j = compareObject(o1[i], o2[i]);
				if(j != 0) {
					return j;
				}
			}
			return 0;
		}
	}
	
	@Override
	public IVividData sort(boolean asc, int columnIdx, int ...columnIdxs) {
		int s = getVividMetaData().getColumnCount();
		Preconditions.checkArgument(columnIdx < s, "columnIndx cannot be greater than column count");
		List<Integer> scl = Lists.newArrayList();
		scl.add(columnIdx);
		for(int i : columnIdxs) {
			Preconditions.checkArgument(i < s, "columnIndx cannot be greater than column count");
			// Repeated indexes are dropped and the first argument always leads. For example,
			// sort(true, 2, 0, 2) sorts by columns [2, 0].
			if(!scl.contains(i)) {
				scl.add(i);
			}
		}
		return sort(new DataSorter(asc, scl));
	}

	@Override
	public IVividData sort(Comparator<Object[]> comp) {
		Preconditions.checkNotNull(comp);
		List<String> columns = new ArrayList<String>();
		List<Class> types = new ArrayList<Class>();
		int cc = getVividMetaData().getColumnCount();
		for(int i = 0; i < cc; i++) {
			columns.add(getVividMetaData().getColumnName(i));
			types.add(getVividMetaData().getColumnClass(i));
		}
		// Ordering.sortedCopy leaves this table's order untouched and returns a new list that
		// holds the same row arrays.
		List<Object[]> dl  = Ordering.from(comp).sortedCopy(this);
		IVividData data = new VividData(new VividMetaData(columns, types), dl);
		return data;
	}
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("VividData [metatData=");
		builder.append(metatData);
		builder.append(", data=");
		builder.append(data);
		builder.append("]");
		return builder.toString();
	}

}

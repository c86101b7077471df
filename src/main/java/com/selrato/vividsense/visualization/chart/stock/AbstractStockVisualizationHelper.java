/*
 * Base for the stock chart helpers: it sets the high-stock flag, reports x then y as the default
 * order of a point's values, and rejects a chart whose x data is not in ascending order.
 * validateData hands the x field to isSorted, which picks a comparison by the type of the first
 * element. An unsorted result becomes an InvalidChartValuesException.
 */
package com.selrato.vividsense.visualization.chart.stock;

import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.visualization.InvalidChartValuesException;
import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractStockVisualizationHelper extends AbstractChartsVisulaizationHelper {

	private static List<String> keys = null;
	static {
		String[] names = { "x", "y" };
		keys = Arrays.asList(names);
	}
	
	public AbstractStockVisualizationHelper() {
		enableHighStock = true;
	}

	public AbstractStockVisualizationHelper(boolean enableHighstock){
		super(enableHighstock);
	}
	@Override
	public List<String> getSeriesValueOrder() {
		return keys;
	}
	/**
	 * Null or empty counts as sorted. Only Double, Long, Integer and Float are compared, chosen by
	 * the first element; any other first element type returns false, so validateData throws for
	 * it.
	 */
	private static final boolean isSorted(List<Object> values) {
		if(null == values || values.isEmpty()){
			return true;
		}
		if(values.get(0) instanceof Double){
			return isSortedDouble(values);
		}else if(values.get(0) instanceof Long){
			return isSortedLong(values);
		}else if(values.get(0) instanceof Integer){
			return isSortedInteger(values);
		}else if(values.get(0) instanceof Float){
			return isSortedFloat(values);
		}
		return false;
	}
	/**
	 * Passes when each value is no greater than the next, so repeats are allowed: 1, 3, 3, 2 fails
	 * at 3 > 2.
	 */
	private static final boolean isSortedLong(List<Object> values){
		for (int i = 0; i < values.size() - 1; i++)
			if ((Long) values.get(i) > (Long) values.get(i + 1))
				return false;
		return true;
	}
	private static final boolean isSortedInteger(List<Object> values){
		for (int i = 0; i < values.size() - 1; i++)
			if ((Integer) values.get(i) > (Integer) values.get(i + 1))
				return false;
		return true;
	}
	private static final boolean isSortedFloat(List<Object> values){
		for (int i = 0; i < values.size() - 1; i++)
			if ((Float) values.get(i) > (Float) values.get(i + 1))
				return false;
		return true;
	}
	private static final boolean isSortedDouble(List<Object> values) {
		for (int i = 0; i < values.size() - 1; i++)
			if ((Double) values.get(i) > (Double) values.get(i + 1))
				return false;
		return true;
	}
	@Override
	protected boolean validateData(String fieldName, List<Object> fieldData,String type) throws InvalidChartValuesException{
		boolean valid = true;
		// Only a field named x, in any case, is checked; every other field passes. The chart type
		// is filled into the error message.
		if(fieldName.equalsIgnoreCase("x")){
			valid = isSorted(fieldData);
			 if(valid){
				 return true;
			 }else {
				 throw new InvalidChartValuesException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_VALIDATION_CHART_STOCK_SORTED.getValue(),type));
			 }
		}
		return valid;
	}

}

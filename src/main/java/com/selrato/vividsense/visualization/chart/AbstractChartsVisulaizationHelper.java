/*
 * Turns per-field column data into chart series points, either as one map per point or as one list
 * per point. buildSeries fetches each field's column and runs the overridable validateData hook on
 * it. It requires equal column lengths and every key from the overridable getSeriesValueOrder
 * hook. It then zips the columns row by row, with those required keys first.
 */
package com.selrato.vividsense.visualization.chart;

import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.InvalidChartValuesException;
import com.selrato.vividsense.visualization.VisualizationDataValidationException;
import com.selrato.vividsense.visualization.entity.chart.Field;
import com.selrato.vividsense.visualization.entity.chart.XAxis;
import com.selrato.vividsense.visualization.entity.chart.YAxis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractChartsVisulaizationHelper {

	protected static final Logger LOGGER = LoggerFactory.getLogger(AbstractChartsVisulaizationHelper.class);

	/**
	 * Set only by the second constructor; the no-argument constructor leaves it false.
	 */
	protected boolean enableHighStock;

	public AbstractChartsVisulaizationHelper() {
		super();
	}

	public AbstractChartsVisulaizationHelper(boolean enableHighStock) {
		super();
		this.enableHighStock = enableHighStock;
	}

	/**
	 * Default required keys for a series point; getSeriesValueOrder returns this shared list, and
	 * buildSeries copies it before appending to it.
	 */
	private final static List<String> KEYS = Arrays.asList("y");

	public List<String> getSeriesValueOrder() {
		return KEYS;
	}

	/**
	 * The base hook accepts every column; subclasses can override it to reject a field's data by
	 * throwing.
	 */
	protected boolean validateData(String fieldName, List<Object> fieldData, String type)
			throws InvalidChartValuesException {

		return true;
	}

	/**
	 * Example: fields "x" and "y" with three values each give the order ["y","x"], one match and
	 * three points, built as {y,x} maps in JSON_OBJECT format or [y,x] lists otherwise.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<Object> buildSeries(Map<String, IVividData> seriesData, List<Field> fields, String type, String dataFormat, List<XAxis> xAxis, List<YAxis> yAxis) throws VisualizationDataValidationException, InvalidChartValuesException {

		Map<String, List<Object>> colsData = new LinkedHashMap<>();

		int size = -1;
		for (Field f : fields) {

			List<Object> cd = CommonUtil.getColumnData(f.getColumnKey(), seriesData);
			validateData(f.getName(), cd, type);
			colsData.put(f.getName(), cd);
			// The first column fixes the expected point count, and each later column of another
			// length throws. With no fields, size stays -1 and the required-key check below throws
			// because matchCount is 0.
			if (size == -1) {
				size = cd.size();
				continue;
			}
			if (cd.size() != size) {
				throw new VisualizationDataValidationException(MessageResource.getMessage(
						MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_VALIDATION_SERIES_SIZE_EQUAL.getValue(), f.getName()));
			}

		}

		List<String> seriesValueOrder = new ArrayList<String>(getSeriesValueOrder());
		Set<String> cols = colsData.keySet();
		int matchCount = 0;
		// Required keys keep their place at the front and other field names follow in field order.
		// The match is case-sensitive, so a field named "Y" is appended as an extra column and
		// does not count as the "y" key.
		for (String c : cols) {
			if (!seriesValueOrder.contains(c)) {
				seriesValueOrder.add(c);
			} else {
				matchCount++;
			}
		}

		if (matchCount != getSeriesValueOrder().size()) {
			throw new InvalidChartValuesException(String.format(
					MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_VALIDATION_REQUIRED_MINIMUM_FIELDS
							.getValue()), type, getSeriesValueOrder().size(), getSeriesValueOrder().toString()));
		}

		List<Object> sd = new ArrayList<>();

		// Any format other than JSON_OBJECT, compared ignoring case, yields positional lists.
		boolean isJsonObject = Constants.DataFormatType.JSON_OBJECT.toString().equalsIgnoreCase(dataFormat);

		if (isJsonObject) {

			for (int i = 0; i < size; i++) {
				Map<String, Object> d = new LinkedHashMap<>();
				for (String v : seriesValueOrder) {
					if (!colsData.containsKey(v)) {

					}
					List<Object> od = colsData.get(v);
					d.put(v, od.get(i));
				}
				sd.add(d);
			}

		} else {

			for (int i = 0; i < size; i++) {
				List<Object> d = new ArrayList<>();
				for (String v : seriesValueOrder) {
					if (!colsData.containsKey(v.toLowerCase())) {

					}
					List<Object> od = colsData.get(v);
					d.add(od.get(i));
				}
				sd.add(d);
			}
		}

		return sd;
	}

}

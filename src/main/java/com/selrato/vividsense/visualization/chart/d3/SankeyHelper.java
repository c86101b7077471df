/*
 * Turns column data into a single Sankey chart payload of nodes and links. buildSeries first
 * checks that exactly four fields match the required names, that a duration column exists and that
 * all columns have equal length. Each row then becomes a link from a source node on its line to a
 * target node on the next line. Nodes are keyed by name plus line, numbered in first-seen order,
 * and sized by the rounded mean duration of their rows.
 */
package com.selrato.vividsense.visualization.chart.d3;

import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.visualization.InvalidChartValuesException;
import com.selrato.vividsense.visualization.VisualizationDataValidationException;
import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;
import com.selrato.vividsense.visualization.entity.chart.Field;
import com.selrato.vividsense.visualization.entity.chart.XAxis;
import com.selrato.vividsense.visualization.entity.chart.YAxis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

public class SankeyHelper extends AbstractChartsVisulaizationHelper {
	private static final String SEPARATOR = "_";

	/**
	 * Names of the four required fields, matched regardless of case; duration is not among them,
	 * so it never adds to the match count.
	 */
	private enum FIELDS {
		SOURCE("source"), TARGET("target"), VALUE("value"), LINE("line");

		private String value;

		private FIELDS(String val) {
			this.value = val;
		}

		protected String getValue() {
			return value;
		}
	}

	/**
	 * Its size, 4, is the match count buildSeries demands and the count its error messages report.
	 */
	private List<String> requiredFields = Arrays
			.asList(FIELDS.SOURCE.getValue(), FIELDS.TARGET.getValue(),
					FIELDS.VALUE.getValue(),
					FIELDS.LINE.getValue());

	@Override
	public List<Object> buildSeries(Map<String, IVividData> seriesData, List<Field> fields,
			String type, String dataFormat,
			List<XAxis> xAxis, List<YAxis> yAxis)
			throws VisualizationDataValidationException,
			InvalidChartValuesException {
		List<Object> columnData = null;
		List<Object> sources = null;
		List<Object> targets = null;
		List<Object> values = null;
		List<Object> lineNumbers = null;
		List<Object> duration = null;
		Map<String, Object> nonNecessaryValues = new LinkedHashMap<String, Object>();

		int size = -1;

		/**
		 * Validating fields. Required fields are counted and all columns must
		 * have the same size. Each known field is assigned accordingly; other
		 * fields are collected along with their field name.
		 * 
		 */
		int matchCount = 0;
		// The first field's column sets the expected row count, and any later column of another
		// length throws InvalidChartValuesException.
		for (Field field : fields) {
			String fieldname = field.getName();
			columnData = CommonUtil.getColumnData(field.getColumnKey(),
					seriesData);

			if (size == -1) {
				size = columnData.size();
			}
			// A field adds one match per occurrence, so a repeated name such as two source fields
			// counts twice.
			for (FIELDS f : FIELDS.values()) {
				if (fieldname.equalsIgnoreCase(f.getValue())) {
					matchCount++;
				}
			}

			if (size != columnData.size()) {
				throw new InvalidChartValuesException(String.format(
						MessageResource
								.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_VALIDATION_REQUIRED_MINIMUM_FIELDS
										.getValue()), type,
						getSeriesValueOrder().size(), getSeriesValueOrder()
								.toString()));

			}
			switch (fieldname.toLowerCase(Locale.ROOT)) {
			case "source":
				sources = columnData;
				break;
			case "target":
				targets = columnData;
				break;
			case "value":
				values = columnData;
				break;
			case "line":
				lineNumbers = columnData;
				break;
			case "duration":
				duration = columnData;

			default:
				nonNecessaryValues.put(fieldname, columnData);
			}

		}

		// Exactly four matches and a duration column are needed, so a missing field or a
		// repeated one both throw.
		if (getSeriesValueOrder().size() != matchCount || duration == null) {

			// With no fields at all the count stays 0, so this throws before any row is read.
			throw new InvalidChartValuesException(String.format(
					MessageResource
							.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_VALIDATION_REQUIRED_MINIMUM_FIELDS
									.getValue()), type,
					getSeriesValueOrder().size(), getSeriesValueOrder()
							.toString()));

		}

		List<Object> links = new ArrayList<Object>();
		// Maps "therapy_line" keys to node indexes as strings; serialNo rises by one per new key,
		// so iteration order equals index order and each node's list position matches the index
		// its links use.
		Map<String,String> therapyNames = new LinkedHashMap<String,String>();
		// Source node key to every duration seen for it, averaged after the row loop.
		Map<String, List<Double>> mapSourceTherapy = new HashMap<String, List<Double>>();
		Map<String, Double> therapyDayDiff = new HashMap<String, Double>();
		int serialNo = 0;
		List<String> therapyDetails = null;
		List<List<String>> therapyDetailsList = new ArrayList<List<String>>();

		/*
		 * iterating loop to fetch all values assigned to each column. fetch
		 * calculated value for duration between targeted drug and preceding day
		 */

		for (int i = 0; i < size; i++) {
			therapyDetails = new ArrayList<String>();
			// Every cell goes through toString, so a null cell throws NullPointerException; the
			// line must parse as an integer and the duration as a double.
			String lineNumber = lineNumbers.get(i).toString();
			String sourceTherapy = sources.get(i).toString();
			String targetTherapy = targets.get(i).toString();
			String count = values.get(i).toString();
			double dayDifference = Double.valueOf(duration.get(i).toString());

			mapSourceTherapy = aggregatedTherapyAndDayDiff(mapSourceTherapy, lineNumber, sourceTherapy, dayDifference);

			// Targets sit one line after their source. Example: rows (A, 1, B, 10) and (B, 2, C,
			// 5) give A_1 as 0, B_2 as 1, C_3 as 2, and links 0 to 1 with value 10 and 1 to 2 with
			// value 5, the second row reusing B_2.
			int calValue = 1 + Integer.valueOf(lineNumber);
			if (therapyNames.containsKey(sourceTherapy + SEPARATOR + lineNumber)) {
				// A key already seen keeps its first index; only new keys take the next serial
				// number.
				therapyNames.put(sourceTherapy + SEPARATOR + lineNumber,
						therapyNames.get(sourceTherapy + SEPARATOR + lineNumber));
			} else {
				therapyNames.put(sourceTherapy + SEPARATOR + lineNumber, String.valueOf(serialNo++));
			}

			if (therapyNames.containsKey(targetTherapy + SEPARATOR + calValue)) {
				therapyNames.put(targetTherapy + SEPARATOR + calValue, "" + therapyNames.get(targetTherapy + SEPARATOR + calValue));
			} else {
				therapyNames.put(targetTherapy + SEPARATOR + calValue, "" + String.valueOf(serialNo++));

			}

			String sourceKeyValue = therapyNames.get(sourceTherapy + SEPARATOR + lineNumber);
			String targetKeyValue = therapyNames.get(targetTherapy + SEPARATOR + calValue);

			therapyDetails.add(sourceKeyValue);
			therapyDetails.add(targetKeyValue);
			therapyDetails.add(count);

			therapyDetailsList.add(therapyDetails);	
		}

		// Only source keys get an average, so nodes reached only as targets fall to the width-0
		// branch below.
		for (Entry<String, List<Double>> entry : mapSourceTherapy.entrySet()) {
			therapyDayDiff.put(entry.getKey(), calculateAverage(entry.getValue()));
		}

		Map<String, Object> chartData = new LinkedHashMap<String, Object>();

		Map<String, Object> nodeName = null;
		List<Object> namelist = new ArrayList<Object>();

		/*
		 * mapping nodeNames to width variable
		 */
		for (Entry<String, String> entry : therapyNames.entrySet()) {
			nodeName = new HashMap<String, Object>();
			nodeName.put("name", entry.getKey().substring(0, entry.getKey().lastIndexOf(SEPARATOR)));

			if (therapyDayDiff.containsKey(entry.getKey())) {
				// Math.round returns a long here, while the other branch stores Integer 0;
				// durations 3 and 4 average 3.5 and round to 4.
				nodeName.put("width", Math.round(therapyDayDiff.get(entry.getKey())));

			} else {
				nodeName.put("width", 0);
			}

			namelist.add(nodeName);

		}

		Map<String, Object> nodesDetailList = null;
		// Links follow row order; each count must be an integer string, so 10.0 throws
		// NumberFormatException.
		for (List<String> obj : therapyDetailsList) {
			nodesDetailList = new LinkedHashMap<String, Object>();
			nodesDetailList.put("source", Integer.valueOf(obj.get(0)));
			nodesDetailList.put("target", Integer.valueOf(obj.get(1)));
			nodesDetailList.put("value", Integer.valueOf(obj.get(2)));
			links.add(nodesDetailList);
		}

		chartData.put("nodes", namelist);
		chartData.put("links", links);

		List<Object> wrappedData = new ArrayList<Object>();
		wrappedData.add(chartData);
		return wrappedData;
	}

	/*
	 * Calculates the average of the given day differences
	 */
	private static double calculateAverage(List<Double> dayDiff) {
		// Never empty here, since each key is created holding one duration; an empty list would
		// give 0/0, which is NaN.
		double sum = 0;
		for (double marks : dayDiff) {
			sum += marks;
		}
		return sum / dayDiff.size();
	}
	
	/**
	 * Appends the duration under the same source key scheme therapyNames uses, creating the list
	 * on first sight, and returns the very map it was given.
	 */
	private static Map<String, List<Double>> aggregatedTherapyAndDayDiff(Map<String, List<Double>> mapSourceTherapy, String lineNumber, String sourceTherapy, double dayDifference) {
		
		List<Double> listDayDifference = null;
		
		if (mapSourceTherapy.containsKey(sourceTherapy + SEPARATOR + lineNumber)) {
			listDayDifference = mapSourceTherapy.get(sourceTherapy + SEPARATOR + lineNumber);
			listDayDifference.add(dayDifference);
		} else {
			/*
			 * create aggregated value to calculate average
			 */
			listDayDifference = new LinkedList<Double>();
			listDayDifference.add(dayDifference);
			mapSourceTherapy.put(sourceTherapy + SEPARATOR + lineNumber, listDayDifference);
		}
		
		return mapSourceTherapy;
	}

	/**
	 * Its size sets the required match count and both error messages in buildSeries.
	 */
	@Override
	public List<String> getSeriesValueOrder() {
		return requiredFields;
	}

}

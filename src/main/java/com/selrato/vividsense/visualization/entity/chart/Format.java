package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * This define the format of tags in the Xml and Json Data.
 */
@XmlRootElement(name = "format")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_EMPTY)
public class Format implements IServicePayload {

	private static final long serialVersionUID = 1L;

	/**
	 * Define the format pattern using Highcharts methods.
	 */
	private String formatter;
	/**
	 * Define the number of decimal places in the formatted number
	 */
	private int decimalPoint;

	/**
	 * Define the number separator to use with some number formatting functions.
	 * By default, high charts derives the separator based on the decimal point.
	 */
	private String separator;

	private Boolean decimal;

	/**
	 * The XML attribute is named decimal, yet it carries this int count of places. The Boolean
	 * from getDecimal is a separate property.
	 */
	@XmlAttribute(name = "decimal")
	public int getDecimalPoint() {
		return decimalPoint;
	}

	public void setDecimalPoint(int decimalPoint) {
		this.decimalPoint = decimalPoint;
	}



	@XmlAttribute(name = "formatter")
	public String getFormatter() {
		return formatter;
	}

	public void setFormatter(String formatter) {
		this.formatter = formatter;
	}

	public void setDecimal(Boolean decimal) {
		this.decimal = decimal;
	}

	/**
	 * The result is derived from decimalPoint, and setDecimal has no effect on it. A decimalPoint
	 * of 2 gives true. A value of 0 or below gives false and also overwrites the stored field with
	 * false.
	 */
	public Boolean getDecimal() {
		if (decimalPoint > 0) {
			return true;
		} else {
			decimal = false;
			return decimal;
		}
	}

	@XmlAttribute(name = "separator")
	public String getSeparator() {
		return separator;
	}

	public void setSeparator(String separator) {
		this.separator = separator;

	}

}

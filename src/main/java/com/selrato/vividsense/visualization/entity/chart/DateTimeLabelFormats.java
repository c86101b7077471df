/*
 * Holds one date format string per time unit, from millisecond up to year, each taken from the
 * same-named attribute of a dateTimeLabelFormats element. Every unit is independent: setting day
 * alone yields JSON with only a day key, since the other seven stay null and NON_NULL drops them.
 * The strings are passed through as they are, with no parsing or check here.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Date formats for each time unit.
 */
@XmlRootElement(name = "dateTimeLabelFormats")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DateTimeLabelFormats implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * The eight fields map one to one to the attributes below. Adding a unit means a field plus an
	 * annotated getter and setter, because JAXB binds through the getters.
	 */
	private String millisecond;
	private String second;
	private String minute;
	private String hour;
	private String day;
	private String week;
	private String month;
	private String year;

	@XmlAttribute(name = "millisecond")
	public String getMillisecond() {
		return millisecond;
	}

	public void setMillisecond(String millisecond) {
		this.millisecond = millisecond;
	}

	@XmlAttribute(name = "second")
	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	@XmlAttribute(name = "minute")
	public String getMinute() {
		return minute;
	}

	public void setMinute(String minute) {
		this.minute = minute;
	}

	@XmlAttribute(name = "hour")
	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	@XmlAttribute(name = "day")
	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	@XmlAttribute(name = "week")
	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	@XmlAttribute(name = "month")
	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	@XmlAttribute(name = "year")
	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}
}

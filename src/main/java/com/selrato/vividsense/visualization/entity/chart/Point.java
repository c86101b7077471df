package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Options for the points of a series or plot type. The chart and map event helpers read its
 * events, tag them with the "point" parent and fill in their handler functions.
 */
@XmlRootElement(name = "point")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Point implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private Events events;

	@XmlElement(name = "events")
	public Events getEvents() {
		return events;
	}

	public void setEvents(Events events) {
		this.events = events;
	}
}

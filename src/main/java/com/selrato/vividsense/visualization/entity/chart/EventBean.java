package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * What an event handler passes to the client: the event's action and location, the owner of the
 * events (chart, series, point, xaxis, ...), and the widget and container it fired in. Built by
 * the event helper and written as JSON only, never read from XML.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class EventBean implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private String action;
	private String location;
	private String eventParent;
	private String source;
	private String sourceContainer;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getEventParent() {
		return eventParent;
	}

	public void setEventParent(String eventParent) {
		this.eventParent = eventParent;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceContainer() {
		return sourceContainer;
	}

	public void setSourceContainer(String sourceContainer) {
		this.sourceContainer = sourceContainer;
	}
}

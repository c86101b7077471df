package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One event declared under an events element. The event helper turns it into the handler that
 * goes under its type (click when type is empty), passing action, location and the event
 * widgets to the client.
 */
@XmlRootElement(name = "event")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Event implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private String type;
	private String action;
	private String location;
	private List<String> eventWidgets;

	/**
	 * Event name, matched case-insensitively against the handlers of Events (click, mouseOver,
	 * legendItemClick, ...). Null or empty means click. The helper has no case for any other name.
	 */
	@XmlAttribute(name = "type")
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@XmlAttribute(name = "action")
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	@XmlAttribute(name = "location")
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * Names of the widgets the event acts on. Written as a JSON array into the handler.
	 */
	@XmlElementWrapper(name = "eventWidgets")
	@XmlElement(name = "eventWidget")
	public List<String> getEventWidgets() {
		return eventWidgets;
	}

	public void setEventWidgets(List<String> eventWidgets) {
		this.eventWidgets = eventWidgets;
	}
}

/*
 * JAXB maps a dashboard file's dashboardInfo element onto this class, and Jackson writes it out as
 * JSON without null fields. Title and filters come from child elements and the template from an
 * attribute, so each stays null when its element or attribute is missing.
 */
package com.selrato.vividsense.visualization.entity;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.Title;
import com.selrato.vividsense.visualization.entity.filter.Filters;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Title, HTML template and (when the dashboard has no filters of its own) the filters of a
 * dashboard.
 */
@XmlRootElement(name = "dashboardInfo")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DashboardInfo implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private Title title;
	private String template;
	private Filters filters;

	@XmlElement(name = "title")
	public Title getTitle() {
		return title;
	}

	public void setTitle(Title title) {
		this.title = title;
	}

	/**
	 * This is an attribute, unlike the title and filters, so it is written on the element itself
	 * and not as a child.
	 */
	@XmlAttribute(name = "template")
	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	@XmlElement(name = "filters")
	public Filters getFilters() {
		return filters;
	}

	public void setFilters(Filters filters) {
		this.filters = filters;
	}
}

/*
 * Wraps a list of FilterDTO objects, each read from a filter element under filters; the list stays
 * null until set, and is then left out of the JSON.
 */
package com.selrato.vividsense.visualization.entity.filter;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The filters of a dashboard or a widget: repeated "filter" elements under "filters".
 */
@XmlRootElement(name = "filters")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Filters implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private List<FilterDTO> filter;

	/**
	 * No wrapper element: each filter sits directly under filters.
	 */
	@XmlElement(name = "filter")
	public List<FilterDTO> getFilter() {
		return filter;
	}

	public void setFilter(List<FilterDTO> filter) {
		this.filter = filter;
	}
}

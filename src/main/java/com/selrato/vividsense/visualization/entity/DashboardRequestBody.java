/*
 * JAXB reads a whole dashboard file into this root: the info, the shared data and the filters as
 * child elements, and the widgets inside a wrapper element. Jackson writes the result out as JSON
 * without null fields.
 */
package com.selrato.vividsense.visualization.entity;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.data.Data;
import com.selrato.vividsense.visualization.entity.filter.Filters;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The root of a dashboard file. DashboardService caches it as Java-serialized bytes, so the whole
 * graph must be Serializable.
 */
@XmlRootElement(name = "dashboard")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DashboardRequestBody implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private DashboardInfo dashboardInfo;
	private List<Widget> widgets;
	private Data data;
	/**
	 * The dashboard's own filters; while this is null, DashboardInfo's filters are the ones meant
	 * to apply.
	 */
	private Filters filters;

	/**
	 * required = true only shapes a generated schema; plain unmarshalling does not reject a file
	 * that lacks the element, so this can still be null.
	 */
	@XmlElement(name = "dashboardInfo", required = true)
	public DashboardInfo getDashboardInfo() {
		return dashboardInfo;
	}

	public void setDashboardInfo(DashboardInfo dashboardInfo) {
		this.dashboardInfo = dashboardInfo;
	}

	/**
	 * The wrapper holds one widget element per widget, kept in file order; with no wrapper in the
	 * file, the list stays null.
	 */
	@XmlElementWrapper(name = "widgets", required = true)
	@XmlElement(name = "widget")
	public List<Widget> getWidgets() {
		return widgets;
	}

	public void setWidgets(List<Widget> widgets) {
		this.widgets = widgets;
	}

	/**
	 * Data fetched once for the whole dashboard and shared by its widgets.
	 */
	@XmlElement(name = "data")
	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	@XmlElement(name = "filters")
	public Filters getFilters() {
		return filters;
	}

	public void setFilters(Filters filters) {
		this.filters = filters;
	}
}

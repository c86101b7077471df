/*
 * Payload of a dashboard response: the chart designs to draw, the dashboard definition as an XML
 * string, an HTML template, the filters and a title. Each field is set on its own through its
 * setter, and Jackson writes only the fields that are not null.
 */
package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.IVisualizationHelper;
import com.selrato.vividsense.visualization.entity.chart.Title;
import com.selrato.vividsense.visualization.entity.filter.Filters;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "responseBody")
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class DashboardResponseBody implements IServicePayload {
    private static final long serialVersionUID = 1L;
    /**
     * Each design is a Visualization. The list is wrapped in XML, so it appears as one designs
     * element with a design child for each entry.
     */
    private List<IVisualizationHelper.Visualization> designs;
    /**
     * Holds the dashboard definition as raw text, so JAXB marshals it as escaped character data
     * rather than as nested elements.
     */
    private String dashboardXml;
    private Template template;
    private Filters filters;
    private Title dashboardTitle;

    @XmlElement(name = "design")
    @XmlElementWrapper(name = "designs")
    public List<IVisualizationHelper.Visualization> getDesigns() {
            return designs;
    }

    public void setDesigns(final List<IVisualizationHelper.Visualization> editChartDesigns) {
            this.designs = editChartDesigns;
    }
    
    @XmlElement(name = "dashboardXml")
    public String getDashboardXml() {
        return dashboardXml;
    }

    public void setDashboardXml(String dashboardXml) {
        this.dashboardXml = dashboardXml;
    }
    
    @XmlAttribute(name = "template")
    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }
    
    @XmlAttribute(name = "filters")
    public Filters getFilters() {
        return filters;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    } 
    /**
     * This pair has no annotation, but JAXB's default public-member access still maps it as an
     * element because it has a public getter and setter.
     */
    public Title getDashboardTitle() {
        return dashboardTitle;
    }

    public void setDashboardTitle(Title dashboardTitle) {
        this.dashboardTitle = dashboardTitle;
    }
}

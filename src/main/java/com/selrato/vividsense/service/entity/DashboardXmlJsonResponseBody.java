/*
 * Payload that carries one XML document as text inside a dashboardXmlJsonResponseBody root. The
 * single-entry propOrder lists xmlString as the only element, and Jackson leaves it out when it is
 * null.
 */
package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "dashboardXmlJsonResponseBody")
@XmlType(propOrder = "xmlString")
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class DashboardXmlJsonResponseBody implements IServicePayload {
    private static final long serialVersionUID = 1L;
    private String xmlString;

    public DashboardXmlJsonResponseBody() {
    }

    @XmlElement(name = "xmlString")
    public String getXmlString() {
        return xmlString;
    }

    /**
     * Stores the string without parsing or checking it.
     */
    public void setXmlString(final String xmlString) {
        this.xmlString = xmlString;
    }
}

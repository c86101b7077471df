/*
 * Describes the HTML template a dashboard uses, as a single URL string. JAXB maps htmlURL as an
 * XML attribute rather than a child element, Jackson leaves it out while it is null, and the
 * setter stores any string without checking it.
 */
package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "template")
@XmlType(propOrder = "htmlURL")
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class Template implements IServicePayload {
    private static final long serialVersionUID = 1L;
    private String htmlURL;

    public Template() {
    }

    @XmlAttribute 
    public String getHtmlURL() {
        return htmlURL;
    }

    public void setHtmlURL(final String htmlURL) {
        this.htmlURL = htmlURL;
    }
}

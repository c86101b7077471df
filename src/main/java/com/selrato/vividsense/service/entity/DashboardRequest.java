/*
 * Request envelope for dashboard calls that binds a ServiceRequestHeader and a
 * DashboardRequestBody from the visualization package under a generic serviceRequest root. Both
 * parts are plain references set through the setters. They are marshalled header first and left
 * out of the JSON while null.
 */
package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.visualization.entity.DashboardRequestBody;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 *         <p/>
 *         DashboardRequest entity class which encapsulates service request
 *         header and body.
 */
@XmlRootElement(name = "serviceRequest")
@XmlType(propOrder = {"requestHeader", "requestBody"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class DashboardRequest implements IServiceRequest<DashboardRequestBody> {
    private static final long serialVersionUID = 1L;
    private ServiceRequestHeader requestHeader;
    private DashboardRequestBody requestBody;

    public DashboardRequest() {
    }

    @XmlElement(name = "requestHeader")
    public ServiceRequestHeader getRequestHeader() {
        return this.requestHeader;
    }

    // Passing null clears the header. Jackson then leaves it out, and JAXB writes no requestHeader
    // element, because the element is not declared nillable.
    public void setRequestHeader(final ServiceRequestHeader connectorRequestHeader) {
        this.requestHeader = connectorRequestHeader;
    }

    @XmlElement(name="requestBody")
    public DashboardRequestBody getRequestBody() {
        return this.requestBody;
    }

    public void setRequestBody(final DashboardRequestBody connectorRequestBody) {
        this.requestBody = connectorRequestBody;
    }
}

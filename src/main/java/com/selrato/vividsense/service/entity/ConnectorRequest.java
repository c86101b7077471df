/*
 * Wraps the payload of a connector service call so that JAXB and Jackson can bind it through its
 * getters. In XML, requestHeader comes before requestBody, and Jackson leaves out any property
 * that is null.
 */
package com.selrato.vividsense.service.entity;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 *         <p/>
 *         ConnectorRequest entity class which encapsulates service request
 *         header and body.
 */
@XmlRootElement(name = "connectorRequest")
@XmlType(propOrder = {"requestHeader", "requestBody"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ConnectorRequest implements IServiceRequest<ConnectorRequestBody> {
    // Held by reference and null until setRequestBody runs, and while it is null it is left out of
    // the JSON output.
    private ConnectorRequestBody requestBody;

    public ConnectorRequest() {
    }

    public ServiceRequestHeader getRequestHeader() {
        return null;
    }

    public void setRequestHeader(
            final ServiceRequestHeader connectorRequestHeader) {
    }

    @XmlElement(name = "requestBody")
    public ConnectorRequestBody getRequestBody() {
        return this.requestBody;
    }

    public void setRequestBody(
            final ConnectorRequestBody connectorRequestBody) {
        this.requestBody = connectorRequestBody;
    }
}

/*
 * Response envelope for connector calls that pairs a ServiceResponseHeader with a
 * ConnectorResponseBody under a connectorResponse root. JAXB writes the header element before the
 * body, as propOrder requires, and Jackson skips either one while it is null.
 */
package com.selrato.vividsense.service.entity;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 *         <p/>
 *         ConnectorResponse entity class which encapsulates service response
 *         header and body.
 */
@XmlRootElement(name = "connectorResponse")
@XmlType(propOrder = {"responseHeader", "responseBody"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class ConnectorResponse implements IServiceResponse<ConnectorResponseBody> {
    // Each accessor pair only stores and returns the reference it is given, with no copying or
    // checking, so callers own the header and body objects they pass in.
    private ServiceResponseHeader responseHeader;
    private ConnectorResponseBody responseBody;

    public ConnectorResponse() {
    }

    @XmlElement(name="responseHeader")
    public ServiceResponseHeader getResponseHeader() {
        return this.responseHeader;
    }

    public void setResponseHeader(final ServiceResponseHeader serviceResponseHeader) {
        this.responseHeader = serviceResponseHeader;
    }

    @XmlElement(name="responseBody")    
    public ConnectorResponseBody getResponseBody() {
        return this.responseBody;
    }

    public void setResponseBody(final ConnectorResponseBody connectorResponseBody) {
        this.responseBody = connectorResponseBody;
    }
}

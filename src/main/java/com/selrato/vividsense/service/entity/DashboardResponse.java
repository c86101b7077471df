/*
 * Final response envelope for dashboard calls, marshalled under a serviceResponse root with a
 * responseHeader and a DashboardResponseBody. It declares no propOrder, so the element order is
 * left to JAXB's defaults, and Jackson leaves out any part that is null.
 */
package com.selrato.vividsense.service.entity;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Dashboard response object
 */
@XmlRootElement(name = "serviceResponse")
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public final class DashboardResponse implements
        IServiceResponse<DashboardResponseBody> {
    private static final long serialVersionUID = 1L;
    private ServiceResponseHeader responseHeader;
    private DashboardResponseBody responseBody;

    public DashboardResponse() {
    }

    @XmlElement(name="responseHeader")
    public ServiceResponseHeader getResponseHeader() {
        return this.responseHeader;
    }

    public void setResponseHeader(
            final ServiceResponseHeader serviceResponseHeader) {
        this.responseHeader = serviceResponseHeader;
    }

    @XmlElement(name="responseBody")
    public DashboardResponseBody getResponseBody() {
        return this.responseBody;
    }

    /**
     * Stores the given body as it is; building its contents, such as designs and filters, is up to
     * the caller.
     */
    public void setResponseBody(
            final DashboardResponseBody visualizationResponseBody) {
        this.responseBody = visualizationResponseBody;
    }
}

/*
 * Response envelope for layout requests that pairs a ServiceResponseHeader with a
 * LayoutResponseBody through the IServiceResponse accessors. Each setter replaces the stored
 * reference without copying it. No serialization annotations are present, so Jackson's defaults
 * write null values too.
 */
package com.selrato.vividsense.service.entity;

public class LayoutResponse implements IServiceResponse<LayoutResponseBody> {
    
    private static final long serialVersionUID = 1L;
    
    private ServiceResponseHeader responseHeader;
    private LayoutResponseBody responseBody;
    
    public LayoutResponse() {
    }

    @Override
    public ServiceResponseHeader getResponseHeader() {
        return this.responseHeader;
    }

    @Override
    public void setResponseHeader(final ServiceResponseHeader serviceResponseHeader) {
        this.responseHeader = serviceResponseHeader;
    }

    @Override
    public LayoutResponseBody getResponseBody() {
        return this.responseBody;
    }

    @Override
    public void setResponseBody(final LayoutResponseBody layoutResponseBody) {
        this.responseBody = layoutResponseBody;
    }
}

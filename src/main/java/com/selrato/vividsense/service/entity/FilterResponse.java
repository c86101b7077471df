/*
 * Response envelope for filter requests that holds a ServiceResponseHeader and a
 * FilterResponseBody. With no annotations, the JSON property names come from the getters
 * (responseHeader and responseBody), and Jackson writes null values as well.
 */
package com.selrato.vividsense.service.entity;

public class FilterResponse implements IServiceResponse<FilterResponseBody> {
    private static final long serialVersionUID = 1L;
    private ServiceResponseHeader responseHeader;
    private FilterResponseBody responseBody;

    public FilterResponse() {
    }

    public ServiceResponseHeader getResponseHeader() {
        return this.responseHeader;
    }

    public void setResponseHeader(final ServiceResponseHeader serviceResponseHeader) {
        this.responseHeader = serviceResponseHeader;
    }

    public FilterResponseBody getResponseBody() {
        return this.responseBody;
    }

    public void setResponseBody(final FilterResponseBody filterResponseBody) {
        this.responseBody = filterResponseBody;
    }
}

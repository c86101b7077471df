/*
 * Response envelope for tabular data requests that pairs a ServiceResponseHeader with a
 * DataResponseBody. It has no JAXB or Jackson annotations, so Jackson's defaults apply and a null
 * header or body is written out rather than skipped.
 */
package com.selrato.vividsense.service.entity;

public class DataResponse implements
        IServiceResponse<DataResponseBody> {
    private static final long serialVersionUID = 1L;
    private ServiceResponseHeader responseHeader;
    private DataResponseBody responseBody;

    public DataResponse() {
    }

    public ServiceResponseHeader getResponseHeader() {
        return this.responseHeader;
    }

    public void setResponseHeader(
            final ServiceResponseHeader serviceResponseHeader) {
        this.responseHeader = serviceResponseHeader;
    }

    public DataResponseBody getResponseBody() {
        return this.responseBody;
    }

    public void setResponseBody(
            final DataResponseBody dataResponseBody) {
        this.responseBody = dataResponseBody;
    }
}

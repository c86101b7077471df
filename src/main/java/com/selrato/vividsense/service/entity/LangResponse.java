/*
 * Response envelope for language requests that Jackson serializes without null properties. The
 * fields are named header and response, but Jackson takes the JSON property names from the
 * overridden getters, so they appear as responseHeader and responseBody.
 */
package com.selrato.vividsense.service.entity;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class LangResponse implements IServiceResponse<LangResponseBody> {
    
    private static final long serialVersionUID = 1L;
    
    private ServiceResponseHeader header;
    private LangResponseBody response;
    
    public LangResponse() {
    }

    @Override
    public ServiceResponseHeader getResponseHeader() {
        return header;
    }

    @Override
    public void setResponseHeader(ServiceResponseHeader serviceResponseHeader) {
        this.header = serviceResponseHeader;
    }

    @Override
    public LangResponseBody getResponseBody() {
        return response;
    }

    @Override
    public void setResponseBody(LangResponseBody responseBody) {
        this.response = responseBody;
    }
}

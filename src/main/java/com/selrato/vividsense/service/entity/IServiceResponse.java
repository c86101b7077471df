package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.common.entity.IServicePayload;

/**
 * Abstract interface for service response comprising of response header and
 * body
 * 
 */
public interface IServiceResponse<T extends IServicePayload> extends IServicePayload {
    /**
     * Extends IServicePayload, so a whole response can itself be used where a payload is expected.
     */
    ServiceResponseHeader getResponseHeader();
    void setResponseHeader(ServiceResponseHeader responseHeader);
    T getResponseBody();
    void setResponseBody(T responseBody);
}

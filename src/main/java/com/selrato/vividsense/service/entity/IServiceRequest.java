package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.io.Serializable;

/**
 * Abstract interface for service request comprising of request header and body
 * 
 */
public interface IServiceRequest<T extends IServicePayload> extends Serializable {
    /**
     * Implementations must be Serializable. The body type is limited to IServicePayload.
     */
    ServiceRequestHeader getRequestHeader();
    void setRequestHeader(ServiceRequestHeader requestHeader);
    T getRequestBody();
    void setRequestBody(T requestBody);
}

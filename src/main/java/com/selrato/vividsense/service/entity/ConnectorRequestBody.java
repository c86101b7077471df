/*
 * Empty payload for connector requests that meets the IServicePayload bound of ConnectorRequest.
 * It declares no properties, so the empty propOrder fixes no order and the body binds as a bare
 * requestBody element.
 */
package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 *         <p/>
 *         ConnectorRequestBody entity class which encapsulates connector service payload.
 */
@XmlRootElement(name = "requestBody")
@XmlType(propOrder = {})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class ConnectorRequestBody implements IServicePayload {
    private static final long serialVersionUID = 1L;

    public ConnectorRequestBody() {
    }

}

/*
 * Payload returned by the connector service: a connection status string and a list of ConnectorKey
 * values, marshalled with connected first and the list after it.
 */
package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 *         <p/>
 *         ConnectorResponseBody entity class which encapsulates connector service payload.
 */
@XmlRootElement(name = "responseBody")
@XmlType(propOrder = {"connected", "connectorList"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class ConnectorResponseBody implements IServicePayload {
    // Kept as free text rather than a boolean, so whatever value is set is written unchanged, and
    // null leaves it out of the JSON.
    private String connected;

    private List<ConnectorKey> connectorList;

    public ConnectorResponseBody() {
    }

    // The list is wrapped in XML, so two keys give one connectorList holding two connectorKey
    // children. The getter returns the stored list itself, so changes a caller makes to it show up
    // here.
    @XmlElementWrapper(name = "connectorList")
    @XmlElement(name = "connectorKey")
    public List<ConnectorKey> getConnectorList() {
        return connectorList;
    }

    public void setConnectorList(List<ConnectorKey> connectorList) {
        this.connectorList = connectorList;
    }

    @XmlElement(name="connected")
    public String getConnected() {
        return connected;
    }

    public void setConnected(String connected) {
        this.connected = connected;
    }
}

package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.app.connector.IConnectorRegistry;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A stream source of an app, <stream> in the <streams> list of the apps file. Not the widget-side
 * visualization.entity.data.Stream.
 */
@XmlRootElement(name = "stream")
public class Stream extends AbstractConnector {

  private static final long serialVersionUID = 1L;

  @Override
  public IConnectorRegistry.ConnectorType getType() {
    return IConnectorRegistry.ConnectorType.STREAM;
  }

}

package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.app.connector.IConnectorRegistry;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * An export handler of an app, <export> in the <exports> list of the apps file. The holder adds PNG, GIF, JPEG and PDF to every app's list.
 */
@XmlRootElement(name = "export")
public class Export extends AbstractConnector {

  private static final long serialVersionUID = 1L;

  @Override
  public IConnectorRegistry.ConnectorType getType() {
    return IConnectorRegistry.ConnectorType.EXPORT;
  }

}

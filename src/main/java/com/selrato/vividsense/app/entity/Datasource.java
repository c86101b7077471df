package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.app.connector.IConnectorRegistry;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A datasource of an app, <datasource> in the <datasources> list of the apps file.
 */
@XmlRootElement(name = "datasource")
public class Datasource extends AbstractConnector {

  private static final long serialVersionUID = 1L;

  @Override
  public IConnectorRegistry.ConnectorType getType() {
    return IConnectorRegistry.ConnectorType.DATASOURCE;
  }

}

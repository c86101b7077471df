package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.app.connector.IConnectorRegistry;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A rule engine of an app, <ruleEngine> in the <ruleEngines> list of the apps file.
 */
@XmlRootElement(name = "ruleEngine")
public class RuleEngine extends AbstractConnector {

  private static final long serialVersionUID = 1L;

  @Override
  public IConnectorRegistry.ConnectorType getType() {
    return IConnectorRegistry.ConnectorType.RULE_ENGINE;
  }

}

/*
 * Creates a new EmailExportHandler on each call, passing it the injected mail sender factory and
 * connector registry. The properties argument is not read.
 */
package com.selrato.vividsense.export;

import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.mail.IMailSenderFactory;

import java.util.Properties;

import javax.inject.Inject;

public class EmailExportHandlerFactory implements IVividExportHandlerFactory{

  
  @Inject
  private IMailSenderFactory mailSenderFactory;
  @Inject
  private IConnectorRegistry connectorRegistry;

  public IVividExportHandler createExportHandler(Properties props) {
    return new EmailExportHandler(mailSenderFactory, connectorRegistry);
  }
}

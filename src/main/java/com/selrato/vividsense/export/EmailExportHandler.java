/*
 * Exports a chart by delegating to another export handler from the connector registry, then emails
 * the file that handler produced. The request's "type" value picks the delegate, with JPEG as the
 * fallback. Mail fields come from the same parameter map. The caller gets back only a small JSON
 * body that reports whether sending worked, not the exported file.
 */
package com.selrato.vividsense.export;

import com.google.common.base.Joiner;
import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.mail.IMailSender;
import com.selrato.vividsense.mail.IMailSenderFactory;
import com.selrato.vividsense.mail.MailParams;
import com.selrato.vividsense.mail.service.ChartMailSender;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmailExportHandler implements IVividExportHandler {
  private static final Logger LOGGER = LoggerFactory.getLogger(EmailExportHandler.class);
  
  private IMailSenderFactory mailSenderFactory;
  private IConnectorRegistry connectorRegistry;

  public EmailExportHandler(IMailSenderFactory mailSenderFactory,
      IConnectorRegistry connectorRegistry) {
    this.mailSenderFactory = mailSenderFactory;
    this.connectorRegistry = connectorRegistry;
  }

  @Override
  public ExportResponse export(ExportParams params) throws ExportingException {
    ExportResponse exportResponse = null;
    // The lookup also writes the resolved type back into params, so the delegate sees the same
    // type, including the JPEG default.
    IVividExportHandler exportHandler = getExportHandler(params);
    // This call runs before the try block, so a failure here propagates to the caller instead of
    // becoming the JSON error body.
    exportResponse = exportHandler.export(params);
    MailParams mailParams = populateMailParams(params.getParams());
    mailParams.setFileName(exportResponse.getFileName());
    mailParams.setIstream(exportResponse.getInputStream());
    try {
      // The mail sender is obtained per application name, so each application can use its own mail
      // setup.
      boolean sent = new ChartMailSender(mailSenderFactory.getInstance(params.getApplicationName())).sendMail(mailParams);
      String message = "";
      if (sent) {
        message = "{\"success\":\"Email sent succeffully\"}";
      } else {
        message = "{\"error\":\"Email send failed\"}";
      }
      return new ExportResponse()
        .setInputStream(new ByteArrayInputStream(message.getBytes()))
        .setMimeType("application/json");
    } catch (Exception e) {
      LOGGER.error("unable to generate export", e);
      return new ExportResponse()
      .setInputStream(new ByteArrayInputStream("{\"error\":\"Email send failed\"}".getBytes()))
      .setMimeType("application/json");
    }
  }

  /**
   * Each present key's values are joined with commas, so recipients ["a", "b"] become "a,b".
   * Absent keys leave that field unset.
   */
  private MailParams populateMailParams(Map<String, List<Object>> params) {
    MailParams mailParams = new MailParams();
    if (params.containsKey(IMailSender.EmailEnum.RECEPIENTS.getValue())) {
      mailParams.setRecepients(Joiner.on(",").join(params.get(IMailSender.EmailEnum.RECEPIENTS.getValue())));
    }
    if (params.containsKey(IMailSender.EmailEnum.CC.getValue())) {
      mailParams.setCc(Joiner.on(",").join(params.get(IMailSender.EmailEnum.CC.getValue())));
    }
    if (params.containsKey(IMailSender.EmailEnum.SUBJECT.getValue())) {
      mailParams.setSubject(Joiner.on(",").join(params.get(IMailSender.EmailEnum.SUBJECT.getValue())));
    }
    if (params.containsKey(IMailSender.EmailEnum.BODY.getValue())) {
      mailParams.setMessage(Joiner.on(",").join(params.get(IMailSender.EmailEnum.BODY.getValue())));
    }
    return mailParams;
  }

  /**
   * The connector is keyed by application name, export type and the EXPORT category, and the
   * result is cast to an export handler.
   */
  private IVividExportHandler getExportHandler(ExportParams params) {
    String exportType = getType(params.getParams());
    params.setType(exportType);
    System.out.println("exprt type >>>>>>>>>>>" +exportType);
    System.out.println(connectorRegistry.getKeys());
    return (IVividExportHandler) connectorRegistry.get(
        new ConnectorKey(
            params.getApplicationName(),
            exportType,
            IConnectorRegistry.ConnectorType.EXPORT
            ));
  }

  /**
   * Only the first value under "type" is used.
   */
  private String getType(Map<String, List<Object>> params) {
    if (params.containsKey("type")) {
      return (String) params.get("type").get(0);
    }
    return "JPEG";
  }

}

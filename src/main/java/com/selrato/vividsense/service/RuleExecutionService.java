/*
 * Runs a rule definition on the rule-engine connector it names for an application. execute
 * resolves the engine from the connector registry and builds the rule's context from the service
 * helpers the rule declares, followed by any caller-supplied context objects. It then copies the
 * rule's options into an ordered map and hands everything to the engine. The nested DataSources,
 * Analyses and MailSender classes are those helpers: they let rule code fetch the application's
 * data sources or analyses by name, or send mail. Rule-engine failures keep their code and
 * details, while any other failure is rethrown as a generic error naming the rule id.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.analysis.IVividAnalysis;
import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.ConnectorNotFoundException;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.datasource.IVividDataSource;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.mail.IMailSender;
import com.selrato.vividsense.mail.IMailSenderFactory;
import com.selrato.vividsense.ruleengine.IVividRuleEngine;
import com.selrato.vividsense.ruleengine.RuleExecutionException;
import com.selrato.vividsense.visualization.entity.data.AnalysisOptions;
import com.selrato.vividsense.visualization.entity.rules.Rules;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Service;

@Service
public class RuleExecutionService implements IVividRuleExecutionService {

    private static final Logger LOGGER = LoggerFactory.getLogger(RuleExecutionService.class);

    /**
     * Lookups are scoped to the application given at construction. A name the registry does not
     * know yields whatever it returns, and a null result passes through the cast as null.
     */
    public static final class DataSources {

        private String application;
        private IConnectorRegistry connectorRegistry;

        public DataSources(final String application, final IConnectorRegistry connectorRegistry) {
            this.application = application;
            this.connectorRegistry = connectorRegistry;
        }

        public IVividDataSource getDataSource(final String name) {
            return (IVividDataSource) connectorRegistry.get(
                    new ConnectorKey(application, name, IConnectorRegistry.ConnectorType.DATASOURCE));
        }
    }

    /**
     * Same scoping as DataSources, but for analysis connectors.
     */
    public static final class Analyses {

        private String application;
        private IConnectorRegistry connectorRegistry;

        public Analyses(final String application, final IConnectorRegistry connectorRegistry) {
            this.application = application;
            this.connectorRegistry = connectorRegistry;
        }

        public IVividAnalysis getAnalysis(final String name) {
            return (IVividAnalysis) connectorRegistry.get(
                    new ConnectorKey(application, name, IConnectorRegistry.ConnectorType.ANALYSIS));
        }
    }

    public static final class MailSender {

        private IMailSender mailSender;

        public MailSender(final IMailSender mailSender) {
            this.mailSender = mailSender;
        }

        public IMailSender getMailSernder() {
            return this.mailSender;
        }

        /**
         * The message is built as multipart, and the first argument is set as its To address with
         * a plain-text body. Failures are only logged, so rule code calling this cannot tell
         * whether the mail was sent.
         */
        public void sendMail(final String senderEmail, final String subject, final String body) {
            MimeMessage message = mailSender.createMimeMessage();
            MimeMessageHelper helper;
            try {
                helper = new MimeMessageHelper(message, true);
                helper.setTo(senderEmail);
                helper.setText(body);
                helper.setSubject(subject);
                mailSender.send(new MimeMessage[]{message});

            } catch (MessagingException e) {
                LOGGER.error("Error occurred while sending message ", e);
            } catch (Exception e) {
                LOGGER.error("Error occurred while sending message ", e);
            }
        }
    }

    @Autowired
    private IConnectorRegistry connectorRegistry;

    @Autowired
    private IMailSenderFactory mailSenderFactory;

    /**
     * execute calls this before its try block, so ConnectorNotFoundException reaches the caller as
     * is rather than being wrapped.
     */
    private IVividRuleEngine getConnector(final String appName, final String connectorName)
            throws ConnectorNotFoundException {
        ConnectorKey k = new ConnectorKey(appName, connectorName, IConnectorRegistry.ConnectorType.RULE_ENGINE);
        Object o = connectorRegistry.get(k);
        if (o != null) {
            return (IVividRuleEngine) o;
        }
        throw new ConnectorNotFoundException(k);
    }

    /**
     * A repeated option name overwrites the earlier value but keeps the earlier position in the
     * LinkedHashMap.
     */
    private final Map<String, String> getOptions(final Rules rule) {
        final Map<String, String> map = new LinkedHashMap<>();
        if (rule.getOptions() != null && !rule.getOptions().isEmpty()) {
            for (AnalysisOptions ao : rule.getOptions()) {
                map.put(ao.getName(), ao.getValue());
            }
        }
        return map;
    }

    /**
     * Names are matched ignoring case and their order is kept. For example, the services
     * [datasources, mailSender] give context[0] = DataSources and context[1] = MailSender. An
     * unknown name aborts, and execute turns that into the generic rule error.
     */
    private final List<Object> getServices(final String appName, final Rules rule) throws Exception {
        final List<Object> services = new ArrayList<>();
        if (rule.getServices() != null && !rule.getServices().isEmpty()) {
            for (com.selrato.vividsense.visualization.entity.rules.Service s : rule.getServices()) {
                if ("datasources".equalsIgnoreCase(s.getName())) {
                    services.add(new DataSources(appName, connectorRegistry));
                } else if ("analyses".equalsIgnoreCase(s.getName())) {
                    services.add(new Analyses(appName, connectorRegistry));
                } else if ("mailSender".equalsIgnoreCase(s.getName())) {
                    services.add(new MailSender(mailSenderFactory.getInstance(appName)));
                } else {
                    throw new Exception("unknown service " + s.getName());
                }
            }
        }
        return services;
    }

    @Override
    public void execute(final String applicationName, final Rules rule, final Object... context)
            throws BaseException {
        IVividRuleEngine re = getConnector(applicationName, rule.getConnector());
        try {
            IVividRuleEngine.Rule r = new IVividRuleEngine.Rule();
            List<Object> services = getServices(applicationName, rule);
            // The varargs array is null only when a caller passes null explicitly; caller objects
            // always follow the declared services in the context.
            if (context != null) {
                for (Object o : context) {
                    services.add(o);
                }
            }
            r.setId(rule.getId())
                    .setValue(rule.getValue())
                    .setContext(services.toArray())
                    .setOptions(getOptions(rule));
            re.executeRules(r);
        } catch (RuleExecutionException e) {
            LOGGER.error(String.format("unable to execute rule for app(%s) id(%s)",
                    applicationName, rule.getId()), e);
            BaseException be = new BaseException(e.getErrorCode(), e.getErrorMessage(), e.getErrorDetails(), e);
            throw be;
        } catch (Exception e) {
            LOGGER.error(String.format("unable to execute rule for app(%s) id(%s)",
                    applicationName, rule.getId()), e);
            BaseException be = new BaseException("unable to execute rule " + rule.getId());
            throw be;
        }
    }
}

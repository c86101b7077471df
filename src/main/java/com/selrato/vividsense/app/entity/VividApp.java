/*
 * Bound form of one app, holding its attributes, one list per connector kind, and its
 * single-valued settings. Every list setter passes its argument through copyOnWrite, so the lists
 * stay copy-on-write and non-null whatever is set. hashCode and equals cover every bound field but
 * not design, and the connector elements bring their own value equality.
 */
package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.app.entity.layout.AppDesign;
import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.mail.MailConfig;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One <app> of the apps file. The connector lists are never null: they start empty and a null
 * set gives an empty list. They are copy-on-write lists, because the apps holder removes entries
 * from the stored app's lists while iterating them, and requests read them meanwhile. The design
 * comes from the app's layout file at run time and is not part of the apps file, nor of equals.
 */
@XmlRootElement(name = "app")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class VividApp implements IServicePayload {

  private static final long serialVersionUID = 1L;
  private String name;
  private String xmlRoot;
  private String root;
  private String layout;
  /**
   * Primitive flags: they are false when the attribute is absent.
   */
  private boolean enableCache;
  private boolean enableUiErrorMsgs;
  /**
   * Each list starts as an empty copy-on-write list, and each setter keeps that form, so the
   * getters never return null.
   */
  private List<Datasource> datasources = new CopyOnWriteArrayList<>();
  private List<Analysis> analysis = new CopyOnWriteArrayList<>();
  private List<Cache> cache = new CopyOnWriteArrayList<>();
  private List<RuleEngine> ruleEngine = new CopyOnWriteArrayList<>();
  private List<Export> exports = new CopyOnWriteArrayList<>();
  private List<Stream> streams = new CopyOnWriteArrayList<>();
  private MessageSource messageSource;
  private UserLog userLog;
  private MailConfig mailConfig;
  private Messaging messaging;
  /**
   * Filled at run time and marked XmlTransient, so it is neither bound nor used in hashCode or
   * equals.
   */
  private AppDesign design;

  /**
   * An existing copy-on-write list is kept as the very same instance, so the caller and this app
   * share it. Any other list is copied. For example, setting an ArrayList of two datasources
   * stores a new list of two, and later changes to that ArrayList are not seen here. Null gives a
   * new empty list.
   */
  private static <T> List<T> copyOnWrite(List<T> list) {
    if (list instanceof CopyOnWriteArrayList) {
      return list;
    }
    return list == null ? new CopyOnWriteArrayList<T>() : new CopyOnWriteArrayList<T>(list);
  }

  /**
   * The key of the app, case-sensitive, and the first segment of its API paths.
   */
  @XmlAttribute(name = "name", required = true)
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * The folder (a path FileUtil resolves, e.g. classpath:apps/demo) holding the layout file and
   * the dashboard files.
   */
  @XmlAttribute(name = "xmlRoot", required = true)
  public String getXmlRoot() {
    return xmlRoot;
  }

  public void setXmlRoot(String xmlRoot) {
    this.xmlRoot = xmlRoot;
  }

  /**
   * The web root of the app's UI; the layout response keeps the part after the first colon,
   * without a leading slash.
   */
  @XmlAttribute(name = "root", required = true)
  public String getRoot() {
    return root;
  }

  public void setRoot(String root) {
    this.root = root;
  }

  /**
   * The layout file name, under the xml root.
   */
  @XmlAttribute(name = "layout", required = true)
  public String getLayout() {
    return layout;
  }

  public void setLayout(String layout) {
    this.layout = layout;
  }

  @XmlAttribute(name = "enableCache")
  public boolean isEnableCache() {
    return enableCache;
  }

  public void setEnableCache(boolean enableCache) {
    this.enableCache = enableCache;
  }

  @XmlAttribute(name = "enableUiErrorMsgs")
  public boolean isEnableUiErrorMsgs() {
    return enableUiErrorMsgs;
  }

  public void setEnableUiErrorMsgs(boolean enableUiErrorMsgs) {
    this.enableUiErrorMsgs = enableUiErrorMsgs;
  }

  @XmlElementWrapper(name = "datasources")
  @XmlElement(name = "datasource")
  public List<Datasource> getDatasources() {
    return datasources;
  }

  public void setDatasources(List<Datasource> datasources) {
    this.datasources = copyOnWrite(datasources);
  }

  @XmlElementWrapper(name = "analyses")
  @XmlElement(name = "analysis")
  public List<Analysis> getAnalysis() {
    return analysis;
  }

  public void setAnalysis(List<Analysis> analysis) {
    this.analysis = copyOnWrite(analysis);
  }

  @XmlElementWrapper(name = "caches")
  @XmlElement(name = "cache")
  public List<Cache> getCache() {
    return cache;
  }

  public void setCache(List<Cache> cache) {
    this.cache = copyOnWrite(cache);
  }

  @XmlElementWrapper(name = "ruleEngines")
  @XmlElement(name = "ruleEngine")
  public List<RuleEngine> getRuleEngine() {
    return ruleEngine;
  }

  public void setRuleEngine(List<RuleEngine> ruleEngine) {
    this.ruleEngine = copyOnWrite(ruleEngine);
  }

  @XmlElementWrapper(name = "exports")
  @XmlElement(name = "export")
  public List<Export> getExports() {
    return exports;
  }

  public void setExports(List<Export> exports) {
    this.exports = copyOnWrite(exports);
  }

  @XmlElementWrapper(name = "streams")
  @XmlElement(name = "stream")
  public List<Stream> getStreams() {
    return streams;
  }

  public void setStreams(List<Stream> streams) {
    this.streams = copyOnWrite(streams);
  }

  @XmlElement(name = "messageSource")
  public MessageSource getMessageSource() {
    return messageSource;
  }

  public void setMessageSource(MessageSource messageSource) {
    this.messageSource = messageSource;
  }

  @XmlElement(name = "userLog")
  public UserLog getUserLog() {
    return userLog;
  }

  public void setUserLog(UserLog userLog) {
    this.userLog = userLog;
  }

  @XmlElement(name = "mailConfig")
  public MailConfig getMailConfig() {
    return mailConfig;
  }

  public void setMailConfig(MailConfig mailConfig) {
    this.mailConfig = mailConfig;
  }

  @XmlElement(name = "messaging")
  public Messaging getMessaging() {
    return messaging;
  }

  public void setMessaging(Messaging messaging) {
    this.messaging = messaging;
  }

  @XmlTransient
  public AppDesign getDesign() {
    return design;
  }

  public void setDesign(AppDesign design) {
    this.design = design;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals and leaves design out, so two apps differing only in design
    // hash alike.
    return Objects.hash(name, xmlRoot, root, layout, enableCache, enableUiErrorMsgs, datasources, analysis, cache,
        ruleEngine, exports, streams, messageSource, userLog, mailConfig, messaging);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // An exact class match is required, so subclass instances are never equal to a VividApp.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    VividApp other = (VividApp) obj;
    // The lists are compared without null checks because they are never null. Lists compare in
    // order, so the same connectors in a different order make two apps unequal.
    return Objects.equals(name, other.name) && Objects.equals(xmlRoot, other.xmlRoot)
        && Objects.equals(root, other.root) && Objects.equals(layout, other.layout)
        && enableCache == other.enableCache && enableUiErrorMsgs == other.enableUiErrorMsgs
        && datasources.equals(other.datasources) && analysis.equals(other.analysis)
        && cache.equals(other.cache) && ruleEngine.equals(other.ruleEngine)
        && exports.equals(other.exports) && streams.equals(other.streams)
        && Objects.equals(messageSource, other.messageSource) && Objects.equals(userLog, other.userLog)
        && Objects.equals(mailConfig, other.mailConfig) && Objects.equals(messaging, other.messaging);
  }

}

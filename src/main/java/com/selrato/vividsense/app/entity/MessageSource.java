package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.app.connector.IConnectorRegistry;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The message source of an app: <messageSource> with <files><file>..</file></files> (bundle base
 * names, first wins) and <langs><lang>..</lang></langs> (the languages offered to the UI). The
 * apps holder sets the name and the factory class, so neither is bound, and equality looks at the
 * files and langs only.
 */
@XmlRootElement(name = "messageSource")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class MessageSource implements IConnectorRegistry.IConnector {

  private static final long serialVersionUID = 1L;
  private String name;
  private String connectorClass;
  private List<String> files;
  private List<String> langs;

  @Override
  @XmlTransient
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  @XmlTransient
  public String getConnectorClass() {
    return connectorClass;
  }

  public void setConnectorClass(String connectorClass) {
    this.connectorClass = connectorClass;
  }

  /**
   * None: the message source is built from the files alone.
   */
  @Override
  public List<Property> getProperties() {
    return null;
  }

  @Override
  public IConnectorRegistry.ConnectorType getType() {
    return IConnectorRegistry.ConnectorType.MESSAGE_SOURCE;
  }

  @XmlElementWrapper(name = "files")
  @XmlElement(name = "file")
  public List<String> getFiles() {
    return files;
  }

  public void setFiles(List<String> files) {
    this.files = files;
  }

  @XmlElementWrapper(name = "langs")
  @XmlElement(name = "lang")
  public List<String> getLangs() {
    return langs;
  }

  public void setLangs(List<String> langs) {
    this.langs = langs;
  }

  @Override
  public int hashCode() {
    return Objects.hash(files, langs);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    MessageSource other = (MessageSource) obj;
    return Objects.equals(files, other.files) && Objects.equals(langs, other.langs);
  }

}

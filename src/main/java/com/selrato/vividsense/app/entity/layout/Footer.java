/*
 * Layout footer holding text and an optional list of plugins. In XML the plugins are grouped under
 * one wrapper element, and Jackson leaves null fields out of JSON.
 */
package com.selrato.vividsense.app.entity.layout;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "footer")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Footer implements IServicePayload {

  private static final long serialVersionUID = 1L;
  private String text;
  private List<Plugin> plugin;

  @XmlElement(name = "text")
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  /**
   * In XML this produces plugins wrapping one plugin element per entry. A null list writes no
   * wrapper element at all.
   */
  @XmlElementWrapper(name = "plugins")
  @XmlElement(name = "plugin")
  public List<Plugin> getPlugin() {
    return plugin;
  }

  public void setPlugin(List<Plugin> custom) {
    this.plugin = custom;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Footer [text=");
    builder.append(text);
    // The plugin list is labelled custom in this text, not plugin.
    builder.append(", custom=");
    builder.append(plugin);
    builder.append("]");
    return builder.toString();
  }

}

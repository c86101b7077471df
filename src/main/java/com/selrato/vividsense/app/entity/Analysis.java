package com.selrato.vividsense.app.entity;

import com.selrato.vividsense.app.connector.IConnectorRegistry;

import java.util.Objects;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * An analysis of an app, <analysis> in the <analyses> list of the apps file. Not the widget-side
 * visualization.entity.data.Analysis.
 */
@XmlRootElement(name = "analysis")
public class Analysis extends AbstractConnector {

  private static final long serialVersionUID = 1L;
  private CustomeTag customTag;

  @Override
  public IConnectorRegistry.ConnectorType getType() {
    return IConnectorRegistry.ConnectorType.ANALYSIS;
  }

  /**
   * The class that a widget's custom option of this analysis is bound to; null when the analysis
   * takes none.
   */
  @XmlElement(name = "customTag")
  public CustomeTag getCustomTag() {
    return customTag;
  }

  public void setCustomTag(CustomeTag customTag) {
    this.customTag = customTag;
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + Objects.hashCode(customTag);
  }

  @Override
  public boolean equals(Object obj) {
    return super.equals(obj) && Objects.equals(customTag, ((Analysis) obj).customTag);
  }

}

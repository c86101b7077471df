package com.selrato.vividsense.app.entity.layout;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Root of an app's layout file: the layout (menus, footer) and the dashboards the menus open.
 * A new instance has null members, so CommonUtil.copyProperties fills them from another design;
 * a parsed one always has a dashboard list, empty when the file lists none.
 */
@XmlRootElement(name = "appDesign")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AppDesign implements IServicePayload {

  private static final long serialVersionUID = 1L;
  private Layout layout;
  private List<Dashboard> dashboards;

  @XmlElement(name = "layout")
  public Layout getLayout() {
    return layout;
  }

  public void setLayout(Layout layout) {
    this.layout = layout;
  }

  @XmlElementWrapper(name = "dashboards")
  @XmlElement(name = "dashboard")
  public List<Dashboard> getDashboards() {
    return dashboards;
  }

  public void setDashboards(List<Dashboard> dashboards) {
    this.dashboards = dashboards;
  }

  /**
   * Called by JAXB once the file is read: the callers walk the dashboards without a null check.
   */
  void afterUnmarshal(Unmarshaller unmarshaller, Object parent) {
    if (dashboards == null) {
      dashboards = new ArrayList<>();
    }
  }

}

package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.app.entity.layout.AppDesign;
import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * An app's layout as the user may see it, with the app name, the languages of its message source
 * and the web root of its UI.
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class LayoutResponseBody implements IServicePayload {

    private static final long serialVersionUID = 1L;
    private AppDesign appDesign;
    private String appName;
    private List<String> langs;
    private String root;

    public AppDesign getAppDesign() {
        return appDesign;
    }

    public void setAppDesign(AppDesign appDesign) {
        this.appDesign = appDesign;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public List<String> getLangs() {
        return langs;
    }

    public void setLangs(List<String> langs) {
        this.langs = langs;
    }

    public String getRoot() {
        return root;
    }

    public void setRoot(String root) {
        this.root = root;
    }
}

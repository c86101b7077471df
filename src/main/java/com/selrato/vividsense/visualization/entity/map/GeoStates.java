/*
 * Groups per-state settings for a map series, used by both GeoPlotOptionsSeries and HeatMap. The
 * hover and select blocks are written as child elements when set and omitted when null.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "states")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GeoStates implements IServicePayload{

    private static final long serialVersionUID = 1L;
    private GeoHover hover;
    private GeoSelect select;
    private GeoNormal normal;

    @XmlElement(name = "hover")
    public GeoHover getHover() {
        return hover;
    }

    public void setHover(GeoHover hover) {
        this.hover = hover;
    }

    @XmlElement(name = "select")
    public GeoSelect getSelect() {
        return select;
    }

    public void setSelect(GeoSelect select) {
        this.select = select;
    }
}

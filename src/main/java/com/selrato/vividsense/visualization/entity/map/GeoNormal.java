/*
 * Normal-state setting for a map series: a single animation flag, written as an attribute of the
 * normal element and left out of JSON when null.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "normal")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GeoNormal implements IServicePayload{

    private static final long serialVersionUID = 1L;
    private Boolean animation;

    @XmlAttribute(name = "animation")
    public Boolean getAnimation() {
        return animation;
    }

    public void setAnimation(Boolean animation) {
        this.animation = animation;
    }
}

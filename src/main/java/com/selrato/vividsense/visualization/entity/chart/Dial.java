/*
 * Holds the look of a gauge dial as a bean that JAXB writes as a dial element carrying only
 * attributes, and Jackson writes as a JSON object without null fields. No field has a starting
 * value, so a fresh instance has nothing to write. Every getter returns its field unchanged and
 * every setter replaces it.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name="dial")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Dial implements IServicePayload {
    
    private static final long serialVersionUID = 1L;
    private String backgroundColor;
    /**
     * baseLength, radius, rearLength and topWidth are strings and pass through unchanged, written
     * character for character as set; nothing here parses or checks them.
     */
    private String baseLength;
    /**
     * baseWidth and borderWidth are Long, so only whole numbers fit; a width of 2 is written as
     * baseWidth="2" in XML and as 2 in JSON.
     */
    private Long baseWidth;
    private String borderColor;
    private Long borderWidth;
    private String radius;
    private String rearLength;
    private String topWidth;
    
    
    /**
     * Every property is an attribute, so the dial element never has child content; a null property
     * simply has no attribute.
     */
    @XmlAttribute(name="backgroundColor")
    public String getBackgroundColor() {
        return backgroundColor;
    }
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
    @XmlAttribute(name="baseLength")
    public String getBaseLength() {
        return baseLength;
    }
    public void setBaseLength(String baseLength) {
        this.baseLength = baseLength;
    }
    @XmlAttribute(name="baseWidth")
    public Long getBaseWidth() {
        return baseWidth;
    }
    public void setBaseWidth(Long baseWidth) {
        this.baseWidth = baseWidth;
    }
    @XmlAttribute(name="borderColor")
    public String getBorderColor() {
        return borderColor;
    }
    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }
    @XmlAttribute(name="borderWidth")
    public Long getBorderWidth() {
        return borderWidth;
    }
    public void setBorderWidth(Long borderWidth) {
        this.borderWidth = borderWidth;
    }
    @XmlAttribute(name="radius")
    public String getRadius() {
        return radius;
    }
    public void setRadius(String radius) {
        this.radius = radius;
    }
    @XmlAttribute(name="rearLength")
    public String getRearLength() {
        return rearLength;
    }
    public void setRearLength(String rearLength) {
        this.rearLength = rearLength;
    }
    @XmlAttribute(name="topWidth")
    public String getTopWidth() {
        return topWidth;
    }
    public void setTopWidth(String topWidth) {
        this.topWidth = topWidth;
    }
    
}

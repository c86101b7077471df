package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.Style;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * 
 * Legend navigation for the Highcharts geographic map visualization.
 * 
 */
@XmlRootElement(name = "navigation")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GeoLegendNavigation implements IServicePayload {
    /**
     * With NON_NULL inclusion, Jackson skips null members, so only values that were set are sent.
     * The XML root name matches the navigation element that GeoLegend uses, so this type reads the
     * same alone or nested.
     */
    private static final long serialVersionUID = 1L;
    private String            activeColor;
    /**
     * As a Boolean wrapper, a null animation is left out of both outputs, while FALSE is written
     * explicitly.
     */
    private Boolean           animation;
    private Long              arrowSize;
    private String            inactiveColor;
    /**
     * The only property written as a nested element. The others are attributes.
     */
    private Style             style;

    /**
     * @return the activeColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "activeColor")
    public String getActiveColor() {
        return activeColor;
    }

    /**
     * @param activeColor
     *            the activeColor to set
     */
    public void setActiveColor(final String activeColor) {
        this.activeColor = activeColor;
    }

    /**
     * @return the animation
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "animation")
    public Boolean getAnimation() {
        return animation;
    }

    /**
     * @param animation
     *            the animation to set
     */
    public void setAnimation(final Boolean animation) {
        this.animation = animation;
    }

    /**
     * @return the arrowSize
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "arrowSize")
    public Long getArrowSize() {
        return arrowSize;
    }

    /**
     * @param arrowSize
     *            the arrowSize to set
     */
    public void setArrowSize(final Long arrowSize) {
        this.arrowSize = arrowSize;
    }

    /**
     * @return the inactiveColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "inactiveColor")
    public String getInactiveColor() {
        return inactiveColor;
    }

    /**
     * @param inactiveColor
     *            the inactiveColor to set
     */
    public void setInactiveColor(final String inactiveColor) {
        this.inactiveColor = inactiveColor;
    }

    /**
     * @return the style
     */
    @javax.xml.bind.annotation.XmlElement(name = "style")
    public Style getStyle() {
        return style;
    }

    /**
     * @param style
     *            the style to set
     */
    public void setStyle(final Style style) {
        this.style = style;
    }
}

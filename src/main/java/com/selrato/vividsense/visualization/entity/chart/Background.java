/*
 * Holds chart background settings that are written to XML through JAXB annotations and to JSON
 * through Jackson, with null properties left out of the JSON. In XML, backgroundColor appears as a
 * nested element. In JSON the plain getter is hidden and getBackGroundColorJson supplies the
 * "backgroundColor" property instead, reducing it to a bare color string when one is set. Border
 * width and the two radii are plain attributes stored exactly as given.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Class representing background of highCharts configuration.
 * 
 */

@XmlRootElement(name = "background")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Background implements IServicePayload {

    private static final long serialVersionUID = 1L;
    /**
     * Either a single color or a gradient description; how it reaches JSON depends on which of
     * these it carries.
     */
    private BackgroundColor backgroundColor;
    private Long borderWidth;
    private String innerRadius;
    private String outerRadius;

    /**
     * @return the backgroundColor
     */
    @XmlElement(name = "backgroundColor")
    @JsonIgnore
    public BackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * @return the backgroundColor
     */
    @JsonProperty("backgroundColor")
    public Object getBackGroundColorJson() {
        // If the nested object has a plain color, JSON gets only that string, so a color of "red"
        // becomes "backgroundColor":"red" rather than an object, and any gradient or stops on the
        // same object are not written.
        if (getBackgroundColor() != null && getBackgroundColor().getColor() != null) {
            return getBackgroundColor().getColor();
        }
        // Otherwise the whole object is returned so its gradient and stops are written; a null
        // here is omitted from the JSON.
        return getBackgroundColor();
    }

    /**
     * @param backgroundColor
     *            the backgroundColor to set
     */
    public void setBackgroundColor(BackgroundColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * @return the borderWidth
     */
    @XmlAttribute(name = "borderWidth")
    public Long getBorderWidth() {
        return borderWidth;
    }

    /**
     * @param borderWidth
     *            the borderWidth to set
     */
    public void setBorderWidth(Long borderWidth) {
        this.borderWidth = borderWidth;
    }

    /**
     * @return the innerRadius
     */
    @XmlAttribute(name = "innerRadius")
    public String getInnerRadius() {
        return innerRadius;
    }

    /**
     * @param innerRadius
     *            the innerRadius to set
     */
    public void setInnerRadius(String innerRadius) {
        this.innerRadius = innerRadius;
    }

    /**
     * @return the outerRadius
     */
    @XmlAttribute(name = "outerRadius")
    public String getOuterRadius() {
        return outerRadius;
    }

    /**
     * @param outerRadius
     *            the outerRadius to set
     */
    public void setOuterRadius(String outerRadius) {
        this.outerRadius = outerRadius;
    }

}

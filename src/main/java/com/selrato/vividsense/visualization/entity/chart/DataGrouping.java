/*
 * Holds the data-grouping options nested in a chart series. XML gets an element with attribute
 * values plus one child element for the date-time label formats, and JSON gets an object without
 * null fields. Only enabled has a starting value, so a fresh instance serializes with
 * enabled="true" and nothing else.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name="dataGrouping")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DataGrouping implements IServicePayload {
    private static final long serialVersionUID = 1L;
    private String approximation;
    private DateTimeLabelFormats dateTimeLabelFormats;
    /**
     * Starts as true, so output carries enabled=true unless the caller sets false or null; null
     * drops the option from both outputs.
     */
    private Boolean enabled = true;
    private Boolean forced;
    private Long groupPixelWidth;
    private Boolean smoothed;
    private List<String> units;
    
    @XmlAttribute(name="approximation")
    public String getApproximation() {
        return approximation;
    }
    public void setApproximation(String approximation) {
        this.approximation = approximation;
    }
    
    @XmlElement(name="dateTimeLabelFormats")
    public DateTimeLabelFormats getDateTimeLabelFormats() {
        return dateTimeLabelFormats;
    }
    public void setDateTimeLabelFormats(DateTimeLabelFormats dateTimeLabelFormats) {
        this.dateTimeLabelFormats = dateTimeLabelFormats;
    }
    
    @XmlAttribute(name="enabled")
    public Boolean getEnabled() {
        return enabled;
    }
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    
    @XmlAttribute(name="forced")
    public Boolean getForced() {
        return forced;
    }
    public void setForced(Boolean forced) {
        this.forced = forced;
    }
    
    @XmlAttribute(name="groupPixelWidth")
    public Long getGroupPixelWidth() {
        return groupPixelWidth;
    }
    public void setGroupPixelWidth(Long groupPixelWidth) {
        this.groupPixelWidth = groupPixelWidth;
    }
    
    @XmlAttribute(name="smoothed")
    public Boolean getSmoothed() {
        return smoothed;
    }
    public void setSmoothed(Boolean smoothed) {
        this.smoothed = smoothed;
    }
    
    /**
     * JAXB writes a list-valued attribute as one whitespace-separated value, so [week, month]
     * becomes units="week month", and an entry containing a space splits into two when read back.
     * JSON writes a normal array.
     */
    @XmlAttribute(name="units")
    public List<String> getUnits() {
        return units;
    }
    public void setUnits(List<String> units) {
        this.units = units;
    }
}

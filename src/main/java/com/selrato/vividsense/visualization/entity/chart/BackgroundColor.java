/*
 * Describes a fill as either one color or a linear gradient with stop points, written to XML
 * through JAXB and to JSON through Jackson with null properties left out. In XML the gradient and
 * stops appear as wrapped lists of "gradient" and "stop" elements. In JSON the stops list is
 * hidden and getStopsJson rebuilds it as nested arrays. Background reads the color field to decide
 * whether to write only that string.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Class representing backgroundColor of highCharts configuration.
 * 
 */

@XmlRootElement(name = "backgroundColor")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BackgroundColor implements IServicePayload {

    private static final long serialVersionUID = 1L;
    private List<String> linearGradient;
    private List<StopValue> stops;
    private String color;

    /**
     * @return the linearGradient
     */
    @XmlElementWrapper(name = "linearGradient")
    @XmlElement(name = "gradient")
    public List<String> getLinearGradient() {
        return linearGradient;
    }

    /**
     * @param linearGradient
     *            the linearGradient to set
     */
    public void setLinearGradient(List<String> linearGradient) {
        this.linearGradient = linearGradient;
    }

    /**
     * @return the stops
     */
    @XmlElementWrapper(name = "stops")
    @XmlElement(name = "stop")
    @JsonIgnore
    public List<StopValue> getStops() {
        return stops;
    }

    /**
     * @return the stops
     */
    @JsonProperty("stops")
    public List<Object> getStopsJson() {
        // A null or empty stops list yields null, so the "stops" key is left out of the JSON
        // rather than written as an empty array.
        List<Object> r = null;
        if (stops != null && !stops.isEmpty()) {
            r = new ArrayList<Object>(stops.size());
            for (StopValue s : stops) {
                // Each StopValue becomes a two-element list with position first and color second,
                // so a stop with position p and color c is written as [p, c], in the same order as
                // the stops list.
                r.add(Arrays.asList(s.getGradientPosition(), s.getColor()));
            }
        }
        return r;
    }

    /**
     * @param stops
     *            the stops to set
     */
    public void setStops(List<StopValue> stops) {
        this.stops = stops;
    }

    /**
     * @return the color
     */
    @XmlElement(name = "color")
    public String getColor() {
        return color;
    }

    /**
     * @param color
     *            the color to set
     */
    public void setColor(String color) {
        this.color = color;
    }

}

/*
 * Holds a plot background gradient as a list of linear-gradient numbers plus a list of color
 * stops, written to XML through JAXB and to JSON through Jackson with null fields omitted. XML
 * gets the stops as they are, while JSON hides the raw list and takes the derived getStopsJson
 * output instead.
 */
package com.selrato.vividsense.visualization.entity.chart;

import static org.codehaus.jackson.map.annotate.JsonSerialize.Inclusion.NON_NULL;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "plotBackgroundGradient")
@JsonSerialize(include = NON_NULL)
public class PlotBackgroundGradient implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private List<Double> linearGradient;
	private List<StopValue> stops;

	/**
	 * @return the linearGradient
	 */
	@XmlElementWrapper(name = "linearGradient")
	@XmlElement(name = "gradient")
	public List<Double> getLinearGradient() {
		return linearGradient;
	}

	/**
	 * @param linearGradient
	 *            the linearGradient to set
	 */
	public void setLinearGradient(List<Double> linearGradient) {
		this.linearGradient = linearGradient;
	}

	/**
	 * Raw stop objects go to XML only; the JSON key "stops" is filled by getStopsJson.
	 */
	@XmlElementWrapper(name = "stops")
	@XmlElement(name = "stop")
	@JsonIgnore
	public List<StopValue> getStops() {
		return stops;
	}

	// Each stop is written to JSON as a [position, color] pair
	@JsonProperty("stops")
	public List<Object> getStopsJson() {
		List<Object> r = null;
		// A null or empty stop list returns null, so NON_NULL drops "stops" from the JSON rather
		// than writing an empty array.
		if (stops != null && !stops.isEmpty()) {
			r = new ArrayList<Object>(stops.size());
			for (StopValue s : stops) {
				// Pairs keep the list's order, so two stops become two two-element arrays in the
				// same sequence.
				r.add(Arrays.asList(new Serializable[] { s.getGradientPosition(), s.getColor() }));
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

}

package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.Events;
import com.selrato.vividsense.visualization.entity.chart.Labels;
import com.selrato.vividsense.visualization.entity.chart.Marker;
import com.selrato.vividsense.visualization.entity.chart.StopValue;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * 
 * Color axis for map. The properties are similar to Highcharts colorAxis.
 * 
 */
@XmlRootElement(name = "colorAxis")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GeoColorAxis implements IServicePayload {
    /**
     * Every property uses a wrapper type, so an unset value stays null. With NON_NULL inclusion,
     * Jackson then leaves it out of the JSON, and JAXB writes no attribute or element for it. A
     * primitive field would always be written with its zero or false default. Boolean properties
     * therefore have three states: null (not sent), TRUE and FALSE.
     */
    private static final long  serialVersionUID = 1L;

    private String             dataClassColor;
    /**
     * Marshalled as a dataClasses wrapper holding one dataClass element per entry. A null list
     * writes no wrapper.
     */
    private List<DataClass>    dataClasses;

    private Boolean            endOnTick;

    private Events             events;
    private String             gridLineColor;
    private String             gridLineDashStyle;
    private Long               gridLineWidth;
    private String             id;

    private Labels             labels;
    private String             lineColor;
    private Long               lineWidth;
    /**
     * The XML element for this property is gridMarker, not marker. The name comes from the
     * annotation on the getter, so renaming the field or getter does not change the XML, and
     * changing the annotation changes what existing XML must contain.
     */
    private Marker             marker;
    /**
     * Like every Long property here, min and max hold whole numbers only. Null leaves the bound
     * out of the payload.
     */
    private Long               max;
    private String             maxColor;
    private Long               maxPadding;
    private Long               min;
    private String             minColor;
    private Long               minPadding;
    private String             minorGridLineColor;
    private String             minorGridLineDashStyle;
    private Long               minorGridLineWidth;
    /**
     * The XML attribute is minTickColor, not minorTickColor. The annotation on the getter fixes
     * that name.
     */
    private String             minorTickColor;
    /**
     * The XML attribute is minTickInterval, not minorTickInterval. The annotation on the getter
     * fixes that name.
     */
    private Long               minorTickInterval;
    private Long               minorTickLength;
    /**
     * The XML attribute is minorTickPositon, spelled as in the annotation on the getter. Any XML
     * read or written must use that exact name.
     */
    private String             minorTickPosition;
    private Long               minorTickWidth;
    private Boolean            reversed;
    private Boolean            showFirstLabel;
    private Boolean            showLastLabel;
    private Boolean            startOnTick;

    /**
     * In XML this is a stops wrapper with one stop element per entry. In JSON it comes from
     * getStopsJson instead, so changes to the pair layout go there.
     */
    private List<StopValue>    stops;
    private String             tickColor;
    private Long               tickInterval;
    private Long               tickLength;
    private Long               tickPixelInterval;
    private String             tickPosition;
    /**
     * The XML attribute is tickPositioner, while the field and its accessors are spelled
     * tickPostioner. The XML always uses the annotated name.
     */
    private String             tickPostioner;
    /**
     * Marshalled as a tickPositions wrapper with one tickPosition element per value. This uses the
     * same name as the tickPosition attribute, but as a child element rather than an attribute.
     */
    private List<Long>         tickPositions;
    private Long               tickWidth;

    /**
     * @return the dataClassColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "dataClassColor")
    public String getDataClassColor() {
        return dataClassColor;
    }

    /**
     * @param dataClassColor
     *            the dataClassColor to set
     */
    public void setDataClassColor(final String dataClassColor) {
        this.dataClassColor = dataClassColor;
    }

    /**
     * @return the dataClasses
     */
    @javax.xml.bind.annotation.XmlElementWrapper(name = "dataClasses")
    @javax.xml.bind.annotation.XmlElement(name = "dataClass")
    public List<DataClass> getDataClasses() {
        return dataClasses;
    }

    /**
     * @param dataClasses
     *            the dataClasses to set
     */
    public void setDataClasses(final List<DataClass> dataClasses) {
        this.dataClasses = dataClasses;
    }

    /**
     * @return the endOnTick
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "endOnTick")
    public Boolean getEndOnTick() {
        return endOnTick;
    }

    /**
     * @param endOnTick
     *            the endOnTick to set
     */
    public void setEndOnTick(final Boolean endOnTick) {
        this.endOnTick = endOnTick;
    }

    /**
     * @return the events
     */
    @javax.xml.bind.annotation.XmlElement(name = "events")
    public Events getEvents() {
        return events;
    }

    /**
     * @param events
     *            the events to set
     */
    public void setEvents(final Events events) {
        this.events = events;
    }

    /**
     * @return the gridLineColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "gridLineColor")
    public String getGridLineColor() {
        return gridLineColor;
    }

    /**
     * @param gridLineColor
     *            the gridLineColor to set
     */
    public void setGridLineColor(final String gridLineColor) {
        this.gridLineColor = gridLineColor;
    }

    /**
     * @return the gridLineDashStyle
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "gridLineDashStyle")
    public String getGridLineDashStyle() {
        return gridLineDashStyle;
    }

    /**
     * @param gridLineDashStyle
     *            the gridLineDashStyle to set
     */
    public void setGridLineDashStyle(final String gridLineDashStyle) {
        this.gridLineDashStyle = gridLineDashStyle;
    }

    /**
     * @return the gridLineWidth
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "gridLineWidth")
    public Long getGridLineWidth() {
        return gridLineWidth;
    }

    /**
     * @param gridLineWidth
     *            the gridLineWidth to set
     */
    public void setGridLineWidth(final Long gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
    }

    /**
     * @return the id
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "id")
    public String getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * @return the labels
     */
    @javax.xml.bind.annotation.XmlElement(name = "labels")
    public Labels getLabels() {
        return labels;
    }

    /**
     * @param labels
     *            the labels to set
     */
    public void setLabels(final Labels labels) {
        this.labels = labels;
    }

    /**
     * @return the lineColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "lineColor")
    public String getLineColor() {
        return lineColor;
    }

    /**
     * @param lineColor
     *            the lineColor to set
     */
    public void setLineColor(final String lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * @return the lineWidth
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "lineWidth")
    public Long getLineWidth() {
        return lineWidth;
    }

    /**
     * @param lineWidth
     *            the lineWidth to set
     */
    public void setLineWidth(final Long lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * @return the marker
     */
    @javax.xml.bind.annotation.XmlElement(name = "gridMarker")
    public Marker getMarker() {
        return marker;
    }

    /**
     * @param marker
     *            the marker to set
     */
    public void setMarker(final Marker marker) {
        this.marker = marker;
    }

    /**
     * @return the max
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "max")
    public Long getMax() {
        return max;
    }

    /**
     * @param max
     *            the max to set
     */
    public void setMax(final Long max) {
        this.max = max;
    }

    /**
     * @return the maxColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "maxColor")
    public String getMaxColor() {
        return maxColor;
    }

    /**
     * @param maxColor
     *            the maxColor to set
     */
    public void setMaxColor(final String maxColor) {
        this.maxColor = maxColor;
    }

    /**
     * @return the maxPadding
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "maxPadding")
    public Long getMaxPadding() {
        return maxPadding;
    }

    /**
     * @param maxPadding
     *            the maxPadding to set
     */
    public void setMaxPadding(final Long maxPadding) {
        this.maxPadding = maxPadding;
    }

    /**
     * @return the min
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "min")
    public Long getMin() {
        return min;
    }

    /**
     * @param min
     *            the min to set
     */
    public void setMin(final Long min) {
        this.min = min;
    }

    /**
     * @return the minColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minColor")
    public String getMinColor() {
        return minColor;
    }

    /**
     * @param minColor
     *            the minColor to set
     */
    public void setMinColor(final String minColor) {
        this.minColor = minColor;
    }

    /**
     * @return the minPadding
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minPadding")
    public Long getMinPadding() {
        return minPadding;
    }

    /**
     * @param minPadding
     *            the minPadding to set
     */
    public void setMinPadding(final Long minPadding) {
        this.minPadding = minPadding;
    }

    /**
     * @return the minorGridLineColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minorGridLineColor")
    public String getMinorGridLineColor() {
        return minorGridLineColor;
    }

    /**
     * @param minorGridLineColor
     *            the minorGridLineColor to set
     */
    public void setMinorGridLineColor(final String minorGridLineColor) {
        this.minorGridLineColor = minorGridLineColor;
    }

    /**
     * @return the minorGridLineDashStyle
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minorGridLineDashStyle")
    public String getMinorGridLineDashStyle() {
        return minorGridLineDashStyle;
    }

    /**
     * @param minorGridLineDashStyle
     *            the minorGridLineDashStyle to set
     */
    public void setMinorGridLineDashStyle(final String minorGridLineDashStyle) {
        this.minorGridLineDashStyle = minorGridLineDashStyle;
    }

    /**
     * @return the minorGridLineWidth
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minorGridLineWidth")
    public Long getMinorGridLineWidth() {
        return minorGridLineWidth;
    }

    /**
     * @param minorGridLineWidth
     *            the minorGridLineWidth to set
     */
    public void setMinorGridLineWidth(final Long minorGridLineWidth) {
        this.minorGridLineWidth = minorGridLineWidth;
    }

    /**
     * @return the minorTickColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minTickColor")
    public String getMinorTickColor() {
        return minorTickColor;
    }

    /**
     * @param minorTickColor
     *            the minorTickColor to set
     */
    public void setMinorTickColor(final String minorTickColor) {
        this.minorTickColor = minorTickColor;
    }

    /**
     * @return the minorTickInterval
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minTickInterval")
    public Long getMinorTickInterval() {
        return minorTickInterval;
    }

    /**
     * @param minorTickInterval
     *            the minorTickInterval to set
     */
    public void setMinorTickInterval(final Long minorTickInterval) {
        this.minorTickInterval = minorTickInterval;
    }

    /**
     * @return the minorTickLength
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minorTickLength")
    public Long getMinorTickLength() {
        return minorTickLength;
    }

    /**
     * @param minorTickLength
     *            the minorTickLength to set
     */
    public void setMinorTickLength(final Long minorTickLength) {
        this.minorTickLength = minorTickLength;
    }

    /**
     * @return the minorTickPosition
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minorTickPositon")
    public String getMinorTickPosition() {
        return minorTickPosition;
    }

    /**
     * @param minorTickPosition
     *            the minorTickPosition to set
     */
    public void setMinorTickPosition(final String minorTickPosition) {
        this.minorTickPosition = minorTickPosition;
    }

    /**
     * @return the minorTickWidth
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minorTickWidth")
    public Long getMinorTickWidth() {
        return minorTickWidth;
    }

    /**
     * @param minorTickWidth
     *            the minorTickWidth to set
     */
    public void setMinorTickWidth(final Long minorTickWidth) {
        this.minorTickWidth = minorTickWidth;
    }

    /**
     * @return the reversed
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "reversed")
    public Boolean getReversed() {
        return reversed;
    }

    /**
     * @param reversed
     *            the reversed to set
     */
    public void setReversed(final Boolean reversed) {
        this.reversed = reversed;
    }

    /**
     * @return the showFirstLabel
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "showFirstLabel")
    public Boolean getShowFirstLabel() {
        return showFirstLabel;
    }

    /**
     * @param showFirstLabel
     *            the showFirstLabel to set
     */
    public void setShowFirstLabel(final Boolean showFirstLabel) {
        this.showFirstLabel = showFirstLabel;
    }

    /**
     * @return the showLastLabel
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "showLastLabel")
    public Boolean getShowLastLabel() {
        return showLastLabel;
    }

    /**
     * @param showLastLabel
     *            the showLastLabel to set
     */
    public void setShowLastLabel(final Boolean showLastLabel) {
        this.showLastLabel = showLastLabel;
    }

    /**
     * @return the startOnTick
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "startOnTick")
    public Boolean getStartOnTick() {
        return startOnTick;
    }

    /**
     * @param startOnTick
     *            the startOnTick to set
     */
    public void setStartOnTick(final Boolean startOnTick) {
        this.startOnTick = startOnTick;
    }

    /**
     * @return the stops
     */
    @org.codehaus.jackson.annotate.JsonIgnore
    @javax.xml.bind.annotation.XmlElementWrapper(name = "stops")
    @javax.xml.bind.annotation.XmlElement(name = "stop")
    public List<StopValue> getStops() {
        // Hidden from Jackson so that only getStopsJson writes the JSON stops key. Without this,
        // two properties would claim the same name, and the stop objects would be written as
        // nested beans instead of pairs.
        return stops;
    }

    /**
     * @return the stops as [gradientPosition, color] pairs for JSON, or null
     *         when there are none
     */
    @org.codehaus.jackson.annotate.JsonProperty("stops")
    public List<Object> getStopsJson() {
        // Builds the JSON form of stops as a list of [gradientPosition, color] pairs. The list is
        // new on each call, so changing it does not change stops. JAXB binds only getter/setter
        // pairs by default, and this getter has no setter, so it stays out of the XML. Adding a
        // setStopsJson would also put it there.
        List<Object> r = null;
        // A null stops and an empty stops both return null. Under NON_NULL inclusion the JSON then
        // has no stops key at all, rather than an empty array.
        if (stops != null && !stops.isEmpty()) {
            r = new java.util.ArrayList<Object>(stops.size());
            for (StopValue s : stops) {
                // Each stop becomes a fixed-size two-item list in the same order as stops. For
                // example, stops at positions 0 and 1 with colors c0 and c1 give [[0, c0], [1,
                // c1]]. Every element of stops must be non-null, because its getters are called
                // directly.
                r.add(java.util.Arrays.asList(new Serializable[] {
                        s.getGradientPosition(), s.getColor() }));
            }
        }
        return r;
    }

    /**
     * @param stops
     *            the stops to set
     */
    public void setStops(final List<StopValue> stops) {
        this.stops = stops;
    }

    /**
     * @return the tickColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "tickColor")
    public String getTickColor() {
        return tickColor;
    }

    /**
     * @param tickColor
     *            the tickColor to set
     */
    public void setTickColor(final String tickColor) {
        this.tickColor = tickColor;
    }

    /**
     * @return the tickInterval
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "tickInterval")
    public Long getTickInterval() {
        return tickInterval;
    }

    /**
     * @param tickInterval
     *            the tickInterval to set
     */
    public void setTickInterval(final Long tickInterval) {
        this.tickInterval = tickInterval;
    }

    /**
     * @return the tickLength
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "tickLength")
    public Long getTickLength() {
        return tickLength;
    }

    /**
     * @param tickLength
     *            the tickLength to set
     */
    public void setTickLength(final Long tickLength) {
        this.tickLength = tickLength;
    }

    /**
     * @return the tickPixelInterval
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "tickPixelInterval")
    public Long getTickPixelInterval() {
        return tickPixelInterval;
    }

    /**
     * @param tickPixelInterval
     *            the tickPixelInterval to set
     */
    public void setTickPixelInterval(final Long tickPixelInterval) {
        this.tickPixelInterval = tickPixelInterval;
    }

    /**
     * @return the tickPosition
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "tickPosition")
    public String getTickPosition() {
        return tickPosition;
    }

    /**
     * @param tickPosition
     *            the tickPosition to set
     */
    public void setTickPosition(final String tickPosition) {
        this.tickPosition = tickPosition;
    }

    /**
     * @return the tickPostioner
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "tickPositioner")
    public String getTickPostioner() {
        return tickPostioner;
    }

    /**
     * @param tickPostioner
     *            the tickPostioner to set
     */
    public void setTickPostioner(final String tickPostioner) {
        this.tickPostioner = tickPostioner;
    }

    /**
     * @return the tickPositions
     */
    @javax.xml.bind.annotation.XmlElementWrapper(name = "tickPositions")
    @javax.xml.bind.annotation.XmlElement(name = "tickPosition")
    public List<Long> getTickPositions() {
        return tickPositions;
    }

    /**
     * @param tickPositions
     *            the tickPositions to set
     */
    public void setTickPositions(final List<Long> tickPositions) {
        this.tickPositions = tickPositions;
    }

    /**
     * @return the tickWidth
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "tickWidth")
    public Long getTickWidth() {
        return tickWidth;
    }

    /**
     * @param tickWidth
     *            the tickWidth to set
     */
    public void setTickWidth(final Long tickWidth) {
        this.tickWidth = tickWidth;
    }
}

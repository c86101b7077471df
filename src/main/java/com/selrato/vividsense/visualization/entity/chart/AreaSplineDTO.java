package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Class representing areaSpline of highCharts configuration.
 * 
 */

@XmlRootElement(name = "areaSpline")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AreaSplineDTO implements IServicePayload {

    /**
     * Every option is a wrapper type that stays null until set. The class-level NON_NULL rule then
     * leaves null fields out of the JSON, so an unset option is absent rather than sent as false
     * or 0. The serialVersionUID stays fixed so serialized instances keep matching. Change it only
     * when a field change should break that match.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This is Boolean rather than boolean so it has three states: true, false and unset. A
     * primitive would always be written, as false, because NON_NULL drops only nulls.
     */
    private Boolean allowPointSelect;
    private Boolean animation;
    private String color;
    private String compare;
    private Boolean connectEnds;
    private Boolean connectNulls;
    /**
     * Long fields hold whole numbers only. A fractional value cannot be stored here, unlike the
     * Double fields such as fillOpacity and pointStart.
     */
    private Long cropThreshold;
    private String cursor;
    private String dashStyle;
    /**
     * Nested option objects are mapped as XML elements on their getters, while scalar options are
     * XML attributes. An attribute can carry only a simple value.
     */
    private DataGrouping dataGrouping;
    private DataLabels dataLabels;
    private Boolean enableMouseTracking;
    private Events events;
    private String fillColor;
    /**
     * This is a Double so fractions such as 0.25 can be stored. The value is passed on as given;
     * nothing here checks its range.
     */
    private Double fillOpacity;
    private Long gapSize;
    /**
     * id and linkedTo are plain strings. Nothing in this class checks that linkedTo matches the id
     * of another series.
     */
    private String id;
    private Long legendIndex;
    private String lineColor;
    /**
     * This holds whole numbers only, so a width of 1.5 cannot be represented here.
     */
    private Long lineWidth;
    private String linkedTo;
    private Marker marker;
    private String negativeColor;
    private String negativeFillColor;
    private Point point;
    private Long pointInterval;
    private String pointPlacement;
    private Long pointRange;
    /**
     * pointStart is a Double while pointInterval is a Long. A start of 0.5 is accepted, but an
     * interval of 0.5 is not.
     */
    private Double pointStart;
    private Boolean selected;
    private Boolean shadow;
    private Boolean showCheckbox;
    private Boolean showInLegend;
    /**
     * stacking is free text, and no list of allowed values is enforced here.
     */
    private String stacking;
    private States states;
    private Boolean stickyTracking;
    /**
     * Being a Long, the threshold can be negative or zero but never fractional.
     */
    private Long threshold;
    private Tooltip tooltip;
    private Boolean trackByArea;
    private Long turboThreshold;
    private Boolean visible;
    /**
     * The field is named zIndex with a lowercase z. The accessor names below depend on that
     * spelling.
     */
    private Long zIndex;

    /**
     * @return the allowPointSelect
     */
    @XmlAttribute(name = "allowPointSelect")
    public Boolean getAllowPointSelect() {
        // The JSON key comes from the getter name through Jackson, and the XML name comes from the
        // annotation. Renaming a getter changes the JSON key but leaves the XML attribute as it
        // is.
        return allowPointSelect;
    }

    /**
     * @param allowPointSelect
     *            the allowPointSelect to set
     */
    public void setAllowPointSelect(Boolean allowPointSelect) {
        // Setters store the value as given, null included. Setting null clears the option, so it
        // is dropped from the JSON again.
        this.allowPointSelect = allowPointSelect;
    }

    /**
     * @return the animation
     */
    @XmlAttribute(name = "animation")
    public Boolean getAnimation() {
        return animation;
    }

    /**
     * @param animation
     *            the animation to set
     */
    public void setAnimation(Boolean animation) {
        this.animation = animation;
    }

    /**
     * @return the color
     */
    @XmlAttribute(name = "color")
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

    /**
     * @return the compare
     */
    @XmlAttribute(name = "compare")
    public String getCompare() {
        return compare;
    }

    /**
     * @param compare
     *            the compare to set
     */
    public void setCompare(String compare) {
        this.compare = compare;
    }

    /**
     * @return the connectEnds
     */
    @XmlAttribute(name = "connectEnds")
    public Boolean getConnectEnds() {
        return connectEnds;
    }

    /**
     * @param connectEnds
     *            the connectEnds to set
     */
    public void setConnectEnds(Boolean connectEnds) {
        this.connectEnds = connectEnds;
    }

    /**
     * @return the connectNulls
     */
    @XmlAttribute(name = "connectNulls")
    public Boolean getConnectNulls() {
        return connectNulls;
    }

    /**
     * @param connectNulls
     *            the connectNulls to set
     */
    public void setConnectNulls(Boolean connectNulls) {
        this.connectNulls = connectNulls;
    }

    /**
     * @return the cropThreshold
     */
    @XmlAttribute(name = "cropThreshold")
    public Long getCropThreshold() {
        return cropThreshold;
    }

    /**
     * @param cropThreshold
     *            the cropThreshold to set
     */
    public void setCropThreshold(Long cropThreshold) {
        this.cropThreshold = cropThreshold;
    }

    /**
     * @return the cursor
     */
    @XmlAttribute(name = "cursor")
    public String getCursor() {
        return cursor;
    }

    /**
     * @param cursor
     *            the cursor to set
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * @return the dashStyle
     */
    @XmlAttribute(name = "dashStyle")
    public String getDashStyle() {
        return dashStyle;
    }

    /**
     * @param dashStyle
     *            the dashStyle to set
     */
    public void setDashStyle(String dashStyle) {
        this.dashStyle = dashStyle;
    }

    /**
     * @return the dataGrouping
     */
    @XmlElement(name = "dataGrouping")
    public DataGrouping getDataGrouping() {
        // This returns the held instance itself, so edits a caller makes to it appear in the next
        // serialization.
        return dataGrouping;
    }

    /**
     * @param dataGrouping
     *            the dataGrouping to set
     */
    public void setDataGrouping(DataGrouping dataGrouping) {
        // The setter keeps the caller's reference, so the caller and this object share one nested
        // instance.
        this.dataGrouping = dataGrouping;
    }

    /**
     * @return the dataLabels
     */
    @XmlElement(name = "dataLabels")
    public DataLabels getDataLabels() {
        return dataLabels;
    }

    /**
     * @param dataLabels
     *            the dataLabels to set
     */
    public void setDataLabels(DataLabels dataLabels) {
        this.dataLabels = dataLabels;
    }

    /**
     * @return the enableMouseTracking
     */
    @XmlAttribute(name = "enableMouseTracking")
    public Boolean getEnableMouseTracking() {
        return enableMouseTracking;
    }

    /**
     * @param enableMouseTracking
     *            the enableMouseTracking to set
     */
    public void setEnableMouseTracking(Boolean enableMouseTracking) {
        this.enableMouseTracking = enableMouseTracking;
    }

    /**
     * @return the events
     */
    @XmlElement(name = "events")
    public Events getEvents() {
        return events;
    }

    /**
     * @param events
     *            the events to set
     */
    public void setEvents(Events events) {
        this.events = events;
    }

    /**
     * @return the fillColor
     */
    @XmlAttribute(name = "fillColor")
    public String getFillColor() {
        return fillColor;
    }

    /**
     * @param fillColor
     *            the fillColor to set
     */
    public void setFillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    /**
     * @return the fillOpacity
     */
    @XmlAttribute(name = "fillOpacity")
    public Double getFillOpacity() {
        return fillOpacity;
    }

    /**
     * @param fillOpacity
     *            the fillOpacity to set
     */
    public void setFillOpacity(Double fillOpacity) {
        this.fillOpacity = fillOpacity;
    }

    /**
     * @return the gapSize
     */
    @XmlAttribute(name = "gapSize")
    public Long getGapSize() {
        return gapSize;
    }

    /**
     * @param gapSize
     *            the gapSize to set
     */
    public void setGapSize(Long gapSize) {
        this.gapSize = gapSize;
    }

    /**
     * @return the id
     */
    @XmlAttribute(name = "id")
    public String getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the legendIndex
     */
    @XmlAttribute(name = "legendIndex")
    public Long getLegendIndex() {
        return legendIndex;
    }

    /**
     * @param legendIndex
     *            the legendIndex to set
     */
    public void setLegendIndex(Long legendIndex) {
        this.legendIndex = legendIndex;
    }

    /**
     * @return the lineColor
     */
    @XmlAttribute(name = "lineColor")
    public String getLineColor() {
        return lineColor;
    }

    /**
     * @param lineColor
     *            the lineColor to set
     */
    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * @return the lineWidth
     */
    @XmlAttribute(name = "lineWidth")
    public Long getLineWidth() {
        return lineWidth;
    }

    /**
     * @param lineWidth
     *            the lineWidth to set
     */
    public void setLineWidth(Long lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * @return the linkedTo
     */
    @XmlAttribute(name = "linkedTo")
    public String getLinkedTo() {
        return linkedTo;
    }

    /**
     * @param linkedTo
     *            the linkedTo to set
     */
    public void setLinkedTo(String linkedTo) {
        this.linkedTo = linkedTo;
    }

    /**
     * @return the marker
     */
    @XmlElement(name = "marker")
    public Marker getMarker() {
        return marker;
    }

    /**
     * @param marker
     *            the marker to set
     */
    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    /**
     * @return the negativeColor
     */
    @XmlAttribute(name = "negativeColor")
    public String getNegativeColor() {
        return negativeColor;
    }

    /**
     * @param negativeColor
     *            the negativeColor to set
     */
    public void setNegativeColor(String negativeColor) {
        this.negativeColor = negativeColor;
    }

    /**
     * @return the negativeFillColor
     */
    @XmlAttribute(name = "negativeFillColor")
    public String getNegativeFillColor() {
        return negativeFillColor;
    }

    /**
     * @param negativeFillColor
     *            the negativeFillColor to set
     */
    public void setNegativeFillColor(String negativeFillColor) {
        this.negativeFillColor = negativeFillColor;
    }

    /**
     * @return the point
     */
    @XmlElement(name = "point")
    public Point getPoint() {
        return point;
    }

    /**
     * @param point
     *            the point to set
     */
    public void setPoint(Point point) {
        this.point = point;
    }

    /**
     * @return the pointInterval
     */
    @XmlAttribute(name = "pointInterval")
    public Long getPointInterval() {
        return pointInterval;
    }

    /**
     * @param pointInterval
     *            the pointInterval to set
     */
    public void setPointInterval(Long pointInterval) {
        this.pointInterval = pointInterval;
    }

    /**
     * @return the pointPlacement
     */
    @XmlAttribute(name = "pointPlacement")
    public String getPointPlacement() {
        return pointPlacement;
    }

    /**
     * @param pointPlacement
     *            the pointPlacement to set
     */
    public void setPointPlacement(String pointPlacement) {
        this.pointPlacement = pointPlacement;
    }

    /**
     * @return the pointRange
     */
    @XmlAttribute(name = "pointRange")
    public Long getPointRange() {
        return pointRange;
    }

    /**
     * @param pointRange
     *            the pointRange to set
     */
    public void setPointRange(Long pointRange) {
        this.pointRange = pointRange;
    }

    /**
     * @return the pointStart
     */
    @XmlAttribute(name = "pointStart")
    public Double getPointStart() {
        return pointStart;
    }

    /**
     * @param pointStart
     *            the pointStart to set
     */
    public void setPointStart(Double pointStart) {
        this.pointStart = pointStart;
    }

    /**
     * @return the selected
     */
    @XmlAttribute(name = "selected")
    public Boolean getSelected() {
        return selected;
    }

    /**
     * @param selected
     *            the selected to set
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * @return the shadow
     */
    @XmlAttribute(name = "shadow")
    public Boolean getShadow() {
        return shadow;
    }

    /**
     * @param shadow
     *            the shadow to set
     */
    public void setShadow(Boolean shadow) {
        this.shadow = shadow;
    }

    /**
     * @return the showCheckbox
     */
    @XmlAttribute(name = "showCheckbox")
    public Boolean getShowCheckbox() {
        return showCheckbox;
    }

    /**
     * @param showCheckbox
     *            the showCheckbox to set
     */
    public void setShowCheckbox(Boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    /**
     * @return the showInLegend
     */
    @XmlAttribute(name = "showInLegend")
    public Boolean getShowInLegend() {
        return showInLegend;
    }

    /**
     * @param showInLegend
     *            the showInLegend to set
     */
    public void setShowInLegend(Boolean showInLegend) {
        this.showInLegend = showInLegend;
    }

    /**
     * @return the stacking
     */
    @XmlAttribute(name = "stacking")
    public String getStacking() {
        return stacking;
    }

    /**
     * @param stacking
     *            the stacking to set
     */
    public void setStacking(String stacking) {
        this.stacking = stacking;
    }

    /**
     * @return the states
     */
    @XmlElement(name = "states")
    public States getStates() {
        return states;
    }

    /**
     * @param states
     *            the states to set
     */
    public void setStates(States states) {
        this.states = states;
    }

    /**
     * @return the stickyTracking
     */
    @XmlAttribute(name = "stickyTracking")
    public Boolean getStickyTracking() {
        return stickyTracking;
    }

    /**
     * @param stickyTracking
     *            the stickyTracking to set
     */
    public void setStickyTracking(Boolean stickyTracking) {
        this.stickyTracking = stickyTracking;
    }

    /**
     * @return the threshold
     */
    @XmlAttribute(name = "threshold")
    public Long getThreshold() {
        return threshold;
    }

    /**
     * @param threshold
     *            the threshold to set
     */
    public void setThreshold(Long threshold) {
        this.threshold = threshold;
    }

    /**
     * @return the tooltip
     */
    @XmlElement(name = "tooltip")
    public Tooltip getTooltip() {
        return tooltip;
    }

    /**
     * @param tooltip
     *            the tooltip to set
     */
    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * @return the trackByArea
     */
    @XmlAttribute(name = "trackByArea")
    public Boolean getTrackByArea() {
        return trackByArea;
    }

    /**
     * @param trackByArea
     *            the trackByArea to set
     */
    public void setTrackByArea(Boolean trackByArea) {
        this.trackByArea = trackByArea;
    }

    /**
     * @return the turboThreshold
     */
    @XmlAttribute(name = "turboThreshold")
    public Long getTurboThreshold() {
        return turboThreshold;
    }

    /**
     * @param turboThreshold
     *            the turboThreshold to set
     */
    public void setTurboThreshold(Long turboThreshold) {
        this.turboThreshold = turboThreshold;
    }

    /**
     * @return the visible
     */
    @XmlAttribute(name = "visible")
    public Boolean getVisible() {
        return visible;
    }

    /**
     * @param visible
     *            the visible to set
     */
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * @return the zIndex
     */
    @XmlAttribute(name = "zIndex")
    public Long getzIndex() {
        // The lowercase z after "get" is what makes Jackson 1.x name the JSON key "zIndex". A
        // getter named getZIndex would be read as "zindex" instead. The XML attribute name is
        // fixed by the annotation either way.
        return zIndex;
    }

    /**
     * @param zIndex
     *            the zIndex to set
     */
    public void setzIndex(Long zIndex) {
        // The setter must keep the same lowercase z as the getter. That way Jackson treats the
        // pair as one "zIndex" property when reading JSON.
        this.zIndex = zIndex;
    }

}

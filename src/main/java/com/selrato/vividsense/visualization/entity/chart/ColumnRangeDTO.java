/*
 * Holds the option set of a column-range chart series as a plain bean that JAXB writes as a
 * columnRange XML element and Jackson writes as a JSON object. Every field is a boxed or reference
 * type that starts as null, and a null value means the option is left out: Jackson skips it
 * through the NON_NULL rule, and JAXB writes no attribute or element for it. Simple values travel
 * as XML attributes, the nested option objects as child elements, and the color list as a wrapped
 * list of color elements. The class has no logic of its own; each getter returns its field and
 * each setter replaces it.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The root element name applies only when this object is marshalled on its own; inside another
 * bean, the outer property's annotation decides the element name. NON_NULL is set at class level,
 * so it covers every getter below, including the nested objects.
 */
@XmlRootElement(name="columnRange")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ColumnRangeDTO implements IServicePayload {

    /**
     * Fixed version id read by Java serialization; a different value makes instances serialized
     * under the old value unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The Boolean wrapper gives a third state: null leaves the option out of both outputs, while
     * false is written explicitly as false.
     */
    private Boolean allowPointSelect;
    private Boolean animation;
    private String borderColor;
    /**
     * Sizes and counts are Long, so only whole numbers fit; a radius of 3 is written as
     * borderRadius="3" in XML and as 3 in JSON.
     */
    private Long borderRadius;
    private Long borderWidth;
    private String color;
    private Boolean colorByPoint;
    private List<String> colors;
    private String compare; // to specify whether values will be compared as 'percent' or 'value'.
    private Long cropThreshold;
    private String cursor;
    private DataGrouping dataGrouping;
    private DataLabels dataLabels;
    private Boolean enableMouseTracking;
    private Events events;
    /**
     * Double fields such as this one and pointPadding take fractions; 0.1 is written as
     * groupPadding="0.1" in XML and as 0.1 in JSON.
     */
    private Double groupPadding;
    private Boolean grouping;
    /**
     * id and linkedTo are plain strings; nothing in this class checks that a linkedTo value
     * matches the id of another series.
     */
    private String id;
    private Long legendIndex;
    private String linkedTo;
    private Marker marker;
    private Long minPointLength;
    private String negativeColor; // for color bars < 0. color in string format
    private Point point;
    private Long pointInterval;
    private Double pointPadding; // padding between each value on the X axis
    private String pointPlacement; //axis placement of the point
    private Long pointRange;     //width of the point
    private Double pointStart; // starting point for the series data on axis
    private Long pointWidth; // the width of each point on the x axis of the chart.
    private Boolean selected;
    private Boolean shadow;
    private Boolean showCheckbox;
    private Boolean showInLegend;
    private String stacking; // to enable cumulative values
    private States states;
    private Boolean stickyTracking;
    private Tooltip tooltip; // to change the content of the point or tooltip template
    private Long turboThreshold;
    private Boolean visible; // visibility of the series initially
    private Long zIndex;
    
    /**
     * Every XML name is fixed by the annotation on its getter, while Jackson derives the JSON key
     * from the getter name itself, so renaming a getter changes the JSON key but not the XML name.
     */
    @XmlAttribute(name = "allowPointSelect")
    public Boolean getAllowPointSelect() {
        return allowPointSelect;
    }
    public void setAllowPointSelect(Boolean allowPointSelect) {
        this.allowPointSelect = allowPointSelect;
    }
    @XmlAttribute(name = "animation")
    public Boolean getAnimation() {
        return animation;
    }
    public void setAnimation(Boolean animation) {
        this.animation = animation;
    }
    @XmlAttribute(name = "borderColor")
    public String getBorderColor() {
        return borderColor;
    }
    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }
    @XmlAttribute(name = "borderRadius")
    public Long getBorderRadius() {
        return borderRadius;
    }
    public void setBorderRadius(Long borderRadius) {
        this.borderRadius = borderRadius;
    }
    @XmlAttribute(name = "borderWidth")
    public Long getBorderWidth() {
        return borderWidth;
    }
    public void setBorderWidth(Long borderWidth) {
        this.borderWidth = borderWidth;
    }
    @XmlAttribute(name = "color")
    public String getColor() {
        return color;
    }
    public void setColor(String color) {
        this.color = color;
    }
    @XmlAttribute(name = "colorByPoint")
    public Boolean getColorByPoint() {
        return colorByPoint;
    }
    public void setColorByPoint(Boolean colorByPoint) {
        this.colorByPoint = colorByPoint;
    }
    /**
     * The wrapper yields a colors element holding one color element per entry, in list order. A
     * null list writes no wrapper at all, an empty list writes an empty colors element, and JSON
     * writes a plain array under the key colors.
     */
    @XmlElementWrapper(name="colors")
    @XmlElement(name="color")
    public List<String> getColors() {
        return colors;
    }
    /**
     * The list is stored as given, not copied, so changes the caller makes to it later appear in
     * the next serialization.
     */
    public void setColors(List<String> colors) {
        this.colors = colors;
    }
    /**
     * Any string is accepted; the two values named in the field comment are not enforced here.
     */
    @XmlAttribute(name = "compare")
    public String getCompare() {
        return compare;
    }
    public void setCompare(String compare) {
        this.compare = compare;
    }
    @XmlAttribute(name = "cropThreshold")
    public Long getCropThreshold() {
        return cropThreshold;
    }
    public void setCropThreshold(Long cropThreshold) {
        this.cropThreshold = cropThreshold;
    }
    @XmlAttribute(name = "cursor")
    public String getCursor() {
        return cursor;
    }
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
    /**
     * Nested objects become child elements whose content comes from their own annotations; a null
     * one is omitted in XML and JSON alike.
     */
    @XmlElement(name="dataGrouping")
    public DataGrouping getDataGrouping() {
        return dataGrouping;
    }
    /**
     * The object is kept by reference, so one DataGrouping instance set on several series is
     * shared, and a change to it shows in all of them.
     */
    public void setDataGrouping(DataGrouping dataGrouping) {
        this.dataGrouping = dataGrouping;
    }
    @XmlElement(name="dataLabels")
    public DataLabels getDataLabels() {
        return dataLabels;
    }
    public void setDataLabels(DataLabels dataLabels) {
        this.dataLabels = dataLabels;
    }
    @XmlAttribute(name = "enableMouseTracking")
    public Boolean getEnableMouseTracking() {
        return enableMouseTracking;
    }
    public void setEnableMouseTracking(Boolean enableMouseTracking) {
        this.enableMouseTracking = enableMouseTracking;
    }
    @XmlElement(name="events")
    public Events getEvents() {
        return events;
    }
    public void setEvents(Events events) {
        this.events = events;
    }
    @XmlAttribute(name = "groupPadding")
    public Double getGroupPadding() {
        return groupPadding;
    }
    public void setGroupPadding(Double groupPadding) {
        this.groupPadding = groupPadding;
    }
    @XmlAttribute(name = "grouping")
    public Boolean getGrouping() {
        return grouping;
    }
    public void setGrouping(Boolean grouping) {
        this.grouping = grouping;
    }
    @XmlAttribute(name = "id")
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    @XmlAttribute(name = "legendIndex")
    public Long getLegendIndex() {
        return legendIndex;
    }
    public void setLegendIndex(Long legendIndex) {
        this.legendIndex = legendIndex;
    }
    @XmlAttribute(name = "linkedTo")
    public String getLinkedTo() {
        return linkedTo;
    }
    public void setLinkedTo(String linkedTo) {
        this.linkedTo = linkedTo;
    }
    @XmlElement(name="marker")
    public Marker getMarker() {
        return marker;
    }
    public void setMarker(Marker marker) {
        this.marker = marker;
    }
    @XmlAttribute(name = "minPointLength")
    public Long getMinPointLength() {
        return minPointLength;
    }
    public void setMinPointLength(Long minPointLength) {
        this.minPointLength = minPointLength;
    }
    
    @XmlAttribute(name = "negativeColor")
    public String getNegativeColor() {
        return negativeColor;
    }
    public void setNegativeColor(String negativeColor) {
        this.negativeColor = negativeColor;
    }
    @XmlElement(name="point")
    public Point getPoint() {
        return point;
    }
    public void setPoint(Point point) {
        this.point = point;
    }
    @XmlAttribute(name = "pointInterval")
    public Long getPointInterval() {
        return pointInterval;
    }
    public void setPointInterval(Long pointInterval) {
        this.pointInterval = pointInterval;
    }
    @XmlAttribute(name = "pointPadding")
    public Double getPointPadding() {
        return pointPadding;
    }
    public void setPointPadding(Double pointPadding) {
        this.pointPadding = pointPadding;
    }
    @XmlAttribute(name = "pointPlacement")
    public String getPointPlacement() {
        return pointPlacement;
    }
    public void setPointPlacement(String pointPlacement) {
        this.pointPlacement = pointPlacement;
    }
    @XmlAttribute(name = "pointRange")
    public Long getPointRange() {
        return pointRange;
    }
    public void setPointRange(Long pointRange) {
        this.pointRange = pointRange;
    }
    @XmlAttribute(name = "pointStart")
    public Double getPointStart() {
        return pointStart;
    }
    public void setPointStart(Double pointStart) {
        this.pointStart = pointStart;
    }
    @XmlAttribute(name = "pointWidth")
    public Long getPointWidth() {
        return pointWidth;
    }
    public void setPointWidth(Long pointWidth) {
        this.pointWidth = pointWidth;
    }
    @XmlAttribute(name = "selected")
    public Boolean getSelected() {
        return selected;
    }
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
    @XmlAttribute(name = "shadow")
    public Boolean getShadow() {
        return shadow;
    }
    public void setShadow(Boolean shadow) {
        this.shadow = shadow;
    }
    @XmlAttribute(name = "showCheckbox")
    public Boolean getShowCheckbox() {
        return showCheckbox;
    }
    public void setShowCheckbox(Boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }
    @XmlAttribute(name = "showInLegend")
    public Boolean getShowInLegend() {
        return showInLegend;
    }
    public void setShowInLegend(Boolean showInLegend) {
        this.showInLegend = showInLegend;
    }
    @XmlAttribute(name = "stacking")
    public String getStacking() {
        return stacking;
    }
    public void setStacking(String stacking) {
        this.stacking = stacking;
    }
    @XmlElement(name="states")
    public States getStates() {
        return states;
    }
    public void setStates(States states) {
        this.states = states;
    }
    @XmlAttribute(name = "stickyTracking")
    public Boolean getStickyTracking() {
        return stickyTracking;
    }
    public void setStickyTracking(Boolean stickyTracking) {
        this.stickyTracking = stickyTracking;
    }
    @XmlElement(name="tooltip")
    public Tooltip getTooltip() {
        return tooltip;
    }
    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }
    @XmlAttribute(name = "turboThreshold")
    public Long getTurboThreshold() {
        return turboThreshold;
    }
    public void setTurboThreshold(Long turboThreshold) {
        this.turboThreshold = turboThreshold;
    }
    @XmlAttribute(name = "visible")
    public Boolean getVisible() {
        return visible;
    }
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
    /**
     * The lower-case z keeps the JSON key as zIndex: Jackson lower-cases all leading capitals of a
     * getter name, so getZIndex would give the key zindex. The XML name stays fixed by the
     * annotation either way.
     */
    @XmlAttribute(name = "zIndex")
    public Long getzIndex() {
        return zIndex;
    }
    /**
     * The setter uses the same spelling, so it pairs with the getter under the key zIndex when
     * JSON is read back.
     */
    public void setzIndex(Long zIndex) {
        this.zIndex = zIndex;
    }

}

package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Class representing bar of highCharts configuration.
 * 
 */

@XmlRootElement(name = "bar")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class BarDTO implements IServicePayload {

    /**
     * Options are wrapper types that stay null when unset, and the class-level NON_NULL rule sends
     * only the options that were set. The serialVersionUID stays fixed so serialized instances
     * keep matching. Change it only when a field change should break that.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This is Boolean rather than boolean so that "unset" stays distinct from false. A primitive
     * would always be written, because NON_NULL drops only nulls.
     */
    private Boolean allowPointSelect;
    private Boolean animation;
    private String borderColor;
    /**
     * The border fields are Longs and take whole numbers only; a radius of 2.5 cannot be stored.
     */
    private Long borderRadius;
    private Long borderWidth;
    private String color;
    private Boolean colorByPoint;
    /**
     * In XML this list sits inside a colors element, with one color element per entry. In JSON it
     * is a plain array. A null list is dropped, but an empty list is not null and is still written
     * as [].
     */
    private List<String> colors;
    private Long cropThreshold;
    private String cursor;
    /**
     * Nested option objects are XML elements, while scalar options are XML attributes, because an
     * attribute holds only a simple value.
     */
    private DataLabels dataLabels;
    private Boolean enableMouseTracking;
    private Events events;
    /**
     * groupPadding and pointPadding are Doubles, so fractions such as 0.1 are possible. No range
     * is checked here.
     */
    private Double groupPadding;
    private Boolean grouping;
    private String id;
    /**
     * linkedTo is free text. Nothing in this class checks that it matches another series id.
     */
    private String linkedTo;
    private Long minPointLength;
    private String negativeColor;
    private Point point;
    private Long pointInterval;
    private Double pointPadding;
    private String pointPlacement;
    private Long pointRange;
    /**
     * pointStart is a Double while pointInterval and pointRange are Longs. A start of 0.5 is
     * accepted, but a step of 0.5 is not.
     */
    private Double pointStart;
    /**
     * pointWidth and minPointLength are Longs and hold whole numbers only.
     */
    private Long pointWidth;
    private Boolean selected;
    private Boolean shadow;
    private Boolean showCheckbox;
    private Boolean showInLegend;
    /**
     * stacking is free text, and no set of allowed values is enforced here.
     */
    private String stacking;
    private States states;
    private Boolean stickyTracking;
    /**
     * Being a Long, the threshold can be negative or zero but never fractional.
     */
    private Long threshold;
    private Tooltip tooltip;
    private Long turboThreshold;
    private Boolean visible;
    /**
     * The lowercase z in this name is matched by the accessor names below.
     */
    private Long zIndex;

    /**
     * @return the allowPointSelect
     */
    @XmlAttribute(name = "allowPointSelect")
    public Boolean getAllowPointSelect() {
        // Jackson takes the JSON key from the getter name, while the XML name comes from the
        // annotation. Renaming a getter therefore changes only the JSON key.
        return allowPointSelect;
    }

    /**
     * @param allowPointSelect
     *            the allowPointSelect to set
     */
    public void setAllowPointSelect(Boolean allowPointSelect) {
        // Setters store the value as given. Passing null clears the option, so it disappears from
        // the JSON.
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
     * @return the borderColor
     */
    @XmlAttribute(name = "borderColor")
    public String getBorderColor() {
        return borderColor;
    }

    /**
     * @param borderColor
     *            the borderColor to set
     */
    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * @return the borderRadius
     */
    @XmlAttribute(name = "borderRadius")
    public Long getBorderRadius() {
        return borderRadius;
    }

    /**
     * @param borderRadius
     *            the borderRadius to set
     */
    public void setBorderRadius(Long borderRadius) {
        this.borderRadius = borderRadius;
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
     * @return the colorByPoint
     */
    @XmlAttribute(name = "colorByPoint")
    public Boolean getColorByPoint() {
        return colorByPoint;
    }

    /**
     * @param colorByPoint
     *            the colorByPoint to set
     */
    public void setColorByPoint(Boolean colorByPoint) {
        this.colorByPoint = colorByPoint;
    }

    /**
     * @return the colors
     */
    @XmlElementWrapper(name = "colors")
    @XmlElement(name = "color")
    public List<String> getColors() {
        // This returns the held list itself, so edits made through it change what is serialized
        // next.
        return colors;
    }

    /**
     * @param colors
     *            the colors to set
     */
    public void setColors(List<String> colors) {
        // The caller's list is kept by reference, so later changes to it by the caller show up
        // here too.
        this.colors = colors;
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
     * @return the dataLabels
     */
    @XmlElement(name = "dataLabels")
    public DataLabels getDataLabels() {
        // This returns the nested instance itself rather than a copy, so it is shared with whoever
        // holds it.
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
     * @return the groupPadding
     */
    @XmlAttribute(name = "groupPadding")
    public Double getGroupPadding() {
        return groupPadding;
    }

    /**
     * @param groupPadding
     *            the groupPadding to set
     */
    public void setGroupPadding(Double groupPadding) {
        this.groupPadding = groupPadding;
    }

    /**
     * @return the grouping
     */
    @XmlAttribute(name = "grouping")
    public Boolean getGrouping() {
        return grouping;
    }

    /**
     * @param grouping
     *            the grouping to set
     */
    public void setGrouping(Boolean grouping) {
        this.grouping = grouping;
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
     * @return the minPointLength
     */
    @XmlAttribute(name = "minPointLength")
    public Long getMinPointLength() {
        return minPointLength;
    }

    /**
     * @param minPointLength
     *            the minPointLength to set
     */
    public void setMinPointLength(Long minPointLength) {
        this.minPointLength = minPointLength;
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
     * @return the pointPadding
     */
    @XmlAttribute(name = "pointPadding")
    public Double getPointPadding() {
        return pointPadding;
    }

    /**
     * @param pointPadding
     *            the pointPadding to set
     */
    public void setPointPadding(Double pointPadding) {
        this.pointPadding = pointPadding;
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
     * @return the pointWidth
     */
    @XmlAttribute(name = "pointWidth")
    public Long getPointWidth() {
        return pointWidth;
    }

    /**
     * @param pointWidth
     *            the pointWidth to set
     */
    public void setPointWidth(Long pointWidth) {
        this.pointWidth = pointWidth;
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
        // Jackson 1.x turns "getzIndex" into the key "zIndex". A getter named getZIndex would give
        // "zindex". The XML attribute name stays fixed by the annotation.
        return zIndex;
    }

    /**
     * @param zIndex
     *            the zIndex to set
     */
    public void setzIndex(Long zIndex) {
        // The setter keeps the same lowercase z so Jackson pairs it with the getter as one
        // "zIndex" property.
        this.zIndex = zIndex;
    }

}

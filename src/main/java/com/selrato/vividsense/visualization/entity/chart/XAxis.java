/*
 * Holds a flat set of nullable chart axis settings as a bean that JAXB maps to XML through the
 * annotations on its getters and that Jackson 1.x maps to JSON through its getter and setter
 * pairs. Simple values become XML attributes of the root element, while nested objects and lists
 * become child elements. No field has a default or a check, so an unset setting stays null.
 * getXAxis builds a new instance from an existing one, copying every field except the categories,
 * which it takes from its argument; this lets one configured axis act as a template for many data
 * sets.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The XML root element is named "xAxis", so an instance marshalled alone produces an <xAxis>
 * element with the attributes and children declared on the getters below.
 */
@XmlRootElement(name = "xAxis")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class XAxis implements IServicePayload {

    /**
     * This is the fixed stream version for Java serialization; it is left at 1 even when fields
     * change, so changing the field set does not by itself change it.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every setting uses a boxed type or a reference type rather than a primitive, so that "not
     * set" can be null, and NON_NULL inclusion can then drop it from the JSON. A primitive boolean
     * or long would always be written, defaulting to false or 0.
     */
    private Boolean allowDecimals;
    private String alternateGridColor;
    /**
     * This is the only field that getXAxis does not copy from the source instance; its value
     * always comes from that method's argument.
     */
    private List<String> categories;
    private DateTimeLabelFormats dateTimeLabelFormats;
    private Boolean endOnTick;
    private Events events;
    private String gridLineColor;
    private String gridLineDashStyle;
    private Long gridLineWidth;
    private Long gridZIndex;
    private String id;
    private Labels labels;
    private String lineColor;
    private Long lineWidth;
    private Long linkedTo;
    /**
     * The limits min and max, the range and the tick intervals are Long, so they hold whole
     * numbers only; a value such as 2.5 cannot be stored here.
     */
    private Long max;
    private Double maxPadding;
    private Long min;
    private Double minPadding;
    private Long minRange;
    private Long minTickInterval;
    private String minorGridLineColor;
    private String minorGridLineDashStyle;
    private Long minorGridLineWidth;
    private String minorTickColor;
    /**
     * This is the one Float setting, so the minor tick interval can be fractional (for example
     * 0.5), unlike the Long tickInterval.
     */
    private Float minorTickInterval;
    private Long minorTickLength;
    private String minorTickPosition;
    private Long minorTickWidth;
    private Long offset;
    private Boolean opposite;
    private Boolean ordinal;
    /**
     * The plot bands and plot lines are mutable lists held by reference. The getter hands back the
     * same list, and getXAxis shares it with the copies it makes.
     */
    private List<PlotBands> plotBands;
    private List<PlotLines> plotLines;
    private Long range;
    private Boolean reversed;
    private Boolean showEmpty;
    private Boolean showFirstLabel;
    private Boolean showLastLabel;
    private Long startOfWeek;
    private Boolean startOnTick;
    private String tickColor;
    private Long tickInterval;
    private Long tickLength;
    private Long tickPixelInterval;
    private String tickPosition;
    private String tickPositioner;
    /**
     * These are explicit tick values. In XML they are written as <tickPosition> child elements
     * inside a <tickPositions> wrapper (see getTickPositions).
     */
    private List<Long> tickPositions;
    private Long tickWidth;
    private String tickmarkPlacement;
    private Title title;
    private String type;
    /**
     * This field is a String, whereas gridLineWidth and the other width settings are Long. It is
     * written as its own "ridLineWidth" attribute, separate from gridLineWidth.
     */
    private String ridLineWidth;
    private String columnKey;

    @XmlAttribute(name = "allowDecimals")
    public Boolean getAllowDecimals() {
        return allowDecimals;
    }

    public void setAllowDecimals(Boolean allowDecimals) {
        this.allowDecimals = allowDecimals;
    }

    @XmlAttribute(name = "alternateGridColor")
    public String getAlternateGridColor() {
        return alternateGridColor;
    }

    public void setAlternateGridColor(String alternateGridColor) {
        this.alternateGridColor = alternateGridColor;
    }

    /**
     * There is no wrapper annotation, so JAXB writes one <categories> element per string. For
     * example, ["Jan","Feb"] becomes two sibling <categories> elements rather than a single
     * element holding both strings.
     */
    @XmlElement(name = "categories")
    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    @XmlElement(name = "dateTimeLabelFormats")
    public DateTimeLabelFormats getDateTimeLabelFormats() {
        return dateTimeLabelFormats;
    }

    public void setDateTimeLabelFormats(DateTimeLabelFormats dateTimeLabelFormats) {
        this.dateTimeLabelFormats = dateTimeLabelFormats;
    }

    @XmlAttribute(name = "endOnTick")
    public Boolean getEndOnTick() {
        return endOnTick;
    }

    public void setEndOnTick(Boolean endOnTick) {
        this.endOnTick = endOnTick;
    }

    /**
     * This getter has no JAXB annotation, so under JAXB's default public-member mapping it is
     * written as a child element named "events". Jackson still includes it in JSON when it is not
     * null.
     */
    public Events getEvents() {
        return events;
    }

    public void setEvents(Events events) {
        this.events = events;
    }

    @XmlAttribute(name = "gridLineColor")
    public String getGridLineColor() {
        return gridLineColor;
    }

    public void setGridLineColor(String gridLineColor) {
        this.gridLineColor = gridLineColor;
    }

    @XmlAttribute(name = "gridLineDashStyle")
    public String getGridLineDashStyle() {
        return gridLineDashStyle;
    }

    public void setGridLineDashStyle(String gridLineDashStyle) {
        this.gridLineDashStyle = gridLineDashStyle;
    }

    @XmlAttribute(name = "gridLineWidth")
    public Long getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(Long gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
    }

    @XmlAttribute(name = "gridZIndex")
    public Long getGridZIndex() {
        return gridZIndex;
    }

    public void setGridZIndex(Long gridZIndex) {
        this.gridZIndex = gridZIndex;
    }

    @XmlAttribute(name = "id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @XmlElement(name = "labels")
    public Labels getLabels() {
        return labels;
    }

    public void setLabels(Labels labels) {
        this.labels = labels;
    }

    @XmlAttribute(name = "lineColor")
    public String getLineColor() {
        return lineColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    @XmlAttribute(name = "lineWidth")
    public Long getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(Long lineWidth) {
        this.lineWidth = lineWidth;
    }

    @XmlAttribute(name = "linkedTo")
    public Long getLinkedTo() {
        return linkedTo;
    }

    public void setLinkedTo(Long linkedTo) {
        this.linkedTo = linkedTo;
    }

    @XmlAttribute(name = "max")
    public Long getMax() {
        return max;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    @XmlAttribute(name = "maxPadding")
    public Double getMaxPadding() {
        return maxPadding;
    }

    public void setMaxPadding(Double maxPadding) {
        this.maxPadding = maxPadding;
    }

    @XmlAttribute(name = "min")
    public Long getMin() {
        return min;
    }

    public void setMin(Long min) {
        this.min = min;
    }

    @XmlAttribute(name = "minPadding")
    public Double getMinPadding() {
        return minPadding;
    }

    public void setMinPadding(Double minPadding) {
        this.minPadding = minPadding;
    }

    @XmlAttribute(name = "minRange")
    public Long getMinRange() {
        return minRange;
    }

    public void setMinRange(Long minRange) {
        this.minRange = minRange;
    }

    @XmlAttribute(name = "minTickInterval")
    public Long getMinTickInterval() {
        return minTickInterval;
    }

    public void setMinTickInterval(Long minTickInterval) {
        this.minTickInterval = minTickInterval;
    }

    @XmlAttribute(name = "minorGridLineColor")
    public String getMinorGridLineColor() {
        return minorGridLineColor;
    }

    public void setMinorGridLineColor(String minorGridLineColor) {
        this.minorGridLineColor = minorGridLineColor;
    }

    @XmlAttribute(name = "minorGridLineDashStyle")
    public String getMinorGridLineDashStyle() {
        return minorGridLineDashStyle;
    }

    public void setMinorGridLineDashStyle(String minorGridLineDashStyle) {
        this.minorGridLineDashStyle = minorGridLineDashStyle;
    }

    @XmlAttribute(name = "minorGridLineWidth")
    public Long getMinorGridLineWidth() {
        return minorGridLineWidth;
    }

    public void setMinorGridLineWidth(Long minorGridLineWidth) {
        this.minorGridLineWidth = minorGridLineWidth;
    }

    @XmlAttribute(name = "minorTickColor")
    public String getMinorTickColor() {
        return minorTickColor;
    }

    public void setMinorTickColor(String minorTickColor) {
        this.minorTickColor = minorTickColor;
    }

    @XmlAttribute(name = "minorTickInterval")
    public Float getMinorTickInterval() {
        return minorTickInterval;
    }

    public void setMinorTickInterval(Float minorTickInterval) {
        this.minorTickInterval = minorTickInterval;
    }

    @XmlAttribute(name = "minorTickLength")
    public Long getMinorTickLength() {
        return minorTickLength;
    }

    public void setMinorTickLength(Long minorTickLength) {
        this.minorTickLength = minorTickLength;
    }

    @XmlAttribute(name = "minorTickPosition")
    public String getMinorTickPosition() {
        return minorTickPosition;
    }

    public void setMinorTickPosition(String minorTickPosition) {
        this.minorTickPosition = minorTickPosition;
    }

    @XmlAttribute(name = "minorTickWidth")
    public Long getMinorTickWidth() {
        return minorTickWidth;
    }

    public void setMinorTickWidth(Long minorTickWidth) {
        this.minorTickWidth = minorTickWidth;
    }

    @XmlAttribute(name = "offset")
    public Long getOffset() {
        return offset;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    @XmlAttribute(name = "opposite")
    public Boolean getOpposite() {
        return opposite;
    }

    public void setOpposite(Boolean opposite) {
        this.opposite = opposite;
    }

    @XmlAttribute(name = "ordinal")
    public Boolean getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(Boolean ordinal) {
        this.ordinal = ordinal;
    }

    @XmlAttribute(name = "range")
    public Long getRange() {
        return range;
    }

    public void setRange(Long range) {
        this.range = range;
    }

    @XmlAttribute(name = "reversed")
    public Boolean getReversed() {
        return reversed;
    }

    public void setReversed(Boolean reversed) {
        this.reversed = reversed;
    }

    @XmlAttribute(name = "showEmpty")
    public Boolean getShowEmpty() {
        return showEmpty;
    }

    public void setShowEmpty(Boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    @XmlAttribute(name = "showFirstLabel")
    public Boolean getShowFirstLabel() {
        return showFirstLabel;
    }

    public void setShowFirstLabel(Boolean showFirstLabel) {
        this.showFirstLabel = showFirstLabel;
    }

    @XmlAttribute(name = "showLastLabel")
    public Boolean getShowLastLabel() {
        return showLastLabel;
    }

    public void setShowLastLabel(Boolean showLastLabel) {
        this.showLastLabel = showLastLabel;
    }

    @XmlAttribute(name = "startOfWeek")
    public Long getStartOfWeek() {
        return startOfWeek;
    }

    public void setStartOfWeek(Long startOfWeek) {
        this.startOfWeek = startOfWeek;
    }

    @XmlAttribute(name = "startOnTick")
    public Boolean getStartOnTick() {
        return startOnTick;
    }

    public void setStartOnTick(Boolean startOnTick) {
        this.startOnTick = startOnTick;
    }

    @XmlAttribute(name = "tickColor")
    public String getTickColor() {
        return tickColor;
    }

    public void setTickColor(String tickColor) {
        this.tickColor = tickColor;
    }

    @XmlAttribute(name = "tickInterval")
    public Long getTickInterval() {
        return tickInterval;
    }

    public void setTickInterval(Long tickInterval) {
        this.tickInterval = tickInterval;
    }

    @XmlAttribute(name = "tickLength")
    public Long getTickLength() {
        return tickLength;
    }

    public void setTickLength(Long tickLength) {
        this.tickLength = tickLength;
    }

    @XmlAttribute(name = "tickPixelInterval")
    public Long getTickPixelInterval() {
        return tickPixelInterval;
    }

    public void setTickPixelInterval(Long tickPixelInterval) {
        this.tickPixelInterval = tickPixelInterval;
    }

    @XmlAttribute(name = "tickPosition")
    public String getTickPosition() {
        return tickPosition;
    }

    public void setTickPosition(String tickPosition) {
        this.tickPosition = tickPosition;
    }

    /**
     * The tick positioner is a String, but it is mapped as a child element rather than an
     * attribute. Its text appears as element content, which avoids the attribute escaping that
     * longer text would need.
     */
    @XmlElement(name = "tickPositioner")
    public String getTickPositioner() {
        return tickPositioner;
    }

    public void setTickPositioner(String tickPositioner) {
        this.tickPositioner = tickPositioner;
    }

    @XmlElementWrapper(name = "tickPositions")
    @XmlElement(name = "tickPosition")
    public List<Long> getTickPositions() {
        return tickPositions;
    }

    public void setTickPositions(List<Long> tickPositions) {
        this.tickPositions = tickPositions;
    }

    @XmlAttribute(name = "tickWidth")
    public Long getTickWidth() {
        return tickWidth;
    }

    public void setTickWidth(Long tickWidth) {
        this.tickWidth = tickWidth;
    }

    @XmlAttribute(name = "tickmarkPlacement")
    public String getTickmarkPlacement() {
        return tickmarkPlacement;
    }

    public void setTickmarkPlacement(String tickmarkPlacement) {
        this.tickmarkPlacement = tickmarkPlacement;
    }

    @XmlElement(name = "title")
    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    @XmlAttribute(name = "type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @XmlAttribute(name = "ridLineWidth")
    public String getRidLineWidth() {
        return ridLineWidth;
    }

    public void setRidLineWidth(String ridLineWidth) {
        this.ridLineWidth = ridLineWidth;
    }

    @Override
    public String toString() {
        // This returns a short diagnostic string covering only ridLineWidth, lineColor, tickColor,
        // labels and categories. The other settings never appear in it, so logs built from it do
        // not show them. A null labels prints as "null".
        return "XAxis [ridLineWidth=" + ridLineWidth + ", lineColor=" + lineColor + ", tickColor=" + tickColor
                + ", labels=" + (null != labels ? labels.toString() : labels) + ", categories=" + categories + "]";
    }

    /**
     * This method returns a new XAxis that reuses every setting of this instance but carries the
     * given categories. It is a shallow copy: nested objects such as labels, title, events and
     * dateTimeLabelFormats, as well as the plotBands, plotLines and tickPositions lists, are the
     * same references in both instances. Changing one of them through the copy therefore changes
     * the template too. For example, if the template has lineColor "#ccc" and categories
     * ["Jan","Feb"], calling getXAxis(["Q1","Q2"]) gives lineColor "#ccc" with ["Q1","Q2"], while
     * the template keeps ["Jan","Feb"]. A field added to the class is dropped by this copy unless
     * a matching line is added here.
     */
    @JsonIgnore
    public XAxis getXAxis(List<String> categories) {
        XAxis xAxis = new XAxis();
        xAxis.setAllowDecimals(this.getAllowDecimals());
        xAxis.setAlternateGridColor(this.getAlternateGridColor());
        // The categories come from the argument, not from this instance, and the list is stored as
        // passed without copying. Passing null leaves the copy without categories, and NON_NULL
        // then omits them from its JSON.
        xAxis.setCategories(categories);
        xAxis.setDateTimeLabelFormats(this.getDateTimeLabelFormats());
        xAxis.setEndOnTick(this.getEndOnTick());
        xAxis.setEvents(this.getEvents());
        xAxis.setGridLineColor(this.getGridLineColor());
        xAxis.setGridLineDashStyle(this.getGridLineDashStyle());
        xAxis.setGridLineWidth(this.getGridLineWidth());
        xAxis.setGridZIndex(this.getGridZIndex());
        xAxis.setId(this.getId());
        // Labels, like the other nested objects below, is shared rather than cloned, so the
        // template and all its copies point to one Labels instance.
        xAxis.setLabels(this.getLabels());
        xAxis.setLineColor(this.getLineColor());
        xAxis.setLineWidth(this.getLineWidth());
        xAxis.setLinkedTo(this.getLinkedTo());
        xAxis.setMax(this.getMax());
        xAxis.setMaxPadding(this.getMaxPadding());
        xAxis.setMin(this.getMin());
        xAxis.setMinPadding(this.getMinPadding());
        xAxis.setMinRange(this.getMinRange());
        xAxis.setMinTickInterval(this.getMinTickInterval());
        xAxis.setMinorGridLineColor(this.getMinorGridLineColor());
        xAxis.setMinorGridLineDashStyle(this.getMinorGridLineDashStyle());
        xAxis.setMinorGridLineWidth(this.getMinorGridLineWidth());
        xAxis.setMinorTickColor(this.getMinorTickColor());
        xAxis.setMinorTickInterval(this.getMinorTickInterval());
        xAxis.setMinorTickLength(this.getMinorTickLength());
        xAxis.setMinorTickPosition(this.getMinorTickPosition());
        xAxis.setMinorTickWidth(this.getMinorTickWidth());
        xAxis.setOffset(this.getOffset());
        xAxis.setOpposite(this.getOpposite());
        xAxis.setOrdinal(this.getOrdinal());
        // These lists are assigned by reference. Adding a band or a line to the copy's list also
        // adds it to the template and to every other copy made from it.
        xAxis.setPlotBands(this.getPlotBands());
        xAxis.setPlotLines(this.getPlotLines());
        xAxis.setRange(this.getRange());
        xAxis.setReversed(this.getReversed());
        xAxis.setShowEmpty(this.getShowEmpty());
        xAxis.setShowFirstLabel(this.getShowFirstLabel());
        xAxis.setShowLastLabel(this.getShowLastLabel());
        xAxis.setStartOfWeek(this.getStartOfWeek());
        xAxis.setStartOnTick(this.getStartOnTick());
        xAxis.setTickColor(this.getTickColor());
        xAxis.setTickInterval(this.getTickInterval());
        xAxis.setTickLength(this.getTickLength());
        xAxis.setTickPixelInterval(this.getTickPixelInterval());
        xAxis.setTickPosition(this.getTickPosition());
        xAxis.setTickPositioner(this.getTickPositioner());
        xAxis.setTickPositions(this.getTickPositions());
        xAxis.setTickWidth(this.getTickWidth());
        xAxis.setTickmarkPlacement(this.getTickmarkPlacement());
        xAxis.setTitle(this.getTitle());
        xAxis.setType(this.getType());
        xAxis.setRidLineWidth(this.getRidLineWidth());
        // The columnKey is carried over even though JSON ignores it, so the copy still exposes it
        // to Java callers and to the XML output.
        xAxis.setColumnKey(this.getColumnKey());
        return xAxis;
    }

    /**
     * JAXB writes the bands as <plotBands> containing one <plotBand> element per entry. When the
     * list is null, no wrapper is written.
     */
    @XmlElementWrapper(name = "plotBands")
    @XmlElement(name = "plotBand")
    public List<PlotBands> getPlotBands() {
        return plotBands;
    }

    /**
     * @param plotBands
     *            the plotBands to set
     */
    public void setPlotBands(List<PlotBands> plotBands) {
        this.plotBands = plotBands;
    }

    /**
     * JAXB writes the lines as <plotLines> containing one <plotLine> element per entry. As with
     * plotBands, a null list produces no wrapper element.
     */
    @XmlElementWrapper(name = "plotLines")
    @XmlElement(name = "plotLine")
    public List<PlotLines> getPlotLines() {
        return plotLines;
    }

    /**
     * @param plotLines
     *            the plotLines to set
     */
    public void setPlotLines(List<PlotLines> plotLines) {
        this.plotLines = plotLines;
    }

    /**
     * This property is written to XML as an attribute but left out of Jackson's JSON. Callers that
     * need it on the JSON side must read it directly from the object.
     */
    @XmlAttribute(name = "columnKey")
    @JsonIgnore
    public String getColumnKey() {
        return columnKey;
    }

    public void setColumnKey(String columnKey) {
        this.columnKey = columnKey;
    }

}

/*
 * Holds the settings of one vertical chart axis as a plain bean that is written out both as XML
 * through JAXB and as JSON through Jackson 1. The binding annotations sit on the getters, so each
 * property is read and written through its getter and setter pair. Scalar settings become
 * attributes of the yAxis element, while nested objects and lists become child elements. Every
 * field has an object type, so null stands for not set: JSON output drops it under the NON_NULL
 * rule, and JAXB leaves out null attributes and elements.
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
 * Silences access-restriction warnings that some compiler setups raise for the javax.xml.bind
 * annotations; it has no effect at run time.
 */
@SuppressWarnings("restriction")
@XmlRootElement(name = "yAxis")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class YAxis implements IServicePayload{

	/**
	 * Stream version for Java serialization; keeping it fixed while adding fields lets older
	 * serialized forms still load, with the new fields left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fields carry no binding annotations. Under JAXB's default public-member access, the
	 * annotated getters define each property, and annotating a field as well would map the same
	 * name twice and make JAXB context creation fail.
	 */
	private Boolean allowDecimals;

	private String alternateGridColor;

	/**
	 * Unlike plotBands and tickPositions, this list has no wrapper element, so each entry becomes
	 * its own repeated categories element directly under yAxis.
	 */
	private List<String> categories;

	private DateTimeLabelFormats dateTimeLabelFormats;

	private Boolean endOnTick;

	private Events events;

	private String gridLineColor;

	private String gridLineDashStyle;

	/**
	 * Widths, lengths and intervals held as Long carry whole numbers only, so a JSON or XML value
	 * such as 1.5 cannot be stored here.
	 */
	private Long gridLineWidth;

	private Long gridZIndex;

	private Long height;

	private String id;

	private Labels labels;

	private String lineColor;

	private Long lineWidth;

	private Long linkedTo;
	
	private Long max;

	/**
	 * The paddings are Double, so fractional values such as 0.05 survive a round trip unchanged.
	 */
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
	 * This is a Float, unlike the Long tickInterval, so a minor interval such as 0.5 can be kept
	 * while the major interval cannot be fractional.
	 */
	private Float minorTickInterval;

	private Long minorTickLength;

	private String minorTickPosition;

	private Long minorTickWidth;

	private Long offset;

	private Boolean opposite;

	private Boolean ordinal;

	private List<PlotBands> plotBands;

	private List<PlotLines> plotLines;

	private Long range;

	private Boolean reversed;

	private Boolean showEmpty;

	private Boolean showFirstLabel;

	private Boolean showLastLabel;

	private StackLabels stackLabels;

	private Long startOfWeek;

	private Boolean startOnTick;

	private String tickColor;

	private Long tickInterval;

	private Long tickLength;

	private Long tickPixelInterval;

	private String tickPosition;

	/**
	 * Held as plain text and mapped to an element rather than an attribute, so any code-like
	 * content is written as escaped element text.
	 */
	private String tickPositioner;

	private List<Long> tickPositions;

	private Long tickWidth;

	private String tickmarkPlacement;

	private Title title;

	private Long top;

	private String type;

	private String gridLineInterpolation;

	private String columnKey;

	/**
	 * Example: with allowDecimals set to false, the XML gets allowDecimals="false" on the yAxis
	 * element and the JSON gets "allowDecimals":false. When it is null, both outputs leave it out.
	 */
	@XmlAttribute(name = "allowDecimals")
	public Boolean getAllowDecimals() {
		return allowDecimals;
	}

	/**
	 * The setters are what let JAXB and Jackson fill a property when reading XML or JSON back into
	 * a bean. They store the value as given, with no range or null check.
	 */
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

	@XmlElement(name = "categories")
	public List<String> getCategories() {
		return categories;
	}

	/**
	 * Keeps the caller's list reference; later changes the caller makes to that list show up in
	 * the next serialization.
	 */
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
	 * Nested objects like this one become child elements; a null value produces no events element
	 * at all.
	 */
	@XmlElement(name = "events")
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

	@XmlAttribute(name = "height")
	public Long getHeight() {
		return height;
	}

	public void setHeight(Long height) {
		this.height = height;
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

	/**
	 * Nothing ties max to min. Each is stored independently, so a bean may hold a max below its
	 * min, and that value is serialized as it is.
	 */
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

	/**
	 * Like max, a whole-number bound; it is left out of the output while null.
	 */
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

	/**
	 * The wrapper groups the entries. Two bands give
	 * <plotBands><plotBand/><plotBand/></plotBands>, an empty list gives an empty plotBands
	 * element, and a null list omits the wrapper entirely. JSON shows the list as an array named
	 * plotBands.
	 */
	@XmlElementWrapper(name = "plotBands")
	@XmlElement(name = "plotBand")
	public List<PlotBands> getPlotBands() {
		return plotBands;
	}

	public void setPlotBands(List<PlotBands> plotBands) {
		this.plotBands = plotBands;
	}

	/**
	 * Same wrapper pattern as plotBands, with each entry named plotLine inside a plotLines
	 * element.
	 */
	@XmlElementWrapper(name = "plotLines")
	@XmlElement(name = "plotLine")
	public List<PlotLines> getPlotLines() {
		return plotLines;
	}

	public void setPlotLines(List<PlotLines> plotLines) {
		this.plotLines = plotLines;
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

	/**
	 * Nested element. In JSON the key comes from the getter name by bean convention, which here
	 * matches the XML name.
	 */
	@XmlElement(name = "stackLabels")
	public StackLabels getStackLabels() {
		return stackLabels;
	}

	public void setStackLabels(StackLabels stackLabels) {
		this.stackLabels = stackLabels;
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

	/**
	 * This attribute shares its name with the items of the tickPositions list. There is no clash
	 * because one is an attribute on yAxis and the others are elements inside the tickPositions
	 * wrapper.
	 */
	@XmlAttribute(name = "tickPosition")
	public String getTickPosition() {
		return tickPosition;
	}

	public void setTickPosition(String tickPosition) {
		this.tickPosition = tickPosition;
	}

	/**
	 * Unlike the other strings, this one is mapped as a child element, so its value appears as
	 * element text rather than an attribute.
	 */
	@XmlElement(name = "tickPositioner")
	public String getTickPositioner() {
		return tickPositioner;
	}

	public void setTickPositioner(String tickPositioner) {
		this.tickPositioner = tickPositioner;
	}

	/**
	 * Example: [0, 50, 100] marshals as
	 * <tickPositions><tickPosition>0</tickPosition><tickPosition>50</tickPosition><tickPosition>100</tickPosition></tickPositions>,
	 * and as "tickPositions":[0,50,100] in JSON.
	 */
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

	/**
	 * Nested element; a null title produces no title element and no title key in JSON.
	 */
	@XmlElement(name = "title")
	public Title getTitle() {
		return title;
	}

	public void setTitle(Title title) {
		this.title = title;
	}

	@XmlAttribute(name = "top")
	public Long getTop() {
		return top;
	}

	public void setTop(Long top) {
		this.top = top;
	}

	/**
	 * A free-form string stored as given; no set of allowed values is checked here.
	 */
	@XmlAttribute(name = "type")
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@XmlAttribute(name = "gridLineInterpolation")
	public String getGridLineInterpolation() {
		return gridLineInterpolation;
	}

	public void setGridLineInterpolation(String gridLineInterpolation) {
		this.gridLineInterpolation = gridLineInterpolation;
	}

	/**
	 * The last property, bound like the other scalars as an attribute of yAxis and left out while
	 * null.
	 */
	@XmlAttribute(name = "columnKey")
	public String getColumnKey() {
		return columnKey;
	}

	public void setColumnKey(String columnKey) {
		this.columnKey = columnKey;
	}

}

package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.Constants;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.annotate.JsonSerialize.Inclusion;

/**
 * The Class Series.
 */
@XmlRootElement(name = "series")
@JsonSerialize(include = Inclusion.NON_NULL)
public class Series implements IServicePayload {

	/**
	 * Every option below is a wrapper type left null until set. With the NON_NULL inclusion on the
	 * class, Jackson leaves null options out of the JSON, so only options a caller set are sent,
	 * not false or 0 defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * series.allowPointSelect
	 */
	private Boolean allowPointSelect;

	/**
	 * series.animation
	 */
	private Boolean animation;
	/**
	 * series.color
	 */
	private String color;

	/**
	 * series.connectEnds
	 */
	private Boolean connectEnds;

	/**
	 * series.connectNulls
	 */
	private Boolean connectNulls;

	/**
	 * series.cropThreshold
	 */
	private Long cropThreshold;
	/**
	 * series.cursor
	 */
	private String cursor;

	/**
	 * series.dashStyle
	 */
	private String dashStyle;

	/**
	 * series.dataLabels
	 */
	private DataLabels dataLabels;

	/**
	 * series.enableMouseTracking
	 */
	private Boolean enableMouseTracking;

	/**
	 * series.events
	 */
	private Events events;

	/**
	 * series.id
	 */
	private String id;

	/**
	 * series.lineWidth
	 */
	private Long lineWidth;

	/**
	 * series.linkedTo
	 */
	private String linkedTo;

	/**
	 * series.marker
	 */
	private Marker marker;

	/**
	 * series.negativeColor
	 */
	private String negativeColor;

	/**
	 * series.point
	 */
	private Point point;

	/**
	 * series.pointInterval
	 */
	private Long pointInterval;

	/**
	 * series.pointPlacement
	 */
	private String pointPlacement;

	/**
	 * series.pointStart
	 */
	private Double pointStart;

	/**
	 * series.selected
	 */
	private Boolean selected;

	/**
	 * series.shadow
	 */
	private Boolean shadow;

	/**
	 * series.showCheckbox
	 */
	private Boolean showCheckbox;

	/**
	 * series.showInLegend
	 */
	private Boolean showInLegend;

	/**
	 * series.stacking
	 */
	private String stacking;

	/**
	 * series.states
	 */
	private States states;

	/**
	 * series.stickyTracking
	 */
	private Boolean stickyTracking;

	/**
	 * series.threshold
	 */
	private Long threshold;

	/**
	 * series.tooltip
	 */
	private Tooltip tooltip;

	/**
	 * series.turboThreshold
	 */
	private Long turboThreshold;

	/**
	 * series.visible
	 */
	private Boolean visible;

	/**
	 * series.zIndex
	 */
	private Long zIndex;
	
	
	/**
	 * series.index
	 */
	private Long index;
	/**
	 * series.legendIndex
	 */
	private Long legendIndex;

	/**
	 * series.name
	 */
	private String name;

	/**
	 * series.stack
	 */
	private String stack;

	/**
	 * series.type
	 */
	private String type;

	/**
	 * series.xAxis
	 */
	private Long xAxis;

	/**
	 * series.yAxis
	 */
	private Long yAxis;

	/**
	 * series.data
	 */
	private List<Object> data;
	
	/**
	 * series.Center
	 */
	private Long[] center;

	/**
	 * dataGrouping, fillOpacity, size and innerSize follow the same rule as the options above:
	 * they stay null, and so absent from JSON, until set.
	 */
	private DataGrouping dataGrouping;
	

	private Double fillOpacity;

	/**
	 * size and innerSize are strings rather than numbers, so a value such as "75%" can be carried
	 * as well as a plain figure.
	 */
	private String size;
	
	private String innerSize ;
	/**
	 * series.fillColor
	 */
	private String fillColor;
	
	/**
	 * series.fields
	 */
	private List<Field> fields;
	
	
	private String dataFormat=Constants.DataFormatType.JSON_OBJECT.toString();
	
	private Long gapSize;
	
	
	
	
	/**
	 * @return the allowPointSelect
	 */
	@XmlAttribute(name = "allowPointSelect")
	public Boolean getAllowPointSelect() {
		return allowPointSelect;
	}

	/**
	 * @param allowPointSelect
	 *            the allowPointSelect to set
	 */
	public void setAllowPointSelect(Boolean allowPointSelect) {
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
		// The getter is named getzIndex, not getZIndex. Jackson derives the JSON key from the
		// getter name and would turn ZIndex into zindex; the lower-case z keeps the key as zIndex.
		// The XML name is fixed by the annotation either way.
		return zIndex;
	}

	/**
	 * @param zIndex
	 *            the zIndex to set
	 */
	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}

	/**
	 * @return the index
	 */
	@XmlAttribute(name = "index")
	public Long getIndex() {
		return index;
	}

	/**
	 * @param index
	 *            the index to set
	 */
	public void setIndex(Long index) {
		this.index = index;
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
	 * @return the name
	 */
	@XmlAttribute(name = "name")
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the stack
	 */
	@XmlAttribute(name = "stack")
	public String getStack() {
		return stack;
	}

	/**
	 * @param stack
	 *            the stack to set
	 */
	public void setStack(String stack) {
		this.stack = stack;
	}

	/**
	 * @return the type
	 */
	@XmlAttribute(name = "type")
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the xAxis
	 */
	@XmlAttribute(name = "xAxis")
	public Long getxAxis() {
		// Named like getzIndex, so the Jackson JSON key stays xAxis; a getXAxis would give xaxis.
		return xAxis;
	}

	/**
	 * @param xAxis
	 *            the xAxis to set
	 */
	public void setxAxis(Long xAxis) {
		this.xAxis = xAxis;
	}

	/**
	 * @return the yAxis
	 */
	@XmlAttribute(name = "yAxis")
	public Long getyAxis() {
		// Named like getzIndex, so the Jackson JSON key stays yAxis; a getYAxis would give yaxis.
		return yAxis;
	}

	/**
	 * @param yAxis
	 *            the yAxis to set
	 */
	public void setyAxis(Long yAxis) {
		this.yAxis = yAxis;
	}

	/**
	 * @return the data
	 */
	public List<Object> getData() {
		// data has no XML annotation, unlike the other properties. In JSON a null list is omitted,
		// but an empty list is still written as [] because NON_NULL drops only nulls.
		return data;
	}

	/**
	 * @param data
	 *            the data to set
	 */
	public void setData(List<Object> data) {
		// The caller's list is stored as is, not copied, so later changes to it show up in this
		// Series.
		this.data = data;
	}

	/**
	 * @return the center
	 */
	@XmlElement(name = "center")
	public Long[] getCenter() {
		// With @XmlElement on an array, JAXB writes one center element per entry; in JSON the
		// value is a plain array.
		return center;
	}

	/**
	 * @param center the center to set
	 */
	public void setCenter(Long[] center) {
		// The array reference is kept, not copied, so edits to the caller's array change this
		// Series.
		this.center = center;
	}

	@XmlElement(name = "dataGrouping")
	public DataGrouping getDataGrouping() {
		return dataGrouping;
	}

	public void setDataGrouping(DataGrouping dataGrouping) {
		this.dataGrouping = dataGrouping;
	}

	@XmlAttribute(name = "fillOpacity")
	public Double getFillOpacity() {
		return fillOpacity;
	}

	public void setFillOpacity(Double fillOpacity) {
		this.fillOpacity = fillOpacity;
	}
	
	@XmlAttribute(name = "size")
	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}
	@XmlAttribute(name = "innerSize")
	public String getInnerSize() {
		return innerSize;
	}

	public void setInnerSize(String innerSize) {
		this.innerSize = innerSize;
	}

	@XmlAttribute(name = "fillColor")
	public String getFillColor() {
		return fillColor;
	}

	public void setFillColor(String fillColor) {
		this.fillColor = fillColor;
	}

	/**
	 * Only name, color, type, yAxis, data, stacking and point are printed. data is printed in
	 * full, so the string grows with the number of points.
	 */
	@Override
	public String toString() {
		return "Series [name=" + name + ", color=" + color + ", type=" + type + ", yAxis=" + yAxis + ", data=" + data + ", stacking=" + stacking + ", point=" + point
				+ "]";
	}
	
	/**
	 * @return the fields
	 */
	@JsonIgnore
	@XmlElementWrapper(name = "fields", required = true)
	@XmlElement(name = "field")
	public List<Field> getFields() {
		// @JsonIgnore keeps fields out of JSON. In XML the entries are nested as field elements
		// inside a single fields wrapper element.
		return fields;
	}

	/**
	 * @param fields
	 *            the fields to set
	 */
	public void setFields(List<Field> fields) {
		this.fields = fields;
	}
	
	/**
	 * XML only; the default comes from the field initializer.
	 */
	@JsonIgnore
	@XmlAttribute(name = "dataFormat")
	public String getDataFormat() {
		return dataFormat;
	}

	public void setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
	}

	
	/**
	 * Written as an XML attribute; when null it is left out of JSON by the class-level NON_NULL.
	 */
	@XmlAttribute(name = "gapSize")
	public Long getGapSize() {
		return gapSize;
	}

	public void setGapSize(Long gapSize) {
		this.gapSize = gapSize;
	}

	
	
}

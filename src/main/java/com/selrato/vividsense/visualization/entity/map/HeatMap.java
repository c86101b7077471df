/*
 * Option block for heat-map series, written as the heatmap child of plotOptions and attached
 * through GeoPlotOptions.setHeatMap. It repeats most settings of GeoPlotOptionsSeries, adds
 * nullColor, and has no allAreas, cursor or joinBy. Scalars are XML attributes and nested blocks
 * are elements. Every field is nullable and left out of both outputs while unset.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.DataLabels;
import com.selrato.vividsense.visualization.entity.chart.Events;
import com.selrato.vividsense.visualization.entity.chart.Point;
import com.selrato.vividsense.visualization.entity.chart.Tooltip;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@XmlRootElement(name = "heatmap")
public class HeatMap implements IServicePayload{

	private static final long serialVersionUID = 1L;
	/**
	 * The member name matches its attribute, allowPointSelect, whereas GeoPlotOptionsSeries writes
	 * the same attribute from a member called allPointSelect.
	 */
	private Boolean allowPointSelect;
	private Boolean animation;
	/**
	 * Written as the borderColor attribute whatever the member spelling, because the annotation
	 * sets the name. The same holds for bordorWidth below, written as borderWidth.
	 */
	private String bordorColor;
	private Long bordorWidth;
	private String color;
	private String dashStyle;
	private DataLabels dataLabels;
	private Boolean enableMouseTracking;
	private Events events;
	/**
	 * A color string written as the nullColor attribute. The shown code neither parses nor
	 * validates it.
	 */
	private String nullColor;
	private Point point;
	/**
	 * The member is spelled slected but written as the selected attribute, matching the generic
	 * series block. Renaming the Java side leaves the XML unchanged.
	 */
	private Boolean slected;
	private Boolean shadow;
	/**
	 * Written as showCheckbox with a lower-case b, the same attribute name the generic series
	 * block uses.
	 */
	private Boolean showCheckBox;
	private Boolean showInLegend;
	/**
	 * Shares GeoStates with GeoPlotOptionsSeries, so the hover and select settings have one shape
	 * for both blocks.
	 */
	private GeoStates states;
	private Boolean stickyTracking;
	private Tooltip tooltip;
	private Boolean visible;
	/**
	 * Long so an unset z-index stays null and drops out of output instead of defaulting to 0.
	 */
	private Long zIndex;
	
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
	public String getBordorColor() {
		return bordorColor;
	}
	
	public void setBordorColor(String bordorColor) {
		this.bordorColor = bordorColor;
	}
	@XmlAttribute(name = "borderWidth")
	public Long getBordorWidth() {
		return bordorWidth;
	}
	
	public void setBordorWidth(Long bordorWidth) {
		this.bordorWidth = bordorWidth;
	}
	@XmlAttribute(name = "color")
	public String getColor() {
		return color;
	}
	
	public void setColor(String color) {
		this.color = color;
	}
	@XmlAttribute(name = "dashStyle")
	public String getDashStyle() {
		return dashStyle;
	}
	
	public void setDashStyle(String dashStyle) {
		this.dashStyle = dashStyle;
	}
	@XmlElement(name = "dataLabels")
	public DataLabels getDataLabels() {
		return dataLabels;
	}
	
	public void setDataLabels(DataLabels dataLabels) {
		this.dataLabels = dataLabels;
	}
	@XmlAttribute(name="enableMouseTracking")
	public Boolean getEnableMouseTracking() {
		return enableMouseTracking;
	}
	
	public void setEnableMouseTracking(Boolean enableMouseTracking) {
		this.enableMouseTracking = enableMouseTracking;
	}
	@XmlElement(name = "events")
	public Events getEvents() {
		return events;
	}
	
	public void setEvents(Events events) {
		this.events = events;
	}
	@XmlAttribute(name = "nullColor")
	public String getNullColor() {
		return nullColor;
	}
	
	public void setNullColor(String nullColor) {
		this.nullColor = nullColor;
	}
	@XmlElement(name = "point")
	public Point getPoint() {
		return point;
	}
	
	public void setPoint(Point point) {
		this.point = point;
	}
	@XmlAttribute(name = "selected")
	public Boolean getSlected() {
		return slected;
	}
	
	public void setSlected(Boolean slected) {
		this.slected = slected;
	}
	@XmlAttribute(name = "shadow")
	public Boolean getShadow() {
		return shadow;
	}
	
	public void setShadow(Boolean shadow) {
		this.shadow = shadow;
	}
	@XmlAttribute(name = "showCheckbox")
	public Boolean getShowCheckBox() {
		return showCheckBox;
	}
	
	public void setShowCheckBox(Boolean showCheckBox) {
		this.showCheckBox = showCheckBox;
	}
	@XmlAttribute(name = "showInLegend")
	public Boolean getShowInLegend() {
		return showInLegend;
	}
	
	public void setShowInLegend(Boolean showInLegend) {
		this.showInLegend = showInLegend;
	}
	@XmlElement(name = "states")
	public GeoStates getStates() {
		return states;
	}
	
	public void setStates(GeoStates states) {
		this.states = states;
	}
	@XmlAttribute(name = "stickyTracking")
	public Boolean getStickyTracking() {
		return stickyTracking;
	}
	
	public void setStickyTracking(Boolean stickyTracking) {
		this.stickyTracking = stickyTracking;
	}
	@XmlElement(name = "tooltip")
	public Tooltip getTooltip() {
		return tooltip;
	}
	
	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
	}
	@XmlAttribute(name = "visible")
	public Boolean getVisible() {
		return visible;
	}
	
	public void setVisible(Boolean visible) {
		this.visible = visible;
	}
	@XmlAttribute(name = "zIndex")
	public Long getzIndex() {
		return zIndex;
	}
	
	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}
	
	
}

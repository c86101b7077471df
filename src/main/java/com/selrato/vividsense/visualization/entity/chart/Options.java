/*
 * Holds chart-level settings as a bean that JAXB writes as an <options> XML element and Jackson
 * writes as JSON, leaving out any property that is null. Simple values map to XML attributes and
 * nested setting objects map to child elements. The two color properties have two getters each:
 * the plain getter serves XML, and a separate Object-returning getter serves JSON. Nothing is
 * validated or derived on set, so callers fill in only the settings they want and leave the rest
 * null.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * 
 * <b>Options</b> -Data Bean
 * 
 * 
 */
@XmlRootElement(name="options")
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class Options implements IServicePayload{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field is a boxed type, array or object, so an unset field stays null. The NON_NULL
	 * rule then drops it from the JSON, and JAXB writes no attribute or element for it.
	 */
	private String renderTo;
	private String type;
	private Boolean polar;
	private Boolean alignTicks;
	private Boolean animation;
	/**
	 * Stored as a BackgroundColor object. JSON output reads it through getBackgroundColorJson
	 * rather than directly, so the JSON shape can differ from the XML shape.
	 */
	private BackgroundColor backgroundColor;
	private String borderColor;
	private Long borderRadius;
	private Long borderWidth;
	private String className;
	private String defaultSeriesType;
	private Events events;
	private Long height;
	private Boolean ignoreHiddenSeries;
	private Boolean inverted;
	/**
	 * This array sits beside the four single-side margin fields. The class does not reconcile
	 * them, so if both forms are set, both are written.
	 */
	private Long[] margin;
	private Long marginBottom;
	private Long marginLeft;
	private Long marginRight;
	private Long marginTop;
	private Boolean panning;
	private String pinchType;
	/**
	 * Follows the same two-getter pattern as backgroundColor: getPlotBackgroundColor serves XML
	 * and getPlotBackgroundColorJson serves JSON.
	 */
	private BackgroundColor plotBackgroundColor;
	private String plotBackgroundImage;
	private String plotBorderColor;
	private Long plotBorderWidth;
	private Boolean plotShadow;
	private Boolean reflow;
	
	private ResetZoomButton resetZoomButton;
	private String selectionMarkerFill;
	
	private Boolean shadow;
	private Boolean showAxes;
	private Long spacingBottom;
	private Long spacingLeft;
	private Long spacingRight;
	private Long spacingTop;
	
	private Style style;
	private Long width;
	private String zoomType;

	
	@XmlAttribute(name="renderTo")
	public String getRenderTo() {
		return renderTo;
	}
	public void setRenderTo(String renderTo) {
		this.renderTo = renderTo;
	}
	@XmlAttribute(name="type")
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	@XmlAttribute(name="polar")
	public Boolean getPolar() {
		return polar;
	}
	public void setPolar(Boolean polar) {
		this.polar = polar;
	}
	@XmlAttribute(name="alignTicks")
	public Boolean getAlignTicks() {
		return alignTicks;
	}
	public void setAlignTicks(Boolean alignTicks) {
		this.alignTicks = alignTicks;
	}
	@XmlAttribute(name="animation")
	public Boolean getAnimation() {
		return animation;
	}
	public void setAnimation(Boolean animation) {
		this.animation = animation;
	}
	/**
	 * JsonIgnore stops Jackson from writing the raw object under this getter, which leaves the
	 * JSON name free for getBackgroundColorJson. JAXB still uses this getter and writes the whole
	 * object as a child element.
	 */
	@XmlElement(name="backgroundColor")
    @JsonIgnore
	public BackgroundColor getBackgroundColor() {
		return backgroundColor;
	}
    /**
     * Collapses the object to its color when one is present. If the object and its getColor() are
     * both non-null, only that color value is returned, for example "backgroundColor": <color>. If
     * the color is null, the object itself is returned and Jackson writes it as a nested JSON
     * object. If nothing was set, null is returned and the key is omitted.
     */
    @JsonProperty("backgroundColor")
    public Object getBackgroundColorJson() {
        if (getBackgroundColor()!=null && getBackgroundColor().getColor()!=null)
		{
			return getBackgroundColor().getColor();
		} else {
			return getBackgroundColor();
		}
    }
	/**
	 * This single setter feeds both outputs: the XML element through getBackgroundColor and the
	 * JSON value through getBackgroundColorJson.
	 */
	public void setBackgroundColor(BackgroundColor backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	@XmlAttribute(name="borderColor")
	public String getBorderColor() {
		return borderColor;
	}
	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}
	@XmlAttribute(name="borderRadius")
	public Long getBorderRadius() {
		return borderRadius;
	}
	public void setBorderRadius(Long borderRadius) {
		this.borderRadius = borderRadius;
	}
	@XmlAttribute(name="borderWidth")
	public Long getBorderWidth() {
		return borderWidth;
	}
	public void setBorderWidth(Long borderWidth) {
		this.borderWidth = borderWidth;
	}
	@XmlAttribute(name="className")
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	@XmlAttribute(name="defaultSeriesType")
	public String getDefaultSeriesType() {
		return defaultSeriesType;
	}
	public void setDefaultSeriesType(String defaultSeriesType) {
		this.defaultSeriesType = defaultSeriesType;
	}
	@XmlElement(name="events")
	public Events getEvents() {
		return events;
	}
	public void setEvents(Events events) {
		this.events = events;
	}
	@XmlAttribute(name="height")
	public Long getHeight() {
		return height;
	}
	public void setHeight(Long height) {
		this.height = height;
	}
	@XmlAttribute(name="ignoreHiddenSeries")
	public Boolean getIgnoreHiddenSeries() {
		return ignoreHiddenSeries;
	}
	public void setIgnoreHiddenSeries(Boolean ignoreHiddenSeries) {
		this.ignoreHiddenSeries = ignoreHiddenSeries;
	}
	@XmlAttribute(name="inverted")
	public Boolean getInverted() {
		return inverted;
	}
	public void setInverted(Boolean inverted) {
		this.inverted = inverted;
	}
	/**
	 * JAXB writes one <margin> element per array entry, so an array of 10, 20, 10, 20 gives four
	 * <margin> elements in that order, while Jackson writes a four-element JSON array. The stored
	 * array reference itself is returned, so changes a caller makes to it after setting still
	 * reach the output.
	 */
	@XmlElement(name="margin")
	public Long[] getMargin() {
		return margin;
	}
	public void setMargin(Long[] margin) {
		this.margin = margin;
	}
	@XmlAttribute(name="marginBottom")
	public Long getMarginBottom() {
		return marginBottom;
	}
	public void setMarginBottom(Long marginBottom) {
		this.marginBottom = marginBottom;
	}
	@XmlAttribute(name="marginLeft")
	public Long getMarginLeft() {
		return marginLeft;
	}
	public void setMarginLeft(Long marginLeft) {
		this.marginLeft = marginLeft;
	}
	@XmlAttribute(name="marginRight")
	public Long getMarginRight() {
		return marginRight;
	}
	public void setMarginRight(Long marginRight) {
		this.marginRight = marginRight;
	}
	@XmlAttribute(name="marginTop")
	public Long getMarginTop() {
		return marginTop;
	}
	public void setMarginTop(Long marginTop) {
		this.marginTop = marginTop;
	}
	@XmlAttribute(name="panning")
	public Boolean getPanning() {
		return panning;
	}
	public void setPanning(Boolean panning) {
		this.panning = panning;
	}
	@XmlAttribute(name="pinchType")
	public String getPinchType() {
		return pinchType;
	}
	public void setPinchType(String pinchType) {
		this.pinchType = pinchType;
	}
	@XmlAttribute(name="plotBackgroundImage")
	public String getPlotBackgroundImage() {
		return plotBackgroundImage;
	}
	public void setPlotBackgroundImage(String plotBackgroundImage) {
		this.plotBackgroundImage = plotBackgroundImage;
	}
	@XmlAttribute(name="plotBorderColor")
	public String getPlotBorderColor() {
		return plotBorderColor;
	}
	public void setPlotBorderColor(String plotBorderColor) {
		this.plotBorderColor = plotBorderColor;
	}
	@XmlAttribute(name="plotBorderWidth")
	public Long getPlotBorderWidth() {
		return plotBorderWidth;
	}
	public void setPlotBorderWidth(Long plotBorderWidth) {
		this.plotBorderWidth = plotBorderWidth;
	}
	@XmlAttribute(name="plotShadow")
	public Boolean getPlotShadow() {
		return plotShadow;
	}
	public void setPlotShadow(Boolean plotShadow) {
		this.plotShadow = plotShadow;
	}
	@XmlAttribute(name="reflow")
	public Boolean getReflow() {
		return reflow;
	}
	public void setReflow(Boolean reflow) {
		this.reflow = reflow;
	}
	
	
	@XmlElement(name="resetZoomButton")
	public ResetZoomButton getResetZoomButton() {
		return resetZoomButton;
	}
	public void setResetZoomButton(ResetZoomButton resetZoomButton) {
		this.resetZoomButton = resetZoomButton;
	}
	@XmlAttribute(name="selectionMarkerFill")
	public String getSelectionMarkerFill() {
		return selectionMarkerFill;
	}
	public void setSelectionMarkerFill(String selectionMarkerFill) {
		this.selectionMarkerFill = selectionMarkerFill;
	}
	@XmlAttribute(name="shadow")
	public Boolean getShadow() {
		return shadow;
	}
	public void setShadow(Boolean shadow) {
		this.shadow = shadow;
	}
	@XmlAttribute(name="showAxes")
	public Boolean getShowAxes() {
		return showAxes;
	}
	public void setShowAxes(Boolean showAxes) {
		this.showAxes = showAxes;
	}
	@XmlAttribute(name="spacingBottom")
	public Long getSpacingBottom() {
		return spacingBottom;
	}
	public void setSpacingBottom(Long spacingBottom) {
		this.spacingBottom = spacingBottom;
	}
	@XmlAttribute(name="spacingLeft")
	public Long getSpacingLeft() {
		return spacingLeft;
	}
	public void setSpacingLeft(Long spacingLeft) {
		this.spacingLeft = spacingLeft;
	}
	@XmlAttribute(name="spacingRight")
	public Long getSpacingRight() {
		return spacingRight;
	}
	public void setSpacingRight(Long spacingRight) {
		this.spacingRight = spacingRight;
	}
	@XmlAttribute(name="spacingTop")
	public Long getSpacingTop() {
		return spacingTop;
	}
	public void setSpacingTop(Long spacingTop) {
		this.spacingTop = spacingTop;
	}
	
	
	@XmlElement(name="style")
	public Style getStyle() {
		return style;
	}
	public void setStyle(Style style) {
		this.style = style;
	}
	@XmlAttribute(name="width")
	public Long getWidth() {
		return width;
	}
	public void setWidth(Long width) {
		this.width = width;
	}
	@XmlAttribute(name="zoomType")
	public String getZoomType() {
		return zoomType;
	}
	public void setZoomType(String zoomType) {
		this.zoomType = zoomType;
	}
	
	/**
	 * As with backgroundColor, JsonIgnore leaves the JSON name to getPlotBackgroundColorJson,
	 * while JAXB writes the full object as the plotBackgroundColor element.
	 */
	@XmlElement(name="plotBackgroundColor")
	@JsonIgnore
	public BackgroundColor getPlotBackgroundColor() {
		return plotBackgroundColor;
	}

    /**
     * Mirrors getBackgroundColorJson: it returns the object's color when both are non-null, the
     * object itself when its color is null, and null when unset. Any change to one of these two
     * methods should be made to the other as well, so that both color properties keep the same
     * JSON form.
     */
    @JsonProperty("plotBackgroundColor")
    public Object getPlotBackgroundColorJson() {
        if (getPlotBackgroundColor()!=null && getPlotBackgroundColor().getColor()!=null)
		{
			return getPlotBackgroundColor().getColor();
		} else {
			return getPlotBackgroundColor();
		}
    }
	
	/**
	 * Stores the object by reference; the JSON collapse to a single color value happens only when
	 * output is written.
	 */
	public void setPlotBackgroundColor(BackgroundColor plotBackgroundColor) {
		this.plotBackgroundColor = plotBackgroundColor;
	}
}

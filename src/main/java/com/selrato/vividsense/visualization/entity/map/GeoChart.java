package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.BackgroundColor;
import com.selrato.vividsense.visualization.entity.chart.Events;
import com.selrato.vividsense.visualization.entity.chart.ResetZoomButton;
import com.selrato.vividsense.visualization.entity.chart.Style;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * This marshals as the root element "options", not a name taken from the class. Every field is
 * boxed, so an unset value stays null: NON_NULL omits it from the JSON and no XML attribute is
 * written for it.
 */
@XmlRootElement(name = "options")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GeoChart implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String renderTo;
	private Boolean animation;
	private BackgroundColor backgroundColor;
	private String borderColor;
	private Long borderRadius;
	private Long borderWidth;
	private String className;
	private Events events;
	private Long height;
	/**
	 * This array form sits alongside marginTop, marginRight, marginBottom and marginLeft. Nothing
	 * here reconciles them, so both are emitted when both are set.
	 */
	private Long margin[];
	private Long marginBottom;
	private Long marginLeft;
	private Long marginRight;
	private Long marginTop;
	private BackgroundColor plotBackgroundColor;
	private String plotBackgroundImage;
	private String plotBorderColor;
	private Long plotBorderWidth;
	private Boolean plotShadow;
	private Boolean reflow;
	private ResetZoomButton resetZoomButton;
	private String selectionMarkerFill;
	private Boolean shadow;
	private Long spacingBottom;
	private Long spacingLeft;
	private Long spacingRight;
	private Long spacingTop;
	private Style style;
	private Long width;
	private String zoomType;

	/**
	 * @return the renderTo
	 */
	@XmlAttribute(name = "renderTo")
	public String getRenderTo() {
		return renderTo;
	}

	/**
	 * @param renderTo
	 *            the renderTo to set
	 */
	public void setRenderTo(String renderTo) {
		this.renderTo = renderTo;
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
	 * @return the backgroundColor
	 */
	@XmlElement(name = "backgroundColor")
	@JsonIgnore
	public BackgroundColor getBackgroundColor() {
		// This is XML only. JsonIgnore keeps the whole object out of the JSON, where
		// getBackgroundColorJson supplies "backgroundColor" instead.
		return backgroundColor;
	}

	/**
	 * This is the JSON view of backgroundColor. When its color is set, only that color value is
	 * written, not the object. Otherwise the object itself is written, or null when unset, which
	 * NON_NULL then drops. It has no setter and affects output only.
	 */
	@JsonProperty("backgroundColor")
	public Object getBackgroundColorJson() {
		if (this.getBackgroundColor() != null)
			if (this.getBackgroundColor().getColor() != null)
				return this.getBackgroundColor().getColor();
		// This is reached when backgroundColor is null or has no color. The full object is
		// returned so that its other properties still reach the JSON.
		return this.getBackgroundColor();
	}

	/**
	 * @param backgroundColor
	 *            the backgroundColor to set
	 */
	public void setBackgroundColor(BackgroundColor backgroundColor) {
		this.backgroundColor = backgroundColor;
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
	 * @return the className
	 */
	@XmlAttribute(name = "className")
	public String getClassName() {
		return className;
	}

	/**
	 * @param className
	 *            the className to set
	 */
	public void setClassName(String className) {
		this.className = className;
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
	 * @return the height
	 */
	@XmlAttribute(name = "height")
	public Long getHeight() {
		return height;
	}

	/**
	 * @param height
	 *            the height to set
	 */
	public void setHeight(Long height) {
		this.height = height;
	}

	/**
	 * @return the margin
	 */
	@XmlElement(name = "margin")
	public Long[] getMargin() {
		// In XML each entry becomes a separate "margin" element. In JSON the array is written as a
		// single array.
		return margin;
	}

	/**
	 * @param margin
	 *            the margin to set
	 */
	public void setMargin(Long[] margin) {
		this.margin = margin;
	}

	/**
	 * @return the marginBottom
	 */
	@XmlAttribute(name = "marginBottom")
	public Long getMarginBottom() {
		return marginBottom;
	}

	/**
	 * @param marginBottom
	 *            the marginBottom to set
	 */
	public void setMarginBottom(Long marginBottom) {
		this.marginBottom = marginBottom;
	}

	/**
	 * @return the marginLeft
	 */
	@XmlAttribute(name = "marginLeft")
	public Long getMarginLeft() {
		return marginLeft;
	}

	/**
	 * @param marginLeft
	 *            the marginLeft to set
	 */
	public void setMarginLeft(Long marginLeft) {
		this.marginLeft = marginLeft;
	}

	/**
	 * @return the marginRight
	 */
	@XmlAttribute(name = "marginRight")
	public Long getMarginRight() {
		return marginRight;
	}

	/**
	 * @param marginRight
	 *            the marginRight to set
	 */
	public void setMarginRight(Long marginRight) {
		this.marginRight = marginRight;
	}

	/**
	 * @return the marginTop
	 */
	@XmlAttribute(name = "marginTop")
	public Long getMarginTop() {
		return marginTop;
	}

	/**
	 * @param marginTop
	 *            the marginTop to set
	 */
	public void setMarginTop(Long marginTop) {
		this.marginTop = marginTop;
	}

	/**
	 * @return the plotBackgroundColor
	 */
	@XmlElement(name = "plotBackgroundColor")
	@JsonIgnore
	public BackgroundColor getPlotBackgroundColor() {
		// This is XML only. In JSON, getPlotBackgroundColorJson supplies "plotBackgroundColor"
		// instead.
		return plotBackgroundColor;
	}

	/**
	 * This applies the same rule as getBackgroundColorJson: a set color is written alone,
	 * otherwise the whole object is written, or nothing when it is null.
	 */
	@JsonProperty("plotBackgroundColor")
	public Object getPlotBackgroundColorJson() {
		if (this.getPlotBackgroundColor() != null)
			if (this.getPlotBackgroundColor().getColor() != null)
				return this.getPlotBackgroundColor().getColor();
		return this.getPlotBackgroundColor();
	}

	/**
	 * @param plotBackgroundColor
	 *            the plotBackgroundColor to set
	 */
	public void setPlotBackgroundColor(BackgroundColor plotBackgroundColor) {
		this.plotBackgroundColor = plotBackgroundColor;
	}

	/**
	 * @return the plotBackgroundImage
	 */
	@XmlAttribute(name = "plotBackgroundImage")
	public String getPlotBackgroundImage() {
		return plotBackgroundImage;
	}

	/**
	 * @param plotBackgroundImage
	 *            the plotBackgroundImage to set
	 */
	public void setPlotBackgroundImage(String plotBackgroundImage) {
		this.plotBackgroundImage = plotBackgroundImage;
	}

	/**
	 * @return the plotBorderColor
	 */
	@XmlAttribute(name = "plotBorderColor")
	public String getPlotBorderColor() {
		return plotBorderColor;
	}

	/**
	 * @param plotBorderColor
	 *            the plotBorderColor to set
	 */
	public void setPlotBorderColor(String plotBorderColor) {
		this.plotBorderColor = plotBorderColor;
	}

	/**
	 * @return the plotBorderWidth
	 */
	@XmlAttribute(name = "plotBorderWidth")
	public Long getPlotBorderWidth() {
		return plotBorderWidth;
	}

	/**
	 * @param plotBorderWidth
	 *            the plotBorderWidth to set
	 */
	public void setPlotBorderWidth(Long plotBorderWidth) {
		this.plotBorderWidth = plotBorderWidth;
	}

	/**
	 * @return the plotShadow
	 */
	@XmlAttribute(name = "plotShadow")
	public Boolean getPlotShadow() {
		return plotShadow;
	}

	/**
	 * @param plotShadow
	 *            the plotShadow to set
	 */
	public void setPlotShadow(Boolean plotShadow) {
		this.plotShadow = plotShadow;
	}

	/**
	 * @return the reflow
	 */
	@XmlAttribute(name = "reflow")
	public Boolean getReflow() {
		return reflow;
	}

	/**
	 * @param reflow
	 *            the reflow to set
	 */
	public void setReflow(Boolean reflow) {
		this.reflow = reflow;
	}

	/**
	 * @return the resetZoomButton
	 */
	@XmlElement(name = "resetZoomButton")
	public ResetZoomButton getResetZoomButton() {
		return resetZoomButton;
	}

	/**
	 * @param resetZoomButton
	 *            the resetZoomButton to set
	 */
	public void setResetZoomButton(ResetZoomButton resetZoomButton) {
		this.resetZoomButton = resetZoomButton;
	}

	/**
	 * @return the selectionMarkerFill
	 */
	@XmlAttribute(name = "selectionMarkerFill")
	public String getSelectionMarkerFill() {
		return selectionMarkerFill;
	}

	/**
	 * @param selectionMarkerFill
	 *            the selectionMarkerFill to set
	 */
	public void setSelectionMarkerFill(String selectionMarkerFill) {
		this.selectionMarkerFill = selectionMarkerFill;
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
	 * @return the spacingBottom
	 */
	@XmlAttribute(name = "spacingBottom")
	public Long getSpacingBottom() {
		return spacingBottom;
	}

	/**
	 * @param spacingBottom
	 *            the spacingBottom to set
	 */
	public void setSpacingBottom(Long spacingBottom) {
		this.spacingBottom = spacingBottom;
	}

	/**
	 * @return the spacingLeft
	 */
	@XmlAttribute(name = "spacingLeft")
	public Long getSpacingLeft() {
		return spacingLeft;
	}

	/**
	 * @param spacingLeft
	 *            the spacingLeft to set
	 */
	public void setSpacingLeft(Long spacingLeft) {
		this.spacingLeft = spacingLeft;
	}

	/**
	 * @return the spacingRight
	 */
	@XmlAttribute(name = "spacingRight")
	public Long getSpacingRight() {
		return spacingRight;
	}

	/**
	 * @param spacingRight
	 *            the spacingRight to set
	 */
	public void setSpacingRight(Long spacingRight) {
		this.spacingRight = spacingRight;
	}

	/**
	 * @return the spacingTop
	 */
	@XmlAttribute(name = "spacingTop")
	public Long getSpacingTop() {
		return spacingTop;
	}

	/**
	 * @param spacingTop
	 *            the spacingTop to set
	 */
	public void setSpacingTop(Long spacingTop) {
		this.spacingTop = spacingTop;
	}

	/**
	 * @return the style
	 */
	@XmlElement(name = "style")
	public Style getStyle() {
		return style;
	}

	/**
	 * @param style
	 *            the style to set
	 */
	public void setStyle(Style style) {
		this.style = style;
	}

	/**
	 * @return the width
	 */
	@XmlAttribute(name = "width")
	public Long getWidth() {
		return width;
	}

	/**
	 * @param width
	 *            the width to set
	 */
	public void setWidth(Long width) {
		this.width = width;
	}

	/**
	 * @return the zoomType
	 */
	@XmlAttribute(name = "zoomType")
	public String getZoomType() {
		return zoomType;
	}

	/**
	 * @param zoomType
	 *            the zoomType to set
	 */
	public void setZoomType(String zoomType) {
		this.zoomType = zoomType;
	}

}

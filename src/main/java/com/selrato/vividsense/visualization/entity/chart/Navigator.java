package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * 
 * <b>Navigator</b> - Data bean
 * 
 * 
 */
@XmlRootElement(name = "navigator")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Navigator implements IServicePayload
{
	/**
	 * Navigator settings bound to the navigator root element and written to JSON by Jackson. The
	 * class is NON_NULL, so a field left null is left out of the JSON. Every option is therefore a
	 * wrapper type, and null means "not sent" rather than false or zero.
	 */
	private static final long serialVersionUID = 1L;
	private Boolean adaptToUpdatedData;
	private Long baseSeries;
	/**
	 * This is the only field with a starting value. A new Navigator writes enabled=true to both
	 * XML and JSON unless setEnabled(null) is called, which drops it from both outputs.
	 */
	private Boolean enabled=Boolean.TRUE;
	/**
	 * handles, series, xAxis and yAxis are written as nested XML elements. The remaining fields
	 * must stay simple values because they are written as attributes of navigator.
	 */
	private Handles handles;
	private Long height;
	private Long margin;
	private String maskFill;
	private String outlineColor;
	private Long outlineWidth;
	private Series series;
	private XAxis xAxis;
	private YAxis yAxis;
	
	
	
	/**
	 * <b>Description:</b> Getter of adaptToUpdatedData field
	 * 
	 * @return adaptToUpdatedData
	 */
	@XmlAttribute(name="adaptToUpdatedData")
	public Boolean getAdaptToUpdatedData() {
		return adaptToUpdatedData;
	}
	/**
	 * <b>Description:</b> Setter of adaptToUpdatedData field
	 * 
	 * @param adaptToUpdatedData
	 */
	public void setAdaptToUpdatedData(Boolean adaptToUpdatedData) {
		this.adaptToUpdatedData = adaptToUpdatedData;
	}
	/**
	 * <b>Description:</b> Getter of baseSeries field
	 * 
	 * @return baseSeries
	 */
	@XmlAttribute(name="baseSeries")
	public Long getBaseSeries() {
		return baseSeries;
	}
	/**
	 * <b>Description:</b> Setter of baseSeries field
	 * 
	 * @param baseSeries
	 */
	public void setBaseSeries(Long baseSeries) {
		this.baseSeries = baseSeries;
	}
	/**
	 * <b>Description:</b> Getter of enabled field
	 * 
	 * @return enabled
	 */
	@XmlAttribute(name="enabled")
	public Boolean getEnabled() {
		return enabled;
	}
	/**
	 * <b>Description:</b> Setter of enabled field
	 * 
	 * @param enabled
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	/**
	 * <b>Description:</b> Getter of handles field
	 * 
	 * @return handles
	 */
	@XmlElement(name="handles")
	public Handles getHandles() {
		return handles;
	}
	/**
	 * <b>Description:</b> Setter of handles field
	 * 
	 * @param handles
	 */
	public void setHandles(Handles handles) {
		this.handles = handles;
	}
	/**
	 * <b>Description:</b> Getter of height field
	 * 
	 * @return height
	 */
	@XmlAttribute(name="height")
	public Long getHeight() {
		return height;
	}
	/**
	 * <b>Description:</b> Setter of height field
	 * 
	 * @param height
	 */
	public void setHeight(Long height) {
		this.height = height;
	}
	/**
	 * <b>Description:</b> Getter of margin field
	 * 
	 * @return margin
	 */
	@XmlAttribute(name="margin")
	public Long getMargin() {
		return margin;
	}
	/**
	 * <b>Description:</b> Setter of margin field
	 * 
	 * @param margin
	 */
	public void setMargin(Long margin) {
		this.margin = margin;
	}
	/**
	 * <b>Description:</b> Getter of maskFill field
	 * 
	 * @return maskFill
	 */
	@XmlAttribute(name="maskFill")
	public String getMaskFill() {
		return maskFill;
	}
	/**
	 * <b>Description:</b> Setter of maskFill field
	 * 
	 * @param maskFill
	 */
	public void setMaskFill(String maskFill) {
		this.maskFill = maskFill;
	}
	/**
	 * <b>Description:</b> Getter of outlineColor field
	 * 
	 * @return outlineColor
	 */
	@XmlAttribute(name="outlineColor")
	public String getOutlineColor() {
		return outlineColor;
	}
	/**
	 * <b>Description:</b> Setter of outlineColor field
	 * 
	 * @param outlineColor
	 */
	public void setOutlineColor(String outlineColor) {
		this.outlineColor = outlineColor;
	}
	/**
	 * <b>Description:</b> Getter of outlineWidth field
	 * 
	 * @return outlineWidth
	 */
	@XmlAttribute(name="outlineWidth")
	public Long getOutlineWidth() {
		return outlineWidth;
	}
	/**
	 * <b>Description:</b> Setter of outlineWidth field
	 * 
	 * @param outlineWidth
	 */
	public void setOutlineWidth(Long outlineWidth) {
		this.outlineWidth = outlineWidth;
	}
	/**
	 * <b>Description:</b> Getter of series field
	 * 
	 * @return series
	 */
	@XmlElement(name="series")
	public Series getSeries() {
		return series;
	}
	/**
	 * <b>Description:</b> Setter of series field
	 * 
	 * @param series
	 */
	public void setSeries(Series series) {
		this.series = series;
	}
	/**
	 * <b>Description:</b> Getter of xAxis field
	 * 
	 * @return xAxis
	 */
	@XmlElement(name="xAxis")
	public XAxis getxAxis() {
		// The lowercase x after "get" keeps the derived bean property name as xAxis. Renaming this
		// to getXAxis changes how the name is derived from the accessor, and with it the JSON key.
		return xAxis;
	}
	/**
	 * <b>Description:</b> Setter of xAxis field
	 * 
	 * @param xAxis
	 */
	public void setxAxis(XAxis xAxis) {
		this.xAxis = xAxis;
	}
	/**
	 * <b>Description:</b> Getter of yAxis field
	 * 
	 * @return yAxis
	 */
	@XmlElement(name="yAxis")
	public YAxis getyAxis() {
		// Same naming rule as getxAxis: keep the lowercase y so the derived property name stays
		// yAxis.
		return yAxis;
	}
	/**
	 * <b>Description:</b> Setter of yAxis field
	 * 
	 * @param yAxis
	 */
	public void setyAxis(YAxis yAxis) {
		this.yAxis = yAxis;
	}
}

/*
 * Holds a chart legend's settings as a bean that JAXB maps to a <legend> element and Jackson
 * writes as JSON. Plain values (String, Long, Boolean) become XML attributes, while the nested
 * style, navigation and title objects become child elements, and so does the labelFormatter
 * string. Every field is a boxed type that stays null until its setter is called. The NON_NULL
 * rule leaves null properties out of the JSON, so only values that were set are sent. The enabled
 * field is the only property that starts non-null.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * POJO class for Legend of the charts
 * 
 */
@XmlRootElement(name = "legend")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Legend implements IServicePayload {
	/**
	 * Java serialization checks this value when it reads a stored instance back; changing it makes
	 * instances written before the change fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String align;
	private String backgroundColor;
	private String borderColor;
	private Long borderRadius;
	private Long borderWidth;
	/**
	 * Starts as true, so a fresh Legend always carries enabled=true in both XML and JSON. Only an
	 * explicit setEnabled(null) removes it from the output.
	 */
	private Boolean enabled = true;
	private Boolean floating;
	/**
	 * Nested style objects are mapped as child elements (see their getters), because a JAXB
	 * attribute can only hold a simple value such as a string or number.
	 */
	private ItemHiddenStyle itemHiddenStyle;
	private ItemHoverStyle itemHoverStyle;
	private Long itemMarginBottom;
	private Long itemMarginTop;
	private ItemStyle itemStyle;
	private Long itemWidth;
	private String labelFormat;
	private String labelFormatter;
	private String layout;
	private Long lineHeight;
	private Long margin;
	private Long maxHeight;
	/**
	 * This is the same Navigation type that can be marshalled on its own. Nested here, it becomes
	 * a <navigation> child of <legend> through this class's getter.
	 */
	private Navigation navigation;
	private Long padding;
	private Boolean reversed;
	private Boolean rtl;
	private Boolean shadow;
	private Style style;
	private Long symbolPadding;
	private Long symbolWidth;
	private Title title;
	private Boolean useHTML;
	private String verticalAlign;
	private Long width;
	/**
	 * x and y are Long offsets. As boxed values, null means "not set" and is omitted, which is
	 * different from an explicit 0, which is written out.
	 */
	private Long x;
	private Long y;

	/**
	 * Annotations sit on the getters, so JAXB maps each property through its getter/setter pair.
	 * The matching setter is what fills the field when XML is unmarshalled, so renaming one half
	 * of a pair breaks reading that value back.
	 */
	@XmlAttribute(name = "align")
	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	@XmlAttribute(name = "backgroundColor")
	public String getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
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

	/**
	 * Returns the true default until it is changed. Callers must still handle null, because
	 * setEnabled accepts it.
	 */
	@XmlAttribute(name = "enabled")
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	@XmlAttribute(name = "floating")
	public Boolean getFloating() {
		return floating;
	}

	public void setFloating(Boolean floating) {
		this.floating = floating;
	}

	@XmlElement(name = "itemHiddenStyle")
	public ItemHiddenStyle getItemHiddenStyle() {
		return itemHiddenStyle;
	}

	public void setItemHiddenStyle(ItemHiddenStyle itemHiddenStyle) {
		this.itemHiddenStyle = itemHiddenStyle;
	}

	@XmlElement(name = "itemHoverStyle")
	public ItemHoverStyle getItemHoverStyle() {
		return itemHoverStyle;
	}

	public void setItemHoverStyle(ItemHoverStyle itemHoverStyle) {
		this.itemHoverStyle = itemHoverStyle;
	}

	@XmlAttribute(name = "itemMarginBottom")
	public Long getItemMarginBottom() {
		return itemMarginBottom;
	}

	public void setItemMarginBottom(Long itemMarginBottom) {
		this.itemMarginBottom = itemMarginBottom;
	}

	@XmlAttribute(name = "itemMarginTop")
	public Long getItemMarginTop() {
		return itemMarginTop;
	}

	public void setItemMarginTop(Long itemMarginTop) {
		this.itemMarginTop = itemMarginTop;
	}

	@XmlElement(name = "itemStyle")
	public ItemStyle getItemStyle() {
		return itemStyle;
	}

	public void setItemStyle(ItemStyle itemStyle) {
		this.itemStyle = itemStyle;
	}

	@XmlAttribute(name = "itemWidth")
	public Long getItemWidth() {
		return itemWidth;
	}

	public void setItemWidth(Long itemWidth) {
		this.itemWidth = itemWidth;
	}

	@XmlAttribute(name = "labelFormat")
	public String getLabelFormat() {
		return labelFormat;
	}

	public void setLabelFormat(String labelFormat) {
		this.labelFormat = labelFormat;
	}

	@XmlElement(name = "labelFormatter")
	public String getLabelFormatter() {
		return labelFormatter;
	}

	public void setLabelFormatter(String labelFormatter) {
		this.labelFormatter = labelFormatter;
	}

	@XmlAttribute(name = "layout")
	public String getLayout() {
		return layout;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	@XmlAttribute(name = "lineHeight")
	public Long getLineHeight() {
		return lineHeight;
	}

	public void setLineHeight(Long lineHeight) {
		this.lineHeight = lineHeight;
	}

	@XmlAttribute(name = "margin")
	public Long getMargin() {
		return margin;
	}

	public void setMargin(Long margin) {
		this.margin = margin;
	}

	@XmlAttribute(name = "maxHeight")
	public Long getMaxHeight() {
		return maxHeight;
	}

	public void setMaxHeight(Long maxHeight) {
		this.maxHeight = maxHeight;
	}

	/**
	 * Null leaves out the whole <navigation> child and the JSON navigation key; a non-null value
	 * is written with all of its own non-null settings.
	 */
	@XmlElement(name = "navigation")
	public Navigation getNavigation() {
		return navigation;
	}

	public void setNavigation(Navigation navigation) {
		this.navigation = navigation;
	}

	@XmlAttribute(name = "padding")
	public Long getPadding() {
		return padding;
	}

	public void setPadding(Long padding) {
		this.padding = padding;
	}

	@XmlAttribute(name = "reversed")
	public Boolean getReversed() {
		return reversed;
	}

	public void setReversed(Boolean reversed) {
		this.reversed = reversed;
	}

	@XmlAttribute(name = "rtl")
	public Boolean getRtl() {
		return rtl;
	}

	public void setRtl(Boolean rtl) {
		this.rtl = rtl;
	}

	@XmlAttribute(name = "shadow")
	public Boolean getShadow() {
		return shadow;
	}

	public void setShadow(Boolean shadow) {
		this.shadow = shadow;
	}

	@XmlElement(name = "style")
	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	@XmlAttribute(name = "symbolPadding")
	public Long getSymbolPadding() {
		return symbolPadding;
	}

	public void setSymbolPadding(Long symbolPadding) {
		this.symbolPadding = symbolPadding;
	}

	@XmlAttribute(name = "symbolWidth")
	public Long getSymbolWidth() {
		return symbolWidth;
	}

	public void setSymbolWidth(Long symbolWidth) {
		this.symbolWidth = symbolWidth;
	}

	/**
	 * Title is a nested object, so it appears as a <title> child element and as a nested JSON
	 * object, not as a plain string.
	 */
	@XmlElement(name = "title")
	public Title getTitle() {
		return title;
	}

	public void setTitle(Title title) {
		this.title = title;
	}

	/**
	 * Jackson derives the JSON key useHTML from this getter's name, which matches the XML
	 * attribute name. Renaming the getter can change the JSON key without changing the XML.
	 */
	@XmlAttribute(name = "useHTML")
	public Boolean getUseHTML() {
		return useHTML;
	}

	public void setUseHTML(Boolean useHTML) {
		this.useHTML = useHTML;
	}

	@XmlAttribute(name = "verticalAlign")
	public String getVerticalAlign() {
		return verticalAlign;
	}

	public void setVerticalAlign(String verticalAlign) {
		this.verticalAlign = verticalAlign;
	}

	@XmlAttribute(name = "width")
	public Long getWidth() {
		return width;
	}

	public void setWidth(Long width) {
		this.width = width;
	}

	/**
	 * Single-letter getters give the JSON keys x and y, which match the XML attribute names
	 * declared here.
	 */
	@XmlAttribute(name = "x")
	public Long getX() {
		return x;
	}

	public void setX(Long x) {
		this.x = x;
	}

	@XmlAttribute(name = "y")
	public Long getY() {
		return y;
	}

	/**
	 * Accepts null, which removes y from both outputs. No range check is done, so negative offsets
	 * are stored as given.
	 */
	public void setY(Long y) {
		this.y = y;
	}
}

package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.ItemHiddenStyle;
import com.selrato.vividsense.visualization.entity.chart.ItemHoverStyle;
import com.selrato.vividsense.visualization.entity.chart.ItemStyle;
import com.selrato.vividsense.visualization.entity.chart.Title;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 
 * Legend for the Highcharts geographic map visualization.
 * 
 */
@XmlRootElement(name = "legend")
public class GeoLegend implements IServicePayload {
    /**
     * Unlike GeoColorAxis and GeoLegendNavigation, this class has no NON_NULL inclusion annotation
     * of its own. Which null properties reach the JSON therefore depends on the mapper's settings.
     * JAXB still writes no attribute or element for a null property.
     */
    private static final long       serialVersionUID = 1L;

    private String                  align;
    private String                  backgroundColor;
    private String                  borderColor;
    private Long                    borderRadius;
    private Long                    borderWidth;
    /**
     * Starts as TRUE, so a new legend is marked enabled without any setter call and sends that
     * value in every output. Unmarshalling XML that has no enabled attribute leaves TRUE in place,
     * because only attributes that are present are set.
     */
    private Boolean                 enabled          = Boolean.TRUE;
    private Boolean                 floating;
    private Long                    itemDistance;
    /**
     * The style objects itemHiddenStyle, itemHoverStyle and itemStyle are nested XML elements. The
     * plain String, Long and Boolean properties are attributes of the legend element.
     */
    private ItemHiddenStyle         itemHiddenStyle;
    private ItemHoverStyle          itemHoverStyle;
    /**
     * Long properties such as margins, sizes and padding hold whole numbers only. Null means
     * unset.
     */
    private Long                    itemMarginBottom;
    private Long                    itemMarginTop;
    private ItemStyle               itemStyle;
    private Long                    itemWidth;
    private String                  labelFormat;
    private String                  labelFormatter;
    private String                  layout;
    private Long                    margin;
    private Long                    maxHeight;
    /**
     * Written as the navigation element. GeoLegendNavigation carries its own NON_NULL setting, so
     * its unset members are left out of the JSON even when this class writes nulls.
     */
    private GeoLegendNavigation     navigation;
    private Long                    padding;
    /**
     * The Boolean properties are wrappers. Null means unset and writes no XML attribute, while
     * FALSE writes an explicit false.
     */
    private Boolean                 reversed;
    private Boolean                 rtl;
    private Boolean                 shadow;
    private Long                    symbolHeight;
    private Long                    symbolWidth;
    private Long                    symbolPadding;
    /**
     * Written as a nested title element, not an attribute.
     */
    private Title                   title;
    private Boolean                 useHTML;
    private String                  verticalAlign;
    private Long                    width;
    private Long                    x;
    private Long                    y;

    /**
     * @return the align
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "align")
    public String getAlign() {
        return align;
    }

    /**
     * @param align
     *            the align to set
     */
    public void setAlign(final String align) {
        this.align = align;
    }

    /**
     * @return the backgroundColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "backgroundColor")
    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * @param backgroundColor
     *            the backgroundColor to set
     */
    public void setBackgroundColor(final String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * @return the borderColor
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "borderColor")
    public String getBorderColor() {
        return borderColor;
    }

    /**
     * @param borderColor
     *            the borderColor to set
     */
    public void setBorderColor(final String borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * @return the borderRadius
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "borderRadius")
    public Long getBorderRadius() {
        return borderRadius;
    }

    /**
     * @param borderRadius
     *            the borderRadius to set
     */
    public void setBorderRadius(final Long borderRadius) {
        this.borderRadius = borderRadius;
    }

    /**
     * @return the borderWidth
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "borderWidth")
    public Long getBorderWidth() {
        return borderWidth;
    }

    /**
     * @param borderWidth
     *            the borderWidth to set
     */
    public void setBorderWidth(final Long borderWidth) {
        this.borderWidth = borderWidth;
    }

    /**
     * @return the enabled
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "enabled")
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * @param enabled
     *            the enabled to set
     */
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return the floating
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "floating")
    public Boolean getFloating() {
        return floating;
    }

    /**
     * @param floating
     *            the floating to set
     */
    public void setFloating(final Boolean floating) {
        this.floating = floating;
    }

    /**
     * @return the itemDistance
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "itemDistance")
    public Long getItemDistance() {
        return itemDistance;
    }

    /**
     * @param itemDistance
     *            the itemDistance to set
     */
    public void setItemDistance(final Long itemDistance) {
        this.itemDistance = itemDistance;
    }

    /**
     * @return the itemHiddenStyle
     */
    @javax.xml.bind.annotation.XmlElement(name = "itemHiddenStyle")
    public ItemHiddenStyle getItemHiddenStyle() {
        return itemHiddenStyle;
    }

    /**
     * @param itemHiddenStyle
     *            the itemHiddenStyle to set
     */
    public void setItemHiddenStyle(final ItemHiddenStyle itemHiddenStyle) {
        this.itemHiddenStyle = itemHiddenStyle;
    }

    /**
     * @return the itemHoverStyle
     */
    @javax.xml.bind.annotation.XmlElement(name = "itemHoverStyle")
    public ItemHoverStyle getItemHoverStyle() {
        return itemHoverStyle;
    }

    /**
     * @param itemHoverStyle
     *            the itemHoverStyle to set
     */
    public void setItemHoverStyle(final ItemHoverStyle itemHoverStyle) {
        this.itemHoverStyle = itemHoverStyle;
    }

    /**
     * @return the itemMarginBottom
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "itemMarginBottom")
    public Long getItemMarginBottom() {
        return itemMarginBottom;
    }

    /**
     * @param itemMarginBottom
     *            the itemMarginBottom to set
     */
    public void setItemMarginBottom(final Long itemMarginBottom) {
        this.itemMarginBottom = itemMarginBottom;
    }

    /**
     * @return the itemMarginTop
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "itemMarginTop")
    public Long getItemMarginTop() {
        return itemMarginTop;
    }

    /**
     * @param itemMarginTop
     *            the itemMarginTop to set
     */
    public void setItemMarginTop(final Long itemMarginTop) {
        this.itemMarginTop = itemMarginTop;
    }

    /**
     * @return the itemStyle
     */
    @javax.xml.bind.annotation.XmlElement(name = "itemStyle")
    public ItemStyle getItemStyle() {
        return itemStyle;
    }

    /**
     * @param itemStyle
     *            the itemStyle to set
     */
    public void setItemStyle(final ItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }

    /**
     * @return the itemWidth
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "itemWidth")
    public Long getItemWidth() {
        return itemWidth;
    }

    /**
     * @param itemWidth
     *            the itemWidth to set
     */
    public void setItemWidth(final Long itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * @return the labelFormat
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "labelFormat")
    public String getLabelFormat() {
        return labelFormat;
    }

    /**
     * @param labelFormat
     *            the labelFormat to set
     */
    public void setLabelFormat(final String labelFormat) {
        this.labelFormat = labelFormat;
    }

    /**
     * @return the labelFormatter
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "labelFormatter")
    public String getLabelFormatter() {
        return labelFormatter;
    }

    /**
     * @param labelFormatter
     *            the labelFormatter to set
     */
    public void setLabelFormatter(final String labelFormatter) {
        this.labelFormatter = labelFormatter;
    }

    /**
     * @return the layout
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "layout")
    public String getLayout() {
        return layout;
    }

    /**
     * @param layout
     *            the layout to set
     */
    public void setLayout(final String layout) {
        this.layout = layout;
    }

    /**
     * @return the margin
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "margin")
    public Long getMargin() {
        return margin;
    }

    /**
     * @param margin
     *            the margin to set
     */
    public void setMargin(final Long margin) {
        this.margin = margin;
    }

    /**
     * @return the maxHeight
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "maxHeight")
    public Long getMaxHeight() {
        return maxHeight;
    }

    /**
     * @param maxHeight
     *            the maxHeight to set
     */
    public void setMaxHeight(final Long maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * @return the navigation
     */
    @javax.xml.bind.annotation.XmlElement(name = "navigation")
    public GeoLegendNavigation getNavigation() {
        return navigation;
    }

    /**
     * @param navigation
     *            the navigation to set
     */
    public void setNavigation(final GeoLegendNavigation navigation) {
        this.navigation = navigation;
    }

    /**
     * @return the padding
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "padding")
    public Long getPadding() {
        return padding;
    }

    /**
     * @param padding
     *            the padding to set
     */
    public void setPadding(final Long padding) {
        this.padding = padding;
    }

    /**
     * @return the reversed
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "reversed")
    public Boolean getReversed() {
        return reversed;
    }

    /**
     * @param reversed
     *            the reversed to set
     */
    public void setReversed(final Boolean reversed) {
        this.reversed = reversed;
    }

    /**
     * @return the rtl
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "rtl")
    public Boolean getRtl() {
        return rtl;
    }

    /**
     * @param rtl
     *            the rtl to set
     */
    public void setRtl(final Boolean rtl) {
        this.rtl = rtl;
    }

    /**
     * @return the shadow
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "shadow")
    public Boolean getShadow() {
        return shadow;
    }

    /**
     * @param shadow
     *            the shadow to set
     */
    public void setShadow(final Boolean shadow) {
        this.shadow = shadow;
    }

    /**
     * @return the symbolHeight
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "symbolHeight")
    public Long getSymbolHeight() {
        return symbolHeight;
    }

    /**
     * @param symbolHeight
     *            the symbolHeight to set
     */
    public void setSymbolHeight(final Long symbolHeight) {
        this.symbolHeight = symbolHeight;
    }

    /**
     * @return the symbolWidth
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "symbolWidth")
    public Long getSymbolWidth() {
        return symbolWidth;
    }

    /**
     * @param symbolWidth
     *            the symbolWidth to set
     */
    public void setSymbolWidth(final Long symbolWidth) {
        this.symbolWidth = symbolWidth;
    }

    /**
     * @return the symbolPadding
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "symbolPadding")
    public Long getSymbolPadding() {
        return symbolPadding;
    }

    /**
     * @param symbolPadding
     *            the symbolPadding to set
     */
    public void setSymbolPadding(final Long symbolPadding) {
        this.symbolPadding = symbolPadding;
    }

    /**
     * @return the title
     */
    @javax.xml.bind.annotation.XmlElement(name = "title")
    public Title getTitle() {
        return title;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(final Title title) {
        this.title = title;
    }

    /**
     * @return the useHTML
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "useHTML")
    public Boolean getUseHTML() {
        return useHTML;
    }

    /**
     * @param useHTML
     *            the useHTML to set
     */
    public void setUseHTML(final Boolean useHTML) {
        this.useHTML = useHTML;
    }

    /**
     * @return the verticalAlign
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "verticalAlign")
    public String getVerticalAlign() {
        return verticalAlign;
    }

    /**
     * @param verticalAlign
     *            the verticalAlign to set
     */
    public void setVerticalAlign(final String verticalAlign) {
        this.verticalAlign = verticalAlign;
    }

    /**
     * @return the width
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "width")
    public Long getWidth() {
        return width;
    }

    /**
     * @param width
     *            the width to set
     */
    public void setWidth(final Long width) {
        this.width = width;
    }

    /**
     * @return the x
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "x")
    public Long getX() {
        return x;
    }

    /**
     * @param x
     *            the x to set
     */
    public void setX(final Long x) {
        this.x = x;
    }

    /**
     * @return the y
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "y")
    public Long getY() {
        return y;
    }

    /**
     * @param y
     *            the y to set
     */
    public void setY(final Long y) {
        this.y = y;
    }
}

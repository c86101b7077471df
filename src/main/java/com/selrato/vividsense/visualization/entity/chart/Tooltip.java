package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Tooltip.java
 * Tooltip is a popup annotation that can be customized for each series or point in the chart.
 */
@XmlRootElement(name = "tooltip")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Tooltip implements IServicePayload
{
    /**
     * Java serialization checks this value when reading objects back, so change it only when the
     * serialized form stops being compatible.
     */
    private static final long serialVersionUID = 1L;
    private Boolean animation;
    private BackgroundColor backgroundColor;
    private String borderColor;
    private Long borderRadius;
    private Long borderWidth;
    private Long changeDecimals;
    private List<Crosshair> crosshairs;
    private DateTimeLabelFormats dateTimeLabelFormats;
    /**
     * This defaults to true, so a new Tooltip always writes enabled to JSON and XML unless it is
     * set to null. NON_NULL drops every other field that was never set.
     */
    private Boolean enabled=true;
    private Boolean followPointer;
    private Boolean followTouchMove;
    private String footerFormat;
    private Formatter formatter;
    private String headerFormat;
    private Long hideDelay;
    private String pointFormat;
    /**
     * In XML this is bound as a child element, unlike the other string options, which are
     * attributes.
     */
    private String positioner;
    private Boolean shadow;
    private Boolean shared;
    private Long snap;
    private Style style;
    private Boolean useHTML;
    private Long valueDecimals;
    private String valuePrefix;
    private String valueSuffix;
    private String xDateFormat;
    /**
     * Byte limits this to -128..127, unlike the Long decimal fields.
     */
    private Byte percentageDecimals;
    /**
     * Jackson ignores mode and format, so these two travel only through XML.
     */
    private String mode;
    private Format format;
    
    /**
     * @return the animation
     */
    @XmlAttribute(name = "animation")
    public Boolean getAnimation()
    {
        return animation;
    }
    
    /**
     * @param animation the animation to set
     */
    public void setAnimation(Boolean animation)
    {
        this.animation = animation;
    }
    
    /**
     * @return the backgroundColor
     */
    @XmlElement(name = "backgroundColor")
    @JsonIgnore
    public BackgroundColor getBackgroundColor()
    {
        return backgroundColor;
    }
    
    /**
     * This getter is the only source of the JSON backgroundColor key, because the typed getter
     * above is excluded from JSON. XML still uses the typed element.
     */
    @JsonProperty("backgroundColor")
    public Object getBackGroundColorJson()
    {
        // When a color is set, the JSON value is just that color. Otherwise the whole
        // BackgroundColor object is written, and a null one is left out under NON_NULL.
        if(this.getBackgroundColor()!=null && this.getBackgroundColor().getColor()!=null )
        {
            return this.getBackgroundColor().getColor();
        }
        return this.getBackgroundColor();
    }
    
    /**
     * @param backgroundColor the backgroundColor to set
     */
    public void setBackgroundColor(BackgroundColor backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }
    
    /**
     * @return the borderColor
     */
    @XmlAttribute(name = "borderColor")
    public String getBorderColor()
    {
        return borderColor;
    }
    
    /**
     * @param borderColor the borderColor to set
     */
    public void setBorderColor(String borderColor)
    {
        this.borderColor = borderColor;
    }
    
    /**
     * @return the borderRadius
     */
    @XmlAttribute(name = "borderRadius")
    public Long getBorderRadius()
    {
        return borderRadius;
    }
    
    /**
     * @param borderRadius the borderRadius to set
     */
    public void setBorderRadius(Long borderRadius)
    {
        this.borderRadius = borderRadius;
    }
    
    /**
     * @return the borderWidth
     */
    @XmlAttribute(name = "borderWidth")
    public Long getBorderWidth()
    {
        return borderWidth;
    }
    
    /**
     * @param borderWidth the borderWidth to set
     */
    public void setBorderWidth(Long borderWidth)
    {
        this.borderWidth = borderWidth;
    }
    
    /**
     * @return the changeDecimals
     */
    @XmlAttribute(name = "changeDecimals")
    public Long getChangeDecimals()
    {
        return changeDecimals;
    }
    
    /**
     * @param changeDecimals the changeDecimals to set
     */
    public void setChangeDecimals(Long changeDecimals)
    {
        this.changeDecimals = changeDecimals;
    }
    
    /**
     * @return the crosshairs
     */
    @XmlElementWrapper(name="crosshairs")
    @XmlElement(name="crosshair")
    public List<Crosshair> getCrosshairs()
    {
        // In XML each entry is written as a crosshair element inside a crosshairs wrapper. The
        // list is returned as it is held, so callers that change it change this tooltip.
        return crosshairs;
    }
    
    /**
     * @param crosshairs the crosshairs to set
     */
    public void setCrosshairs(List<Crosshair> crosshairs)
    {
        this.crosshairs = crosshairs;
    }
    
    /**
     * @return the dateTimeLabelFormats
     */
    @XmlElement(name="dateTimeLabelFormats")
    public DateTimeLabelFormats getDateTimeLabelFormats()
    {
        return dateTimeLabelFormats;
    }
    
    /**
     * @param dateTimeLabelFormats the dateTimeLabelFormats to set
     */
    public void setDateTimeLabelFormats(DateTimeLabelFormats dateTimeLabelFormats)
    {
        this.dateTimeLabelFormats = dateTimeLabelFormats;
    }
    
    /**
     * @return the enabled
     */
    @XmlAttribute(name = "enabled")
    public Boolean getEnabled()
    {
        return enabled;
    }
    
    /**
     * @param enabled the enabled to set
     */
    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
    }
    
    /**
     * @return the followPointer
     */
    @XmlAttribute(name = "followPointer")
    public Boolean getFollowPointer()
    {
        return followPointer;
    }
    
    /**
     * @param followPointer the followPointer to set
     */
    public void setFollowPointer(Boolean followPointer)
    {
        this.followPointer = followPointer;
    }
    
    /**
     * @return the followTouchMove
     */
    @XmlAttribute(name = "followTouchMove")
    public Boolean getFollowTouchMove()
    {
        return followTouchMove;
    }
    
    /**
     * @param followTouchMove the followTouchMove to set
     */
    public void setFollowTouchMove(Boolean followTouchMove)
    {
        this.followTouchMove = followTouchMove;
    }
    
    /**
     * @return the footerFormat
     */
    @XmlAttribute(name = "footerFormat")
    public String getFooterFormat()
    {
        return footerFormat;
    }
    
    /**
     * @param footerFormat the footerFormat to set
     */
    public void setFooterFormat(String footerFormat)
    {
        this.footerFormat = footerFormat;
    }
    
    /**
     * @return the formatter
     */
    @XmlElement(name="formatter")
    @JsonIgnore
    public Formatter getFormatter()
    {
        return formatter;
    }
    
    /**
     * This getter is the only source of the JSON formatter key, because the typed getter is
     * excluded from JSON.
     */
    @JsonProperty("formatter")
    public Object getFormatterJson()
    {
        // Without this guard, the client branch below would dereference a null formatter.
        if(formatter==null) return null;
        // A server-side formatter takes precedence. The client value is used only when no server
        // part is present, and a null result is left out of JSON.
        if(this.getFormatter()!=null && this.getFormatter().getServer()!=null) return this.getFormatter().getServer().getFormatter();
        else return this.getFormatter().getClient();
    }
    
    /**
     * @param formatter the formatter to set
     */
    public void setFormatter(Formatter formatter)
    {
        this.formatter = formatter;
    }
    
    /**
     * @return the headerFormat
     */
    @XmlAttribute(name = "headerFormat")
    public String getHeaderFormat()
    {
        return headerFormat;
    }
    
    /**
     * @param headerFormat the headerFormat to set
     */
    public void setHeaderFormat(String headerFormat)
    {
        this.headerFormat = headerFormat;
    }
    
    /**
     * @return the hideDelay
     */
    @XmlAttribute(name = "hideDelay")
    public Long getHideDelay()
    {
        return hideDelay;
    }
    
    /**
     * @param hideDelay the hideDelay to set
     */
    public void setHideDelay(Long hideDelay)
    {
        this.hideDelay = hideDelay;
    }
    
    /**
     * @return the pointFormat
     */
    @XmlAttribute(name = "pointFormat")
    public String getPointFormat()
    {
        return pointFormat;
    }
    
    /**
     * @param pointFormat the pointFormat to set
     */
    public void setPointFormat(String pointFormat)
    {
        this.pointFormat = pointFormat;
    }
    
    /**
     * @return the positioner
     */
    @XmlElement(name="positioner")
    public String getPositioner()
    {
        return positioner;
    }
    
    /**
     * @param positioner the positioner to set
     */
    public void setPositioner(String positioner)
    {
        this.positioner = positioner;
    }
    
    /**
     * @return the shadow
     */
    @XmlAttribute(name = "shadow")
    public Boolean getShadow()
    {
        return shadow;
    }
    
    /**
     * @param shadow the shadow to set
     */
    public void setShadow(Boolean shadow)
    {
        this.shadow = shadow;
    }
    
    /**
     * @return the shared
     */
    @XmlAttribute(name = "shared")
    public Boolean getShared()
    {
        return shared;
    }
    
    /**
     * @param shared the shared to set
     */
    public void setShared(Boolean shared)
    {
        this.shared = shared;
    }
    
    /**
     * @return the snap
     */
    @XmlAttribute(name = "snap")
    public Long getSnap()
    {
        return snap;
    }
    
    /**
     * @param snap the snap to set
     */
    public void setSnap(Long snap)
    {
        this.snap = snap;
    }
    
    /**
     * @return the style
     */
    @XmlElement(name="style")
    public Style getStyle()
    {
        return style;
    }
    
    /**
     * @param style the style to set
     */
    public void setStyle(Style style)
    {
        this.style = style;
    }
    
    /**
     * @return the useHTML
     */
    @XmlAttribute(name = "useHTML")
    public Boolean getUseHTML()
    {
        return useHTML;
    }
    
    /**
     * @param useHTML the useHTML to set
     */
    public void setUseHTML(Boolean useHTML)
    {
        this.useHTML = useHTML;
    }
    
    /**
     * @return the valueDecimals
     */
    @XmlAttribute(name = "valueDecimals")
    public Long getValueDecimals()
    {
        return valueDecimals;
    }
    
    /**
     * @param valueDecimals the valueDecimals to set
     */
    public void setValueDecimals(Long valueDecimals)
    {
        this.valueDecimals = valueDecimals;
    }
    
    /**
     * @return the valuePrefix
     */
    @XmlAttribute(name = "valuePrefix")
    public String getValuePrefix()
    {
        return valuePrefix;
    }
    
    /**
     * @param valuePrefix the valuePrefix to set
     */
    public void setValuePrefix(String valuePrefix)
    {
        this.valuePrefix = valuePrefix;
    }
    
    /**
     * @return the valueSuffix
     */
    @XmlAttribute(name = "valueSuffix")
    public String getValueSuffix()
    {
        return valueSuffix;
    }
    
    /**
     * @param valueSuffix the valueSuffix to set
     */
    public void setValueSuffix(String valueSuffix)
    {
        this.valueSuffix = valueSuffix;
    }
    
    /**
     * @return the xDateFormat
     */
    @XmlAttribute(name = "xDateFormat")
    public String getxDateFormat()
    {
        return xDateFormat;
    }
    
    /**
     * @param xDateFormat the xDateFormat to set
     */
    public void setxDateFormat(String xDateFormat)
    {
        this.xDateFormat = xDateFormat;
    }
    
    /**
     * @return the percentageDecimals
     */
    @XmlAttribute(name = "percentageDecimals")
    public Byte getPercentageDecimals()
    {
        return percentageDecimals;
    }
    
    /**
     * @param percentageDecimals the percentageDecimals to set
     */
    public void setPercentageDecimals(Byte percentageDecimals)
    {
        this.percentageDecimals = percentageDecimals;
    }
    
    /**
     * @return the mode
     */
    @XmlAttribute(name = "mode")
    @JsonIgnore
    public String getMode()
    {
        return mode;
    }
    
    /**
     * @param mode the mode to set
     */
    public void setMode(String mode)
    {
        this.mode = mode;
    }
    
    /**
     * @return the format
     */
    @XmlElement(name="format")
    @JsonIgnore
    public Format getFormat()
    {
        return format;
    }
    
    /**
     * @param format the format to set
     */
    public void setFormat(Format format)
    {
        this.format = format;
    }
    
}

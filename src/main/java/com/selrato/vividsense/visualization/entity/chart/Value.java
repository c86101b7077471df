package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Value.java
 * Value holds the prefix, suffix, formatter and decimal settings of a value.
 */
@XmlRootElement(name = "value")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Value implements IServicePayload
{

    private static final long serialVersionUID = 1L;
    private String prefix;
    private String suffix;
    private String formatter;
    /**
     * This is a primitive int, so a missing decimal attribute leaves it at 0. The XML attribute
     * named decimal binds to this field, not to the decimal flag.
     */
    private int decimalPoint;
    private Boolean decimal;

    /**
     * @return the decimalPoint
     */
    @XmlAttribute(name = "decimal")
    public int getDecimalPoint()
    {
        return decimalPoint;
    }

    /**
     * @param decimalPoint the decimalPoint to set
     */
    public void setDecimalPoint(int decimalPoint)
    {
        this.decimalPoint = decimalPoint;
    }

    /**
     * @return the prefix
     */
    @XmlAttribute(name = "prefix")
    public String getPrefix()
    {
        return prefix;
    }

    /**
     * @param prefix the prefix to set
     */
    public void setPrefix(String prefix)
    {
        this.prefix = prefix;
    }

    /**
     * @return the suffix
     */
    @XmlAttribute(name = "suffix")
    public String getSuffix()
    {
        return suffix;
    }

    /**
     * @param suffix the suffix to set
     */
    public void setSuffix(String suffix)
    {
        this.suffix = suffix;
    }

    /**
     * @return the formatter
     */
    @XmlAttribute(name = "formatter")
    public String getFormatter()
    {
        return formatter;
    }

    /**
     * @param formatter the formatter to set
     */
    public void setFormatter(String formatter)
    {
        this.formatter = formatter;
    }

    /**
     * Sets the decimal flag from decimalPoint: true when it is greater than zero.
     *
     * @param decimal ignored
     */
    public void setDecimal(Boolean decimal)
    {
        // This reads decimalPoint at the moment of the call, so call it after setDecimalPoint. For
        // example, decimalPoint 2 gives true, and 0 or -1 gives false. A later change to
        // decimalPoint does not update the flag.
        if (decimalPoint > 0)
        {
            this.decimal = true;
        }
        else
        {
            this.decimal = false;
        }
    }

    /**
     * @return the decimal
     */
    public Boolean getDecimal()
    {
        // This stays null until setDecimal has been called.
        return decimal;
    }
}

package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.app.entity.layout.Plugin;
import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.Constants;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * VSChart.java
 * Chart is the main object that contains other settings objects properties.
 *
 *Purpose:<br> This is a composition of other configuration objects.
 */

@XmlRootElement(name = "chart")
public class VSChart implements IServicePayload
{

    /**
     * Java serialization checks this value when reading objects back, so change it only when the
     * serialized form stops being compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This object is named options in XML but chart in JSON, so the two formats use different keys
     * for it.
     */
    private Options chartOptions;
    /**
     * XML wraps the axis lists in xAxises and yAxises elements, while JSON keeps the names xAxis
     * and yAxis.
     */
    private List<XAxis> xAxis;
    private List<YAxis> yAxis;
    private PlotOptions plotOptions;
    private Legend legend;
    /**
     * The getter is named getSeriesList, so the JsonProperty keeps the JSON key as series. XML
     * uses a seriesList wrapper.
     */
    private List<Series> series;
    private Tooltip tooltip;
    private List<String> colors;
    private Pane pane;
    /**
     * This starts as an empty Credits, so credits is present in output unless it is set to null.
     */
    private Credits credits=new Credits();
    private Boolean enableHighStock;
    private Navigator navigator;
    private RangeSelector rangeSelector;
    private Scrollbar scrollbar;
    private List<Plugin> plugins;
    /**
     * This defaults to CHART, and a chart read without a chartLib attribute keeps that value.
     */
    private Constants.ChartLib chartLib=Constants.ChartLib.CHART;
    private String ref;
    
    /**
     * @return the chartOptions
     */
    @XmlElement(name = "options")
    @JsonProperty("chart")
    public Options getChartOptions()
    {
        return chartOptions;
    }
    
    /**
     * @param chartOptions the chartOptions to set
     */
    public void setChartOptions(Options chartOptions)
    {
        this.chartOptions = chartOptions;
    }
    
    /**
     * @return the xAxis
     */
    @JsonProperty("xAxis")
    @XmlElementWrapper(name = "xAxises")
    @XmlElement(name = "xAxis")
    public List<XAxis> getxAxis()
    {
        return xAxis;
    }
    
    /**
     * @param xAxis the xAxis to set
     */
    public void setxAxis(List<XAxis> xAxis)
    {
        this.xAxis = xAxis;
    }
    
    /**
     * @return the yAxis
     */
    @JsonProperty("yAxis")
    @XmlElementWrapper(name = "yAxises")
    @XmlElement(name = "yAxis")
    public List<YAxis> getyAxis()
    {
        return yAxis;
    }
    
    /**
     * @param yAxis the yAxis to set
     */
    public void setyAxis(List<YAxis> yAxis)
    {
        this.yAxis = yAxis;
    }
    
    /**
     * @return the plotOptions
     */
    @XmlElement(name = "plotOptions")
    public PlotOptions getPlotOptions()
    {
        return plotOptions;
    }
    
    /**
     * @param plotOptions the plotOptions to set
     */
    public void setPlotOptions(PlotOptions plotOptions)
    {
        this.plotOptions = plotOptions;
    }
    
    /**
     * @return the legend
     */
    @XmlElement(name = "legend")
    public Legend getLegend()
    {
        return legend;
    }
    
    /**
     * @param legend the legend to set
     */
    public void setLegend(Legend legend)
    {
        this.legend = legend;
    }
    
    /**
     * @return the series
     */
    @XmlElementWrapper(name = "seriesList")
    @XmlElement(name = "series")
    @JsonProperty("series")
    public List<Series> getSeriesList()
    {
        return series;
    }
    
    /**
     * @param series the series to set
     */
    public void setSeriesList(List<Series> series)
    {
        this.series = series;
    }
    
    /**
     * @return the tooltip
     */
    @XmlElement(name = "tooltip")
    public Tooltip getTooltip()
    {
        return tooltip;
    }
    
    /**
     * @param tooltip the tooltip to set
     */
    public void setTooltip(Tooltip tooltip)
    {
        this.tooltip = tooltip;
    }
    
    /**
     * @return the colors
     */
    @XmlElementWrapper(name = "colors")
    @XmlElement(name = "color")
    public List<String> getColors()
    {
        return colors;
    }
    
    /**
     * @param colors the colors to set
     */
    public void setColors(List<String> colors)
    {
        this.colors = colors;
    }
    
    /**
     * @return the pane
     */
    @XmlElement(name="pane")
    public Pane getPane()
    {
        return pane;
    }
    
    /**
     * @param pane the pane to set
     */
    public void setPane(Pane pane)
    {
        this.pane = pane;
    }

    /**
     * @return the credits
     */
    @XmlElement(name="credits")
    public Credits getCredits()
    {
        return credits;
    }

    /**
     * @param credits the credits to set
     */
    public void setCredits(Credits credits)
    {
        this.credits = credits;
    }

    /**
     * @return the enableHighStock
     */
    @XmlAttribute(name="enableHighStock")
    public Boolean getEnableHighStock()
    {
        return enableHighStock;
    }

    /**
     * @param enableHighStock the enableHighStock to set
     */
    public void setEnableHighStock(Boolean enableHighStock)
    {
        this.enableHighStock = enableHighStock;
    }

    /**
     * @return the navigator
     */
    @XmlElement(name="navigator")
    public Navigator getNavigator()
    {
        return navigator;
    }

    /**
     * @param navigator the navigator to set
     */
    public void setNavigator(Navigator navigator)
    {
        this.navigator = navigator;
    }

    /**
     * @return the rangeSelector
     */
    @XmlElement(name="rangeSelector")
    public RangeSelector getRangeSelector()
    {
        return rangeSelector;
    }

    /**
     * @param rangeSelector the rangeSelector to set
     */
    public void setRangeSelector(RangeSelector rangeSelector)
    {
        this.rangeSelector = rangeSelector;
    }

    /**
     * @return the scrollbar
     */
    @XmlElement(name="scrollbar")
    public Scrollbar getScrollbar()
    {
        return scrollbar;
    }

    /**
     * @param scrollbar the scrollbar to set
     */
    public void setScrollbar(Scrollbar scrollbar)
    {
        this.scrollbar = scrollbar;
    }

    /**
     * @return the plugins
     */
    @XmlElementWrapper(name="plugins")
    @XmlElement(name="plugin")
    public List<Plugin> getPlugin()
    {
        // There is no JsonProperty here, so Jackson takes the JSON key from the getter name
        // (plugin). XML writes a plugins wrapper holding plugin elements.
        return plugins;
    }

    /**
     * @param custom the plugins to set
     */
    public void setPlugin(List<Plugin> custom)
    {
        this.plugins = custom;
    }
    
    /**
     * @return the chartLib
     */
    @XmlAttribute(name="chartLib")
    public Constants.ChartLib getChartLib()
    {
        return chartLib;
    }

    /**
     * @param chartLib the chartLib to set
     */
    public void setChartLib(Constants.ChartLib chartLib)
    {
        this.chartLib = chartLib;
    }

    /**
     * ref is excluded from JSON and appears only as an XML attribute.
     */
    @JsonIgnore
    @XmlAttribute(name="ref")
    public String getRef()
    {
        return ref;
    }

    public void setRef(String ref)
    {
        this.ref = ref;
    }
    
}

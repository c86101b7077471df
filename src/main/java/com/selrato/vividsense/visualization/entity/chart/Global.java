package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * This is inner object specifying global in highcharts.
 */
@XmlRootElement(name = "global")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Global implements IServicePayload {

	private static final long serialVersionUID = 1L;
	/**
	 * useUTC whether to use UTC time or not.
	 */
	private Boolean useUTC;
	/**
	 * URL for vmlgradient URL.
	 */
	private String vMLRadialGradientURL;
	/**
	 * canvas Tools URL.
	 */
	private String canvasToolsURL;

	/**
	 * @return the vMLRadialGradientURL
	 */
	@XmlAttribute(name = "VMLRadialGradientURL")
	public String getVMLRadialGradientURL() {
		// The XML attribute keeps a capital V, while the field starts with a lower-case v. The
		// attribute name is what appears in the XML.
		return vMLRadialGradientURL;
	}

	/**
	 * @param vMLRadialGradientURL
	 */
	public void setVMLRadialGradientURL(String vMLRadialGradientURL) {
		this.vMLRadialGradientURL = vMLRadialGradientURL;
	}

	/**
	 * @return the canvasToolsURL
	 */

	@XmlAttribute(name = "canvasToolsURL")
	public String getCanvasToolsURL() {
		return canvasToolsURL;
	}

	/**
	 * @param canvasToolsURL
	 *            the canvasToolsURL to set
	 */
	public void setCanvasToolsURL(String canvasToolsURL) {
		this.canvasToolsURL = canvasToolsURL;
	}

	/**
	 * @return the useUTC
	 */

	@XmlAttribute(name = "useUTC")
	public Boolean getUseUTC() {
		// A null here is omitted under NON_NULL, so the chart keeps its own time setting.
		return useUTC;
	}

	/**
	 * @param useUTC
	 *            the useUTC to set
	 */
	public void setUseUTC(Boolean useUTC) {
		this.useUTC = useUTC;
	}

}

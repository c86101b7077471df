/*
 * Holds pivot-table display choices as a JAXB "pivot" element, and Jackson drops null properties.
 */
package com.selrato.vividsense.visualization.entity.table;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.Constants;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "pivot")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PivotPlotOptions implements IServicePayload{


	private static final long serialVersionUID = 1L;
	/**
	 * The field initializers make HEATMAP and COUNT the defaults. A newly built object keeps them,
	 * including one that JAXB fills from XML lacking these attributes, and they appear in JSON
	 * unless set to null.
	 */
	private Constants.RenderType renderType = Constants.RenderType.HEATMAP;
	private Constants.AggregatorType aggregator = Constants.AggregatorType.COUNT;
	private Boolean showAxis;
	
	@XmlAttribute(name = "showAxis")
	public Boolean getShowAxis() {
		return showAxis;
	}
	public void setShowAxis(Boolean showAxis) {
		this.showAxis = showAxis;
	}
	/**
	 * The Java property is aggregator, but the XML attribute is aggregatorName.
	 */
	@XmlAttribute(name = "aggregatorName", required = false)
	public Constants.AggregatorType getAggregator() {
		return aggregator;
	}
	public void setAggregator(Constants.AggregatorType aggregator) {
		this.aggregator = aggregator;
	}
	@XmlAttribute(name = "renderType", required = false)
	public Constants.RenderType getRenderType() {
		return renderType;
	}
	public void setRenderType(Constants.RenderType renderType) {
		this.renderType = renderType;
	}
	
}

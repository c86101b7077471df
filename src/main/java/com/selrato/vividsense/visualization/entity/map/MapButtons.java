/*
 * Groups the zoom-in and zoom-out button settings under a buttons element. Each one is written as
 * a child element only when set, since null values are dropped.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "buttons")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class MapButtons implements IServicePayload{
	
	private static final long serialVersionUID = 1L;
	private ZoomIn zoomIn;
	private ZoomOut zoomOut;
	
	/**
	 * A null button object writes no element in XML either.
	 */
	@XmlElement(name = "zoomIn")
	public ZoomIn getZoomIn() {
		return zoomIn;
	}
	public void setZoomIn(ZoomIn zoomIn) {
		this.zoomIn = zoomIn;
	}
	@XmlElement(name = "zoomOut")
	public ZoomOut getZoomOut() {
		return zoomOut;
	}
	public void setZoomOut(ZoomOut zoomOut) {
		this.zoomOut = zoomOut;
	}

}

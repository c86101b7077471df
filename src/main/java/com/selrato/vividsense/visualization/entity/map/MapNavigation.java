/*
 * Holds the zoom and navigation settings of a map, written as JSON and as XML under mapNavigation.
 * Button styling and the zoom buttons are nested objects written as child elements, and the on/off
 * switches are attributes. All switches start null except enabled, which starts true.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.ButtonOptions;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@XmlRootElement(name = "mapNavigation")
public class MapNavigation implements IServicePayload {
	
	private static final long serialVersionUID = 1L;
	private ButtonOptions buttonOptions;
	/**
	 * This is written as a buttons child whose inner zoomIn and zoomOut elements come from
	 * MapButtons' own annotations.
	 */
	private MapButtons buttons;
	private Boolean enableButtons;
	private Boolean enableDoubleClickZoom;
	private Boolean enableDoubleClickZoomTo;
	private Boolean enableMouseWheelZoom;
	private Boolean enableTouchZoom;
	/**
	 * Because it starts as TRUE, this flag appears in every output unless a caller sets it to
	 * null, which removes it from both JSON and XML. The other switches stay absent until set.
	 */
	private Boolean enabled = Boolean.TRUE;
	
	@XmlElement(name = "buttonOptions")
	public ButtonOptions getButtonOptions() {
		return buttonOptions;
	}
	public void setButtonOptions(ButtonOptions buttonOptions) {
		this.buttonOptions = buttonOptions;
	}
	@XmlElement(name = "buttons")
	public MapButtons getButtons() {
		return buttons;
	}
	public void setButtons(MapButtons buttons) {
		this.buttons = buttons;
	}
	@XmlAttribute(name = "enableButtons")
	public Boolean getEnableButtons() {
		return enableButtons;
	}
	public void setEnableButtons(Boolean enableButtons) {
		this.enableButtons = enableButtons;
	}
	@XmlAttribute(name = "enableDoubleClickZoom")
	public Boolean getEnableDoubleClickZoom() {
		return enableDoubleClickZoom;
	}
	public void setEnableDoubleClickZoom(Boolean enableDoubleClickZoom) {
		this.enableDoubleClickZoom = enableDoubleClickZoom;
	}
	@XmlAttribute(name = "enableDoubleClickZoomTo")
	public Boolean getEnableDoubleClickZoomTo() {
		return enableDoubleClickZoomTo;
	}
	public void setEnableDoubleClickZoomTo(Boolean enableDoubleClickZoomTo) {
		this.enableDoubleClickZoomTo = enableDoubleClickZoomTo;
	}
	@XmlAttribute(name = "enableMouseWheelZoom")
	public Boolean getEnableMouseWheelZoom() {
		return enableMouseWheelZoom;
	}
	public void setEnableMouseWheelZoom(Boolean enableMouseWheelZoom) {
		this.enableMouseWheelZoom = enableMouseWheelZoom;
	}
	@XmlAttribute(name = "enableTouchZoom")
	public Boolean getEnableTouchZoom() {
		return enableTouchZoom;
	}
	public void setEnableTouchZoom(Boolean enableTouchZoom) {
		this.enableTouchZoom = enableTouchZoom;
	}
	@XmlAttribute(name = "enabled")
	public Boolean getEnabled() {
		return enabled;
	}
	/**
	 * The parameter is named enable, but it sets enabled. Passing null drops the attribute rather
	 * than restoring the TRUE default.
	 */
	public void setEnabled(Boolean enable) {
		this.enabled = enable;
	}

}

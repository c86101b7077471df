package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * <li>Type: object</li>
 * 
 * <li>Description: Options for the scrollbar of the chart.</li>
 * 
 */
@XmlRootElement(name = "scrollbar")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Scrollbar implements IServicePayload {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as an object so more than a plain color can be carried. JSON output for it goes only
	 * through getBarBackgroundColorJson.
	 */
	private BackgroundColor barBackgroundColor;

	/**
	 * The color fields in this class are plain strings passed through unchecked.
	 */
	private String barBorderColor;

	/**
	 * Radii, widths, height and minWidth are Long, so only whole values can be set. A null one is
	 * left out, and the default quoted in its doc is not written by this class.
	 */
	private Long barBorderRadius;

	private Long barBorderWidth;

	private String buttonArrowColor;

	private String buttonBackgroundColor;

	private String buttonBorderColor;

	private Long buttonBorderRadius;

	private Long buttonBorderWidth;

	/**
	 * Starts as true, so it is written in every payload unless setEnabled(null) clears it. false
	 * is still written.
	 */
	private Boolean enabled = Boolean.TRUE;

	private Long height;

	private Boolean liveRedraw;

	private Long minWidth;

	private String rifleColor;

	private String trackBackgroundColor;

	private String trackBorderColor;

	private Long trackBorderRadius;

	private Long trackBorderWidth;


	/**
	 * <li>Type: color</li>
	 * 
	 * <li>Description: The background color or gradient for the elements
	 * in the scrollbar that should have background colors, like the real bar
	 * in the middle of the scrollbar.</li>
	 * 
	 * <li>Default value: {<br/>
	 * linearGradient: {<br/>
	 *  x1: 0,<br/>
	 *  y1: 0,<br/>
	 *  x2: 0,<br/>
	 *  y2: 1<br/>
	 *  },<br/>
	 *  stops: [<br/>
	 *       [0.4, #cccccc],<br/>
	 *       [0.6, #cccccc]<br/>
	 *          ]<br/>
	 * }</li>
	 * 
	 **/
	@JsonIgnore
	@XmlElement(name = "barBackgroundColor")
	public BackgroundColor getBarBackgroundColor() {
		// Hidden from Jackson so that only getBarBackgroundColorJson supplies the JSON key
		// barBackgroundColor. XML still writes the full object from here.
		return barBackgroundColor;
	}
	
	
	/**
	 * JSON form of the bar background: the plain color when one is set,
	 * otherwise the whole background object.
	 **/
	@JsonProperty(value = "barBackgroundColor")
	public Object getBarBackgroundColorJson() {
		// Example: a background whose color is "#cccccc" goes out as the bare string "#cccccc",
		// and the object's other fields are dropped from the JSON.
		if (getBarBackgroundColor() != null && getBarBackgroundColor().getColor() != null) {
			return getBarBackgroundColor().getColor();
		} else {
			// Without a color the whole object is written. A null background returns null, and
			// NON_NULL then leaves the key out.
			return barBackgroundColor;
		}

	}

	/**
	 * The JSON form is derived from this object on each call, so replacing it also changes what
	 * getBarBackgroundColorJson returns.
	 */
	public void setBarBackgroundColor(BackgroundColor barBackgroundColor) {
		this.barBackgroundColor = barBackgroundColor;
	}


	/**
	 * <li>Type: string</li>
	 * 
	 * <li>Description: The color of the border of the scrollbar's bar.</li>
	 * 
	 * <li>Default value: #cccccc</li>
	 * 
	 **/
	@XmlAttribute(name = "barBorderColor")
	public String getBarBorderColor() {
		return barBorderColor;
	}

	public void setBarBorderColor(String barBorderColor) {
		this.barBorderColor = barBorderColor;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The border radius of the bar.</li>
	 * 
	 * <li>Default value: 0</li>
	 * 
	 **/
	@XmlAttribute(name = "barBorderRadius")
	public Long getBarBorderRadius() {
		return barBorderRadius;
	}

	public void setBarBorderRadius(Long barBorderRadius) {
		this.barBorderRadius = barBorderRadius;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The border width of the bar.</li>
	 * 
	 * <li>Default value: 1</li>
	 * 
	 **/
	@XmlAttribute(name = "barBorderWidth")
	public Long getBarBorderWidth() {
		return barBorderWidth;
	}

	public void setBarBorderWidth(Long barBorderWidth) {
		this.barBorderWidth = barBorderWidth;
	}

	/**
	 * <li>Type: color</li>
	 * 
	 * <li>Description: The color of the small arrows inside the scrollbar
	 * buttons.</li>
	 * 
	 * <li>Default value: #666666</li>
	 * 
	 **/
	@XmlAttribute(name = "buttonArrowColor")
	public String getButtonArrowColor() {
		return buttonArrowColor;
	}

	public void setButtonArrowColor(String buttonArrowColor) {
		this.buttonArrowColor = buttonArrowColor;
	}

	/**
	 * <li>Type: color</li>
	 * 
	 * <li>Description: The color of scrollbar buttons.</li>
	 * 
	 * <li>Default value: #cccccc</li>
	 * 
	 **/
	@XmlAttribute(name = "buttonBackgroundColor")
	public String getButtonBackgroundColor() {
		return buttonBackgroundColor;
	}

	public void setButtonBackgroundColor(String buttonBackgroundColor) {
		this.buttonBackgroundColor = buttonBackgroundColor;
	}

	/**
	 * <li>Type: color</li>
	 * 
	 * <li>Description: The color of the border of the scrollbar buttons.</li>
	 * 
	 * <li>Default value: #cccccc</li>
	 * 
	 **/
	@XmlAttribute(name = "buttonBorderColor")
	public String getButtonBorderColor() {
		return buttonBorderColor;
	}

	public void setButtonBorderColor(String buttonBorderColor) {
		this.buttonBorderColor = buttonBorderColor;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The border rounding radius of the scrollbar buttons.</li>
	 * 
	 * <li>Default value: 0</li>
	 * 
	 **/
	@XmlAttribute(name = "buttonBorderRadius")
	public Long getButtonBorderRadius() {
		return buttonBorderRadius;
	}

	public void setButtonBorderRadius(Long buttonBorderRadius) {
		this.buttonBorderRadius = buttonBorderRadius;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The border width of the scrollbar buttons.</li>
	 * 
	 * <li>Default value: 1</li>
	 * 
	 **/
	@XmlAttribute(name = "buttonBorderWidth")
	public Long getButtonBorderWidth() {
		return buttonBorderWidth;
	}

	public void setButtonBorderWidth(Long buttonBorderWidth) {
		this.buttonBorderWidth = buttonBorderWidth;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Enable or disable the scrollbar.</li>
	 * 
	 * <li>Default value: true</li>
	 * 
	 **/
	@XmlAttribute(name = "enabled")
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The height of the scrollbar.</li>
	 * 
	 **/
	@XmlAttribute(name = "height")
	public Long getHeight() {
		return height;
	}

	public void setHeight(Long height) {
		this.height = height;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Whether to redraw the main chart as the scrollbar or
	 * the navigator zoomed window is moved.</li>
	 * 
	 **/
	@XmlAttribute(name = "liveRedraw")
	public Boolean getLiveRedraw() {
		return liveRedraw;
	}

	public void setLiveRedraw(Boolean liveRedraw) {
		this.liveRedraw = liveRedraw;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The minimum width of the scrollbar.</li>
	 * 
	 **/
	@XmlAttribute(name = "minWidth")
	public Long getMinWidth() {
		return minWidth;
	}

	public void setMinWidth(Long minWidth) {
		this.minWidth = minWidth;
	}

	/**
	 * <li>Type: color</li>
	 * 
	 * <li>Description: The color of the small rifles in the middle of the
	 * scrollbar.</li>
	 * 
	 **/
	@XmlAttribute(name = "rifleColor")
	public String getRifleColor() {
		return rifleColor;
	}

	public void setRifleColor(String rifleColor) {
		this.rifleColor = rifleColor;
	}

	/**
	 * <li>Type: color</li>
	 * 
	 * <li>Description: The background color of the scrollbar itself.</li>
	 * 
	 * <li>Default value: #f2f2f2</li>
	 * 
	 **/
	@XmlAttribute(name = "trackBackgroundColor")
	public String getTrackBackgroundColor() {
		return trackBackgroundColor;
	}

	public void setTrackBackgroundColor(String trackBackgroundColor) {
		this.trackBackgroundColor = trackBackgroundColor;
	}

	/**
	 * <li>Type: color</li>
	 * 
	 * <li>Description: The color of the border of the scrollbar itself.</li>
	 * 
	 * <li>Default value: #f2f2f2</li>
	 * 
	 **/
	@XmlAttribute(name = "trackBorderColor")
	public String getTrackBorderColor() {
		return trackBorderColor;
	}

	public void setTrackBorderColor(String trackBorderColor) {
		this.trackBorderColor = trackBorderColor;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The radius of the border of the scrollbar itself.</li>
	 * 
	 * <li>Default value: 0</li>
	 * 
	 **/
	@XmlAttribute(name = "trackBorderRadius")
	public Long getTrackBorderRadius() {
		return trackBorderRadius;
	}

	public void setTrackBorderRadius(Long trackBorderRadius) {
		this.trackBorderRadius = trackBorderRadius;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The width of the border of the scrollbar itself.</li>
	 * 
	 * <li>Default value: 1</li>
	 * 
	 **/
	@XmlAttribute(name = "trackBorderWidth")
	public Long getTrackBorderWidth() {
		return trackBorderWidth;
	}

	public void setTrackBorderWidth(Long trackBorderWidth) {
		this.trackBorderWidth = trackBorderWidth;
	}


}

package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * <li>Type: object</li>
 * 
 * <li>Description: The range selector is a tool for selecting ranges to
 * zoom in on in the chart. It provides date input boxes to input exact dates
 * and buttons to select preset ranges.</li>
 * 
 */
@XmlRootElement(name = "rangeSelector")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class RangeSelector implements IServicePayload {

	private static final long serialVersionUID = 1L;

	/**
	 * Null at first, so NON_NULL leaves it out of the JSON and the default of 5 in the getter's
	 * doc is not written by this class.
	 */
	private Long buttonSpacing;

	private Theme buttonTheme;

	private List<Buttons> buttons;

	/**
	 * The only field here with a starting value. true is sent in every payload unless
	 * setEnabled(null) clears it, because NON_NULL drops only nulls and false is still written.
	 */
	private Boolean enabled = Boolean.TRUE;

	private String inputDateFormat;

	/**
	 * Both date formats are passed through as text and are not checked here.
	 */
	private String inputEditDateFormat;

	private Boolean inputEnabled;

	/**
	 * A null position or style is left out of the JSON and gets no element in the XML.
	 */
	private Position inputPosition;

	private Style inputStyle;

	private Style labelStyle;

	/**
	 * Zero-based index into buttons, so 0 preselects the first button. Nothing here checks it
	 * against the size of buttons.
	 */
	private Long selected;

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The pixel space between the zoom buttons in the range
	 * selector.</li>
	 * 
	 * <li>Default value: 5</li>
	 * 
	 **/
	@XmlAttribute(name = "buttonSpacing")
	public Long getButtonSpacing() {
		return buttonSpacing;
	}

	public void setButtonSpacing(Long buttonSpacing) {
		this.buttonSpacing = buttonSpacing;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: The style of the collection of buttons for navigating
	 * the chart date/time range. The buttons follow an SVG styling model, so
	 * the style property cannot be used.</li>
	 * 
	 **/
	@XmlElement(name = "buttonTheme")
	public Theme getButtonTheme() {
		return buttonTheme;
	}

	public void setButtonTheme(Theme buttonTheme) {
		this.buttonTheme = buttonTheme;
	}

	/**
	 * <li>Type: array of object</li>
	 * 
	 * <li>Description: An array of configuration objects for the buttons
	 * appearing in the range selector.</li>
	 * 
	 **/
	@XmlElementWrapper(name = "buttons")
	@XmlElement(name = "button")
	@JsonProperty(value = "buttons")
	public List<Buttons> getButtons() {
		// XML writes each entry as a button element inside one buttons wrapper. @JsonProperty
		// keeps the JSON key as buttons.
		return buttons;
	}

	public void setButtons(List<Buttons> buttons) {
		// Keeps the caller's list itself, not a copy, so later edits to that list change this
		// payload.
		this.buttons = buttons;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Enable or disable the range selector.</li>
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
	 * <li>Type: string</li>
	 * 
	 * <li>Description: A custom date format that appears inside the input
	 * box.</li>
	 * 
	 **/
	@XmlAttribute(name = "inputDateFormat")
	public String getInputDateFormat() {
		return inputDateFormat;
	}

	public void setInputDateFormat(String inputDateFormat) {
		this.inputDateFormat = inputDateFormat;
	}

	/**
	 * <li>Type: string</li>
	 * 
	 * <li>Description: The date format in the input box for editing the dates.</li>
	 * 
	 * <li>Default value: %Y-%m-%d</li>
	 * 
	 **/
	@XmlAttribute(name = "inputEditDateFormat")
	public String getInputEditDateFormat() {
		return inputEditDateFormat;
	}

	public void setInputEditDateFormat(String inputEditDateFormat) {
		this.inputEditDateFormat = inputEditDateFormat;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Allows the user to edit the input date.</li>
	 * 
	 **/
	@XmlAttribute(name = "inputEnabled")
	public Boolean getInputEnabled() {
		return inputEnabled;
	}

	public void setInputEnabled(Boolean inputEnabled) {
		this.inputEnabled = inputEnabled;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: Position of the input boxes relative to the range
	 * selector.</li>
	 * 
	 **/
	@XmlElement(name = "inputPosition")
	public Position getInputPosition() {
		return inputPosition;
	}

	public void setInputPosition(Position inputPosition) {
		this.inputPosition = inputPosition;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: CSS for the HTML inputs in the range selector.</li>
	 * 
	 * <li>Default value: {<br/>
	 * position: "absolute",<br/>
	 * color: "#333"<br/>
	 * }</li>
	 * 
	 **/
	@XmlElement(name = "inputStyle")
	public Style getInputStyle() {
		return inputStyle;
	}

	public void setInputStyle(Style inputStyle) {
		this.inputStyle = inputStyle;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: CSS for the HTML labels inside the range selector.</li>
	 * 
	 * <li>Default value: {<br/>
	 * color: "#666"<br/>
	 * }</li>
	 * 
	 **/
	@XmlElement(name = "labelStyle")
	public Style getLabelStyle() {
		return labelStyle;
	}

	public void setLabelStyle(Style labelStyle) {
		this.labelStyle = labelStyle;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The zero based index of which zoom button that should be
	 * pre-selected in the chart. If the selected option is set,
	 * the corresponding range will apply if the selected time range exists in
	 * the chart. Otherwise, no pre-selection will apply.</li>
	 * 
	 **/
	@XmlAttribute(name = "selected")
	public Long getSelected() {
		return selected;
	}

	public void setSelected(Long selected) {
		this.selected = selected;
	}

}

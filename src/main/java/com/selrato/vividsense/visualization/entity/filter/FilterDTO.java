package com.selrato.vividsense.visualization.entity.filter;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.entity.chart.Style;
import com.selrato.vividsense.visualization.entity.data.Data;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Jackson drops null properties, so an optional field that is never set is left out of the JSON
 * rather than written as null.
 */
@XmlRootElement(name = "filter")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class FilterDTO implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String type; // required string
	/**
	 * This starts as CHANGE, so event is always serialized unless it is explicitly set to null.
	 */
	private Constants.FilterEvents event = Constants.FilterEvents.CHANGE; // optional
	private String title; // optional string
	private String id;// required string
	private String parent; // optional string
	/**
	 * These are the rows for the JSON "data" property. They are kept apart from filterData, which
	 * fills the XML "data" element.
	 */
	private java.util.List<Object[]> data;
	private FilterValidations validation;
	private String initIndexes; // optional string
	/**
	 * This is boxed so that an absent attribute stays null and is left out of the JSON.
	 */
	private Long maxSelect; // optional integer
	private String state; // optional string
	private String template; // optional string
	private Data filterData;
	private String cssClass; // optional string
	private Style style;// optional
	private Constants.FilterGroup group; // optional
	

	/**
	 * @return the type
	 */
	@XmlAttribute(name = "type", required = true)
	public String getType() {
		// setType accepts null, and nothing in this class enforces the required flag.
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the event
	 */
	@XmlAttribute(name = "event", required = false)
	public Constants.FilterEvents getEvent() {
		return event;
	}

	/**
	 * @param event
	 *            the event to set
	 */
	public void setEvent(Constants.FilterEvents event) {
		this.event = event;
	}

	/**
	 * @return the title
	 */
	@XmlAttribute(name = "title")
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the id
	 */
	@XmlAttribute(name = "id", required = true)
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	@XmlAttribute(name = "parent")
	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	/**
	 * This pins the JSON name "data" to these rows. getData is JsonIgnore, so the two accessors
	 * never both claim "data" in JSON.
	 */
	@JsonProperty("data")
	public java.util.List<Object[]> getResponseData() {
		return data;
	}

	/**
	 * @param data
	 *            the data to set
	 */
	public void setResponseData(java.util.List<Object[]> data) {
		this.data = data;
	}

	@XmlAttribute(name = "state")
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	@XmlAttribute(name = "template")
	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	/**
	 * @return the filterData
	 */
	@JsonIgnore
	@XmlElement(name = "data")
	public Data getData() {
		// This is XML only. In JSON, getResponseData supplies the "data" name instead.
		return filterData;
	}

	/**
	 * @param filterData
	 *            the filterData to set
	 */
	public void setData(Data filterData) {
		this.filterData = filterData;
	}

	/**
	 * @return the initIndexes
	 */
	@XmlAttribute(name = "initIndexes", required = false)
	public String getInitIndexes() {
		return initIndexes;
	}

	/**
	 * @param initIndexs
	 *            the initIndexs to set
	 */
	public void setInitIndexes(String initIndexs) {
		this.initIndexes = initIndexs;
	}

	/**
	 * @return the cssClass
	 */
	@XmlAttribute(name = "cssClass", required = false)
	public String getCssClass() {
		return cssClass;
	}

	/**
	 * @param cssClass
	 *            the cssClass to set
	 */
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	/**
	 * @return the style
	 */@XmlElement(name = "style", required = false)
	public Style getStyle() {
		return style;
	}

	/**
	 * @param style
	 *            the style to set
	 */
	public void setStyle(Style style) {
		this.style = style;
	}

	/**
	 * @return the maxSelect
	 */
	@XmlAttribute(name = "maxSelect", required = false)
	public Long getMaxSelect() {
		return maxSelect;
	}

	/**
	 * @param maxSelect
	 *            the maxSelect to set
	 */
	public void setMaxSelect(Long maxSelect) {
		this.maxSelect = maxSelect;
	}

	/**
	 * @return the group
	 */
	@XmlAttribute(name = "group", required = false)
	public Constants.FilterGroup getGroup() {
		return group;
	}

	/**
	 * @param group
	 *            the group to set
	 */
	public void setGroup(Constants.FilterGroup group) {
		this.group = group;
	}


	@XmlElement(name = "validation", required = false)
	public FilterValidations getValidation() {
		return validation;
	}

	public void setValidation(FilterValidations validation) {
		this.validation = validation;
	}

}

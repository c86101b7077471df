/*
 * Binds one dashboard widget between its XML element and JSON: JAXB reads and writes it through
 * the annotated getters, and Jackson leaves null properties out of the JSON. Plain settings (name,
 * container, template, icon, cssClass, streamId, zoom, state) are XML attributes. Titles, style,
 * exporting, filters, data, stream, rules and design are child elements, each bound to its own
 * class. applicationName and visualizationType are excluded from XML and filled in by code. There
 * is no logic: every getter returns its field and every setter replaces it, so nested objects are
 * held by reference, not copied.
 */
package com.selrato.vividsense.visualization.entity;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.entity.chart.Exporting;
import com.selrato.vividsense.visualization.entity.chart.Style;
import com.selrato.vividsense.visualization.entity.chart.SubTitle;
import com.selrato.vividsense.visualization.entity.chart.Title;
import com.selrato.vividsense.visualization.entity.data.Data;
import com.selrato.vividsense.visualization.entity.data.Stream;
import com.selrato.vividsense.visualization.entity.filter.Filters;
import com.selrato.vividsense.visualization.entity.rules.Rules;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A widget of a dashboard: its design, its own data, filters, stream and rules, and what the page
 * shows around it.
 */
@XmlRootElement(name = "widget")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Widget implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String name;
	private String container;
	private String template;
	private String icon;
	private String cssClass;
	private String streamId;
	/**
	 * Boxed so that a widget without a zoom attribute keeps null, which the NON_NULL setting drops
	 * from the JSON instead of writing false.
	 */
	private Boolean zoom;
	/**
	 * A dashboard request without a widget list builds only the widgets in SHOW state.
	 */
	private Constants.WidgetState state = Constants.WidgetState.SHOW;
	private Title title;
	private SubTitle subTitle;
	private Style style;
	private Exporting exporting;
	private Filters filters;
	private Data data;
	private Stream stream;
	private Rules rules;
	private Design design;
	/**
	 * Set at run time (by DashboardService and VisualizationBuilder), never read from the file.
	 */
	private String applicationName;
	private Constants.Visualizations visualizationType;

	/**
	 * required only marks the attribute in a schema generated from these annotations; the JAXB
	 * unmarshaller alone does not reject a widget with no name, so code reading the name may still
	 * get null.
	 */
	@XmlAttribute(name = "name", required = true)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "container")
	public String getContainer() {
		return container;
	}

	public void setContainer(String container) {
		this.container = container;
	}

	@XmlAttribute(name = "template")
	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	@XmlAttribute(name = "icon")
	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	@XmlAttribute(name = "cssClass")
	public String getCssClass() {
		return cssClass;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	@XmlAttribute(name = "streamId")
	public String getStreamId() {
		return streamId;
	}

	public void setStreamId(String streamId) {
		this.streamId = streamId;
	}

	@XmlAttribute(name = "zoom")
	public Boolean getZoom() {
		return zoom;
	}

	public void setZoom(Boolean zoom) {
		this.zoom = zoom;
	}

	/**
	 * The attribute text is matched against the constant names of Constants.WidgetState. When the
	 * attribute is absent, the field initializer's SHOW is kept, so this returns null only after
	 * setState(null).
	 */
	@XmlAttribute(name = "state")
	public Constants.WidgetState getState() {
		return state;
	}

	public void setState(Constants.WidgetState state) {
		this.state = state;
	}

	@XmlElement(name = "title")
	public Title getTitle() {
		return title;
	}

	public void setTitle(Title title) {
		this.title = title;
	}

	/**
	 * The element is spelled subtitle in lower case although the property is subTitle, so a file
	 * that writes subTitle as the element name does not fill this property.
	 */
	@XmlElement(name = "subtitle")
	public SubTitle getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(SubTitle subTitle) {
		this.subTitle = subTitle;
	}

	@XmlElement(name = "style")
	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	@XmlElement(name = "exporting")
	public Exporting getExporting() {
		return exporting;
	}

	public void setExporting(Exporting exporting) {
		this.exporting = exporting;
	}

	@XmlElement(name = "filters")
	public Filters getFilters() {
		return filters;
	}

	public void setFilters(Filters filters) {
		this.filters = filters;
	}

	@XmlElement(name = "data")
	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	@XmlElement(name = "stream")
	public Stream getStream() {
		return stream;
	}

	public void setStream(Stream stream) {
		this.stream = stream;
	}

	@XmlElement(name = "rules")
	public Rules getRules() {
		return rules;
	}

	public void setRules(Rules rules) {
		this.rules = rules;
	}

	/**
	 * As with name, required only affects a generated schema; a widget without a design element
	 * unmarshals with design left null.
	 */
	@XmlElement(name = "design", required = true)
	public Design getDesign() {
		return design;
	}

	public void setDesign(Design design) {
		this.design = design;
	}

	@XmlTransient
	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	/**
	 * Like applicationName, this is kept out of XML in both directions by XmlTransient, so it
	 * stays null after unmarshalling until code sets it.
	 */
	@XmlTransient
	public Constants.Visualizations getVisualizationType() {
		return visualizationType;
	}

	public void setVisualizationType(Constants.Visualizations visualizationType) {
		this.visualizationType = visualizationType;
	}
}

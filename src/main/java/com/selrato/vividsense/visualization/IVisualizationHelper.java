/*
 * Defines the contract every visualization helper implements: buildVisualization takes a
 * VisualizationRequest and returns a Visualization. The request bundles the widget, its data
 * sources keyed by name, a showDesign flag and the selected filter values, and its setters return
 * the request so calls can be chained. The result pairs a data payload with an Info block of
 * display settings and a list of exceptions that is kept out of the JSON output. Nested classes
 * inside an interface are implicitly public and static, so each can be created without an
 * implementing instance.
 */
package com.selrato.vividsense.visualization;

import com.selrato.vividsense.app.entity.layout.Plugin;
import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.chart.Exporting;
import com.selrato.vividsense.visualization.entity.chart.Style;
import com.selrato.vividsense.visualization.entity.chart.SubTitle;
import com.selrato.vividsense.visualization.entity.chart.Title;
import com.selrato.vividsense.visualization.entity.filter.Filters;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Common interface for all visualization types (a.k.a helpers) to implement.
 */
public interface IVisualizationHelper {

	/**
	 * Builds the Visualization object from the given {@code request}.
	 * 
	 * @param request
	 *            VisualizationRequest object carrying the widget, data and
	 *            filter values.
	 * @return Visualization object.
	 */
	public Visualization buildVisualization(VisualizationRequest request)
			throws Exception;

	/**
	 * Facade that is returned from the visualization helper. This is the
	 * complete wrapper for a library specific visualization that needs to be
	 * constructed in the UI
	 */
	public static class Visualization {

		/**
		 * Payload returned alongside info; its concrete type is whatever IServicePayload
		 * implementation the building helper supplies.
		 */
		private IServicePayload data;
		private Info info;
		/**
		 * Problems collected while building; stays null if a helper never sets it.
		 */
		private List<BaseException> exceptions;

		public IServicePayload getData() {
			return data;
		}

		public void setData(IServicePayload data) {
			this.data = data;
		}

		public Info getInfo() {
			return info;
		}

		public void setInfo(Info info) {
			this.info = info;
		}

		/**
		 * Hidden from Jackson serialization, so the collected exceptions are not written to the
		 * JSON output even when set.
		 */
		@JsonIgnore
		public List<BaseException> getExceptions() {
			return exceptions;
		}

		public void setExceptions(List<BaseException> exceptions) {
			this.exceptions = exceptions;
		}
	}

	/**
	 * Wrapper class for the visualization info object.
	 */
	@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
	public static class Info {

		private String type;
		private String name;
		private String container;
		private Title title;
		private String template;
		/**
		 * Boxed types such as zoom and refreshTime stay null when unset, and the NON_NULL
		 * inclusion on the class then drops them from the JSON instead of writing false or 0.
		 */
		private Boolean zoom;
		private String icon;
		private Double refreshTime;
		private List<Plugin> plugins;
		private Filters filters;
		private Style style;
		private String cssClass;
		private Exporting exporting;
		private String streamId;

		private SubTitle subTitle;

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getContainer() {
			return container;
		}

		public void setContainer(String container) {
			this.container = container;
		}

		public Title getTitle() {
			return title;
		}

		public void setTitle(Title title) {
			this.title = title;
		}

		public String getTemplate() {
			return template;
		}

		public void setTemplate(String template) {
			this.template = template;
		}

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public Double getRefreshTime() {
			return refreshTime;
		}

		public void setRefreshTime(Double refreshTime) {
			this.refreshTime = refreshTime;
		}

		public List<Plugin> getPlugins() {
			return plugins;
		}

		public void setPlugins(List<Plugin> custom) {
			this.plugins = custom;
		}

		public SubTitle getSubTitle() {
			return subTitle;
		}

		public void setSubTitle(SubTitle subTitle) {
			this.subTitle = subTitle;
		}

		public Filters getFilters() {
			return filters;
		}

		public void setFilters(Filters filters) {
			this.filters = filters;
		}

		public Boolean getZoom() {
			return zoom;
		}

		public void setZoom(Boolean zoom) {
			this.zoom = zoom;
		}

		public Style getStyle() {
			return style;
		}

		public void setStyle(Style style) {
			this.style = style;
		}

		public String getCssClass() {
			return cssClass;
		}

		public void setCssClass(String cssStyle) {
			cssClass = cssStyle;
		}

		public Exporting getExporting() {
			return exporting;
		}

		public void setExporting(Exporting exporting) {
			this.exporting = exporting;
		}

		public String getStreamId() {
			return streamId;
		}

		public void setStreamId(String streamId) {
			this.streamId = streamId;
		}

	}

	/**
	 * Wrapper class for the parameters for visualization helper to construct
	 * visualization object.
	 */
	public final class VisualizationRequest {

		private Widget widget;
		/**
		 * Data sources keyed by a string name, so one request can supply several sources to a
		 * single widget.
		 */
		private Map<String, IVividData> data;
		/**
		 * Defaults to false because primitive boolean fields start at false when a request is
		 * created.
		 */
		private boolean showDesign;
		/**
		 * Selected filter values keyed by a string, each key holding a list so one filter can
		 * carry several chosen values at once.
		 */
		private Map<String, List<Object>> filterValue;

		public Widget getWidget() {
			return widget;
		}

		/**
		 * Returns this so a request can be built in one chain, for example new
		 * VisualizationRequest().setWidget(w).setData(d).setShowDesign(true).
		 */
		public VisualizationRequest setWidget(Widget widget) {
			this.widget = widget;
			return this;
		}

		public Map<String, IVividData> getData() {
			return data;
		}

		public VisualizationRequest setData(Map<String, IVividData> data) {
			this.data = data;
			return this;
		}

		public boolean isShowDesign() {
			return showDesign;
		}

		public VisualizationRequest setShowDesign(boolean showDesign) {
			this.showDesign = showDesign;
			return this;
		}

		public Map<String, List<Object>> getFilterValue() {
			return filterValue;
		}

		public VisualizationRequest setFilterValue(Map<String, List<Object>> filterValue) {
			this.filterValue = filterValue;
			return this;
		}

	}
}

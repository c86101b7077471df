package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Options for a scatter series, written as the root element scatter in XML and as a JSON object.
 * Every field starts null and NON_NULL drops nulls, so only options that were set reach the
 * output. The defaults quoted in the getter docs are not applied by this class.
 */
@XmlRootElement(name = "scatter")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ScatterDTO implements IServicePayload {

	private static final long serialVersionUID = 1L;

	/**
	 * Boolean fields use the wrapper type so that "not set" stays distinct from false. Null leaves
	 * the key out, while false is written.
	 */
	private Boolean allowPointSelect;

	private Boolean animation;

	private String color;

	/**
	 * compare, cursor, dashStyle, stacking and pointPlacement are plain strings passed through
	 * unchecked, so a misspelt value reaches the output as is.
	 */
	private String compare;

	/**
	 * Long, so only whole point counts can be given. Null leaves the key out rather than sending
	 * any count.
	 */
	private Long cropThreshold;

	private String cursor;

	private String dashStyle;

	/**
	 * Nested option objects are held by reference, not copied. A null one gets no element in the
	 * XML and no key in the JSON.
	 */
	private DataGrouping dataGrouping;

	private DataLabels dataLabels;

	private Boolean enableMouseTracking;

	private Events events;

	/**
	 * Sent only when set. Another series can name this value in its linkedTo.
	 */
	private String id;

	/**
	 * Null is omitted, not sent as the documented 0.
	 */
	private Long legendIndex;

	/**
	 * Long, so whole pixels only. A width such as 0.5 cannot be set.
	 */
	private Long lineWidth;

	/**
	 * The text is not checked against existing series ids here.
	 */
	private String linkedTo;

	private Marker marker;

	/**
	 * Read together with threshold, which sets the base level this color applies below.
	 */
	private String negativeColor;

	private Point point;

	/**
	 * Long, with datetime axes counting in milliseconds. One value per day is 24 * 3600 * 1000 =
	 * 86,400,000.
	 */
	private Long pointInterval;

	private String pointPlacement;

	/**
	 * Uses the same unit as pointInterval. The one-day example in its doc gives 86,400,000. Null
	 * leaves it out of the output.
	 */
	private Long pointRange;

	/**
	 * Double, unlike pointInterval and pointRange, so a start with a fraction can be sent. Whole
	 * millisecond counts up to 2^53, about 9.0e15, stay exact in a Double.
	 */
	private Double pointStart;

	/**
	 * Same attribute name as the selected option of RangeSelector, but here it is a Boolean, not a
	 * button index.
	 */
	private Boolean selected;

	private Boolean shadow;

	/**
	 * When the checkbox is shown, its state comes from selected, so set the two together.
	 */
	private Boolean showCheckbox;

	private Boolean showInLegend;

	private String stacking;

	private States states;

	private Boolean stickyTracking;

	/**
	 * Long, so a fractional base level cannot be expressed.
	 */
	private Long threshold;

	private Tooltip tooltip;

	/**
	 * 0 turns the limit off. Null leaves the key out, which is not the same as sending 0.
	 */
	private Long turboThreshold;

	private Boolean visible;

	/**
	 * The lowercase z in getzIndex and setzIndex keeps the JSON key that Jackson derives as
	 * zIndex. With getZIndex, Jackson 1.x would lowercase the leading capitals and write zindex.
	 * The XML name comes from the annotation either way.
	 */
	private Long zIndex;

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Allow this series&#39; points to be selected by clicking
	 * on the markers, bars or pie slices.</li>
	 * 
	 **/
	@XmlAttribute(name = "allowPointSelect")
	public Boolean getAllowPointSelect() {
		return allowPointSelect;
	}

	public void setAllowPointSelect(Boolean allowPointSelect) {
		this.allowPointSelect = allowPointSelect;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Enable or disable the initial animation when a series is
	 * displayed. Please note that this option only applies to the initial
	 * animation of the series itself.</li>
	 * 
	 * <li>Default value: true </li>
	 * 
	 **/
	@XmlAttribute(name = "animation")
	public Boolean getAnimation() {
		return animation;
	}

	public void setAnimation(Boolean animation) {
		this.animation = animation;
	}

	/**
	 * <li>Type: string</li>
	 * 
	 * <li>Description: The main color of the series.</li>
	 * 
	 **/
	@XmlAttribute(name = "color")
	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * <li>Type: string</li>
	 * 
	 * <li>Description: Compare the values of the series against the first
	 * value in the visible range. Possible values are &quot;value&quot; and
	 * &quot;percent&quot;.</li>
	 * 
	 * <li>Default value: none</li>
	 **/
	@XmlAttribute(name = "compare")
	public String getCompare() {
		return compare;
	}

	public void setCompare(String compare) {
		this.compare = compare;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: When the series contains less points than the crop
	 * threshold, all points are drawn, even if the points fall outside the
	 * visible plot area at the current zoom. The advantage of drawing all the
	 * points (markers and columns), is that when dragging around, the points
	 * won't pop in and out. Drawing a large number of points though, can
	 * negatively affect performance. The cropThreshold option sets the point
	 * count limit where the series data will be cropped to only contain the
	 * points that fall inside the current visible axis extremes.</li>
	 **/
	@XmlAttribute(name = "cropThreshold")
	public Long getCropThreshold() {
		return cropThreshold;
	}

	public void setCropThreshold(Long cropThreshold) {
		this.cropThreshold = cropThreshold;
	}

	/**
	 * <li>Type: string</li>
	 * 
	 * <li>Description: You can set the cursor to "pointer" if you have click
	 * events attached to the series, to signal to the user that the points and
	 * lines can be clicked.</li>
	 **/
	@XmlAttribute(name = "cursor")
	public String getCursor() {
		return cursor;
	}

	public void setCursor(String cursor) {
		this.cursor = cursor;
	}

	/**
	 * <li>Type: string</li>
	 * 
	 * <li>Description: A name for the dash style to use for the graph. Can be
	 * one of Solid, ShortDash, ShortDot, ShortDashDot, ShortDashDotDot, Dot,
	 * Dash ,LongDash, DashDot, LongDashDot, LongDashDotDot.</li>
	 **/
	@XmlAttribute(name = "dashStyle")
	public String getDashStyle() {
		return dashStyle;
	}

	public void setDashStyle(String dashStyle) {
		this.dashStyle = dashStyle;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: When data grouping is applied to limit the number of
	 * points, the points within each grouping interval are combined into one
	 * value according to a grouping algorithm. Supported properties are:</li>
	 * 
	 * <ul>
	 * <li>approximation: Defines the mapping between the original data
	 * points and the data points in the grouped series, for example
	 * <code>average</code>, <code>sum</code>, <code>open</code>,
	 * <code>high</code>, <code>low</code> or <code>close</code>.</li>
	 * 
	 * <li>dateTimeLabelFormats: The date formats to use for the grouped
	 * points.</li>
	 * 
	 * <li>enabled: Whether to apply data grouping to the series.</li>
	 * 
	 * <li>forced: When data grouping is forced, it runs no matter how small
	 * the intervals are.</li>
	 * 
	 * <li>groupPixelWidth: The approximate pixel width of each group.</li>
	 * 
	 * <li>smoothed: Whether to smooth the data grouping transitions.</li>
	 * 
	 * <li>units: The time units and multiples that the data can be grouped
	 * to.</li>
	 * </ul>
	 **/
	@XmlElement(name = "dataGrouping")
	public DataGrouping getDataGrouping() {
		return dataGrouping;
	}

	public void setDataGrouping(DataGrouping dataGrouping) {
		this.dataGrouping = dataGrouping;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: Options for the series data labels, appearing next to
	 * each data point. In styled mode, the data labels can be styled with the
	 * <code>.highcharts-data-label-box</code> and <code>.highcharts-data-label
	 * text</code> class names.</li>
	 * 
	 **/
	@XmlElement(name = "dataLabels")
	public DataLabels getDataLabels() {
		return dataLabels;
	}

	public void setDataLabels(DataLabels dataLabels) {
		this.dataLabels = dataLabels;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Enable or disable the mouse tracking for a specific
	 * series. This includes point tooltips and click events on graphs and
	 * points. For large datasets disabling it improves performance.</li>
	 * 
	 * <li>Default value: true</li>
	 * 
	 **/
	@XmlAttribute(name = "enableMouseTracking")
	public Boolean getEnableMouseTracking() {
		return enableMouseTracking;
	}

	public void setEnableMouseTracking(Boolean enableMouseTracking) {
		this.enableMouseTracking = enableMouseTracking;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: Event handlers for the series.</li>
	 * 
	 * <ul>
	 * <li>checkboxClick:</li> 
	 * <p>Fires when the checkbox next to the series&#39; name in the legend is clicked. One parameter, <code>event</code>, is passed to the function. The state of the checkbox is found by <code>event.checked</code>. The checked item is found by <code>event.item</code>.</p>
	 * 
	 * <li>click:</li> 
	 * <p>Fires when the series is clicked. One parameter, <code>event</code>, is passed to the function, containing common event information.</p><p>Additionally, <code>event.point</code> holds a pointer to the nearest point on the graph.</p>
	 * 
	 * <li>hide:</li> 
	 * <p>Fires when the series is hidden after chart generation time, either by clicking the legend item or by calling <code>.hide()</code>.</p>
	 * 
	 * <li>legendItemClick:</li> 
	 * <p>Fires when the legend item belonging to the series is clicked. One parameter, <code>event</code>, is passed to the function. The default action is to toggle the visibility of the series. This can be prevented by returning <code>false</code> or calling <code>event.preventDefault()</code>.</p>
	 * 
	 * <li>mouseOut:</li> 
	 * <p>Fires when the mouse leaves the graph. One parameter, <code>event</code>, is passed to the function, containing common event information.</p>
	 * 
	 * <li>mouseOver:</li> 
	 * <p>Fires when the mouse enters the graph. One parameter, <code>event</code>, is passed to the function, containing common event information.</p>
	 * 
	 * <li>show:</li> 
	 * <p>Fires when the series is shown after chart generation time, either by clicking the legend item or by calling <code>.show()</code>.</p>
	 * </ul>
	 **/
	@XmlElement(name = "events")
	public Events getEvents() {
		return events;
	}

	public void setEvents(Events events) {
		this.events = events;
	}

	/**
	 * <li>Type: string</li>
	 * 
	 * <li>Description: An id for the series. This can be used after render time
	 * to get a pointer to the series object through <code>chart.get()</code>.</li>
	 * 
	 * <li>Default value: null</li>
	 * 
	 **/
	@XmlAttribute(name = "id")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The sequential index of the series in the legend.</li>
	 * 
	 * <li>Default value: 0</li>
	 * 
	 **/
	@XmlAttribute(name = "legendIndex")
	public Long getLegendIndex() {
		return legendIndex;
	}

	public void setLegendIndex(Long legendIndex) {
		this.legendIndex = legendIndex;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: Pixel width of the graph line.</li>
	 * 
	 **/
	@XmlAttribute(name = "lineWidth")
	public Long getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(Long lineWidth) {
		this.lineWidth = lineWidth;
	}

	/**
	 * <li>Type: string</li>
	 * 
	 * <li>Description: The id of another series to link to. Additionally, the
	 * value can be ":previous" to link to the previous series. When two series
	 * are linked, only the first one appears in the legend. Toggling the
	 * visibility of this also toggles the linked series.</li>
	 * 
	 **/
	@XmlAttribute(name = "linkedTo")
	public String getLinkedTo() {
		return linkedTo;
	}

	public void setLinkedTo(String linkedTo) {
		this.linkedTo = linkedTo;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * Options for the point markers of line and scatter-like series. Properties
	 * like <code>fillColor</code>, <code>lineColor</code> and
	 * <code>lineWidth</code> define the visual appearance of the markers. Other
	 * series types, like column series, don&#39;t have markers, but have
	 * visual options on the series level instead. In styled mode, the markers
	 * can be styled with the <code>.highcharts-point</code>,
	 * <code>.highcharts-point-hover</code> and
	 * <code>.highcharts-point-select</code> class names.
	 * 
	 **/

	@XmlElement(name = "marker")
	public Marker getMarker() {
		return marker;
	}

	public void setMarker(Marker marker) {
		this.marker = marker;
	}

	/**
	 * <li>Type: string</li>
	 * 
	 * <li>Description: The color for the parts of the graph or points that are
	 * below the threshold.</li>
	 * 
	 * <li>Default value: null</li>
	 * 
	 **/
	@XmlAttribute(name = "negativeColor")
	public String getNegativeColor() {
		return negativeColor;
	}

	public void setNegativeColor(String negativeColor) {
		this.negativeColor = negativeColor;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: Properties for each single point, such as its events:</li>
	 * 
	 * <ul>
	 * <li>select:</li>
	 * <p>Fires when the point is selected either programmatically or following a click on the point. One parameter, <code>event</code>, is passed to the function. Returning <code>false</code> cancels the operation.</p>
	 * 
	 * <li>unselect:</li> 
	 * <p>Fires when the point is unselected either programmatically or following a click on the point. One parameter, <code>event</code>, is passed to the function. Returning <code>false</code> cancels the operation.</p>
	 * </ul>
	 **/
	@XmlElement(name = "point")
	public Point getPoint() {
		return point;
	}

	public void setPoint(Point point) {
		this.point = point;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: If no x values are given for the points, the
	 * <code>pointInterval</code> defines the interval of the x values, for
	 * example to plot one value per day for a full year.</li>
	 * 
	 **/
	@XmlAttribute(name = "pointInterval")
	public Long getPointInterval() {
		return pointInterval;
	}

	public void setPointInterval(Long pointInterval) {
		this.pointInterval = pointInterval;
	}

	/**
	 * <li>Type: string</li>
	 * 
	 * <li>Description: Possible values: <code>null</code>, <code>&quot;on&quot;</code>,
	 * <code>&quot;between&quot;</code>. In a column chart, when pointPlacement 
	 * is <code>&quot;on&quot;</code>, the point will not create any padding of 
	 * the X axis. In a polar column chart this means that the first column points
	 *  directly north. If the pointPlacement is <code>&quot;between&quot;</code>, 
	 *  the columns will be laid out between ticks. This is useful for example for 
	 *  visualising an amount between two points in time or in a certain sector of 
	 *  a polar chart.</li>
	 * 
	 * <li>Default value:</li>
	 *
	 * <p>Is <code>null</code> for cartesian charts, <code>&quot;between&quot;</code> 
	 * for polar charts.</p>
	 * 
	 **/
	@XmlAttribute(name = "pointPlacement")
	public String getPointPlacement() {
		return pointPlacement;
	}

	public void setPointPlacement(String pointPlacement) {
		this.pointPlacement = pointPlacement;
	}

	/**
	 * <li>Type: Number</li>
	 * 
	 * <li>Description: The width of each point on the x axis. For example in a
	 * column chart with one value each day, the pointRange would be 1 day (= 24
	 * * 3600 * 1000 milliseconds). This is normally computed automatically, but
	 * this option can be used to override the automatic value.</li>
	 * 
	 * <li>Default value: null</li>
	 * 
	 **/
	@XmlAttribute(name = "pointRange")
	public Long getPointRange() {
		return pointRange;
	}

	public void setPointRange(Long pointRange) {
		this.pointRange = pointRange;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: If no x values are given for the points, the pointStart
	 * defines on what value to start, for example the start time of the series
	 * data on datetime axes.</li>
	 * 
	 **/
	@XmlAttribute(name = "pointStart")
	public Double getPointStart() {
		return pointStart;
	}

	public void setPointStart(Double pointStart) {
		this.pointStart = pointStart;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Whether this series is selected.</li>
	 * 
	 * <li>Default value: false</li>
	 * 
	 **/
	@XmlAttribute(name = "selected")
	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Whether to apply a drop shadow to the graph line.</li>
	 * 
	 * <li> Default value: false</li>
	 * 
	 **/
	@XmlAttribute(name = "shadow")
	public Boolean getShadow() {
		return shadow;
	}

	public void setShadow(Boolean shadow) {
		this.shadow = shadow;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Whether to display this particular series or series
	 * type in the legend. Standalone series are shown in legend by default, and
	 * linked series are not.</li>
	 * 
	 * <li>Default value: true</li>
	 * 
	 **/
	@XmlAttribute(name = "showInLegend")
	public Boolean getShowInLegend() {
		return showInLegend;
	}

	public void setShowInLegend(Boolean showInLegend) {
		this.showInLegend = showInLegend;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: <p>If true, a checkbox is displayed next to the legend item to 
	 * allow selecting the series. The state of the checkbox is determined by the selected option.</p>
	 * 
	 * <li>Default value: false</li>
	 * 
	 **/
	@XmlAttribute(name = "showCheckbox")
	public Boolean getShowCheckbox() {
		return showCheckbox;
	}

	public void setShowCheckbox(Boolean showCheckbox) {
		this.showCheckbox = showCheckbox;
	}

	/**
	 * <li> Type: string</li>
	 * 
	 * <li>Description: <p>Whether to stack the values of each series on top of each other. 
	 * Possible values are null to disable, &quot;normal&quot; to stack by value or &quot;percent&quot;. 
	 * When stacking is enabled, data must be sorted in ascending X order.</p>
	 * 
	 **/
	@XmlAttribute(name = "stacking")
	public String getStacking() {
		return stacking;
	}

	public void setStacking(String stacking) {
		this.stacking = stacking;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: <p>A wrapper object for all the series options in specific states.</p>
	 * 
	 **/
	@XmlElement(name = "states")
	public States getStates() {
		return states;
	}

	public void setStates(States states) {
		this.states = states;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Sticky tracking of mouse events. When true, the mouseOut
	 * event on a series isn't triggered until the mouse moves over another
	 * series, or out of the plot area.</li>
	 * 
	 * <li>Default value: true</li>
	 * 
	 **/
	@XmlAttribute(name = "stickyTracking")
	public Boolean getStickyTracking() {
		return stickyTracking;
	}

	public void setStickyTracking(Boolean stickyTracking) {
		this.stickyTracking = stickyTracking;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: The threshold, also called zero level or base level. 
	 * For line type series this is only used in conjunction with negativeColor.</li>
	 * 
	 * <li>Default value: 0</li>
	 * 
	 **/
	@XmlAttribute(name = "threshold")
	public Long getThreshold() {
		return threshold;
	}

	public void setThreshold(Long threshold) {
		this.threshold = threshold;
	}

	/**
	 * <li>Type: object</li>
	 * 
	 * <li>Description: A configuration object for the tooltip rendering of
	 * each single series. Properties are inherited from the chart tooltip,
	 * but only the following properties can be defined on a series level.</li>
	 * <ul>
	 * <li>pointFormat: A string to append to the tooltip format for the
	 * points of the series.</li>
	 * 
	 * <li>pointFormatter: A callback function to format the tooltip for the
	 * series</li>
	 * 
	 * <li>valueDecimals: How many decimals to show for each
	 * <em>series</em> value in the tooltip.</li>
	 * 
	 * <li>xDateFormat: The format for the date in the tooltip header.</li>
	 * </ul>
	 * 
	 * <li>Default value: null</li>
	 * 
	 **/
	@XmlElement(name = "tooltip")
	public Tooltip getTooltip() {
		return tooltip;
	}

	public void setTooltip(Tooltip tooltip) {
		this.tooltip = tooltip;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Default value: 1000</li>
	 * 
	 * <li>Description: When a series contains a data array longer than this,
	 * only arrays of numbers or arrays of x and y values are allowed for the
	 * points. Set it to 0 to disable.</li>
	 * 
	 **/
	@XmlAttribute(name = "turboThreshold")
	public Long getTurboThreshold() {
		return turboThreshold;
	}

	public void setTurboThreshold(Long turboThreshold) {
		this.turboThreshold = turboThreshold;
	}

	/**
	 * <li>Type: boolean</li>
	 * 
	 * <li>Description: Set the initial visibility of the series.</li>
	 * 
	 * <li>Default value: true</li>
	 * 
	 **/
	@XmlAttribute(name = "visible")
	public Boolean getVisible() {
		return visible;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	/**
	 * <li>Type: number</li>
	 * 
	 * <li>Description: <p>Define the visualization z index of the series.</p>
	 * 
	 * <li>Default value: 0</li>
	 * 
	 **/
	@XmlAttribute(name = "zIndex")
	public Long getzIndex() {
		return zIndex;
	}

	public void setzIndex(Long zIndex) {
		this.zIndex = zIndex;
	}
}

package com.selrato.vividsense.visualization.entity.chart;

import static org.codehaus.jackson.map.annotate.JsonSerialize.Inclusion.NON_NULL;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Holds one options block per chart type, each under its own element. Only the blocks that are set
 * appear in the output: JAXB skips null elements, and NON_NULL drops them from the JSON.
 */
@XmlRootElement(name = "plotOptions")
@JsonSerialize(include=NON_NULL)
public class PlotOptions implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private Series series;
	/**
	 * Each nested type also carries its own XmlRootElement. Inside plotOptions, the XmlElement
	 * name on the getter decides the tag; the root name applies only when that type is marshalled
	 * on its own.
	 */
	private AreaDTO area;
	private BarDTO bar;
	private ColumnDTO column;
	private LineDTO line;
	private PieDTO pie;
	private ScatterDTO scatter;
	private SplineDTO spline;
	private BubbleDTO bubble;
	private CandlestickDTO candlestick;
	private OhlcDTO ohlc;
	/**
	 * columnrange, arearange, areaspline and boxplot use all-lowercase field and getter names, so
	 * their JSON keys match the XML names. Renaming a getter to getColumnRange would change the
	 * JSON key to "columnRange".
	 */
	private ColumnRangeDTO columnrange;
	private AreaRangeDTO arearange;
	private AreaSplineDTO areaspline;
	/**
	 * Here the names differ: XML writes "wordcloud", while JSON takes "wordCloud" from the getter.
	 * Anything reading both formats has to accept the two spellings.
	 */
	private WordCloudDTO wordCloud;
	private CustomDTO custom;
	private BoxPlotDTO boxplot;
	private FunnelDTO funnel;
	private PyramidDTO pyramid;
	private GaugeDTO gauge;

	/**
	 * @return the series
	 */
	@XmlElement(name = "series")
	public Series getSeries() {
		return series;
	}

	/**
	 * @param series
	 *            the series to set
	 */
	public void setSeries(Series series) {
		this.series = series;
	}

	@XmlElement(name = "area")
	public AreaDTO getArea() {
		return area;
	}

	public void setArea(AreaDTO area) {
		this.area = area;
	}

	@XmlElement(name = "bar")
	public BarDTO getBar() {
		return bar;
	}

	public void setBar(BarDTO bar) {
		this.bar = bar;
	}

	@XmlElement(name = "column")
	public ColumnDTO getColumn() {
		return column;
	}

	public void setColumn(ColumnDTO column) {
		this.column = column;
	}

	@XmlElement(name = "line")
	public LineDTO getLine() {
		return line;
	}

	public void setLine(LineDTO line) {
		this.line = line;
	}

	@XmlElement(name = "pie")
	public PieDTO getPie() {
		return pie;
	}

	public void setPie(PieDTO pie) {
		this.pie = pie;
	}

	@XmlElement(name = "scatter")
	public ScatterDTO getScatter() {
		return scatter;
	}

	public void setScatter(ScatterDTO scatter) {
		this.scatter = scatter;
	}

	@XmlElement(name = "spline")
	public SplineDTO getSpline() {
		return spline;
	}

	public void setSpline(SplineDTO spline) {
		this.spline = spline;
	}

	/**
	 * @return the bubble
	 */
	@XmlElement(name = "bubble")
	public BubbleDTO getBubble() {
		return bubble;
	}

	/**
	 * @param bubble
	 *            the bubble to set
	 */
	public void setBubble(BubbleDTO bubble) {
		this.bubble = bubble;
	}

	/**
	 * @return the candlestick
	 */
	@XmlElement(name = "candlestick")
	public CandlestickDTO getCandlestick() {
		return candlestick;
	}

	/**
	 * @param candlestick
	 *            the candlestick to set
	 */
	public void setCandlestick(CandlestickDTO candlestick) {
		this.candlestick = candlestick;
	}

	/**
	 * @return the ohlc
	 */
	@XmlElement(name = "ohlc")
	public OhlcDTO getOhlc() {
		return ohlc;
	}

	/**
	 * @param ohlc
	 *            the ohlc to set
	 */
	public void setOhlc(OhlcDTO ohlc) {
		this.ohlc = ohlc;
	}

	/**
	 * @return the columnrange
	 */
	@XmlElement(name = "columnrange")
	public ColumnRangeDTO getColumnrange() {
		return columnrange;
	}

	/**
	 * @param columnrange
	 *            the columnrange to set
	 */
	public void setColumnrange(ColumnRangeDTO columnrange) {
		this.columnrange = columnrange;
	}

	/**
	 * @return the arearange
	 */
	@XmlElement(name = "arearange")
	public AreaRangeDTO getArearange() {
		return arearange;
	}

	/**
	 * @param arearange
	 *            the arearange to set
	 */
	public void setArearange(AreaRangeDTO arearange) {
		this.arearange = arearange;
	}

	/**
	 * @return the areaspline
	 */
	@XmlElement(name = "areaspline")
	public AreaSplineDTO getAreaspline() {
		return areaspline;
	}

	/**
	 * @param areaspline
	 *            the areaspline to set
	 */
	public void setAreaspline(AreaSplineDTO areaspline) {
		this.areaspline = areaspline;
	}

	/**
	 * @return the wordCloud
	 */
	@XmlElement(name = "wordcloud")
	public WordCloudDTO getWordCloud() {
		return wordCloud;
	}

	/**
	 * @param wordCloud
	 *            the wordCloud to set
	 */
	public void setWordCloud(WordCloudDTO wordCloud) {
		this.wordCloud = wordCloud;
	}

	/**
	 * @return the custom
	 */
	@XmlElement(name = "custom")
	public CustomDTO getCustom() {
		return custom;
	}

	/**
	 * @param custom
	 *            the custom to set
	 */
	public void setCustom(CustomDTO custom) {
		this.custom = custom;
	}

	/**
	 * @return the boxplot
	 */
	@XmlElement(name = "boxplot")
	public BoxPlotDTO getBoxplot() {
		return boxplot;
	}

	/**
	 * @param boxplot
	 *            the boxplot to set
	 */
	public void setBoxplot(BoxPlotDTO boxplot) {
		this.boxplot = boxplot;
	}

	/**
	 * @return the funnel
	 */
	@XmlElement(name = "funnel")
	public FunnelDTO getFunnel() {
		return funnel;
	}

	/**
	 * @param funnel
	 *            the funnel to set
	 */
	public void setFunnel(FunnelDTO funnel) {
		this.funnel = funnel;
	}

	/**
	 * @return the pyramid
	 */
	@XmlElement(name = "pyramid")
	public PyramidDTO getPyramid() {
		return pyramid;
	}

	/**
	 * @param pyramid
	 *            the pyramid to set
	 */
	public void setPyramid(PyramidDTO pyramid) {
		this.pyramid = pyramid;
	}

	/**
	 * @return the gauge
	 */
	@XmlElement(name = "gauge")
	public GaugeDTO getGauge() {
		return gauge;
	}

	/**
	 * @param gauge
	 *            the gauge to set
	 */
	public void setGauge(GaugeDTO gauge) {
		this.gauge = gauge;
	}

}

/*
 * Holds the enums shared by the visualization code, each naming a set of options that are read
 * from XML and written as JSON. JAXB maps each constant to its @XmlEnumValue spelling, while
 * Jackson writes whatever the @JsonValue getValue method returns, which for most enums is the
 * constant name in lower case. The two spellings therefore differ for some constants, so code that
 * reads a JSON value back should not assume the XML name. Only MapType and Visualizations offer a
 * reverse lookup from a string.
 */
package com.selrato.vividsense.visualization;

import com.google.common.base.Preconditions;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

import org.codehaus.jackson.annotate.JsonValue;

/**
 * Constants common across visualization subsystem
 */
public final class Constants {
	/**
	 * Private so the class cannot be instantiated; it only serves as a namespace for the nested
	 * enums.
	 */
	private Constants() {
	}

	@XmlEnum
	public static enum MapType {
		@XmlEnumValue("map")
		MAP, @XmlEnumValue("mapline")
		MAP_LINE, @XmlEnumValue("mapbubble")
		MAP_BUBBLE, @XmlEnumValue("mappoint")
		MAP_POINT, @XmlEnumValue("heatmap")
		MAP_HEAT;
		/**
		 * Lower-cases the constant name, so MAP_LINE is written as map_line and MAP_HEAT as
		 * map_heat, not as the XML names mapline and heatmap.
		 */
		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}

		/**
		 * Matches only the exact XML spellings and falls back to MAP for anything else, so
		 * getByValue("map_line") or getByValue("MapLine") yields MAP; a null argument throws
		 * NullPointerException because a switch on a null String does.
		 */
		public static final MapType getByValue(String val) {
			switch (val) {
			case "map":
				return MAP;
			case "mapline":
				return MAP_LINE;
			case "mapbubble":
				return MAP_BUBBLE;
			case "mappoint":
				return MAP_POINT;
			case "heatmap":
				return MAP_HEAT;
			default:
				return MAP;

			}
		}
	}

	@XmlEnum
	public static enum ChartLib {
		@XmlEnumValue("chart")
		CHART, @XmlEnumValue("stockChart")
		STOCKCHART, @XmlEnumValue("custom")
		CUSTOM, @XmlEnumValue("d3")
		D3;
		/**
		 * STOCKCHART is written as stockchart here although its XML name is stockChart.
		 */
		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}
	}

	@XmlEnum
	public static enum Visualizations {
		@XmlEnumValue("chart")
		CHART, @XmlEnumValue("table")
		TABLE, @XmlEnumValue("infographics")
		INFOGRAPHICS, @XmlEnumValue("map")
		MAP;

		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}

		/**
		 * Unlike MapType.getByValue this lower-cases its input first, so "Chart" and "CHART" both
		 * give CHART, and it returns null rather than a default for unknown names, so callers must
		 * handle that null.
		 */
		public static final Visualizations getByValue(String visualization) {
			// Fails fast with NullPointerException on null input before toLowerCase is reached.
			Preconditions.checkNotNull(visualization);
			String vis = visualization.toLowerCase();
			switch (vis) {
			case "chart":
				return CHART;
			case "table":
				return TABLE;
			case "infographics":
				return INFOGRAPHICS;
			case "map":
				return MAP;
			default:
				return null;
			}
		}
	};

	@XmlEnum
	public static enum FilterEvents {
		@XmlEnumValue("change")
		CHANGE, @XmlEnumValue("click")
		CLICK, @XmlEnumValue("keypress")
		KEYPRESS;

		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}
	}

	public static enum ReferenceTo {
		EXTERNALXML;
	}

	@XmlEnum
	public static enum FilterType {
		@XmlEnumValue("singleSelect")
		SINGLESELECT, @XmlEnumValue("multiSelect")
		MULTISELECT, @XmlEnumValue("textbox")
		TEXTBOX, @XmlEnumValue("label")
		LABEL, @XmlEnumValue("stockslider")
		STOCKSLIDER, @XmlEnumValue("slider")
		SLIDER, @XmlEnumValue("multiselectcheckbox")
		MULTISELECT_CHECKBOX;

		/**
		 * MULTISELECT_CHECKBOX is written as multiselect_checkbox, with an underscore that its XML
		 * name multiselectcheckbox lacks, and SINGLESELECT as singleselect rather than
		 * singleSelect.
		 */
		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}
	}

	@XmlEnum
	public static enum FilterGroup {

		@XmlEnumValue("left")
		LEFT, @XmlEnumValue("right")
		RIGHT, @XmlEnumValue("top")
		TOP, @XmlEnumValue("bottom")
		BOTTOM;

		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}

	}

	@XmlEnum
	public enum FiltersType {

		@XmlEnumValue("individual")
		INDIVIDUAL, @XmlEnumValue("combination")
		COMBINATION;

		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}
	}

	@XmlEnum
	public static enum WidgetState {

		@XmlEnumValue("show")
		SHOW, @XmlEnumValue("hide")
		HIDE;

		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}
	}

	@XmlEnum
	public static enum FilterValidationType {
		@XmlEnumValue("alphabatic")
		ALPHABATIC, @XmlEnumValue("numeric")
		NUMERIC, @XmlEnumValue("integer")
		INTEGER, @XmlEnumValue("singleValue")
		SINGLEVALUE, @XmlEnumValue("email")
		EMAIL, @XmlEnumValue("alphaNumeric")
		ALPHANUMERIC, @XmlEnumValue("rawString")
		RAWSTRING, @XmlEnumValue("alphaWithQuotes")
		ALPHAWITHQOUTES, @XmlEnumValue("alphaWithoutQuotes")
		ALPHANUMERICWITHQOUTES
	}

	public static enum DataFormatType {
		JSON_ARRAY, JSON_OBJECT;
	}

	@XmlEnum
	public static enum PivotTableDisplayOption {
		@XmlEnumValue("row")
		ROW, @XmlEnumValue("column")
		COLUMN;

		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}
	}

	/**
	 * Each constant carries its display string, so JSON and XML use the same spelling, including
	 * the spaces in names such as Table BarChart.
	 */
	@XmlEnum
	public static enum RenderType {
		@XmlEnumValue("Table")
		TABLE("Table"), @XmlEnumValue("Table BarChart")
		TABLE_BARCHART("Table BarChart"), @XmlEnumValue("Heatmap")
		HEATMAP("Heatmap"), @XmlEnumValue("Row Heatmap")
		ROWHEATMAP("Row Heatmap"), @XmlEnumValue("Col Heatmap")
		COLHEATMAP("Col Heatmap");

		/**
		 * Set once per constant by the constructor and returned unchanged by getValue.
		 */
		String value;

		RenderType(String value) {
			this.value = value;
		}

		@JsonValue
		public String getValue() {
			return value;
		}
	}

	/**
	 * Stores the camel-case spelling, so JSON output keeps names like countUnique exactly as the
	 * XML does, unlike the lower-casing enums above.
	 */
	@XmlEnum
	public static enum AggregatorType {
		@XmlEnumValue("count")
		COUNT("count"), @XmlEnumValue("countUnique")
		COUNTUNIQUE("countUnique"), @XmlEnumValue("listUnique")
		LISTUNIQUE("listUnique"), @XmlEnumValue("intSum")
		INTSUM("intSum"), @XmlEnumValue("sum")
		SUM("sum"), @XmlEnumValue("average")
		AVERAGE("average"), @XmlEnumValue("sumOverSum")
		SUMOVERSUM("sumOverSum"), @XmlEnumValue("ub80")
		UB80("ub80"), @XmlEnumValue("lb80")
		LB80("lb80"), @XmlEnumValue("sumAsFractionOfTotal")
		SUMASFRACTIONOFTOTAL("sumAsFractionOfTotal"), @XmlEnumValue("sumAsFractionOfRow")
		SUMASFRACTIONOFROW("sumAsFractionOfRow"), @XmlEnumValue("sumAsFractionOfCol")
		SUMASFRACTIONOFCOL("sumAsFractionOfCol"), @XmlEnumValue("countAsFractionOfTotal")
		COUNTASFRACTIONOFTOTAL("countAsFractionOfTotal"), @XmlEnumValue("countAsFractionOfRow")
		COUNTASFRACTIONOFROW("countAsFractionOfRow"), @XmlEnumValue("countAsFractionOfCol")
		COUNTASFRACTIONOFCOL("countAsFractionOfCol");

		String value;

		AggregatorType(String value) {
			this.value = value;
		}

		@JsonValue
		public String getValue() {
			return value;
		}
	}

	/**
	 * DATATABLE is written as datatable in JSON, while its XML name is dataTable.
	 */
	@XmlEnum
	public static enum TableType {
		@XmlEnumValue("dataTable")
		DATATABLE, @XmlEnumValue("pivotTable")
		PIVOTTABLE;

		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}
	}

	@XmlEnum
	public static enum QueryType {
		@XmlEnumValue("find")
		FIND, @XmlEnumValue("update")
		UPDATE, @XmlEnumValue("delete")
		DELETE, @XmlEnumValue("insert")
		INSERT;

		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}
	}

	@XmlEnum
	public static enum TransactionType {
		@XmlEnumValue("none")
		NONE, @XmlEnumValue("propogate")
		PROPOGATE, @XmlEnumValue("isolated")
		ISOLATED;

		@JsonValue
		public String getValue() {
			return toString().toLowerCase();
		}
	}
}

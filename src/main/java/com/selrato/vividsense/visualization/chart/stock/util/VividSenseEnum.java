/*
 * Holds one format pattern that turns three integers into a lowercase hex colour, such as #ff0000.
 */
package com.selrato.vividsense.visualization.chart.stock.util;

public enum VividSenseEnum {
	HEX_COLOR_FORMAT("#%02x%02x%02x");

	private final String val;

	private VividSenseEnum(String val) {
		this.val = val;
	}

	public String getVal() {
		return val;
	}

}

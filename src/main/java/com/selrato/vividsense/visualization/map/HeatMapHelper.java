/*
 * Heat map chart helper that keeps the shared chart behaviour and only supplies the series value
 * order x then y, as one fixed-size list.
 */
package com.selrato.vividsense.visualization.map;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

/**
 * visualization helper for heatmap chart type widget
 *
 */
public class HeatMapHelper extends AbstractChartsVisulaizationHelper {

    private static final List<String> VALUE_ORDER = Arrays.asList("x", "y");

    @Override
    public List<String> getSeriesValueOrder() {
        return VALUE_ORDER;
    }
}

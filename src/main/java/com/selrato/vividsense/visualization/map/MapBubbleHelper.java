/*
 * Map bubble chart helper that changes only the series value order, giving x, y then z as one
 * fixed-size list shared by every call.
 */
package com.selrato.vividsense.visualization.map;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

/**
 * visualization helper for map bubble chart type widget
 *
 */
public class MapBubbleHelper extends AbstractChartsVisulaizationHelper {

    private static final List<String> VALUE_ORDER = Arrays.asList("x", "y", "z");

    @Override
    public List<String> getSeriesValueOrder() {
        return VALUE_ORDER;
    }
}

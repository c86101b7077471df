/*
 * Map line chart helper that changes only the series value order, returning one shared empty
 * fixed-size list on every call.
 */
package com.selrato.vividsense.visualization.map;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.Arrays;
import java.util.List;

/**
 * visualization helper for map line chart type widget
 *
 */
public class MapLineHelper extends AbstractChartsVisulaizationHelper {

    private static final List<String> VALUE_ORDER = Arrays.asList();

    @Override
    public List<String> getSeriesValueOrder() {
        return VALUE_ORDER;
    }
}

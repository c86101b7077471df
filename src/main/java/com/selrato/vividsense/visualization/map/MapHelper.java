/*
 * Map chart helper that changes only the series value order, returning a single shared empty list,
 * so it declares no value names.
 */
package com.selrato.vividsense.visualization.map;

import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * visualization helper for map chart type widget
 *
 */
public class MapHelper extends AbstractChartsVisulaizationHelper {

    private static final List<String> VALUE_ORDER = new ArrayList<>();

    @Override
    public List<String> getSeriesValueOrder() {
        return VALUE_ORDER;
    }
}

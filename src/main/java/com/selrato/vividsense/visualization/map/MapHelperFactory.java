package com.selrato.vividsense.visualization.map;

import com.selrato.vividsense.service.IVividDataService;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.chart.AbstractChartsVisulaizationHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * factory to create map helper instances based on type of widget creation
 *
 */
@Component
public class MapHelperFactory {

    /**
     * cache of helper instances by map type
     */
    private final static ConcurrentMap<Constants.MapType, AbstractChartsVisulaizationHelper> CACHE = new ConcurrentHashMap<>();

    @Autowired
    private IVividDataService dataService;

    /**
     * get helper instance based on widget type
     * 
     * @param type
     *            the widget type
     * @return widget specific helper instance
     */
    public AbstractChartsVisulaizationHelper getVisualaizationHelperByType(Constants.MapType type) {
        // A null type yields null instead of a helper.
        if (type == null) {
            return null;
        }
        // The check and the insert are separate steps, so two threads may each build a helper.
        // putIfAbsent keeps only the first, and every caller gets that cached instance.
        if (!CACHE.containsKey(type)) {
            AbstractChartsVisulaizationHelper helper = null;
            switch (type) {
            case MAP:
                helper = new MapHelper();
                break;
            case MAP_BUBBLE:
                helper = new MapBubbleHelper();
                break;
            case MAP_HEAT:
                helper = new HeatMapHelper();
                break;
            case MAP_LINE:
                helper = new MapLineHelper();
                break;
            case MAP_POINT:
                helper = new MapPointHelper();
                break;
            // Unlisted map types are not cached and produce null.
            default:
                break;
            }

            // place specific helper in cache
            if (helper != null)
                CACHE.putIfAbsent(type, helper);
        }

        // MAP_POINT's helper uses the inherited series value order.
        return CACHE.get(type);
    }
}

/*
 * Builds the response for an infographics widget. It fetches the widget's datasets through the
 * data service, merges them with any datasets already on the request, and turns each dataset into
 * a list of rows keyed by column header. Data-service exceptions stop the build early, so the body
 * then carries no data. The nested body class only holds the resulting map of dataset name to
 * rows.
 */
package com.selrato.vividsense.visualization.infographics;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.service.IVividDataService;
import com.selrato.vividsense.visualization.AbstractVisulalizationHelper;
import com.selrato.vividsense.visualization.IVisualizationHelper;
import com.selrato.vividsense.visualization.entity.Widget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * visualization helper for infographics type widget
 */
@Component
public class InfographicsHelper extends AbstractVisulalizationHelper {

    @Autowired
    private IVividDataService dataService;

    /**
     * Both return paths wrap the body with the widget's infographics plugin through createResponse
     * and pass along the data-service exceptions, which stay null when no fetch happens.
     */
    @SuppressWarnings("unchecked")
    @Override
    public IVisualizationHelper.Visualization buildVisualization(IVisualizationHelper.VisualizationRequest request) throws Exception {
        IVividDataService.DatasourceResponse datasourceResponse = null;
        List<BaseException> exceptions = null;

        InfographicsVisualaizationBody infographicsVisualaizationBody = new InfographicsVisualaizationBody();

        Widget widget = request.getWidget();

        Map<String, IVividData> data = request.getData();

        // get data based on data object
        if (widget.getData() != null) {
            // A fetch only happens when the widget declares a data spec, and the request's
            // existing datasets and filter value are sent with it.
            datasourceResponse = dataService.getData(widget.getApplicationName(), widget.getData(), request.getData(), request.getFilterValue());
        }

        if (datasourceResponse != null) {
            // set exceptions
            exceptions = datasourceResponse.getException();

            // return in case of exception from data call
            if (exceptions != null && !exceptions.isEmpty()) {
                return createResponse(infographicsVisualaizationBody, widget, widget.getDesign().getInfographics().getPlugin(), exceptions);
            }

            // set data
            if (data == null) {
                // Datasets already on the request are kept, and fetched ones are added to the same
                // map, so a fetched dataset with the same name replaces the request's one.
                data = new LinkedHashMap<>();
            }
            data.putAll(datasourceResponse.getData());

        }
        // data
        Map<String, Object> dataMap = new LinkedHashMap<>();

        // set data
        if (data != null && !data.isEmpty()) {
            for (String d : data.keySet()) {
                IVividData vd = data.get(d);
                // Column names come from the dataset metadata and set the key order of each row
                // map. For example, headers [region, sales] with row ["north", 12] give
                // {region=north, sales=12}.
                List<String> headerList = getHeaderFromMetaData(vd.getVividMetaData());
                List<Object> dl = new ArrayList<>();
                for (Object[] os : vd) {
                    Map<Object, Object> m = new LinkedHashMap<>();
                    for (int i = 0; i < headerList.size(); i++) {
                        // Values are matched to headers by position, so any columns past the
                        // header count are left out.
                        m.put(headerList.get(i), os[i]);
                    }
                    dl.add(m);
                }
                dataMap.put(d, dl);
            }
            infographicsVisualaizationBody.setData(dataMap);
        }

        return createResponse(infographicsVisualaizationBody, widget, widget.getDesign().getInfographics().getPlugin(), exceptions);
    }

    /**
     * specific implementation of visualization body class
     */
    public static class InfographicsVisualaizationBody implements IServicePayload {

        private static final long serialVersionUID = 1L;

        private Map<String, Object> data;

        public Map<String, Object> getData() {
            return data;
        }

        public void setData(Map<String, Object> data) {
            this.data = data;
        }
    }
}

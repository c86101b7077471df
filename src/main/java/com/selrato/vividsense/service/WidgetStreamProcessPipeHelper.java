/*
 * Opens a data stream for one stream source of one widget in a dashboard request and wraps it in a
 * pipe that turns each batch of rows into a list of column-name-to-value maps. getWidgetDataStream
 * finds the source by widget and stream name, has the streaming service open the stream, and hands
 * it to WidgetPipe. The pipe links itself to the stream on construction and closes the stream when
 * the pipe closes.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.IVividMetaData;
import com.selrato.vividsense.datasource.stream.AbstractStreamPipe;
import com.selrato.vividsense.datasource.stream.IVividStream;
import com.selrato.vividsense.datasource.stream.IVividStreamPipe;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.VisualizationBuilder;
import com.selrato.vividsense.visualization.entity.DashboardRequestBody;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.data.Stream;
import com.selrato.vividsense.visualization.entity.data.StreamSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WidgetStreamProcessPipeHelper {
    private static final Logger LOGGER = LoggerFactory.getLogger(WidgetStreamProcessPipeHelper.class);
    @Autowired
    private VisualizationBuilder visbuilder;
    @Autowired
    private IVividStreamingService streamingService;

    /**
     * Returns null when the params name no widget or when no widget or stream source matches; the
     * streaming service then reports the stream name as unknown. The first match wins for both
     * widget and source names.
     */
    private static final StreamSource getStreamTag(DashboardRequestBody drb, IVividStreamingService.StreamParams sp) {
        Stream data = null;
        if (sp.getWidget() != null) {
            for (Widget w : drb.getWidgets()) {
                if (w.getName().equals(sp.getWidget())) {
                    data = w.getStream();
                    break;
                }
            }
        }
        StreamSource ss = null;
        if (data != null && data.getStreamsources() != null) {
            for (StreamSource s : data.getStreamsources()) {
                if (s.getName().equals(sp.getStreamName())) {
                    ss = s;
                    break;
                }
            }
        }
        return ss;
    }
    public IVividStreamPipe<IVividData, Serializable> getWidgetDataStream(DashboardRequestBody drb,
            IVividStreamingService.StreamParams streamParams) throws BaseException {
        StreamSource ss = getStreamTag(drb, streamParams);
        IVividStream<IVividData> istream = streamingService.getStream(ss, streamParams);
        // The pipe is created with no widget, so its widget field stays null.
        return new WidgetPipe(istream, null);
    }
    private static class WidgetPipe extends AbstractStreamPipe<IVividData, Serializable> {
        private final IVividStream<IVividData> istream;
        private final Widget widget;
        public WidgetPipe(IVividStream<IVividData> istream, Widget w) {
            this.istream = istream;
            this.widget = w;
            // Links the pipe to its stream during construction, so callers receive it already
            // attached.
            this.istream.apply(this);
        }
        @Override
        public String getId() {
            return istream.getId();
        }
        @Override
        protected Serializable doProcess(IVividData e, IVividStream<IVividData> ref) {
            // Each row becomes a LinkedHashMap keyed by the metadata column name at the same
            // index, keeping column order: columns [id, name] with row [7, "a"] give {id=7,
            // name=a}.
            ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

            IVividMetaData md = e.getVividMetaData();
            for (Object[] oa : e) {
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                for (int i = 0; i < oa.length; i++) {
                    m.put(md.getColumnName(i), oa[i]);
                }
                data.add(m);
            }
            return data;
        }
        protected void doClose() {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("closing event stream");
            }
            try {
                // Closing is skipped for an already closed stream, and any close failure is
                // printed rather than thrown, so closing the pipe does not fail.
                if (!istream.isClosed())
                    istream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Defines an analysis step that maps an IVividData input to new IVividData under given options,
 * reports the column names it reads and writes, and must be closed after use. AnalysisOptions
 * holds string options, with several values per key kept in first-added order, plus one opaque
 * custom object.
 */
package com.selrato.vividsense.analysis;

import com.selrato.vividsense.datasource.DataSourceException;
import com.selrato.vividsense.datasource.IVividData;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface IVividAnalysis extends Closeable {
    public IVividData analyse(IVividData input, AnalysisOptions options) throws DataSourceException;

    public String[] getInputCols();

    public String[] getOutputCols();

    public final static class AnalysisOptions {
        private final Map<String, List<String>> options = new LinkedHashMap<>();
        private Object customOption;

        public AnalysisOptions() {
        }

        public AnalysisOptions(Object ext) {
            this.customOption = ext;
        }

        /**
         * Returns the live map rather than a copy, so caller edits change these options.
         */
        public Map<String, List<String>> getOptions() {
            return options;
        }

        /**
         * Repeated keys append rather than replace: adding k=a then k=b yields k=[a, b].
         */
        public void addOption(final String key, final String val) {
            if (!options.containsKey(key)) {
                options.put(key, new ArrayList<String>());
            }
            options.get(key).add(val);
        }

        public Object getCustomOption() {
            return customOption;
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder();
            builder.append("AnalysisOptions [options=").append(options).append(", customOption=")
                    .append(customOption).append("]");
            return builder.toString();
        }

    }
}

/*
 * Payload of named result tables: setData takes a map from each name to a Data, and each Data
 * takes a snapshot of one IVividData source as column names and rows.
 */
package com.selrato.vividsense.service.entity;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.datasource.IVividData;

import java.util.Map;

public final class DataResponseBody implements IServicePayload {

    private static final long serialVersionUID = 1L;

    /**
     * Typed as Object, so getData returns the map to callers without its key or value types.
     */
    private Object data;
    
    public Object getData() {
        return data;
    }

    public void setData(final Map<String,Data> map) {
        this.data = map;
    }
    
    public final static class Data implements IServicePayload {
        
        private static final long serialVersionUID = 1L;

        private final String[] columns;
        private final Iterable<Object[]> rows;

        /**
         * A null source fails at once with a NullPointerException. Otherwise the rows are read
         * from the source once into an ArrayList, so later calls to getRows do not go back to the
         * source.
         */
        public Data(IVividData data) {
            Preconditions.checkNotNull(data);
            this.columns = data.getVividMetaData().getColumns();
            this.rows = Lists.<Object[]> newArrayList(data);
        }

        public String[] getColumns() {
            return columns;
        }

        public Iterable<Object[]> getRows() {
            return rows;
        }

    }
    
}

/*
 * Response payload that wraps the list of filters. Jackson's NON_NULL inclusion drops the filters
 * field from the JSON while it is null.
 */
package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.filter.FilterDTO;

import java.util.List;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The requested filters of a dashboard or widget, with their values filled in.
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class FilterResponseBody implements IServicePayload {

    private static final long serialVersionUID = 1L;
    /**
     * An empty list is still written, as an empty array.
     */
    private List<FilterDTO> filters;

    public List<FilterDTO> getFilters() {
        return filters;
    }

    public void setFilters(List<FilterDTO> filters) {
        this.filters = filters;
    }
}

package com.selrato.vividsense.visualization.filter;

import com.google.common.base.Strings;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.common.util.FilterValidationUtil;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.service.IVividDashboardService;
import com.selrato.vividsense.service.IVividDataService;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.entity.data.Data;
import com.selrato.vividsense.visualization.entity.filter.FilterDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * filter utility class to build filter list for the filter data request provided
 */
@Component
public class FilterHelper {

    /**
     * "$last" in initIndexes selects only the final row of the filter's response data.
     */
    private static final String FILTER_INIT_LAST_STR = "$last";

    /**
     * "$all" in initIndexes selects every row index in order, e.g. 3 rows give indexes 0, 1, 2.
     */
    private static final String FILTER_INIT_ALL_STR = "$all";

    private static final Logger LOGGER = LoggerFactory.getLogger(FilterHelper.class);

    /**
     * Splits comma-separated parent ids and initIndexes. Nothing is trimmed, so "a, b" yields " b"
     * with its leading space.
     */
    private static final Pattern PATTERN_COMMA = Pattern.compile(",");

    @Autowired
    private IVividDataService dataService;

    /**
     * initialize new helper instance
     */
    private FilterHelper() {

    }

    /**
     * get result set for given data using data service
     * 
     * @param applicationName
     *            application name
     * @param data
     *            data object
     * @param params
     *            filters with values selected
     * @return result set
     * @throws BaseException
     *             when error occurs while deriving filtered data
     */
    @SuppressWarnings("unchecked")
    private final List<Object[]> getResultSet(String applicationName, Data data, Map<String, List<Object>> params) throws BaseException {
        // Only the first exception reported by the data service is rethrown, and it is cast to
        // BaseException.
        IVividDataService.DatasourceResponse datasourceResponse = dataService.getData(applicationName, data, params);
        if (datasourceResponse != null) {
            if (datasourceResponse.getException() != null && !datasourceResponse.getException().isEmpty()) {
                BaseException exception = (BaseException) datasourceResponse.getException().get(0);
                throw exception;
            }
            // Only one datasource is used. Which one counts as first follows the iteration order
            // of the returned map.
            if (datasourceResponse.getData().size() > 1) {
                LOGGER.warn("more than two datasources found will use only first datasource");
            }

            // No datasource gives an empty list rather than null, so callers can call isEmpty on
            // the response data.
            if (datasourceResponse.getData().size() == 0) {
                return new ArrayList<>(1);
            }
            IVividData ivdata = (IVividData) datasourceResponse.getData().values().toArray()[0];
            List<Object[]> dl = new ArrayList<>();
            // Copies the rows out of the IVividData iterable into a list that is kept as the
            // filter's response data.
            for (Object[] oa : ivdata) {
                dl.add(oa);
            }
            return dl;
        }

        return new ArrayList<>(1);
    }

    /**
     * get filter object from filter list based on filter id
     * 
     * @param id
     *            filter id
     * @param filters
     *            list of filters to search
     * @return filter object
     */
    public static final FilterDTO getFilter(String id, List<FilterDTO> filters) {
        // Ids match case-insensitively and the first match wins. Returns null when no filter
        // matches.
        for (FilterDTO f : filters) {
            if (f.getId().equalsIgnoreCase(id))
                return f;
        }
        return null;
    }

    /**
     * will find parent of passed filter and resolves parent depedency and update corresponding params and set responseData to the filter
     * 
     * @param applicationName
     *            name of the application
     * @param filters
     *            list of accessible filters
     * @param filter
     *            filter to resolve
     * @param resolved
     *            list of resolved filters
     * @param params
     *            map of params to update
     * @throws BaseException
     *             when error occurs while deriving filtered data
     */
    private final void resolveDeps(String applicationName, List<FilterDTO> filters, FilterDTO filter, Set<String> resolved, Map<String, List<Object>> params) throws BaseException {
        // Works depth first: each parent is queried before the child, and its initial selection is
        // put into params so the child's query sees it. Filters without a data object are skipped
        // and never marked resolved.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("processing filter :" + filter.getId());
        }
        if (null != filter.getData()) {
            if (!Strings.isNullOrEmpty(filter.getParent())) {
                // A filter can depend on several parents, listed as comma-separated ids.
                String[] parents = PATTERN_COMMA.split(filter.getParent());
                for (String p : parents) {
                    FilterDTO parent = getFilter(p, filters);
                    if (parent == null) {
                        throw new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_FILTER_UNKNOWN_PARENT.getValue(), p, filter.getId()));
                    }

                    if (LOGGER.isTraceEnabled()) {
                        LOGGER.trace("processing filter parent :" + parent.getId());
                    }

                    // A parent already present in params keeps its value. Otherwise it is resolved
                    // first if needed, then seeded from its initIndexes.
                    if (!params.containsKey(parent.getId())) { // parent filter id is not in key set
                        if (!resolved.contains(parent.getId())) {
                            this.resolveDeps(applicationName, filters, parent, resolved, params);
                        }
                        if (parent.getResponseData() != null) {
                            updateFilterInitParams(params, parent);
                        }
                    } else {// parent filter id is in key set, possible when more than one filter have same parent
                            // populate value for parent
                        params.put(p, params.get(parent.getId()));
                    }
                }
            }

            // Validation runs after all parent values are in params and before this filter is
            // queried.
            FilterValidationUtil.validateFilterValues(filters, params);

            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("getting resultset for filter :" + filter.getId());
            }

            List<Object[]> data = getResultSet(applicationName, filter.getData(), params);
            filter.setResponseData(data);
            // Marked resolved only after its data is set, so a failing query leaves the filter
            // unresolved.
            resolved.add(filter.getId());
        }
    }

    /**
     * create data for the filter present in the request
     * 
     * @param applicationName
     *            application name
     * @param filterList
     *            filter list
     * @param params
     *            filter params
     * @throws BaseException
     *             when error occurs while building filter data
     */
    public final void createFilterData(String applicationName, List<FilterDTO> filterList, Map<String, List<Object>> params) throws BaseException {
        if (!filterList.isEmpty()) {
            // Shared across all filters, so each filter is queried at most once per call.
            Set<String> deps = new HashSet<String>();
            for (FilterDTO f : filterList) {
                if (!deps.contains(f.getId()) && f.getResponseData() == null) {
                    // Each filter chain works on its own copy of params. Init values seeded while
                    // resolving one chain reach neither the caller's map nor the next chain.
                    this.resolveDeps(applicationName, filterList, f, deps, new LinkedHashMap<String, List<Object>>(params));
                }
            }
        }

        // Afterwards the caller's params receive the initial selections of filters the request
        // gave no value for.
        for (FilterDTO f : filterList) {
            if (!params.containsKey(f.getId()) && f.getResponseData() != null && !f.getResponseData().isEmpty()) {
                updateFilterInitParams(params, f);
            }
        }
    }

    /**
     * update filter parameter from initIndexes of filter object
     * 
     * @param params
     *            parameters to update
     * @param f
     *            filter object
     * @throws BaseException
     *             in case of errors in initIndexes value
     */
    private static final void updateFilterInitParams(Map<String, List<Object>> params, FilterDTO f) throws BaseException {
        // idx is the first selected row. It stays 0 for "$all", "$last" and missing initIndexes.
        int idx = 0;
        int[] idxes = null;
        if (f.getInitIndexes() != null && f.getInitIndexes().equalsIgnoreCase(FILTER_INIT_ALL_STR)) {
            idxes = new int[f.getResponseData().size()];
            for (int i = 0; i < idxes.length; i++) {
                idxes[i] = i;
            }
        } else if (f.getInitIndexes() != null && f.getInitIndexes().equalsIgnoreCase(FILTER_INIT_LAST_STR)) {
            idxes = new int[1];
            // Example: 5 rows give index 4. With no rows this is -1, which the non-slider branch
            // skips.
            idxes[0] = f.getResponseData().size() - 1;
        } else if (f.getInitIndexes() != null) {
            // Example: "0,2" becomes [0, 2]. A non-numeric entry, including one with spaces such
            // as " 2", raises BaseException.
            String[] stridxes = PATTERN_COMMA.split(f.getInitIndexes());
            idxes = new int[stridxes.length];
            for (int i = 0; i < stridxes.length; i++) {
                try {
                    idxes[i] = Integer.parseInt(stridxes[i]);
                } catch (NumberFormatException e) {
                    throw new BaseException(String.format("invalid initIndexes value : %s for filterId : %s", stridxes[i], f.getId()));
                }
            }
            idx = idxes[0];
        }

        // maxSelect caps the number of initial selections; "$all" counts every row.
        if (f.getInitIndexes() != null && f.getMaxSelect() != null) {
            if (idxes.length > f.getMaxSelect()) {
                throw new BaseException(String.format("number of values in initIndexes(%d) cannot be more than maxSelect(%d)", idxes.length, f.getMaxSelect()));
            }
        }

        // A stock slider gets two params, id_min and id_max, taken from column 0 of rows idx and
        // lastIdx. Example: initIndexes "1,3" on filter "d" set d_min from row 1 and d_max from
        // row 3. Without initIndexes they come from the first and last rows.
        if (f.getType() != null && f.getType().equalsIgnoreCase(Constants.FilterType.STOCKSLIDER.toString())) {
            int lastIdx = f.getResponseData().size() - 1;
            if (idxes != null) {
                lastIdx = idxes[idxes.length - 1];
            }
            params.put(f.getId() + "_min", new ArrayList<Object>());
            params.get(f.getId() + "_min").add(((Object[]) f.getResponseData().get(idx))[0].toString());

            params.put(f.getId() + "_max", new ArrayList<Object>());
            params.get(f.getId() + "_max").add(((Object[]) f.getResponseData().get(lastIdx))[0].toString());
        } else {
            // The filter's entry is replaced even if no value is added afterwards, leaving an
            // empty list.
            params.put(f.getId(), new ArrayList<Object>());
            // Without initIndexes, the first row is selected.
            if (idxes == null) {
                idxes = new int[1];
                idxes[0] = 0;
            }
            final int dataSize = f.getResponseData().size();
            if (dataSize != 0) {
                Object o1 = null;
                for (int i : idxes) {
                    // Negative indexes are skipped silently; an index at or beyond the row count
                    // throws.
                    if (i >= 0) {
                        if (i >= dataSize) {
                            throw new BaseException(String.format("initIndexe value(%d) is greater than data size(%d)", i, dataSize));
                        } else {
                            // Only the first column of each row is used, as a string. Null values
                            // are not added.
                            o1 = ((Object[]) f.getResponseData().get(i))[0];
                            if (o1 != null)
                                params.get(f.getId()).add(o1.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * update filter with data provided in filter params
     * 
     * @param filters
     *            list of filters to build data
     * @param params
     *            parameters contains filter data
     * @throws BaseException
     *             when error occurs while deriving data
     */
    public final void updateFilterData(List<FilterDTO> filters, IVividDashboardService.FilterParams params) throws BaseException {
        // Re-queries every filter with the given params as they stand. No parent resolution is
        // done and no initial values are set.
        for (FilterDTO f : filters) {
            List<Object[]> data = getResultSet(params.getApplicationName(), f.getData(), params.getParams());
            f.setResponseData(data);
        }
    }
}

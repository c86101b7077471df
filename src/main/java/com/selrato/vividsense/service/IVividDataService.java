package com.selrato.vividsense.service;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.Query;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.visualization.entity.data.Data;
import com.selrato.vividsense.visualization.entity.data.DataSource;

import java.util.List;
import java.util.Map;

/**
 * Interface exposing the methods to query the data source.
 * 
 */
public interface IVividDataService {

	/**
	 * Returns the data or the exceptions raised while querying it.
	 * 
	 * @param applicationName
	 * @param dataObject
	 * @param params
	 * @param datasourceNames
	 */
	DatasourceResponse getData(String applicationName, Data dataObject, Map<String, List<Object>> params, String... datasourceNames) throws BaseException;

	/**
	 * Returns the data, using a cache map for a given request.
	 * 
	 * @param applicationName
	 * @param dataObject
	 * @param cache
	 *            Cache containing the data already queried
	 * @param params
	 * @param datasourceNames
	 */
	DatasourceResponse getData(String applicationName, Data dataObject, Map<String, IVividData> cache, Map<String, List<Object>> params,
			String... datasourceNames) throws BaseException;

	/**
	 * Returns the query for a given datasource object
	 * 
	 * @param applicationName
	 * @param datasource
	 * @param params
	 * @throws BaseException
	 */
	Query buildQuery(String applicationName, DataSource datasource, Map<String, List<Object>> params) throws BaseException;

	/**
	 * Response object from the {@link IVividDataService}
	 * 
	 */
	public static class DatasourceResponse implements IServicePayload {
		/**
		 * The payload is Serializable through IServicePayload, but serialization succeeds only if
		 * the map, the list and their contents are serializable too.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Results and failures are carried side by side, so one response can hold partial data and
		 * exceptions together. Callers should check both. The constructor stores the given
		 * references as they are, including null.
		 */
		private Map<String, IVividData> data;
		private List<BaseException> exception;

		public DatasourceResponse(Map<String, IVividData> data, List<BaseException> exception) {
			this.data = data;
			this.exception = exception;
		}

		public Map<String, IVividData> getData() {
			return data;
		}

		public DatasourceResponse setData(Map<String, IVividData> data) {
			this.data = data;
			return this;
		}

		public List<BaseException> getException() {
			return exception;
		}

		public DatasourceResponse setException(List<BaseException> exception) {
			this.exception = exception;
			return this;
		}
	}
}

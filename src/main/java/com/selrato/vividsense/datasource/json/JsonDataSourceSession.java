/*
 * Read-only session that turns a JSON array of objects into tabular VividData. doFind takes the
 * JSON text from the query string or, when that is empty, opens the stream named by the url
 * option. It parses the text with Jackson and hands the tree to getResults. getResults fixes the
 * columns and types from the first object, then reads every object's values for those columns
 * through transform. Transactions, inserts, updates and deletes all throw
 * UnsupportedOperationException.
 */
package com.selrato.vividsense.datasource.json;

import com.google.common.base.Strings;
import com.selrato.vividsense.common.util.FileUtil;
import com.selrato.vividsense.datasource.AbstractVividDatasourceSession;
import com.selrato.vividsense.datasource.DataSourceException;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.IVividDataSourceTransaction;
import com.selrato.vividsense.datasource.InvalidQueryException;
import com.selrato.vividsense.datasource.Query;
import com.selrato.vividsense.datasource.VividData;
import com.selrato.vividsense.datasource.VividMetaData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonDataSourceSession extends AbstractVividDatasourceSession {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(JsonDatasource.class);

	/**
	 * Option key that doFind reads for the source location when the query text is null or empty.
	 */
	private static final String URL = "url";

	@Override
	public Object getNativeSource() {
		return null;
	}

	@Override
	public IVividDataSourceTransaction doBeginTransaction() throws Exception {
		throw new UnsupportedOperationException();
	}

	/*
	 * Converts a JSON value to a plain Java value: integral numbers become
	 * Long, decimals Double; anything else is returned as the node itself.
	 */
	private static final Object transform(JsonNode o)
			throws DataSourceException {
		if (o == null || o.isNull()) {
			return null;
		}
		// Big integers are narrowed with longValue, so a value outside the long range keeps only
		// its low 64 bits.
		if (o.isBigInteger()) {
			return o.getBigIntegerValue().longValue();
		}
		if (o.isInt()) {
			return (long) o.getIntValue();
		}
		if (o.isLong()) {
			return o.getLongValue();
		}
		if (o.isBigDecimal()) {
			return o.getDecimalValue().doubleValue();
		}

		if (o.isDouble()) {
			return o.getDoubleValue();
		}

		if (o.isBoolean()) {
			return o.getBooleanValue();
		}
		if (o.isTextual()) {
			return o.getTextValue();
		}
		if (o.isTextual()) {
			return o.getTextValue();
		}
		// Arrays, nested objects and any other node kind are returned as the JsonNode itself, so a
		// cell can hold a raw tree.
		return o;
	}

	private static final IVividData getResults(JsonNode jsonTree)
			throws DataSourceException {
		Iterator<JsonNode> iter = null;
		// Only a top-level array is accepted; any other root, such as a single object, raises
		// InvalidQueryException.
		if (jsonTree.isArray()) {
			iter = jsonTree.iterator();
		} else {
			InvalidQueryException q = new InvalidQueryException(null);
			q.setErrorDetails("invalid json format requires an Object array");
			throw q;
		}
		List<Object[]> result = new ArrayList<Object[]>();
		int count = 0;
		List<String> columns = new ArrayList<String>();
		List<Class> types = new ArrayList<Class>();
		while (iter.hasNext()) {
			JsonNode o = iter.next();
			if (o.isObject()) {
				// Columns and types come from the first object alone. For
				// [{"a":1,"b":"x"},{"b":"y","c":2}] the columns are a and b with types Long and
				// String. The second row becomes [null,"y"] and its field c is dropped.
				if (count == 0) {
					Iterator<String> fields = o.getFieldNames();
					Object t = null;
					while (fields.hasNext()) {
						String c = fields.next();
						columns.add(c);
						t = transform(o.get(c));
						// A null first value makes that column's type String.
						types.add(t != null ? t.getClass() : String.class);
					}
				}
				Object[] rows = new Object[columns.size()];
				for (int i = 0; i < columns.size(); i++) {
					try {
						rows[i] = transform(o.get(columns.get(i)));
					} catch (DataSourceException e) {
						InvalidQueryException q = new InvalidQueryException(
								null);
						q.setErrorDetails("invalid json format");
					}
				}
				result.add(rows);
				count++;
			} else {
				InvalidQueryException q = new InvalidQueryException(null);
				q.setErrorDetails("invalid json format requires an Object array");
				throw q;
			}
		}
		// An empty array yields metadata with no columns and no rows.
		return new VividData(new VividMetaData(columns, types),
				result);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selrato.vividsense.datasource.AbstractVividDatasourceSession#
	 * doFind (com.selrato.vividsense.datasource.Query)
	 */
	@Override
	public IVividData doFind(Query query) throws Exception {
		String content = query.getQuery();
		InputStream is = null;
		if (Strings.isNullOrEmpty(content)) {
			if (!query.getOptions().containsKey(URL)) {
				throw new InvalidQueryException(query);
			}
			is = FileUtil.getStream((String) query.getOptions().get(URL));
		} else {
			is = new ByteArrayInputStream(content.getBytes());
		}
		ObjectMapper mapper = new ObjectMapper();
		try {
			JsonNode node = mapper.readTree(is);
			return getResults(node);
		} catch (IOException e) {
			LOGGER.error("invalid json : " + content, e);
			throw new DataSourceException("invalid json :" + content, e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selrato.vividsense.datasource.AbstractVividDatasourceSession#
	 * doInsert (com.selrato.vividsense.datasource.Query)
	 */
	@Override
	public int doInsert(Query query) throws Exception {
		throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selrato.vividsense.datasource.AbstractVividDatasourceSession#
	 * doUpdate (com.selrato.vividsense.datasource.Query)
	 */
	@Override
	public int doUpdate(Query query) throws Exception {
		throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selrato.vividsense.datasource.AbstractVividDatasourceSession#
	 * doDelete (com.selrato.vividsense.datasource.Query)
	 */
	@Override
	public int doDelete(Query query) throws Exception {
		throw new UnsupportedOperationException();
	}

	@Override
	public void doClose() {

	}
}

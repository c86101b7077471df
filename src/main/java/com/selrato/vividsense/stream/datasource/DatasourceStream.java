/*
 * Pulls data from a datasource in successive time-windowed batches, as a runnable stream. The
 * constructor reads the stream query's options and parameters to fix the time column, the name of
 * the parameter that carries the start time, and the initial start time. Each getData call then
 * runs the query with that start time, sorts the result on the time column and advances startTime
 * to the last row's time, so each batch continues where the previous one ended. The column index
 * is resolved on the first batch and reused afterwards.
 */
package com.selrato.vividsense.stream.datasource;

import com.selrato.vividsense.datasource.DataSourceException;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.IVividDataSource;
import com.selrato.vividsense.datasource.IVividDataSourceSession;
import com.selrato.vividsense.datasource.Query;
import com.selrato.vividsense.datasource.stream.AbstractRunnableStream;
import com.selrato.vividsense.datasource.stream.IVividStreamSource;
import com.selrato.vividsense.datasource.stream.StreamSourceException;

import java.util.Collection;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatasourceStream extends AbstractRunnableStream<IVividData>{
	
	private static final String OPTION_KEY_END_TIME_PARAM = "$endTimeParam";
	private static final String OPTION_KEY_START_TIME_PARAM = "$startTimeParam";
	private static final String OPTION_KEY_BATCH_SIZE = "batchSize";
	private static final String OPTION_KEY_TIME_COLUMN = "timeColumn";
	private static final Logger LOGGER = LoggerFactory.getLogger(DatasourceStream.class);
	private String id;
	private final IVividDataSource dataSource;
	private final Query query;
	private String startTimeParam = "$startTime";
	private String endTimeParam = "$endTime";
	private String timeColumn;
	/**
	 * Current lower time bound, written into the query on each getData call and advanced after
	 * every non-empty batch; volatile so a value written by one thread is visible to others.
	 */
	private volatile Long startTime;
	/**
	 * -1 means not yet resolved; set from the first batch's metadata and never resolved again.
	 */
	private int timeColIndx = -1;
	
	public DatasourceStream(String id, IVividStreamSource.StreamQuery query, IVividDataSource dataSource) throws StreamSourceException{
		this.id = id;
		this.dataSource = dataSource;
		this.query = query;
		//get time column
		if(this.query.getOptions().containsKey(OPTION_KEY_TIME_COLUMN)){
			this.timeColumn = (String) this.query.getOptions().get(OPTION_KEY_TIME_COLUMN);
		}else{
			throw new StreamSourceException("timeColumn is not defined",this.query);
		}
		//get batch size
		if(this.query.getOptions().containsKey(OPTION_KEY_BATCH_SIZE)){
			// The option value must be a String holding a whole number, e.g. "500"; a cast or
			// parse failure propagates out of the constructor.
			super.setBatchSize(Long.parseLong((String) this.query.getOptions().get(OPTION_KEY_BATCH_SIZE)));
		}
		//get start time param
		if(this.query.getOptions().containsKey(OPTION_KEY_START_TIME_PARAM)){
			startTimeParam =(String) this.query.getOptions().get(OPTION_KEY_START_TIME_PARAM);
		}
		//get end time param
		if(this.query.getOptions().containsKey(OPTION_KEY_END_TIME_PARAM)){
			endTimeParam = (String) this.query.getOptions().get(OPTION_KEY_END_TIME_PARAM);
		}
		
		
		// An explicit named parameter wins over the parameter hint's default value; if neither
		// holds the start time parameter, the stream cannot start.
		if(this.query.getNamedParams().containsKey(this.startTimeParam)){
			//time param has been defined on the query
			startTime = getLongValFromObject(this.query.getNamedParams().get(this.startTimeParam));
		}else if(this.query.getParamHint().containsKey(this.startTimeParam)){
			//it is defined in parameter hint, get the default value
			 Query.QueryParam param = (Query.QueryParam) this.query.getParamHint().get(this.startTimeParam);
			 startTime = getLongValFromObject(param.getDefaultValue());
		}else{
			throw new StreamSourceException("unable to initialize stream ::start time not defined", this.query);
		}
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(new StringBuilder("initialized stream with ::\n").append(toString()).toString());
		}
	}
	
	
	/**
	 * Converts a parameter value to Long: null gives null, a collection gives its first element
	 * parsed from its string form (e.g. [1700, 1800] gives 1700, and an empty collection gives
	 * null), and anything else is parsed from toString, so a non-numeric value throws
	 * NumberFormatException.
	 */
	private static final Long getLongValFromObject(Object o){
		Long val = null;
		if(o !=null && Collection.class.isAssignableFrom(o.getClass())){
			Collection c = ( Collection) o;
			Iterator iterator = c.iterator();
			if(iterator.hasNext()){
				Object next = iterator.next();
				val=Long.valueOf(String.valueOf(next));
			}
		}else if(o != null){
			val = Long.valueOf(o.toString());
		}
		
		return val;
	}
	public String getId() {
		return id;
	}
	@Override
	protected IVividData getData() throws StreamSourceException {
		IVividDataSourceSession session = dataSource.createSession();
		// Overwrites the start time parameter on the shared query each call, so the query always
		// carries the latest bound.
		query.getNamedParams().put(startTimeParam, startTime);
		try {
			IVividData data;
			try {
				data = session.find(query);
			} finally {
				// Closed in finally so the session is released even when find throws.
				session.close();
			}
			if(timeColIndx == -1){
				//first call, resolve the index of the time column by name
				if((timeColIndx =data.getVividMetaData().getColumnIdx(timeColumn))<0){
					throw new StreamSourceException(new StringBuilder(String.valueOf(timeColumn)).append(" not found on data").toString(),query);
				}
			}
			if(data.size()>0){
				
				data = data.sort(true, timeColIndx);
				//we want to set the range of time to whatever is available in the last record
				//so when we run the query again to get the next set of data it will give us records
				//that have a time after the last record
				startTime = getLongValFromObject(data.getValueAt(data.size()-1, timeColIndx));
				return data;
			}
		} catch (DataSourceException e) {
			LOGGER.error("unable to execute query",e);
			throw new StreamSourceException("unable to get batch data", query,e);
		}
		// An empty result leaves startTime unchanged and yields null.
		return null;
	}
	
	@Override
	protected void doClose() {
		LOGGER.debug("closing datasource stream");
	}
	
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DatasourceStream [id=");
		builder.append(id);
		builder.append(", dataSource=");
		builder.append(dataSource);
		builder.append(", query=");
		builder.append(query);
		builder.append(", startTimeParam=");
		builder.append(startTimeParam);
		builder.append(", endTimeParam=");
		builder.append(endTimeParam);
		builder.append(", startTime=");
		builder.append(startTime);
		builder.append("]");
		return builder.toString();
	}
}

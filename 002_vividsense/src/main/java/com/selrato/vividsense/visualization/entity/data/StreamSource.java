package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A query that opens a stream on a stream connector. As for a datasource, the query text wins
 * over the builder script.
 */
@XmlRootElement(name = "streamSource")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class StreamSource implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String name;
	private String connector;
	private DataQuery query;
	private DataQueryBuilder builder;
	private List<QueryParam> queryParams;
	private List<QueryOption> queryOptions;

	@XmlAttribute(name = "name", required = true)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@XmlAttribute(name = "connector", required = true)
	public String getConnector() {
		return connector;
	}

	public void setConnector(String connector) {
		this.connector = connector;
	}

	@XmlElement(name = "query")
	public DataQuery getQuery() {
		return query;
	}

	public void setQuery(DataQuery query) {
		this.query = query;
	}

	@XmlElement(name = "builder")
	public DataQueryBuilder getBuilder() {
		return builder;
	}

	public void setBuilder(DataQueryBuilder builder) {
		this.builder = builder;
	}

	@XmlElementWrapper(name = "queryParams")
	@XmlElement(name = "queryParam")
	public List<QueryParam> getQueryParams() {
		return queryParams;
	}

	public void setQueryParams(List<QueryParam> queryParams) {
		this.queryParams = queryParams;
	}

	@XmlElementWrapper(name = "queryOptions")
	@XmlElement(name = "queryOption")
	public List<QueryOption> getQueryOptions() {
		return queryOptions;
	}

	public void setQueryOptions(List<QueryOption> queryOptions) {
		this.queryOptions = queryOptions;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("StreamSource [name=").append(name);
		sb.append(", connector=").append(connector);
		sb.append(", query=").append(query);
		sb.append(", builder=").append(builder);
		sb.append(", queryParams=").append(queryParams);
		sb.append(", queryOptions=").append(queryOptions);
		sb.append("]");
		return sb.toString();
	}
}

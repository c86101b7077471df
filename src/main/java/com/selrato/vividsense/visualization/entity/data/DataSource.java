/*
 * Describes one datasource of a data section as a JAXB and Jackson bean. Attributes give its name,
 * connector, condition, query type and transaction type, while child elements carry the query text
 * or builder script and the wrapped lists of query params and options. Reading the XML fills the
 * fields through the setters; nothing here runs the query. type and transaction start with
 * defaults, so an element that omits those attributes still yields non-null values, and toString
 * writes every field in a fixed order.
 */
package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.Constants;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * One query run through a datasource connector. Either the query text or a builder script gives
 * the query; the query text wins when both are set.
 */
@XmlRootElement(name = "dataSource")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class DataSource implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private String name;
	private String connector;
	/**
	 * "param=regex": the datasource runs only when the first value of the request parameter
	 * matches the regex.
	 */
	private String condition;
	/**
	 * Starts as FIND, so a missing type attribute leaves FIND in place; only an explicit
	 * setType(null) makes it null.
	 */
	private Constants.QueryType type = Constants.QueryType.FIND;
	/**
	 * DataService runs nothing for a null transaction type, hence the default.
	 */
	private Constants.TransactionType transaction = Constants.TransactionType.NONE;
	private DataQuery query;
	private DataQueryBuilder builder;
	private List<QueryParam> queryParams;
	private List<QueryOption> queryOptions;

	@XmlAttribute(name = "name")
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

	@XmlAttribute(name = "condition")
	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	@XmlAttribute(name = "type")
	public Constants.QueryType getType() {
		return type;
	}

	public void setType(Constants.QueryType type) {
		this.type = type;
	}

	@XmlAttribute(name = "transaction")
	public Constants.TransactionType getTransaction() {
		return transaction;
	}

	public void setTransaction(Constants.TransactionType transaction) {
		this.transaction = transaction;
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

	/**
	 * Part of the data cache key (see Data.toString), so every field is written.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Uses the runtime class name, so a StreamSource with the same fields gives a different
		// text than a DataSource and so cannot share its cache key.
		sb.append(getClass().getSimpleName()).append(" [name=").append(name);
		sb.append(", connector=").append(connector);
		sb.append(", condition=").append(condition);
		sb.append(", type=").append(type);
		sb.append(", transaction=").append(transaction);
		// query and builder print through their own toString, which includes their text, so
		// editing the query or script changes the key.
		sb.append(", query=").append(query);
		sb.append(", builder=").append(builder);
		// Lists print their elements' toString in order, and a null list prints as null, so
		// reordering queryParams or queryOptions changes the text even when the entries are the
		// same.
		sb.append(", queryParams=").append(queryParams);
		sb.append(", queryOptions=").append(queryOptions);
		sb.append("]");
		return sb.toString();
	}
}

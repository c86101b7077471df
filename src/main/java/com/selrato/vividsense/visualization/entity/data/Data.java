package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The data section of a dashboard, a widget or a filter. As in "stream", the datasources and
 * analyses are repeated "dataSource" and "analysis" elements directly under "data".
 */
@XmlRootElement(name = "data")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Data implements IServicePayload {

	private static final long serialVersionUID = 1L;

	private List<DataSource> datasources;
	private List<Analysis> analyses;
	/**
	 * With a cache connector the responses are cached, under cacheName (which defaults to the
	 * connector name).
	 */
	private String cacheConnectorName;
	private String cacheName;

	@XmlElement(name = "dataSource")
	public List<DataSource> getDatasources() {
		return datasources;
	}

	public void setDatasources(List<DataSource> datasources) {
		this.datasources = datasources;
	}

	@XmlElement(name = "analysis")
	public List<Analysis> getAnalyses() {
		return analyses;
	}

	public void setAnalyses(List<Analysis> analyses) {
		this.analyses = analyses;
	}

	@XmlAttribute(name = "cacheConnectorName")
	public String getCacheConnectorName() {
		return cacheConnectorName;
	}

	public void setCacheConnectorName(String cacheConnectorName) {
		this.cacheConnectorName = cacheConnectorName;
	}

	@XmlAttribute(name = "cacheName")
	public String getCacheName() {
		return cacheName;
	}

	public void setCacheName(String cacheName) {
		this.cacheName = cacheName;
	}

	/**
	 * DataService builds the cache key from this text, so it must name everything that changes
	 * the fetched data: two sections with the same text share cached responses.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Data [datasources=").append(datasources);
		sb.append(", analyses=").append(analyses);
		sb.append(", cacheConnectorName=").append(cacheConnectorName);
		sb.append(", cacheName=").append(cacheName);
		sb.append("]");
		return sb.toString();
	}
}

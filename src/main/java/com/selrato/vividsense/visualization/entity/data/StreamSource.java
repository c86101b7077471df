package com.selrato.vividsense.visualization.entity.data;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A query that opens a stream on a stream connector, given as a datasource's query is. As for a
 * datasource, the query text wins over the builder script.
 */
@XmlRootElement(name = "streamSource")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class StreamSource extends DataSource {

	private static final long serialVersionUID = 1L;
}

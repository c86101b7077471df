/*
 * Wraps one DataSource as the XML child "dataSource" of a "recordCount" element. The getter is
 * @JsonIgnore, so this class contributes no property to JSON. Pagination holds it and likewise
 * keeps it out of JSON.
 */
package com.selrato.vividsense.visualization.entity.table;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.data.DataSource;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "recordCount")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class RecordCount  implements IServicePayload {

	private static final long serialVersionUID = 1L;
	
	private DataSource dataSource;

	@XmlElement(name = "dataSource")
	@JsonIgnore
	public DataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	
}

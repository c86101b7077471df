/*
 * Reuses all options of the scatter bean it extends and adds no fields. It only declares mappoint
 * as the XML root name and drops null properties from the JSON.
 */
package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.visualization.entity.chart.ScatterDTO;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@XmlRootElement(name = "mappoint")
public class MapPoint extends ScatterDTO implements IServicePayload  {

	private static final long serialVersionUID = 1L;
}

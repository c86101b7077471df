package com.selrato.vividsense.visualization.entity.chart;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.annotate.JsonSerialize.Inclusion;

/**
 * The Class SubTitle.
 */
@XmlRootElement(name="subtitle")
@JsonSerialize(include=Inclusion.NON_NULL)
public class SubTitle extends Title {

}

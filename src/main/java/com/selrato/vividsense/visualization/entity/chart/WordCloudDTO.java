package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Plot options of a word cloud, given as free key/value properties like those of a custom chart.
 * Adds no fields to CustomDTO; only the element name differs.
 */
@XmlRootElement(name = "wordcloud")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class WordCloudDTO extends CustomDTO implements IServicePayload {

	private static final long serialVersionUID = 1L;
}

package com.selrato.vividsense.visualization.entity.map;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Settings for the hover state of a map series. Adds no fields to GeoNormal; only the element name
 * differs.
 */
@XmlRootElement(name = "hover")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class GeoHover extends GeoNormal implements IServicePayload {

	private static final long serialVersionUID = 1L;
}

/*
 * Binds the placement of a button or input box from the align, verticalAlign, x and y attributes
 * of a position element. The alignment strings are passed through unchecked, and the offsets are
 * applied from the aligned spot. Any attribute left out stays null and is omitted from the JSON.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Position of a button or input box, relative to its alignment box.
 */
@XmlRootElement(name = "position")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Position implements IServicePayload {

	private static final long serialVersionUID = 1L;
	private String align;
	private String verticalAlign;
	/**
	 * Whole-number offsets held in Long, so negative values such as x="-10" are accepted as well
	 * as positive ones.
	 */
	private Long x;
	private Long y;

	@XmlAttribute(name = "align")
	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	@XmlAttribute(name = "verticalAlign")
	public String getVerticalAlign() {
		return verticalAlign;
	}

	public void setVerticalAlign(String verticalAlign) {
		this.verticalAlign = verticalAlign;
	}

	@XmlAttribute(name = "x")
	public Long getX() {
		return x;
	}

	public void setX(Long x) {
		this.x = x;
	}

	@XmlAttribute(name = "y")
	public Long getY() {
		return y;
	}

	public void setY(Long y) {
		this.y = y;
	}
}

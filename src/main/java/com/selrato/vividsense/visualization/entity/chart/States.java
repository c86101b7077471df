package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.annotate.JsonSerialize.Inclusion;

/**
 * The Class States.
 */
@XmlRootElement(name="states")
@JsonSerialize(include=Inclusion.NON_NULL)
public class States implements IServicePayload {

	/**
	 * hover and select are nested elements. Either one left null is left out of the JSON and not
	 * written to the XML, so an empty States serializes with no children.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * States.hover
	 */
	private Hover hover;

	/**
	 * States.select
	 */
	private Select select;

	/**
	 * @return the hover
	 */
	@XmlElement(name = "hover")
	public Hover getHover() {
		return hover;
	}

	/**
	 * @param hover
	 *            the hover to set
	 */
	public void setHover(Hover hover) {
		this.hover = hover;
	}

	/**
	 * @return the select
	 */
	@XmlElement(name = "select")
	public Select getSelect() {
		return select;
	}

	/**
	 * @param select
	 *            the select to set
	 */
	public void setSelect(Select select) {
		this.select = select;
	}

}

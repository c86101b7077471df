/*
 * Carries a filter's validation settings as attributes of a "validation" element: a type name,
 * minimum and maximum length, and a required flag. Jackson leaves out any setting that is still
 * null.
 */
package com.selrato.vividsense.visualization.entity.filter;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "validation")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class FilterValidations implements IServicePayload {

	private static final long serialVersionUID = 1L;

	@XmlAttribute(name = "validationType")
	public String getValidationType() {
		return validationType;
	}

	public void setValidationType(String validationType) {
		this.validationType = validationType;
	}

	/**
	 * Both length bounds are Long objects, so either one can stay unset as null.
	 */
	@XmlAttribute(name = "minLength")
	public Long getMinlength() {
		return minlength;
	}

	public void setMinlength(Long minlength) {
		this.minlength = minlength;
	}

	@XmlAttribute(name = "maxLength")
	public Long getMaxlength() {
		return maxlength;
	}

	public void setMaxlength(Long maxlength) {
		this.maxlength = maxlength;
	}

	/**
	 * The XML attribute is named "required" while the Java property is notNull. Because the value
	 * is a Boolean, a missing attribute leaves it null rather than false.
	 */
	@XmlAttribute(name = "required")
	public Boolean getNotNull() {
		return notNull;
	}

	public void setNotNull(Boolean notNull) {
		this.notNull = notNull;
	}

	private String validationType;
	private Long minlength;
	private Long maxlength;
	private Boolean notNull;

}

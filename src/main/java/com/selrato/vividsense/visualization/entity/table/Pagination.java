/*
 * Carries paging settings as a JAXB "pagination" element, and Jackson skips null properties. Most
 * scalar settings are XML attributes, while recordCount is a nested element that appears in XML
 * only and maxCount has no mapping annotation at all. Getters and setters only store and return
 * fields, with no validation or defaults, so every setting is null until assigned.
 */
package com.selrato.vividsense.visualization.entity.table;

import com.selrato.vividsense.common.entity.IServicePayload;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "pagination")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Pagination implements IServicePayload {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so an unset page size stays null and is left out of JSON rather than sent as
	 * zero.
	 */
	private Long recordPerPage;
	
	private String buttonType;
	
	private String mode;
	
	private Long maxCount;
	
	private RecordCount recordCount;
	
	private String offsetParam;
	
	private String sortColumnParam;
	
	private String sortOrderParam;
	
	private String recordPerPageParam;
	
	@XmlAttribute(name = "recordPerPage")
	public Long getRecordPerPage() {
		return recordPerPage;
	}

	public void setRecordPerPage(Long recordPerPage) {
		this.recordPerPage = recordPerPage;
	}

	@XmlAttribute(name = "buttonType")
	public String getButtonType() {
		return buttonType;
	}

	public void setButtonType(String buttonType) {
		this.buttonType = buttonType;
	}

	@XmlAttribute(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@XmlElement(name = "recordCount")
	@JsonIgnore
	public RecordCount getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(RecordCount recordCount) {
		this.recordCount = recordCount;
	}

	/**
	 * Unlike its neighbours, this getter carries no JAXB or Jackson annotation, so it follows each
	 * library's default mapping.
	 */
	public Long getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(Long maxCount) {
		this.maxCount = maxCount;
	}

	@XmlAttribute(name = "offsetParam")
	public String getOffsetParam() {
		return offsetParam;
	}

	public void setOffsetParam(String offsetParam) {
		this.offsetParam = offsetParam;
	}

	@XmlAttribute(name = "sortColumnParam")
	public String getSortColumnParam() {
		return sortColumnParam;
	}

	public void setSortColumnParam(String sortColumnParam) {
		this.sortColumnParam = sortColumnParam;
	}

	@XmlAttribute(name = "sortOrderParam")
	public String getSortOrderParam() {
		return sortOrderParam;
	}

	public void setSortOrderParam(String sortOrderParam) {
		this.sortOrderParam = sortOrderParam;
	}

	@XmlAttribute(name = "recordPerPageParam")
	public String getRecordPerPageParam() {
		return recordPerPageParam;
	}

	public void setRecordPerPageParam(String recordPerPageParam) {
		this.recordPerPageParam = recordPerPageParam;
	}


	
}

package com.selrato.vividsense.common.constants;

/**
 * Constant Variables Used in the Application
 * will go in here. In case of any changes in the values
 * all the usages will have no change.
 */
public enum ApplicationConstant {
	
	DASHBOARD_SCHEMA_FILE_LOCATION("classpath:schema/dashboard_schema.xsd"),
	APP_SCHEMA_FILE_LOCATION("classpath:schema/app_schema.xsd"),
	LAYOUT_SCHEMA_FILE_LOCATION("classpath:schema/layout_schema.xsd"),
	PROPS_FILE_LOCATION("classpath:/properties/messages"),
	MESSAGE_SOURCE_NAME("$message_source");
	
	/**
	 * PROPS_FILE_LOCATION is passed to MessageSource in MessageResource.init as a base name,
	 * without a file extension.
	 */
	String value;
	
	private ApplicationConstant(String value) {
		this.value=value;
	}
	
	public String getValue() {
		
		return value;
	}
}

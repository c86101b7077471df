/*
 * Property keys a Mongo connection needs; the factory requires all three.
 */
package com.selrato.vividsense.datasource.mongo;

public enum MongoDBEnum {
	HOST("host"), PORT("port"), DB_NAME("database.name");
	private String value;

	private MongoDBEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

}

/*
 * Field names and literal tokens used by the Mongo data source. These include journal record
 * fields such as collection, dml and pendingTransaction, operation and state names, the document
 * id key, and bracket and dot characters; getValue returns the literal.
 */
package com.selrato.vividsense.datasource.mongo;

public enum MongoContants {

	COLLECTION("collection"),
	QUERY("query"),
	QUERY_TYPE("queryType"),
	RESULT("result"),
	DOT("."),
	OPENING_SQBRACKET("["),
	CLOSING_SQBRACKET("]"),
	OPENING_CURLBRACKET("("),
	CLOSING_CURLBRACKET(")"),
	STATE("state"),
	INITIAL("initial"),
	PENDING("pending"),
	COMMITTED("committed"),
	PENDING_TRANSACTION("pendingTransaction"),
	INSERT("insert"),
	DML("dml"),
	UPDATE("update"),
	DELETE("delete"),
	ID("_id"),
	NORMAL("normal"),
	TRANSACTIONAL("transactional"),
	FIND_N_MODIFY("findAndModify"),
	ERROR_OBJ("lastErrorObject"),
	ERR("err"),
	N("n");
	
	private String value;
	
	MongoContants(String value){
		this.value = value;
	}
	
	public String getValue(){
		return this.value;
	}
	
}

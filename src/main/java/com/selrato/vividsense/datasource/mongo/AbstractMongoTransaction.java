/*
 * Applies the commit and rollback steps for one journal record at a time, where a record names its
 * target collection under "collection" and carries its own "_id". For updates and deletes, the
 * record also holds the document state to restore. Except for delete rollback, each method finds
 * target documents by matching the record's "_id" against their "pendingTransaction" field. Commit
 * strips that marker; rollback removes pending inserts, replaces updated documents with the
 * journalled state, or reinserts deleted ones. The methods share no state, and the caller picks
 * one per record by its "dml" value.
 */
package com.selrato.vividsense.datasource.mongo;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;

import org.bson.types.ObjectId;

public class AbstractMongoTransaction {

    /**
     * Base name of the journal collections; each transaction appends a fresh ObjectId to it to get
     * a collection of its own.
     */
    public static enum MongoDBConstant {
	TRANSACTIONS("transactions");
    	
    	private String value;
    	
    	MongoDBConstant(String value){
    		this.value = value;
    	}
    	
    	public String getValue(){
    		return this.value;
    	}
    }
		
    public void performInsertUpdateCommit(DBObject dbObject, DB mongoDB){
		
    	// The journal record's own _id is the key matched against the target documents'
    	// pendingTransaction field.
    	ObjectId id = (ObjectId)dbObject.get(MongoContants.ID.getValue());
    	String coll = (String)dbObject.get(MongoContants.COLLECTION.getValue());
    	DBCollection collection = mongoDB.getCollection(coll);
    	DBObject queryObj = new BasicDBObject(MongoContants.PENDING_TRANSACTION.getValue(),id);
    	DBCursor resultCur = collection.find(queryObj);
    	// Only the first matching document is finalised; the cursor is null-checked and closed on
    	// both paths.
    	if(resultCur!=null && resultCur.hasNext()){
    		DBObject resultDB = resultCur.next();
    		// The update uses the untouched stored document as its query and this copy, without
    		// the marker, as the replacement.
    		DBObject updatedDB = new BasicDBObject(resultDB.toMap());
    		updatedDB.removeField(MongoContants.PENDING_TRANSACTION.getValue());
    		collection.update(resultDB, updatedDB);
    	}
    	if(resultCur!=null){
    		resultCur.close();
    	}
    }
	
    public void performInsertRollback(DBObject dbObject, DB mongoDB){
    	
    	ObjectId id = (ObjectId)dbObject.get(MongoContants.ID.getValue());
    	String coll = (String)dbObject.get(MongoContants.COLLECTION.getValue());
    	DBCollection collection = mongoDB.getCollection(coll);
    	DBObject queryObj = new BasicDBObject(MongoContants.PENDING_TRANSACTION.getValue(),id);
    	
    	// Removes every document still marked with this id, undoing the insert.
    	collection.remove(queryObj);
    }
    
    public void performUpdateRollback(DBObject dbObject, DB mongoDB){
    	
    	ObjectId id = (ObjectId)dbObject.get(MongoContants.ID.getValue());
    	String coll = (String)dbObject.get(MongoContants.COLLECTION.getValue());
    	DBCollection collection = mongoDB.getCollection(coll);
    	DBObject queryObj = new BasicDBObject(MongoContants.PENDING_TRANSACTION.getValue(),id);
    	DBCursor resultCur = collection.find(queryObj);
    	
    	if(resultCur!=null && resultCur.hasNext()){
    		DBObject resultDB = resultCur.next();
    		DBObject updatedDB = new BasicDBObject(resultDB.toMap());
    		updatedDB.removeField(MongoContants.PENDING_TRANSACTION.getValue());
    		// The journal record becomes the replacement document: its bookkeeping fields are
    		// removed and its _id is set to the target's, so the document keeps its identity.
    		dbObject.removeField(MongoContants.COLLECTION.getValue());
    		dbObject.removeField(MongoContants.DML.getValue());
    		dbObject.put(MongoContants.ID.getValue(), resultDB.get(MongoContants.ID.getValue()));
    		collection.update(updatedDB, dbObject);
    	}
    	if(resultCur!=null){
    		resultCur.close();
    	}
    }
    
    public void performDeleteRollback(DBObject dbObject, DB mongoDB){
    	// Skips any lookup and treats the journal record itself as the deleted document,
    	// reinserted under the record's _id once its bookkeeping fields are removed.
    	String coll = (String)dbObject.get(MongoContants.COLLECTION.getValue());
    	DBCollection collection = mongoDB.getCollection(coll);
    	dbObject.removeField(MongoContants.COLLECTION.getValue());
		dbObject.removeField(MongoContants.DML.getValue());
    	collection.insert(dbObject);
    }
    
}

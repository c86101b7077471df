package com.selrato.vividsense.datasource.mongo;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.selrato.vividsense.datasource.DataSourceException;
import com.selrato.vividsense.datasource.IVividDataSourceTransaction;
import com.selrato.vividsense.datasource.TransactionException;

import org.bson.types.ObjectId;

/**
 * Finalises or undoes changes journalled in this transaction's own transactions collection. begin
 * must run first, because commit and rollback dereference transactionColl, which stays null until
 * then.
 */
public class MongoDBSourceTransaction extends AbstractMongoTransaction
		implements IVividDataSourceTransaction {

        private DBCollection transactionColl;
        
        private final DB mongoDB ;
    	private IVividDataSourceTransaction.TransactionStatus status;
    	
        public MongoDBSourceTransaction(DB mongoDB) {
                this.mongoDB = mongoDB;
                this.status = IVividDataSourceTransaction.TransactionStatus.STARTED;

        }

        @Override
        public void commit() throws DataSourceException {
        	if (IVividDataSourceTransaction.TransactionStatus.CLOSED
    				.equals(status)) {
    			throw new TransactionException(
    					"Transaction is already closed");
    		}
        	// Reads every record that this transaction journalled; the drop below removes them all.
        	DBCursor dbCursor = transactionColl.find();
        	while(dbCursor.hasNext()){
        		DBObject dbObject = dbCursor.next();
        		String dml = (String) dbObject.get(MongoContants.DML.getValue());
        		// Inserts and updates both need only the pending marker cleared.
        		if(MongoContants.INSERT.getValue().equalsIgnoreCase(dml)){
        			performInsertUpdateCommit(dbObject, mongoDB);
        		}
        		else if(MongoContants.UPDATE.getValue().equalsIgnoreCase(dml)){
        			performInsertUpdateCommit(dbObject, mongoDB);
        		}
        		else if(MongoContants.DELETE.getValue().equalsIgnoreCase(dml)){
        			// deletes need no work on commit
        		}
        	}
        	// Status becomes CLOSED before the drop, so a failing drop still blocks a second
        	// commit or rollback.
        	status = IVividDataSourceTransaction.TransactionStatus.CLOSED;
        	transactionColl.drop();
        }

        @Override
        public void begin() throws DataSourceException {
              // Each transaction journals in a collection of its own, so the commit or rollback of
              // another transaction neither finalises nor drops its records.
              String name = AbstractMongoTransaction.MongoDBConstant.TRANSACTIONS.getValue() + "_" + new ObjectId();
              if(!mongoDB.collectionExists(name)){
            	  transactionColl = mongoDB.createCollection(name, null);
              } else {
            	  transactionColl = mongoDB.getCollection(name);
              }
        	  
        }

        @Override
        public void rollback() throws DataSourceException {
        	if (IVividDataSourceTransaction.TransactionStatus.CLOSED
    				.equals(status)) {
    			throw new TransactionException(
    					"Transaction is already closed");
    		}
            // Records with an unknown or missing dml are skipped here but are still dropped below.
            // The last change is undone first, so a document changed twice gets its first state back.
            DBCursor dbCursor = transactionColl.find().sort(new BasicDBObject("$natural", -1));
            while(dbCursor.hasNext()){
        		DBObject dbObject = dbCursor.next();
        		String dml = (String) dbObject.get(MongoContants.DML.getValue());
        		if(MongoContants.INSERT.getValue().equalsIgnoreCase(dml)){
        			performInsertRollback(dbObject, mongoDB);
        		}
        		else if(MongoContants.UPDATE.getValue().equalsIgnoreCase(dml)){
        			performUpdateRollback(dbObject, mongoDB);
        		}
        		else if(MongoContants.DELETE.getValue().equalsIgnoreCase(dml)){
        			performDeleteRollback(dbObject, mongoDB);
        		}
        		
        	}
            	status = IVividDataSourceTransaction.TransactionStatus.CLOSED;
            	transactionColl.drop();
        }
		@Override
		public void setTimeout(long milliSeconds) {
			// No transaction time out for MongoDB
			
		}

		@Override
		public TransactionStatus getStatus() {
			return status;
		}

		public DBCollection getTransactionColl() {
			return transactionColl;
		}
}

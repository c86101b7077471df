/*
 * Runs the framework's Query objects against one MongoDB database through the legacy driver. Query
 * text of the form db.<collection>.<type>(args) is split into a collection name, a type and a JSON
 * array of arguments, and getAggDbObjects turns that array into one DBObject per argument. doFind
 * passes those arguments to aggregate as pipeline stages and turns the reply's result list into
 * VividData rows. doInsert, doUpdate and doDelete write directly while mongoTransaction is null.
 * Once doBeginTransaction has stored a transaction, they first copy each affected document into
 * the transaction's collection and tag the written document with that log entry's id under
 * PENDING_TRANSACTION. The shared mongoTransaction field therefore decides the mode of every later
 * write of the session, and a write after the transaction is closed fails.
 */
package com.selrato.vividsense.datasource.mongo;

import com.mongodb.AggregationOutput;
import com.mongodb.BasicDBList;
import com.mongodb.BasicDBObject;
import com.mongodb.CommandResult;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.WriteConcern;
import com.mongodb.WriteResult;
import com.mongodb.util.JSON;
import com.selrato.vividsense.datasource.AbstractVividDatasourceSession;
import com.selrato.vividsense.datasource.DataSourceException;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.IVividDataSourceTransaction;
import com.selrato.vividsense.datasource.InvalidQueryException;
import com.selrato.vividsense.datasource.Query;
import com.selrato.vividsense.datasource.TransactionException;
import com.selrato.vividsense.datasource.VividData;
import com.selrato.vividsense.datasource.VividMetaData;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MongoDBSourceSession extends AbstractVividDatasourceSession {

    /**
     * Keys read from the single argument document of a findAndModify-type update or delete; a key
     * that is absent leaves the matching driver argument null or false.
     */
    private enum MongoFindNModifyEnum {
	QUERY("query"),
	SORT("sort"),
	REMOVE("remove"),
	UPDATE("update"),
	NEW("new"),
	FIELDS("fields"),
	UPSERT("upsert");
	private String value;

	private MongoFindNModifyEnum(String value) {
	    this.value = value;
	}

	public String getValue() {
	    return this.value;
	}
    }

    /**
     * Keys of the optional third argument to a plain update, for example {upsert: true, multi:
     * true, writeConcern: {w: 1}}.
     */
    private enum MongoUpdateEnum {
	UPSERT("upsert"),
	MULTI("multi"),
	WRITECONCERN("writeConcern");
	private String value;

	private MongoUpdateEnum(String value) {
	    this.value = value;
	}

	public String getValue() {
	    return this.value;
	}
    }

    /**
     * Keys of a write concern document, read by getWriteConcern; such a document is the second
     * argument of a plain delete or the writeConcern value inside an update's options.
     */
    private enum MongoWriteConcernEnum {

	W("w"),
	WTIMEOUT("wtimeout"),
	FSYNC("fsync"),
	J("j"),
	CONTINUEONERROR("continueOnError");

	private String value;

	private MongoWriteConcernEnum(String value) {
	    this.value = value;
	}

	public String getValue() {
	    return this.value;
	}
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(MongoDBSourceSession.class);
    /**
     * Null until doBeginTransaction is called; while it is null, every write goes straight to the
     * collection. Each call to doBeginTransaction replaces it, and its status then selects the
     * write mode.
     */
    private MongoDBSourceTransaction mongoTransaction;

    private final DB mongoDB;

    public MongoDBSourceSession(DB mongoDB) {
	this.mongoDB = mongoDB;
    }

    @Override
    public Object getNativeSource() {
	return this.mongoDB;
    }

    @Override
    public IVividDataSourceTransaction doBeginTransaction() throws Exception {
	// The transaction is stored before begin() is called, so later writes of this session check
	// this transaction's status; if begin() throws, the field still holds the new transaction.
	mongoTransaction = new MongoDBSourceTransaction(mongoDB);
	mongoTransaction.begin();
	return mongoTransaction;
    }

    @Override
    public IVividData doFind(Query query) throws Exception {

	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("query string after building " + query.buildQuery());
	}

	// getMongoBean throws InvalidQueryException for text it cannot split or cannot read as a JSON
	// array, before any collection is touched.
	MongoBean bean = getMongoBean(query);
	if (LOGGER.isInfoEnabled()) {
	    LOGGER.info("Query string : " + bean.getQuery());
	}
	DBCollection coll = mongoDB.getCollection(bean.getCollection());
	DBObject[] os = getAggDbObjects(bean.getQuery());
	final AggregationOutput output;
	try {
	    // The first argument becomes the first pipeline stage and the rest become the driver's
	    // additional stages; for example, three arguments [{$match},{$group},{$sort}] give
	    // aggregate(os[0], [os[1], os[2]]).
	    if (os != null && os.length == 1) {
		output = coll.aggregate(os[0], new DBObject[0]);
	    } else if (os != null && os.length > 1) {
		DBObject[] nos = new DBObject[os.length - 1];
		System.arraycopy(os, 1, nos, 0, nos.length);
		output = coll.aggregate(os[0], nos);
	    } else {
		// With no arguments there is no output, so the check below reports the query as failed.
		output = null;
	    }
	} catch (Exception e) {
	    throw new DataSourceException("unable to process query", e);
	}

	// A reply whose ok flag is false is reported the same way as a missing output.
	if (output != null && output.getCommandResult().ok()) {

	    return getResults(output.getCommandResult());
	} else {
	    throw new DataSourceException("unable to process query,");
	}
    }

    @Override
    public int doInsert(Query query) throws Exception {

	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("query string after building " + query.buildQuery());
	}
	MongoBean mongoBean = getMongoBean(query);

	if (LOGGER.isInfoEnabled()) {
	    LOGGER.info("Query string : " + mongoBean.getQuery());
	}

	DBCollection collDB = mongoDB.getCollection(mongoBean.getCollection());

	DBObject[] os = getAggDbObjects(mongoBean.getQuery());

	int result = 0;

	// The mode follows mongoTransaction: with none, inserts are direct, and with a STARTED
	// transaction, inserts are logged. A transaction in any status other than STARTED or CLOSED
	// writes nothing, and the method returns 0.
	try {
	    if (mongoTransaction == null) {
		result = insertNormal(os, collDB);
	    } else if (IVividDataSourceTransaction.TransactionStatus.STARTED.equals(mongoTransaction.getStatus())) {
		result = insertTransactional(os, collDB);
	    } else if (IVividDataSourceTransaction.TransactionStatus.CLOSED.equals(mongoTransaction.getStatus())) {
		// Thrown inside the try, so callers receive it wrapped in a DataSourceException.
		throw new TransactionException("transaction is already closed");
	    }
	} catch (Exception e) {
	    throw new DataSourceException("unable to process query", e);
	}
	return result;
    }

    @Override
    public int doUpdate(Query query) throws Exception {

	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("query string after building " + query.buildQuery());
	}
	MongoBean mongoBean = getMongoBean(query);

	if (LOGGER.isInfoEnabled()) {
	    LOGGER.info("Query string : " + mongoBean.getQuery());
	}

	DBCollection collDB = mongoDB.getCollection(mongoBean.getCollection());
	DBObject[] os = getAggDbObjects(mongoBean.getQuery());

	int result = 0;

	try {
	    // performUpdate chooses findAndModify or a plain update from the query type; the NORMAL or
	    // TRANSACTIONAL marker decides whether matched documents are logged first.
	    if (mongoTransaction == null) {
		result = performUpdate(os, collDB, MongoContants.NORMAL.getValue(), mongoBean.getQueryType());
	    } else if (IVividDataSourceTransaction.TransactionStatus.STARTED.equals(mongoTransaction.getStatus())) {
		result = performUpdate(os, collDB, MongoContants.TRANSACTIONAL.getValue(),
			mongoBean.getQueryType());
	    } else if (IVividDataSourceTransaction.TransactionStatus.CLOSED.equals(mongoTransaction.getStatus())) {
		// As in doInsert, this exception reaches callers wrapped in a DataSourceException.
		throw new TransactionException("transaction is already closed");
	    }
	} catch (Exception e) {
	    throw new DataSourceException("unable to process query", e);
	}
	return result;
    }

    @Override
    public int doDelete(Query query) throws Exception {
	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("query string after building " + query.buildQuery());
	}
	MongoBean mongoBean = getMongoBean(query);

	if (LOGGER.isInfoEnabled()) {
	    LOGGER.info("Query string : " + mongoBean.getQuery());
	}

	DBCollection collDB = mongoDB.getCollection(mongoBean.getCollection());
	DBObject[] os = getAggDbObjects(mongoBean.getQuery());

	int result = 0;
	try {
	    // A findAndModify-type delete goes through the same findAndModify path as updates and
	    // removes a document only when its argument sets remove: true.
	    if (mongoTransaction == null) {
		result = performDelete(os, collDB, MongoContants.NORMAL.getValue(), mongoBean.getQueryType());
	    } else if (IVividDataSourceTransaction.TransactionStatus.STARTED.equals(mongoTransaction.getStatus())) {
		result = performDelete(os, collDB, MongoContants.TRANSACTIONAL.getValue(),
			mongoBean.getQueryType());
	    } else if (IVividDataSourceTransaction.TransactionStatus.CLOSED.equals(mongoTransaction.getStatus())) {
		throw new TransactionException("transaction is already closed");
	    }
	} catch (Exception e) {
	    throw new DataSourceException("unable to process query", e);
	}
	return result;
    }

    @Override
    public void doClose() {
	//No other clean-up needs to be performed
    }

    /**
     * Builds the bean from the parsed query object: the collection name, the bracketed argument
     * text and the query type, each taken by toString after validateQuery has checked that
     * collection and query are present.
     */
    private MongoBean getMongoBean(Query query) throws InvalidQueryException {
	DBObject queryObject = null;
	queryObject = getDbObject(query);

	validateQuery(query, queryObject);
	String collectionName = queryObject.get(MongoContants.COLLECTION.getValue()).toString();

	String mongoQuery = queryObject.get(MongoContants.QUERY.getValue()).toString();
	return new MongoBean(collectionName, mongoQuery, queryObject.get(MongoContants.QUERY_TYPE.getValue())
		.toString());
    }

    /**
     * Inserts every argument directly, an array argument in one batch call, but keeps only the
     * last WriteResult. The return is 1 when that last insert reports no error message, whatever
     * the number of documents; for example, insert({a:1},{b:2}) writes two documents and returns
     * 1.
     */
    private int insertNormal(DBObject[] os, DBCollection collDB) throws DataSourceException {
	WriteResult result = null;
	int count = 0;
	for (DBObject dbObject : os) {
	    if (dbObject instanceof BasicDBList) {
		BasicDBList basicDBList = (BasicDBList) dbObject;
		result = collDB.insert(basicDBList.toArray(new DBObject[0]));
	    } else if (dbObject instanceof BasicDBObject) {
		BasicDBObject basicDBObject = (BasicDBObject) dbObject;
		result = collDB.insert(basicDBObject);
	    }
	}
	if (result != null && (result.getError() == null || result.getError().isEmpty())) {
	    count++;
	} else if (result.getError() != null && !result.getError().isEmpty()) {
	    throw new DataSourceException("unable to execute mongo query : " + result.getError());
	}
	return count;
    }

    /**
     * Unlike insertNormal, logs and inserts each document separately and counts each success, so
     * insert([{a:1},{b:2}]) returns 2. List elements that are not BasicDBObject are skipped, while
     * a top-level argument of any other kind, including a null slot from getAggDbObjects, ends the
     * call with an exception. Documents inserted before a failure stay written.
     */
    private int insertTransactional(DBObject[] os, DBCollection collDB) throws DataSourceException {
	WriteResult result = null;
	int count = 0;
	for (DBObject dbObject : os) {
	    if (dbObject instanceof BasicDBList) {
		BasicDBList basicDBList = (BasicDBList) dbObject;
		for (Object obj : basicDBList) {
		    if (obj instanceof BasicDBObject) {
			result = performTwoWayInsertTransaction((DBObject) obj, collDB);
			if (result != null && (result.getError() == null || result.getError().isEmpty())) {
			    count++;
			} else if (result.getError() != null && !result.getError().isEmpty()) {
			    throw new DataSourceException("unable to execute mongo query : " + result.getError());
			}
		    }
		}
	    } else if (dbObject instanceof BasicDBObject) {
		result = performTwoWayInsertTransaction(dbObject, collDB);
		if (result != null && (result.getError() == null || result.getError().isEmpty())) {
		    count++;
		} else if (result.getError() != null && !result.getError().isEmpty()) {
		    throw new DataSourceException("unable to execute mongo query : " + result.getError());
		}
	    } else {
		throw new DataSourceException("No mongo object found after executing query");
	    }
	}
	return count;
    }

    // Logs the insert in the transaction collection, then inserts the document tagged with the log entry's id
    private WriteResult performTwoWayInsertTransaction(DBObject dbObject, DBCollection collDB) {
	WriteResult result = null;
	DBCollection transactionDB = mongoTransaction.getTransactionColl();
	BasicDBObject basicDBObject = (BasicDBObject) dbObject;
	basicDBObject.put(MongoContants.COLLECTION.getValue(), collDB.getName());
	basicDBObject.put(MongoContants.DML.getValue(), MongoContants.INSERT.getValue());
	// The legacy driver adds an _id on insert to a document that lacks one, so the log entry's id
	// can be read back from this same object.
	transactionDB.insert(basicDBObject);

	ObjectId id = (ObjectId) basicDBObject.get(MongoContants.ID.getValue());
	basicDBObject.removeField(MongoContants.COLLECTION.getValue());
	basicDBObject.removeField(MongoContants.DML.getValue());
	basicDBObject.put(MongoContants.PENDING_TRANSACTION.getValue(), id);
	// Removing _id makes the second insert create a new one, so the stored document's _id differs
	// from the log entry's, which it references through PENDING_TRANSACTION. When the caller
	// supplied an _id, that id stays on the log entry only. The caller's object is changed in
	// place.
	basicDBObject.removeField(MongoContants.ID.getValue());
	result = collDB.insert(basicDBObject);
	return result;
    }

    /**
     * A query type equal to FIND_N_MODIFY, ignoring case, selects findAndModify; every other type
     * is run as a plain update.
     */
    private int performUpdate(DBObject[] os, DBCollection collDB, String operation, String queryType)
	    throws DataSourceException {

	int updatedRec = 0;

	if (MongoContants.FIND_N_MODIFY.getValue().equalsIgnoreCase(queryType)) {

	    updatedRec = findAndModify(os, collDB, operation);
	} else {
	    updatedRec = update(os, collDB, operation);
	}
	return updatedRec;
    }

    /**
     * Same dispatch as performUpdate; any type other than findAndModify is run as a remove.
     */
    private int performDelete(DBObject[] os, DBCollection collDB, String operation, String queryType)
	    throws DataSourceException {
	int updatedRec = 0;
	if (MongoContants.FIND_N_MODIFY.getValue().equalsIgnoreCase(queryType)) {
	    updatedRec = findAndModify(os, collDB, operation);
	} else {
	    updatedRec = delete(os, collDB, operation);
	}
	return updatedRec;
    }

    /**
     * Reads only the first argument: one document holding query, update, sort and fields plus the
     * upsert, remove and new flags. For example, {query:{a:1}, update:{$inc:{n:1}}, new:true}
     * leaves sort and fields null and upsert and remove false. A flag or sub-document of the wrong
     * type becomes a DataSourceException.
     */
    private int findAndModify(DBObject[] os, DBCollection collDB, String operation) throws DataSourceException {
	int updatedRec = 0;
	DBObject qObj = null;
	DBObject uObj = null;
	DBObject sort = null;
	DBObject fields = null;
	boolean upsert = false;
	boolean remove = false;
	boolean newRec = false;
	DBObject dbObject = os[0];
	try {
	    if (dbObject != null) {
		if (dbObject.containsField(MongoFindNModifyEnum.QUERY.getValue())) {
		    qObj = (DBObject) dbObject.get(MongoFindNModifyEnum.QUERY.getValue());
		}
		if (dbObject.containsField(MongoFindNModifyEnum.UPDATE.getValue())) {
		    uObj = (DBObject) dbObject.get(MongoFindNModifyEnum.UPDATE.getValue());
		}
		if (dbObject.containsField(MongoFindNModifyEnum.SORT.getValue())) {
		    sort = (DBObject) dbObject.get(MongoFindNModifyEnum.SORT.getValue());
		}
		if (dbObject.containsField(MongoFindNModifyEnum.FIELDS.getValue())) {
		    fields = (DBObject) dbObject.get(MongoFindNModifyEnum.FIELDS.getValue());
		}
		if (dbObject.containsField(MongoFindNModifyEnum.UPSERT.getValue())) {
		    upsert = (boolean) dbObject.get(MongoFindNModifyEnum.UPSERT.getValue());
		}
		if (dbObject.containsField(MongoFindNModifyEnum.REMOVE.getValue())) {
		    remove = (boolean) dbObject.get(MongoFindNModifyEnum.REMOVE.getValue());
		}
		if (dbObject.containsField(MongoFindNModifyEnum.NEW.getValue())) {
		    newRec = (boolean) dbObject.get(MongoFindNModifyEnum.NEW.getValue());
		}
	    }

	} catch (ClassCastException ex) {
	    throw new DataSourceException("Unable to process query");
	}

	if (MongoContants.NORMAL.getValue().equalsIgnoreCase(operation)) {
	    updatedRec = findnModifyNormal(qObj, uObj, sort, fields, upsert, remove, newRec, collDB);
	} else {
	    updatedRec = findnModifyTransactional(qObj, uObj, sort, fields, upsert, remove, newRec, collDB);
	}

	return updatedRec;
    }

    private int findnModifyNormal(DBObject qObj, DBObject uObj, DBObject sort, DBObject fields, boolean upsert,
	    boolean remove, boolean newRec, DBCollection collDB) throws DataSourceException {
	DBObject result = null;

	result = collDB.findAndModify(qObj, fields, sort, remove, uObj, newRec, upsert);
	// Only an error object carried inside the returned document is treated as a failure here.
	if (result != null
		&& result.get(MongoContants.ERROR_OBJ.getValue()) != null
		&& ((DBObject) result.get(MongoContants.ERROR_OBJ.getValue())).get(MongoContants.ERR.getValue()) != null) {
	    throw new DataSourceException("Unable to process query :"
		    + ((DBObject) result.get(MongoContants.ERROR_OBJ.getValue())).get(MongoContants.ERR.getValue()));
	}

	// The driver returns the matched document, or null when none matched: at most one is modified.
	return result == null ? 0 : 1;
    }

    /**
     * Copies the first document that matches qObj in sort order into the transaction collection,
     * with its collection name and DML UPDATE. It then tags the update with the log entry's id and
     * runs findAndModify with the same query and sort. When nothing matches, nothing is logged and
     * findAndModify is not called, so the result is 0 even with upsert set.
     */
    private int findnModifyTransactional(DBObject qObj, DBObject uObj, DBObject sort, DBObject fields,
	    boolean upsert, boolean remove, boolean newRec, DBCollection collDB) throws DataSourceException {
	DBObject result = null;
	int updatedRec = 0;
	DBCursor qCursor = collDB.find(qObj).sort(sort);
	try {
	    if (qCursor != null) {
		DBObject insertObj = null;

		DBCollection transactionDB = mongoTransaction.getTransactionColl();
		if (qCursor.hasNext()) {
		    insertObj = qCursor.next();
		    insertObj.put(MongoContants.COLLECTION.getValue(), collDB.getName());
		    insertObj.put(MongoContants.DML.getValue(), MongoContants.UPDATE.getValue());

		    // The log entry gets an _id of its own, which becomes the PENDING_TRANSACTION value, so
		    // one document can be logged more than once in a transaction; the rollback puts the
		    // document's _id back.
		    Object docId = insertObj.put(MongoContants.ID.getValue(), new ObjectId());
		    transactionDB.insert(insertObj);
		    ObjectId id = (ObjectId) insertObj.get(MongoContants.ID.getValue());
		    insertObj.removeField(MongoContants.COLLECTION.getValue());
		    insertObj.removeField(MongoContants.DML.getValue());
		    insertObj.put(MongoContants.ID.getValue(), docId);
		    // Changes the caller's update object, adding PENDING_TRANSACTION (see markPending).
		    if (uObj != null) {
			markPending(uObj, id);
		    }
		    result = collDB.findAndModify(qObj, fields, sort, remove, uObj, newRec, upsert);
		    if (result != null
			    && result.get(MongoContants.ERROR_OBJ.getValue()) != null
			    && ((DBObject) result.get(MongoContants.ERROR_OBJ.getValue())).get(MongoContants.ERR.getValue()) != null) {
			throw new DataSourceException("Unable to process query :"
				+ ((DBObject) result.get(MongoContants.ERROR_OBJ.getValue())).get(MongoContants.ERR
					.getValue()));
		    }
		    return result == null ? 0 : 1;
		}
	    }
	} finally {
	    qCursor.close();
	}
	return updatedRec;
    }

    /**
     * Accepts two or three arguments: a query, an update document and an optional options
     * document; any other count returns 0 without writing. For example, update({a:1},
     * {$set:{b:2}}, {multi:true}) sets multi and leaves the write concern null, so the driver call
     * without a concern is used.
     */
    private int update(DBObject[] os, DBCollection collDB, String operation) throws DataSourceException {
	int size = os.length;

	int updatedRec = 0;
	if (size >= 2 && size <= 3) {
	    int chkSize = 0;
	    DBObject qObj = null;
	    DBObject uObj = null;
	    DBObject concernObj = null;
	    boolean upsert = false;
	    boolean multi = false;
	    WriteConcern concern = null;
	    if (size == 2) {

		qObj = os[chkSize++];
		uObj = os[chkSize];

	    } else if (size == 3) {
		qObj = os[chkSize++];

		uObj = os[chkSize++];

		concernObj = os[chkSize];

	    }
	    try {
		if (concernObj != null) {
		    if (concernObj.containsField(MongoUpdateEnum.UPSERT.getValue())) {
			upsert = (boolean) concernObj.get(MongoUpdateEnum.UPSERT.getValue());
		    }
		    if (concernObj.containsField(MongoUpdateEnum.MULTI.getValue())) {
			multi = (boolean) concernObj.get(MongoUpdateEnum.MULTI.getValue());
		    }
		    if (concernObj.containsField(MongoUpdateEnum.WRITECONCERN.getValue())) {
			// a document like the delete's second argument: {w, wtimeout, fsync, j, continueOnError}
			concern = getWriteConcern((DBObject) concernObj.get(MongoUpdateEnum.WRITECONCERN.getValue()));
		    }
		}
	    } catch (ClassCastException ex) {
		throw new DataSourceException("Unable to process query");
	    }

	    if (MongoContants.NORMAL.getValue().equalsIgnoreCase(operation)) {
		updatedRec = updateNormal(qObj, uObj, upsert, multi, concern, collDB);
	    } else {
		updatedRec = updateTransactional(qObj, uObj, upsert, multi, concern, collDB);
	    }
	}
	return updatedRec;
    }

    /**
     * Returns the affected-document count from the WriteResult; for example, 3 when multi is true
     * and three documents match.
     */
    private int updateNormal(DBObject qObj, DBObject uObj, boolean upsert, boolean multi, WriteConcern concern,
	    DBCollection collDB) throws DataSourceException {
	WriteResult result = null;
	if (concern == null) {
	    result = collDB.update(qObj, uObj, upsert, multi);
	} else {
	    result = collDB.update(qObj, uObj, upsert, multi, concern);
	}

	if (result != null && result.getError() != null && !result.getError().isEmpty()) {
	    throw new DataSourceException("Unable to process query :" + result.getError());
	}

	return result.getN();
    }

    /**
     * For each match, logs its pre-image under a fresh log id, adds that id to uObj, and updates
     * using the fetched document itself as the query, so only that document in its logged state
     * changes. uObj is shared across iterations, so its marker is overwritten with each new log
     * id. The return sums getN; for example, three matches each updated give 3.
     */
    private int updateTransactional(DBObject qObj, DBObject uObj, boolean upsert, boolean multi,
	    WriteConcern concern, DBCollection collDB) throws DataSourceException {
	WriteResult result = null;
	int updatedRec = 0;
	DBCursor qCursor = collDB.find(qObj);
	try {
	    if (qCursor != null) {
		DBObject insertObj = null;

		DBCollection transactionDB = mongoTransaction.getTransactionColl();
		while (qCursor.hasNext()) {
		    insertObj = qCursor.next();
		    insertObj.put(MongoContants.COLLECTION.getValue(), collDB.getName());
		    insertObj.put(MongoContants.DML.getValue(), MongoContants.UPDATE.getValue());

		    // As in findnModifyTransactional, the log entry has an _id of its own.
		    Object docId = insertObj.put(MongoContants.ID.getValue(), new ObjectId());
		    transactionDB.insert(insertObj);
		    ObjectId id = (ObjectId) insertObj.get(MongoContants.ID.getValue());
		    insertObj.removeField(MongoContants.COLLECTION.getValue());
		    insertObj.removeField(MongoContants.DML.getValue());
		    // Must come before the update below, which uses this object as its query; with the log
		    // id still in place as _id, that query would match nothing.
		    insertObj.put(MongoContants.ID.getValue(), docId);
		    markPending(uObj, id);

		    if (concern == null) {
			result = collDB.update(insertObj, uObj, upsert, multi);
		    } else {
			result = collDB.update(insertObj, uObj, upsert, multi, concern);
		    }
		    if (result != null && result.getError() != null && !result.getError().isEmpty()) {
			throw new DataSourceException("Unable to process query :" + result.getError());
		    }
		    updatedRec += result.getN();
		}

		return updatedRec;
	    }
	} finally {
	    qCursor.close();
	}
	return updatedRec;
    }

    // An update of $-operators takes the marker through $set (created when absent), since a field
    // next to $-operators makes the server refuse the update; a replacement document at its top level.
    private static void markPending(DBObject uObj, ObjectId id) {
	// Only the first key is checked: {$inc:{n:1}} counts as operators and gains $set:{marker:id},
	// while {name:'x'} or an empty object receives the marker at its top level.
	boolean operators = !uObj.keySet().isEmpty() && uObj.keySet().iterator().next().startsWith("$");
	if (operators && !uObj.containsField("$set")) {
	    uObj.put("$set", new BasicDBObject());
	}
	(uObj.containsField("$set") ? (DBObject) uObj.get("$set") : uObj).put(MongoContants.PENDING_TRANSACTION.getValue(), id);
    }

    /**
     * Accepts a query and an optional write concern document, for example remove({a:1}, {w:1,
     * j:true}); any other argument count deletes nothing and returns 0.
     */
    private int delete(DBObject[] os, DBCollection collDB, String operation) throws DataSourceException {
	int deletedCount = 0;
	int size = os.length;
	if (size >= 1 && size <= 2) {
	    int chkSize = 0;
	    DBObject qObj = null;
	    DBObject concernObj = null;
	    WriteConcern concern = null;
	    if (size == 1) {
		qObj = os[chkSize];
	    } else if (size == 2) {
		qObj = os[chkSize++];
		concernObj = os[chkSize];
	    }
	    if (concernObj != null) {
		concern = getWriteConcern(concernObj);
	    }
	    if (MongoContants.NORMAL.getValue().equalsIgnoreCase(operation)) {
		deletedCount = deleteNormal(qObj, concern, collDB);
	    } else {
		deletedCount = deleteTransaction(qObj, collDB, concern);
	    }
	}
	return deletedCount;
    }

    /**
     * Logs each matching document with DML DELETE before removing it. No fresh _id is set here, so
     * unlike on the update path the log entry carries the document's own _id. Each remove uses the
     * whole fetched document as its query, and the counts are summed.
     */
    private int deleteTransaction(DBObject qObj, DBCollection collDB, WriteConcern concern) throws DataSourceException {
	WriteResult result = null;
	int deletedCount = 0;
	DBCursor qCursor = collDB.find(qObj);
	try {
	    if (qCursor != null) {
		DBObject findObj = null;

		DBCollection transactionDB = mongoTransaction.getTransactionColl();
		while (qCursor.hasNext()) {
		    findObj = qCursor.next();
		    findObj.put(MongoContants.COLLECTION.getValue(), collDB.getName());
		    findObj.put(MongoContants.DML.getValue(), MongoContants.DELETE.getValue());

		    transactionDB.insert(findObj);
		    // The two log fields must be removed first; otherwise the remove query would require
		    // fields the stored document lacks and would match nothing.
		    findObj.removeField(MongoContants.COLLECTION.getValue());
		    findObj.removeField(MongoContants.DML.getValue());
		    if (concern == null) {
			result = collDB.remove(findObj);
		    } else {
			result = collDB.remove(findObj, concern);
		    }
		    if (result != null && result.getError() != null && !result.getError().isEmpty()) {
			throw new DataSourceException("Unable to process query :" + result.getError());
		    }
		    deletedCount += result.getN();

		}

		return deletedCount;
	    }
	} finally {
	    qCursor.close();
	}
	return deletedCount;
    }

    /**
     * Removes all documents matching qObj in one call and returns the driver's count.
     */
    private int deleteNormal(DBObject qObj, WriteConcern concernObj, DBCollection collDB) throws DataSourceException {
	WriteResult result = null;
	if (concernObj == null) {
	    result = collDB.remove(qObj);
	} else {
	    result = collDB.remove(qObj, concernObj);
	}
	if (result != null && result.getError() != null && !result.getError().isEmpty()) {
	    throw new DataSourceException("Unable to process query :" + result.getError());
	}
	return result.getN();
    }

    /**
     * Missing keys fall back to wtimeout 0 and false flags. For example, {w: 2, wtimeout: 500}
     * gives w 2, wtimeout 500, and fsync, j and continueOnError false.
     */
    private WriteConcern getWriteConcern(DBObject concernObj) throws DataSourceException {
	String w = null;
	Integer wCount = null;
	int wTimeOut = 0;
	boolean fsync = false;
	boolean j = false;
	boolean continueOnError = false;
	try {
	    if (concernObj.containsField(MongoWriteConcernEnum.W.getValue())) {
		// An integer w is kept as a count for the int-based constructor; a named w goes through the
		// String-based constructor.
		if (concernObj.get(MongoWriteConcernEnum.W.getValue()) instanceof Integer) {
		    wCount = (Integer) concernObj.get(MongoWriteConcernEnum.W.getValue());
		} else {
		    w = (String) concernObj.get(MongoWriteConcernEnum.W.getValue());
		}
	    }
	    // wtimeout must arrive as an Integer; any other type fails the cast and becomes a
	    // DataSourceException, as does a w that is neither Integer nor String.
	    if (concernObj.containsField(MongoWriteConcernEnum.WTIMEOUT.getValue())) {
		wTimeOut = (Integer) concernObj.get(MongoWriteConcernEnum.WTIMEOUT.getValue());
	    }
	    if (concernObj.containsField(MongoWriteConcernEnum.J.getValue())) {
		j = (boolean) concernObj.get(MongoWriteConcernEnum.J.getValue());
	    }
	    if (concernObj.containsField(MongoWriteConcernEnum.FSYNC.getValue())) {
		fsync = (boolean) concernObj.get(MongoWriteConcernEnum.FSYNC.getValue());
	    }
	    if (concernObj.containsField(MongoWriteConcernEnum.CONTINUEONERROR.getValue())) {
		continueOnError = (boolean) concernObj.get(MongoWriteConcernEnum.CONTINUEONERROR.getValue());
	    }
	} catch (ClassCastException ex) {
	    throw new DataSourceException("Unable to process query");
	}
	// Without a string w, the count is used, or the acknowledged default's w when w is absent; a
	// string w such as 'majority' goes through the String constructor below.
	if (w == null) {
	    return new WriteConcern(wCount == null ? WriteConcern.ACKNOWLEDGED.getW() : wCount, wTimeOut, fsync, j, continueOnError);
	}
	return new WriteConcern(w, wTimeOut, fsync, j, continueOnError);
    }

    /**
     * Requires non-null collection and query entries in the parsed object, checking collection
     * first, and names the missing key in the InvalidQueryException's message.
     */
    private void validateQuery(Query query, DBObject queryObject) throws InvalidQueryException {

	if (queryObject.containsField(MongoContants.COLLECTION.getValue())
		&& queryObject.get(MongoContants.COLLECTION.getValue()) != null) {

	    if (queryObject.containsField(MongoContants.QUERY.getValue())
		    && queryObject.get(MongoContants.QUERY.getValue()) != null) {

	    } else {
		InvalidQueryException e=new InvalidQueryException(query);
		e.setErrorMessage("Query key not present in the query");
		throw e;
	    }

	} else {
	    InvalidQueryException e=new InvalidQueryException(query);
	    e.setErrorMessage("Collection key not present in the query");
	    throw e;

	}
    }

    /**
     * Carries the parsed parts from getMongoBean to the do methods: the collection name, the
     * argument array as JSON text, and the query type that selects findAndModify or a plain write.
     */
    private class MongoBean {
	private String collection;
	private String query;
	private String queryType;

	public MongoBean(String collection, String query, String queryType) {
	    this.collection = collection;
	    this.query = query;
	    this.queryType = queryType;
	}

	public String getCollection() {
	    return collection;
	}

	public String getQuery() {
	    return query;
	}

	public String getQueryType() {
	    return queryType;
	}
    }

    // Splits a query of the form "db.<collection>.<type>({...})" into collection, type and argument list
    private static final DBObject getDbObject(Query queryObj) throws InvalidQueryException {

	String query = queryObj.buildQuery();
	ObjectMapper om = new ObjectMapper();
	om.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
	om.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
	om.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
	String dbName = null;
	String queryStr = null;
	DBObject dbObject = new BasicDBObject();
	try {
	    // The collection is the text between the first and second DOT, and the type is what
	    // follows the second DOT up to the first OPENING_CURLBRACKET. A substring that fails, for
	    // example because there is no second DOT, becomes an InvalidQueryException.
	    dbName = query.substring(query.indexOf(MongoContants.DOT.getValue()) + 1,
		    query.indexOf(MongoContants.DOT.getValue(), query.indexOf(MongoContants.DOT.getValue()) + 1));
	    dbObject.put(MongoContants.COLLECTION.getValue(), dbName);
	    String queryType = query.substring(query.indexOf(MongoContants.DOT.getValue()) + 1, query.length());
	    queryType = queryType.substring(queryType.indexOf(MongoContants.DOT.getValue()) + 1,
		    queryType.indexOf(MongoContants.OPENING_CURLBRACKET.getValue()));
	    dbObject.put(MongoContants.QUERY_TYPE.getValue(), queryType);

	    // Everything between the first OPENING_CURLBRACKET and the last CLOSING_CURLBRACKET is
	    // wrapped in square brackets, so several comma-separated arguments read as one JSON array.
	    queryStr = query.substring(query.indexOf(MongoContants.OPENING_CURLBRACKET.getValue()) + 1,
		    query.lastIndexOf(MongoContants.CLOSING_CURLBRACKET.getValue()));
	    dbObject.put(MongoContants.QUERY.getValue(), MongoContants.OPENING_SQBRACKET.getValue() + queryStr
		    + MongoContants.CLOSING_SQBRACKET.getValue());
	} catch (Exception e) {
	    LOGGER.error("invalid query ::", e);
	    throw new InvalidQueryException(queryObj,e);
	}
	try {
	    // The parsed value is discarded. This step only rejects argument text that lenient Jackson
	    // cannot read as a JSON array. That leniency allows single quotes, unquoted field names and
	    // raw control characters.
	    om.readValue((MongoContants.OPENING_SQBRACKET.getValue() + queryStr + MongoContants.CLOSING_SQBRACKET
		    .getValue()), ArrayList.class);
	} catch (IOException e) {
	    LOGGER.error("invalid query ::", e);
	    throw new InvalidQueryException(queryObj,e);
	}
	return dbObject;
    }

    /**
     * Parses the bracketed text as a list, whose keys are its index strings, and re-parses each
     * element from its JSON text into a DBObject of its own, so '[{a:1},{b:2}]' gives two objects
     * in order. Null elements are skipped, which leaves trailing slots null because the array
     * length is the full element count.
     */
    private static final DBObject[] getAggDbObjects(String aggQuery) {
	if (aggQuery == null) {
	    return null;
	}
	DBObject o = (DBObject) com.mongodb.util.JSON.parse(aggQuery);
	DBObject[] os = new DBObject[o.keySet().size()];
	int i = 0;
	for (String dbKey : o.keySet()) {
	    if (o.get(dbKey) == null) {
		continue;
	    }
	    os[i] = (DBObject) JSON.parse(o.get(dbKey).toString());
	    i++;
	}
	return os;
    }

    /**
     * Reports the class a value has after widening, matching transform: Integer and Long give
     * Long, Double and Float give Double, and unlisted kinds give Object.
     */
    private static final Class getType(Object o) {
	if (o instanceof Integer || o instanceof Long) {
	    return Long.class;
	}
	if (o instanceof Double || o instanceof Float) {
	    return Double.class;
	}
	if (o instanceof String) {
	    return String.class;
	}
	if (o instanceof Boolean) {
	    return Boolean.class;
	}
	if (o instanceof Byte) {
	    return Byte.class;
	}
	return Object.class;
    }

    /**
     * Widens Integer and BigInteger to Long and Float to Double, so column types and row values
     * agree; a BigInteger outside the long range keeps only its low 64 bits. For example, an
     * Integer 5 becomes 5L.
     */
    private static final Object transform(Object o) {
	if (o instanceof Integer) {
	    return ((Integer) o).longValue();
	}
	if (o instanceof BigInteger) {
	    return ((BigInteger) o).longValue();
	}
	if (o instanceof Float) {
	    return ((Float) o).doubleValue();
	}
	return o;
    }

    /**
     * Reads the result list from the aggregate reply; each document becomes one row of its values
     * in key order, each widened by transform.
     */
    private static final IVividData getResults(CommandResult commandResult) {
	List<Object[]> result = new ArrayList();
	List<String> columns = new ArrayList();
	List<Class> types = new ArrayList();
	BasicDBList ol = (BasicDBList) commandResult.get(MongoContants.RESULT.getValue());
	int count = 0;
	for (Object o : ol) {
	    BasicDBObject ob = (BasicDBObject) o;
	    // Column names and types come from the first document only; an empty result gives no
	    // columns. A null first value is typed as String, any other as its value after transform.
	    if (count == 0) {
		for (String c : ob.keySet()) {
		    columns.add(c);
		    if (ob.get(c) == null) {
			types.add(String.class);
		    } else {
			types.add(transform(ob.get(c)).getClass());
		    }
		}
	    }
	    // Rows are positional, so a row lines up with the columns only when its document has the
	    // first document's keys in the same order.
	    Object[] vals = ob.values().toArray();
	    for (int i = 0; i < vals.length; i++) {
		vals[i] = transform(vals[i]);
	    }
	    result.add(vals);
	    count++;
	}
	return new VividData(new VividMetaData(columns, types), result);
    }

}

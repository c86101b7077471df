package com.selrato.vividsense.datasource.mongo;

import static org.junit.Assert.assertEquals;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.MongoClient;
import com.selrato.vividsense.stubs.MongoStandIn;

import org.bson.types.ObjectId;
import org.junit.Test;

/**
 * Checks that two journalled transactions on one database stay apart. The first journals an insert
 * into "tasks", the second commits, and rolling back the first must still remove the inserted
 * document.
 */
public class MongoDBSourceTransactionTest {

	@Test
	public void commitOfOneTransactionLeavesTheJournalOfAnother() throws Exception {
		MongoStandIn mongo = MongoStandIn.start(MongoStandIn.DEFAULT_HOST, 0, "journal", null);
		// The client connects to whatever host and port the started server reports.
		MongoClient client = new MongoClient(mongo.getHost(), mongo.getPort());
		try {
			DB db = client.getDB("journal");
			MongoDBSourceTransaction first = new MongoDBSourceTransaction(db);
			MongoDBSourceTransaction second = new MongoDBSourceTransaction(db);
			first.begin();
			second.begin();
			// an insert journalled by the first transaction, as MongoDBSourceSession does it
			ObjectId id = new ObjectId();
			// The journal entry's _id is the value the document stores as pendingTransaction,
			// which is how the rollback links the two.
			first.getTransactionColl().insert(new BasicDBObject("_id", id).append("collection", "tasks").append("dml", "insert"));
			DBCollection tasks = db.getCollection("tasks");
			tasks.insert(new BasicDBObject("title", "draft").append("pendingTransaction", id));
			// The commit of the second comes before the rollback of the first on purpose. If that
			// commit cleared the first one's journal, the draft would survive and the count would
			// be 1.
			second.commit();
			first.rollback();
			assertEquals(0, tasks.count());
		} finally {
			client.close();
			mongo.stop();
		}
	}
}

/*
 * Wraps one database handle as a data source, exposing it as the native source and handing the
 * same handle to each new session. close shuts down the underlying client, while doClose does
 * nothing.
 */
package com.selrato.vividsense.datasource.mongo;

import com.mongodb.DB;
import com.selrato.vividsense.datasource.AbstractVividDataSource;
import com.selrato.vividsense.datasource.AbstractVividDatasourceSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MongoDataSource extends AbstractVividDataSource {
        private final DB mongoDB;
        
        private static final Logger LOGGER = LoggerFactory.getLogger(MongoDataSource.class);

        public MongoDataSource(DB mongoDB) {
        	this.mongoDB = mongoDB;
             
        }
        
	  @Override
      public Object getNativeSource() {
        return mongoDB;
      }

      @Override
      public void doClose() throws Exception {
            //NoOp
      }

      @Override
      public void close() {
    	  // Closes the client behind the handle shared by every session created here, so all of
    	  // them lose their connection.
    	  mongoDB.getMongo().close();
            
      }

      @Override
      public AbstractVividDatasourceSession doCreateSession() {
            LOGGER.info("Creating new mongo session");
            return new MongoDBSourceSession(mongoDB);
      }
}

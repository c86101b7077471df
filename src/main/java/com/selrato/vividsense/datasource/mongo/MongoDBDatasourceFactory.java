/*
 * Builds a MongoDataSource from connection properties. connect first checks that every key in
 * MongoDBEnum is present, then opens a MongoClient for host and port and selects the named
 * database. Any failure while opening is wrapped in an exception naming the application. The
 * client is not kept here, so close does nothing; closing goes through the data source.
 */
package com.selrato.vividsense.datasource.mongo;

import com.mongodb.DB;
import com.mongodb.MongoClient;
import com.selrato.vividsense.datasource.IDatasourceFactory;
import com.selrato.vividsense.datasource.IVividDataSource;

import java.util.Properties;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MongoDBDatasourceFactory implements IDatasourceFactory {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(MongoDBDatasourceFactory.class);
	
	private static final void validate(Properties property)
			throws Exception {
		// Only key presence is checked, so an empty port value passes and later falls back to the
		// default; a missing key throws, for example "database.name property not found".
		Set<Object> keySet = property.keySet();
		for (MongoDBEnum mongoEnum : MongoDBEnum.values()) {
			if (!keySet.contains(mongoEnum.getValue()))
				throw new Exception(mongoEnum.getValue() + " property not found");
		}
	}

	@Override
	public IVividDataSource connect(String applicationName, Properties properties) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("trying to create datasource for :" + applicationName);
			LOGGER.debug("properties :\n" + properties);
		}
		validate(properties);
		DB mongoDB = null;
		// Validation errors above escape unwrapped; only failures while building the client get
		// the application name attached.
		try {
			mongoDB = getMongoDBFactory(properties);
		} catch (Exception e) {
			throw new Exception("unable to create mongo datasource for :"
					+ applicationName, e);
		}
		return new MongoDataSource(mongoDB);
	}

	private static final DB getMongoDBFactory(Properties pro) throws Exception{
		String host = pro.getProperty(MongoDBEnum.HOST.getValue());
		String port = pro.getProperty(MongoDBEnum.PORT.getValue());
		String dbName = pro.getProperty(MongoDBEnum.DB_NAME.getValue());
		int portInt = 0;
		if(port != null && !port.isEmpty()){
			// A non-numeric port throws NumberFormatException, which connect wraps.
			portInt = Integer.parseInt(port);
		}
		else {
			// 27017 is the standard MongoDB port, used when the port value is empty.
			portInt = 27017;
		}
		LOGGER.debug("mongo server running at host : " + host + " port : " + portInt + " DB : " + dbName);
		MongoClient mongoClient = new MongoClient(host, portInt);
		return mongoClient.getDB(dbName);
	}
	
	@Override
	public void close() {
		
	}

}

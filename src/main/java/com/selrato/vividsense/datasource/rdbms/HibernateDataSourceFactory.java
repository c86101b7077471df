/*
 * Builds a DatabaseDataSource from a plain Properties set. connect first runs validate, so no
 * connection is attempted until every key named by HibernatePropertyEnum is present. It then hands
 * all properties to a Hibernate Configuration and a service registry and builds a new
 * SessionFactory on each call. close holds no state to release.
 */
package com.selrato.vividsense.datasource.rdbms;

import com.selrato.vividsense.datasource.IDatasourceFactory;
import com.selrato.vividsense.datasource.IVividDataSource;

import java.util.Properties;
import java.util.Set;

import org.hibernate.SessionFactory;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.Configuration;
import org.hibernate.service.ServiceRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HibernateDataSourceFactory implements IDatasourceFactory {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(HibernateDataSourceFactory.class);

    /**
     * Checks only that each key exists, not its value, so a key with an empty value passes. The
     * first missing key, in enum declaration order, is reported in an IllegalStateException.
     */
    private static final void validate(Properties property) throws Exception {
        Set<Object> keySet = property.keySet();
        for (HibernatePropertyEnum hibernatePropertyEnum : HibernatePropertyEnum.values()) {
            if (!keySet.contains(hibernatePropertyEnum.getValue())) {
                throw new IllegalStateException(hibernatePropertyEnum.getValue() + " property not found");
            }
        }
    }

    @Override
    public IVividDataSource connect(String applicationName, Properties properties) throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("trying to create datasource for :" + applicationName);
            // only the keys, the values may hold credentials
            LOGGER.debug("properties :\n" + properties.stringPropertyNames());
        }
        validate(properties);
        SessionFactory factory = null;
        ServiceRegistry serviceRegistry = null;
        Configuration configuration = new Configuration();
        configuration.setProperties(properties);

        // The registry is built from the same properties the Configuration holds, so both see
        // identical connection settings.
        serviceRegistry = new StandardServiceRegistryBuilder().applySettings(configuration.getProperties()).build();
        factory = configuration.buildSessionFactory(serviceRegistry);
        return new DatabaseDataSource(factory);
    }

    @Override
    public void close() {
    }
}

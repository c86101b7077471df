/*
 * Builds a DatabaseDataSource whose connections come from a JDBC DataSource that Hibernate looks
 * up by the name given under hibernate.connection.datasource, instead of from direct connection
 * settings. connect first checks that the lookup name and dialect keys exist. It then passes all
 * properties to a Configuration and a StandardServiceRegistry and builds a fresh SessionFactory on
 * every call. close is empty.
 */
package com.selrato.vividsense.datasource.rdbms;

import com.selrato.vividsense.datasource.IDatasourceFactory;
import com.selrato.vividsense.datasource.IVividDataSource;

import java.util.Properties;
import java.util.Set;

import org.hibernate.PropertyNotFoundException;
import org.hibernate.SessionFactory;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.Configuration;
import org.hibernate.service.ServiceRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HibernateJNDIDataSourceFactory implements IDatasourceFactory {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(HibernateJNDIDataSourceFactory.class);
    
    /**
     * Lists the keys that must be present. validate walks them in declaration order, so a missing
     * lookup name is reported before a missing dialect.
     */
    public enum HibernateJNDIPropertyEnum {
        HIBERNATE_JNDI("hibernate.connection.datasource"), HIBERNATE_DIALECT("hibernate.dialect");
        
        private String value;
        
        private HibernateJNDIPropertyEnum(String value) {
            this.value = value;
        }
        
        public String getValue() {
            return value;
        }
    }
    
    /**
     * Reports only the first missing key, as Hibernate's PropertyNotFoundException rather than the
     * IllegalStateException used by HibernateDataSourceFactory. Keys that are present with empty
     * values pass.
     */
    private static final void validate(Properties property) throws Exception {
        Set<Object> keySet = property.keySet();
        for (HibernateJNDIPropertyEnum hibernatePropertyEnum : HibernateJNDIPropertyEnum.values()) {
            if (!keySet.contains(hibernatePropertyEnum.getValue())) {
                throw new PropertyNotFoundException(hibernatePropertyEnum.getValue() + " property not found");
            }
        }
    }
    
    @Override
    public IVividDataSource connect(String applicationName, Properties properties) throws Exception {
        LOGGER.debug("Inside connect method");
        validate(properties);
        SessionFactory factory = null;
        ServiceRegistry serviceRegistry = null;
        Configuration configuration = new Configuration();
        configuration.setProperties(properties);
        
        // The registry takes the same settings as the Configuration, so the dialect and lookup
        // name reach both.
        serviceRegistry = new StandardServiceRegistryBuilder().applySettings(configuration.getProperties()).build();
        factory = configuration.buildSessionFactory(serviceRegistry);
        LOGGER.debug("Exiting connect method");
        return new DatabaseDataSource(factory);
    }
    
    @Override
    public void close() {
    }
}

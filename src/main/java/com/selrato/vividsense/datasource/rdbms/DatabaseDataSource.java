/*
 * Adapts a Hibernate SessionFactory to the datasource abstraction. Each doCreateSession call opens
 * a fresh Hibernate Session and wraps it in an RDBMSDatasourceSession, and doClose tears the
 * factory down. The factory is supplied by the caller and is shared by every session opened here.
 */
package com.selrato.vividsense.datasource.rdbms;

import com.selrato.vividsense.datasource.AbstractVividDataSource;
import com.selrato.vividsense.datasource.AbstractVividDatasourceSession;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.engine.jdbc.connections.spi.ConnectionProvider;
import org.hibernate.internal.SessionFactoryImpl;
import org.hibernate.service.spi.Stoppable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatabaseDataSource extends AbstractVividDataSource {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(DatabaseDataSource.class);
    private final SessionFactory factory;
    
    public DatabaseDataSource(final SessionFactory factory) {
        this.factory = factory;
    }
    
    @Override
    public AbstractVividDatasourceSession doCreateSession() {
        // A new Session is opened on every call and nothing here pools or reuses it; the wrapping
        // RDBMSDatasourceSession owns it and closes it in its own doClose.
        Session session = factory.openSession();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("creating new session");
        }
        return new RDBMSDatasourceSession(session);
    }
    
    @Override
    public void doClose() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("closing datasource");
        }
        try {
            // The cast expects Hibernate's SessionFactoryImpl. If the cast or the stop fails, the
            // exception is only logged, so factory.close() below still runs.
            SessionFactoryImpl sf = (SessionFactoryImpl) factory;
            ConnectionProvider cp = sf.getConnectionProvider();
            if (Stoppable.class.isInstance(cp)) {
                ((Stoppable) cp).stop();
            }
            
        } catch (Exception e) {
            LOGGER.error("unable to stop connectionProvider", e);
        }
        factory.close();
    }
    
    @Override
    public Object getNativeSource() {
        return factory;
    }
}

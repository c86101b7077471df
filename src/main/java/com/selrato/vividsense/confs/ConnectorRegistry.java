/*
 * Keeps one live connector object per key (application, lower-cased connector name, type) in a
 * static map that every instance shares, and builds each object on its first registration.
 * register normalizes the key, and connect loads the configured class through the context class
 * loader and has Spring create and autowire it. connect then picks the factory call by which
 * factory interface the bean implements. A cache manager may also get an invalidator, stored so
 * that unregister can close it with the manager. register and unregister publish
 * ConnectorStatusEvent, so Spring must set the publisher before either is called.
 */
package com.selrato.vividsense.confs;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.selrato.vividsense.analysis.IVividAnalysisFactory;
import com.selrato.vividsense.app.connector.ConnectorException;
import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.app.connector.UnknownConnectorClassException;
import com.selrato.vividsense.app.entity.Cache;
import com.selrato.vividsense.app.entity.CacheInvalidator;
import com.selrato.vividsense.app.entity.MessageSource;
import com.selrato.vividsense.app.entity.Property;
import com.selrato.vividsense.cache.IVividCacheInvalidator;
import com.selrato.vividsense.cache.IVividCacheManager;
import com.selrato.vividsense.cache.IVividCacheManagerFactory;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.datasource.IDatasourceFactory;
import com.selrato.vividsense.datasource.stream.IVividStreamSourceFactory;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.export.IVividExportHandlerFactory;
import com.selrato.vividsense.messaging.MessageSourceFactory;
import com.selrato.vividsense.ruleengine.IVividRuleEngineFactory;

import java.io.Closeable;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;

public final class ConnectorRegistry implements IConnectorRegistry,
		ApplicationEventPublisherAware {
	/**
	 * Static, so every ConnectorRegistry instance in the JVM sees the same entries; register,
	 * unregister, get and has all look entries up with the name lower-cased.
	 */
	private final static ConcurrentMap<ConnectorKey, Object> CONNECTORS_MAP = new ConcurrentHashMap<ConnectorKey, Object>();
	// cache invalidators keyed by the hash code of the cache manager they belong to
	private final static ConcurrentMap<Integer, Object> CACHE_INVALIDATORS = new ConcurrentHashMap<>();

	private static final Logger LOGGER = LoggerFactory
			.getLogger(ConnectorRegistry.class);
	/**
	 * connect uses this to create each connector factory bean with its dependencies injected.
	 */
	@Autowired
	private AutowireCapableBeanFactory beanFactory;
	/**
	 * publishEvent uses this without a null check, so it must be set before register or unregister
	 * runs.
	 */
	private ApplicationEventPublisher eventPublisher;

	@Override
	public void setApplicationEventPublisher(ApplicationEventPublisher eventPublisher) {
		this.eventPublisher = eventPublisher;
	}

	/**
	 * A ClassNotFoundException becomes UnknownConnectorClassException, which carries the connector
	 * name from key and the class name.
	 */
	private final static Class getClazzRef(String clazz, ConnectorKey key)
			throws UnknownConnectorClassException {
		Class classRef = null;
		try {
			classRef = Thread.currentThread().getContextClassLoader()
					.loadClass(clazz);
		} catch (ClassNotFoundException e) {
			throw new UnknownConnectorClassException(key.getConnectorName(),
					clazz);
		}
		return classRef;
	}

	private final void publishEvent(ConnectorKey key,
			ConnectorStatusEvent.ConnectorStatus status){
		eventPublisher.publishEvent(new ConnectorStatusEvent(this, key, status));
	}

	/**
	 * If key is already mapped, connect returns the existing object and builds nothing; it never
	 * stores the new object itself, because register does that after connect returns.
	 */
	private final synchronized Object connect(ConnectorKey key, final String clazz,
			Properties property, IConnector connectorConf)
			throws ConnectorException {
		if (CONNECTORS_MAP.containsKey(key)) {
			return CONNECTORS_MAP.get(key);
		}
		if (clazz == null) {
			throw new NullPointerException(MessageResource.getMessage(
					MessageConstant.ExceptionConstants.ERROR_CONNECTOR_NULL_CLAZZ
							.getValue()));
		}
		Object connectorObj = null;
		Class clazzType = getClazzRef(clazz, key);
		try {
			// The factory bean is used only to produce connectorObj; the bean itself is not kept.
			Object bean = beanFactory.createBean(clazzType);
			// The instanceof checks run in this order, so a bean that implements several factory
			// interfaces is handled by the first one that matches.
			if (bean instanceof IDatasourceFactory) {
				IDatasourceFactory connector = (IDatasourceFactory) bean;
				connectorObj = connector.connect(key.getApplicationName(),
						property);

			} else if (bean instanceof IVividStreamSourceFactory) {
				IVividStreamSourceFactory connector = (IVividStreamSourceFactory) bean;
				connectorObj = connector.connect(key.getApplicationName(),
						property);

			} else if (bean instanceof IVividAnalysisFactory) {
				IVividAnalysisFactory connector = (IVividAnalysisFactory) bean;
				connectorObj = connector.connect(key.getApplicationName(),
						property);

			} else if (bean instanceof IVividCacheManagerFactory) {
				IVividCacheManagerFactory connector = (IVividCacheManagerFactory) bean;
				// Cache manager factories get only the properties, not the application name.
				connectorObj = connector.connect(property);
				// This assumes that a connector whose class builds a cache manager is configured
				// by a Cache entity; any other config type raises ClassCastException, which the
				// catch turns into ConnectorException.
				if (((Cache) connectorConf).getCacheInvalidator() != null) {
					CacheInvalidator invalidator = ((Cache) connectorConf)
							.getCacheInvalidator();
					String invalidatorClassName = invalidator.getConnectorClass();
					// The key has no application or type; it exists only so that a missing class
					// is reported under the invalidator's class name.
					Class invalidatorClass = getClazzRef(invalidatorClassName, new ConnectorKey(null, invalidatorClassName, null));
					// The invalidator is made with newInstance, not through the bean factory, so
					// it gets no autowiring and needs an accessible no-argument constructor.
					IVividCacheInvalidator cacheInvalidator = (IVividCacheInvalidator) invalidatorClass
							.newInstance();
					cacheInvalidator.init(
							(IVividCacheManager) connectorObj,
							getConfigurationProperty(invalidator
									.getProperties()));
					// The invalidator is stored under the manager's hash code; unregister looks it
					// up by the same value after it closes the manager.
					CACHE_INVALIDATORS.put(connectorObj.hashCode(),
							cacheInvalidator);
				}
			} else if (bean instanceof IVividRuleEngineFactory) {
				IVividRuleEngineFactory connector = (IVividRuleEngineFactory) bean;
				connectorObj = connector.getRuleEngine(property);
			}else if(bean instanceof MessageSourceFactory){
				MessageSourceFactory connector = (MessageSourceFactory) bean;
				// Message sources are built from the configured file list, so the converted
				// properties go unused on this path.
				MessageSource messageSource = (MessageSource)connectorConf;
				connectorObj = connector.getInstance(messageSource.getFiles());
			}
			else if(bean instanceof IVividExportHandlerFactory){
				IVividExportHandlerFactory connector = (IVividExportHandlerFactory) bean;
				connectorObj = connector.createExportHandler(property);
			}
			else {
				// The throw is inside the try, so it also goes through the catch and leaves as
				// ConnectorException.
				throw new UnknownConnectorClassException(
						key.getConnectorName(), clazz);
			}

		} catch (Exception e) {
			// connectorObj is set only when a factory call succeeded before a later step failed,
			// for example invalidator setup; closing it keeps a half-built connector from staying
			// open.
			if (connectorObj instanceof Closeable) {
				try {
					((Closeable) connectorObj).close();
				} catch (Exception closeEx) {
					LOGGER.error("error in closing connector" + key, closeEx);
				}
			}
			// Only the root cause is kept, so intermediate wrapper exceptions are dropped from the
			// chain.
			throw new ConnectorException(MessageResource.getMessage(
					MessageConstant.ExceptionConstants.ERROR_CONNECTOR_UNABLE_LOAD
							.getValue(), key.getConnectorName()), Throwables
					.getRootCause(e));
		}
		return connectorObj;
	}

	/**
	 * A null list registers nothing. Connectors are registered in list order, and the first
	 * failure stops the loop while the earlier connectors stay registered.
	 */
	@SuppressWarnings("unchecked")
	public final synchronized void initAppConnectors(String appName,
			List<IConnector> connectors) throws Exception {
		Preconditions
				.checkNotNull(appName,
						"app name cannot be null, not registering connectors");
		if(LOGGER.isInfoEnabled()){
			LOGGER.info("initializing connectors for app :"+appName);
		}
		if (connectors == null) {
			return;
		}
		for (IConnector connector : connectors) {
			register(appName, connector);
		}
	}

	@Override
	public final synchronized void register(String appName,
			IConnector connector) throws ConnectorException {
		Preconditions
				.checkArgument(appName != null && connector != null, "appname or connector cannot be null");
		// The name is lower-cased, so "DB" and "db" from the same application and type share one
		// entry.
		ConnectorKey connectorKey = new ConnectorKey(appName, connector
				.getName().toLowerCase(), connector.getType());
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("adding connector:"+connectorKey);
		}
		// A key that is already present is skipped silently, with no connect call and no event.
		if (!CONNECTORS_MAP.containsKey(connectorKey)) {
			Object connectorResp;
			try {
				connectorResp = connect(connectorKey,
						connector.getConnectorClass(),
						getConfigurationProperty(connector.getProperties()),
						connector);
				CONNECTORS_MAP.putIfAbsent(connectorKey, connectorResp);
				// REGISTERED is published only after the object is in the map, so listeners can
				// fetch it through get.
				publishEvent(connectorKey, ConnectorStatusEvent.ConnectorStatus.REGISTERED);
			} catch (ConnectorException e) {
				LOGGER.error("unable to load connector"+connectorKey,e);
				throw e;
			}catch(Exception e){
				LOGGER.error("unable to load connector :"+connectorKey,e);
				throw new ConnectorException("unable to load connector "+connectorKey,e);
			}

		}
	}

	@Override
	public final synchronized void unregister(ConnectorKey key)
			throws ConnectorException {
		Preconditions.checkNotNull(key, "key cannot be null");
		// The key is rebuilt with a lower-cased name so that it matches how register stored it.
		key = new ConnectorKey(key.getApplicationName(), key
				.getConnectorName().toLowerCase(), key.getConnectorType());
		if (CONNECTORS_MAP.containsKey(key)) {
			Object connectorToClose = CONNECTORS_MAP.remove(key);
			if (LOGGER.isInfoEnabled()) {
				LOGGER.info("removed connector from connector registry trying to close connector :"
						+ key);
			}
			try {
				// Only Closeable connectors are closed. The invalidator lookup sits inside this
				// branch, so an invalidator is closed only after its Closeable cache manager has
				// closed.
				if (Closeable.class.isAssignableFrom(connectorToClose
						.getClass())) {
					((Closeable) connectorToClose).close();
					if (key.getConnectorType() == ConnectorType.CACHE
							&& CACHE_INVALIDATORS.containsKey(connectorToClose
									.hashCode())) {
						Object cacheInvalidator = CACHE_INVALIDATORS
								.remove(connectorToClose.hashCode());
						((Closeable) cacheInvalidator).close();
					}
				}

			} catch (Exception e) {
				LOGGER.error("error in closing connector" + key,
						e);
			}
			publishEvent(key, ConnectorStatusEvent.ConnectorStatus.UNREGISTERED);

		}
	}

	/**
	 * A null list gives empty Properties, and a repeated key keeps the last value. Properties is a
	 * Hashtable, so a null key or value throws NullPointerException.
	 */
	private final static Properties getConfigurationProperty(
			List<Property> props) {
		Properties prop = new Properties();
		if (props != null) {
			for (Property property : props) {
				prop.put(property.getKey(), property.getValue());
			}
		}
		return prop;
	}

	@Override
	public Object get(ConnectorKey connectorKey){
		Preconditions.checkNotNull(connectorKey, "connectorKey cannot be null");
		return CONNECTORS_MAP.get(new ConnectorKey(connectorKey
				.getApplicationName(), connectorKey.getConnectorName()
				.toLowerCase(), connectorKey.getConnectorType()));
	}

	public Set<ConnectorKey> getKeys() {
		// This is the map's live key view, so ConcurrentHashMap lets callers remove entries while
		// iterating without ConcurrentModificationException.
		return CONNECTORS_MAP.keySet();
	}

	@Override
	public boolean has(ConnectorKey connectorKey){
		Preconditions.checkNotNull(connectorKey, "connectorKey cannot be null");
		// The lookup uses the same lower-cased key as register, so the check ignores the case of
		// the name.
		return CONNECTORS_MAP.containsKey(new ConnectorKey(connectorKey
				.getApplicationName(), connectorKey.getConnectorName()
				.toLowerCase(), connectorKey.getConnectorType()));
	}

}

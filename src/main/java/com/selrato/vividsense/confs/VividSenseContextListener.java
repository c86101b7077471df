/*
 * Spring configuration that supplies the connector registry, app config holder and mail and
 * messaging factories, and drives startup and shutdown from context events. On refresh it finds
 * the apps file, loads the apps and watches the apps directory and the XML roots of cache-enabled
 * apps. On stop or close it stops the observer, unregisters every connector and deregisters JDBC
 * drivers. The observer calls onChage, which republishes each change as FileChangedEvent and
 * reloads the apps when the apps file changes. The instance also serves as FileUtil's "webcontent"
 * path resolver through the servlet context.
 */
package com.selrato.vividsense.confs;

import com.selrato.vividsense.app.IAppConfigHolder;
import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.app.entity.VividApp;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.common.util.FileUtil;
import com.selrato.vividsense.mail.IMailSenderFactory;
import com.selrato.vividsense.mail.MailServiceFactory;
import com.selrato.vividsense.messaging.IMessagigServiceFactory;
import com.selrato.vividsense.messaging.MessagingServiceFactory;
import com.selrato.vividsense.observer.fs.EventUtil;
import com.selrato.vividsense.observer.fs.FileSystemObserverJDK7;
import com.selrato.vividsense.observer.fs.IFileSystemChangedListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Driver;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.context.ApplicationListener;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.ContextStoppedEvent;
import org.springframework.web.context.ServletContextAware;

@Configuration
public class VividSenseContextListener implements ServletContextAware,
		ApplicationListener, FileUtil.PathResolver, IContextPathAware, IFileSystemChangedListener, ApplicationEventPublisherAware {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(VividSenseContextListener.class);
	/**
	 * This is the name under which the constructor registers this instance as a FileUtil path
	 * resolver.
	 */
	private static final String PATH_RESOLVER_NAME = "webcontent";
	/**
	 * This servlet init parameter overrides the default classpath location of the apps file.
	 */
	private static final String APPS_FILE_LOCATION_KEY = "apps_file_location";
	private static final String VIVIDSENSE_APPS_LOCATION = "classpath:apps/apps.xml";
	private ServletContext context;
	/**
	 * The field is static so that getApplicationContext can reach the context; it is null until
	 * the first ContextRefreshedEvent.
	 */
	private static ApplicationContext appContext = null;
	/**
	 * This is set in contextInitialized; its parent directory is always watched, and onChage
	 * compares changed paths against its string form.
	 */
	private Path appsFileAbsolutePath;
	/**
	 * These are the paths being watched; updateObservers compares them with the current apps to
	 * start and stop watches.
	 */
	private final List<Path> observedFiles;
	private ApplicationEventPublisher eventPublisher;
	/**
	 * This is set only when Spring calls appConfigHolder(), which must happen before the refresh
	 * event reaches contextInitialized.
	 */
	private AppsConfigHolder appConfigHolder;
	/**
	 * Whichever bean method runs first creates the registry, so the holder wraps the same registry
	 * that the connectorRegistry bean returns.
	 */
	private ConnectorRegistry connectorRegistry;
	
	private final FileSystemObserverJDK7 fileObserver = new FileSystemObserverJDK7();

	public VividSenseContextListener() {
		// The resolver is registered in the constructor, before Spring sets the servlet context,
		// but resolvePath and getInputStream need that context to be set by the time they are
		// called.
		FileUtil.registerPathResolver(PATH_RESOLVER_NAME, this);
		observedFiles = new ArrayList<>();
	}

	public final static ApplicationContext getApplicationContext(){
		return appContext;
	}

	
	@Override
	public void setApplicationEventPublisher(ApplicationEventPublisher eventPublisher) {
		this.eventPublisher = eventPublisher;
		
	}
	
	@Bean
	public IConnectorRegistry connectorRegistry(){
		if(connectorRegistry == null){
			connectorRegistry = new ConnectorRegistry();
		}
		return connectorRegistry;
	}
	
	@Bean
	public IAppConfigHolder appConfigHolder(){
		if(connectorRegistry == null){
			connectorRegistry = new ConnectorRegistry();
		}
		appConfigHolder = new AppsConfigHolder(connectorRegistry);
		return appConfigHolder;
	}
	@Bean
	public IMailSenderFactory mailSenderFactory(){
		return new MailServiceFactory();
	}
	
	@Bean
	public IMessagigServiceFactory messagingServiceFactory(){
		return new MessagingServiceFactory();
	}

	/**
	 * The event is published with this listener as its source.
	 */
	private final void publishEvent(FileSystemEvent e,String file){
		eventPublisher.publishEvent(new FileChangedEvent(this, file, e));
	}
	
	/**
	 * Without a servlet context or init parameter, the default classpath location is used.
	 * MessageResource is set up first, then the apps are loaded, then the observers start, because
	 * the observers read appsFileAbsolutePath and the loaded apps; any failure is rethrown to
	 * onApplicationEvent.
	 */
	private final void contextInitialized() throws Exception{
		String location = VIVIDSENSE_APPS_LOCATION;
		if (context != null) {
			Object o = context.getInitParameter(APPS_FILE_LOCATION_KEY);
			if (o == null) {
				LOGGER.info("vividsensapps location is not defined in context,trying using default location "+VIVIDSENSE_APPS_LOCATION);
			} else {
				location = o.toString();
				LOGGER.info("vividsensapps location is defined in context,trying use location "+location);
			}
		}
		try{
			MessageResource.init();	
			appsFileAbsolutePath = FileUtil.resolveFilePath(location);
			appConfigHolder.initOrUpdateApps(appsFileAbsolutePath);
			initializeFileObservers();

		}catch(Exception e){
			LOGGER.error("unable to initialize vividesense context",e);
			throw e;
		}
	}
	
	/**
	 * Each phase has its own try, so a failure while stopping observers still lets the connectors
	 * close and the drivers deregister.
	 */
	private final void contextDestroyed(){
		try{
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("closing file observers");
			}
			fileObserver.stop();
		}catch(Throwable e){
			LOGGER.error("error in closing vividsense context ", e);
		}
		
		try{
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("closing connectors");
			}
			// Unregistering while iterating the registry's live key view is allowed by
			// ConcurrentHashMap; an exception that escapes unregister ends the loop for the keys
			// that remain.
			for (ConnectorKey key : connectorRegistry.getKeys()) {
				connectorRegistry.unregister(key);
			}
		}catch(Throwable e){
			LOGGER.error("error in closing connectors while closeing vividsense context",e);
		}

	    // DriverManager returns only the drivers that the calling class loader can see, so only
	    // those are deregistered here.
	    Enumeration<Driver> drivers = DriverManager.getDrivers();
	    while (drivers.hasMoreElements()) {
	        Driver driver = drivers.nextElement();
	        try {
	            DriverManager.deregisterDriver(driver);
	            LOGGER.debug(String.format("deregistering jdbc driver: %s", driver));
	        } catch (Exception e) {
	        	 LOGGER.error(String.format("Error deregistering driver %s", driver), e);
	        }
	    }

	}


	/**
	 * The apps file's parent directory is watched so that edits to the apps file itself are
	 * reported. The file list must be set before start is called.
	 */
	private final void initializeFileObservers() throws Exception{
		fileObserver.addListener(this);
		observedFiles.add(appsFileAbsolutePath.getParent());
		for(VividApp app:appConfigHolder.getApps()){
			if(app.isEnableCache()){
				observedFiles.add(FileUtil.resolveFilePath(app.getXmlRoot()));
			}
		}
		fileObserver.setFiles(observedFiles);
		fileObserver.start();
	}
	
	/**
	 * The first pass starts watches for cache-enabled apps whose XML root is not yet watched. The
	 * second pass stops watches on paths that no app references any more.
	 */
	private final void updateObservers() throws Exception{
		for(VividApp app:appConfigHolder.getApps()){
			Path path = null;
			if(app.isEnableCache()){
				path = FileUtil.resolveFilePath(app.getXmlRoot());
				// Roots are compared with Path.equals, so two apps that resolve to the same root
				// share one watch.
				if(!observedFiles.contains(path)){
					fileObserver.start(path);
					observedFiles.add(path);
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("added new observer for filePath :"
								+ path);
					}
				}
			}
		}
		
		// stop observing paths no longer referenced by any app, keeping the apps directory
		Iterator<Path> observedIterator = observedFiles.iterator();
		boolean exist = false;
		Path observedPath = null;
		Path appsDir = appsFileAbsolutePath.getParent();
		while(observedIterator.hasNext()){
			observedPath = observedIterator.next();
			// The apps directory counts as still in use before any app is checked, so its watch is
			// never stopped.
			exist = observedPath.equals(appsDir);
			// In this pass a root is kept if any app references it, whether or not that app has
			// caching enabled.
			for(VividApp v:appConfigHolder.getApps()){
				Path path = FileUtil.resolveFilePath(v.getXmlRoot());
				if(path.equals(observedPath) || observedPath.equals(appsDir)){
					exist = true;
					break;
				}
			}
			if(!exist){
				// Removing through the iterator keeps the loop valid while observedFiles shrinks.
				observedIterator.remove();
				fileObserver.stop(observedPath);	
				if(LOGGER.isDebugEnabled()){
					LOGGER.debug("removing observer for filePath :"+observedPath);
				}
			}
		}
	}


	@Override
	public Path resolvePath(String path) throws IOException {
		// The path is mapped to a file-system location by the servlet context, so this works only
		// after setServletContext.
		return Paths.get(context.getRealPath(path));
	}

	public InputStream getInputStream(String path) throws IOException {
		// servlet context resource paths must start with a slash ("webcontent:app/json/map/x.json")
		return context.getResourceAsStream(path.startsWith("/") ? path : "/" + path);
	}

	public OutputStream getOutputStream(String path) throws IOException {
		// Unlike the other two methods, this one opens a plain file-system path and does not go
		// through the servlet context.
		return Files.newOutputStream(Paths.get(path));
	}

	@Override
	public void setServletContext(ServletContext context) {
		this.context = context;
	}

	@Override
	public ServletContext getServletContext() {
		return this.context;
	}

	@Override
	public void onApplicationEvent(ApplicationEvent event) {
		// The context is stored before initialization, so getApplicationContext is usable while
		// the apps load.
		if (event instanceof ContextRefreshedEvent) {
			appContext = ((ContextRefreshedEvent) event).getApplicationContext();
			try {
				contextInitialized();
			} catch (Exception e) {
				LOGGER.error("unable to initialize application context,closing app", e);
				// Closing publishes ContextClosedEvent, which comes back here into
				// contextDestroyed before System.exit ends the JVM.
				if(appContext instanceof ConfigurableApplicationContext){
					LOGGER.error("closing application context due to previous errors");
					((ConfigurableApplicationContext)appContext).close();
				}
				System.exit(-1);
			}
		}
		else if(event instanceof ContextStoppedEvent ||event instanceof ContextClosedEvent){
			try {
				contextDestroyed();
			} catch (Exception e) {
				LOGGER.error("error in distroying application context", e);
			}
		}
	}

	@Override
	public String getServletContextPath() {
		return context.getRealPath("/");
	}

	@Override
	public String getServletContextPath(String path) {
		// The path is appended by plain string concatenation, with no separator added or removed.
		final String filePath = context.getRealPath("/") + path;
		return filePath;
	}

	/* (non-Javadoc)
	 * @see com.selrato.vividsense.observer.fs.IFileSystemChangedListener#onChage(com.selrato.vividsense.observer.fs.IFileSystemChangedListener.FileSystemEvent, java.lang.String)
	 */
	@Override
	public void onChage(FileSystemEvent e, String file) {
		// Every change is republished, whatever its kind or file.
		publishEvent(e, file);
		// The apps reload only when the event equals EventUtil's OS-specific event and the path
		// string equals the apps file path; changes to other watched files are only published.
		if (e == EventUtil.getOsSpecificEvent()
				&& file.equals(appsFileAbsolutePath.toString())) {
			if (LOGGER.isInfoEnabled()) {
				LOGGER.info("apps file updated initiating app config modifications");
			}
			try{
				appConfigHolder.initOrUpdateApps(appsFileAbsolutePath);
				updateObservers();
			}catch(Exception e1){
				// If the reload fails, the error is logged and the previously loaded apps and
				// watches stay in effect.
				LOGGER.error("unable to update apps,will continue using old configs",e1);
			}
			LOGGER.info("update event on apps file ::" + file);

		}
		
	}

}

package com.selrato.vividsense.confs;

import com.selrato.vividsense.app.IAppConfigHolder;
import com.selrato.vividsense.app.connector.ConnectorException;
import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.app.entity.Analysis;
import com.selrato.vividsense.app.entity.Cache;
import com.selrato.vividsense.app.entity.Datasource;
import com.selrato.vividsense.app.entity.Export;
import com.selrato.vividsense.app.entity.RuleEngine;
import com.selrato.vividsense.app.entity.VividApp;
import com.selrato.vividsense.app.entity.VividApps;
import com.selrato.vividsense.app.entity.layout.AppDesign;
import com.selrato.vividsense.app.entity.layout.Dashboard;
import com.selrato.vividsense.app.entity.layout.Layout;
import com.selrato.vividsense.app.entity.layout.Menu;
import com.selrato.vividsense.app.entity.layout.Menus;
import com.selrato.vividsense.common.constants.ApplicationConstant;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.common.util.FileUtil;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.InvalidXmlException;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.messaging.MessageSourceFactory;
import com.selrato.vividsense.observer.fs.EventUtil;
import com.selrato.vividsense.observer.fs.IFileSystemChangedListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.context.ApplicationListener;
import org.xml.sax.SAXException;

/**
 * this class holds all vividsense apps configuration, and dataconnectors for the same apps.
 */
public final class AppsConfigHolder implements IAppConfigHolder, ApplicationListener<FileChangedEvent>, ApplicationEventPublisherAware{
	private static final Logger LOGGER = LoggerFactory.getLogger(AppsConfigHolder.class);	
	/**
	 * Shared by every instance and keyed by the app name exactly as written in the apps file, so
	 * lookups are case-sensitive.
	 */
	private static final ConcurrentMap<String, VividApp> VIVID_APPS = new ConcurrentHashMap<>();
	/**
	 * Keyed by the lowercased absolute path of a layout file, so the key matches the lowercased
	 * path compared in onChage.
	 */
	private static final ConcurrentMap<String, VividApp> LAYOUTS = new ConcurrentHashMap<>();
	/**
	 * While false, a repeated app name in the apps file is fatal; later loads treat a known name
	 * as an update.
	 */
	private static boolean isInitialized = false;// flag to use to find if its first run.
	/**
	 * Name of the JSON datasource added to every app; datasource updates never unregister it.
	 */
	private static final String DEFAULT_DATASOURCE_CONNECTOR_KEY = "$static_json";
	
	private final ConnectorRegistry connectorRegistry;
	
	private ApplicationEventPublisher eventPublisher;
	
	public AppsConfigHolder(ConnectorRegistry connectorRegistry){
		this.connectorRegistry = connectorRegistry;
	}
				
	/**
	 * Builds the layout from the app's XML root joined with its layout file name. A missing file
	 * becomes BaseException 5000, and a file that fails the schema check becomes
	 * InvalidXmlException.
	 */
	private void buildLayout(VividApp app) throws BaseException, IOException, JAXBException, SAXException{
		final String file = app.getXmlRoot() + File.separator + app.getLayout();
		Path p =null;
		
		try{
			p = FileUtil.resolveFilePath(file);
		}catch(FileNotFoundException e1){
			LOGGER.error("unable to find layouts file "+file, e1);
			throw new BaseException(
					5000, "unable to find layouts file "+file, null, e1
			);
		}
		
		String key = p.toAbsolutePath().toString().toLowerCase();
		
		// Parsing happens only when the key is absent, so callers that rebuild a layout must
		// remove its key first.
		if(p!=null && !LAYOUTS.containsKey(key) 
				&& CommonUtil.isValidXML(p.toString(), ApplicationConstant.LAYOUT_SCHEMA_FILE_LOCATION.getValue(), true)){
			// Parsed without the message source: the menu titles keep their {{key}} placeholders,
			// which LayoutService resolves for each request's locale.
			final AppDesign design = (AppDesign) CommonUtil.convertXMLToObject(p.toFile(), AppDesign.class, true);
			if(design==null){
				throw new BaseException(5000, "unable to read layouts file "+file);
			}
			
			Layout layout = design.getLayout();
			
			// Missing layout, menus or menu list are filled with empty ones, so the copy loop
			// below can walk them without null checks.
			if( layout == null){
				layout = new Layout();
				design.setLayout(layout);
			}
			
			Menus menus = layout.getMenus();
			if(menus == null){
				menus = new Menus();
				layout.setMenus(menus);
			}
			
			List<Menu> menuList = menus.getMenuList();
			if(menuList == null){
				menuList = new ArrayList<>();
				menus.setMenuList(menuList);
			}
			
			// Each menu whose dashboard name matches a dashboard takes that dashboard's export and
			// parent. Menus with no match keep their own values.
			for(final Dashboard d : design.getDashboards()){
				for(final Menu m : design.getLayout().getMenus().getMenuList()){					
					if(d.getName().equals(m.getDashboard())){
						m.setExport(d.getExport());
						m.setParent(d.getParent());
					}
				}
			}		
			
			// putIfAbsent returns null when this app was stored. Otherwise it returns the app
			// already holding the key, and the design is set on that one.
			app = LAYOUTS.putIfAbsent(key, app);
			if(app == null){
				app = LAYOUTS.get(key);
			}
			
			app.setDesign(design);
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("updated design for app :"+app.getName());
			}
		}else{
			LOGGER.error("unable to read layout file for app :"+app.getName()+", layout file "+app.getLayout());
			throw new InvalidXmlException(app.getLayout(),"unable to read layout file for app :"+app.getName());
		}
	}
	/**
	 * adds configuration for newly found vividsenseapp
	 * @param v
	 * @throws Exception
	 */
	private final void handleNewApp(VividApp v) throws Exception {		
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("adding new app :"+v.getName());
		}
		
		List<IConnectorRegistry.IConnector> cons = new ArrayList<IConnectorRegistry.IConnector>();
		
		//add default datasource
		cons.addAll(getDefaultDataSources(v.getName()));
		
		//datasources configured in the xml
		if(v.getDatasources()!=null){
			// Repeated names are rejected before any connector is registered.
			validateDuplicateDatasourceName(TagName.DATASOURCE.toString().toLowerCase(), v.getDatasources());
			cons.addAll(v.getDatasources());
		}
		// analysis configured in the xml
		if(v.getAnalysis()!=null){
			validateAnalysisConnName(TagName.DATASOURCE.toString().toLowerCase(), v.getAnalysis());
			cons.addAll(v.getAnalysis());
		}
		if(v.getCache()!=null){
			cons.addAll(v.getCache());
		}
		if(v.getRuleEngine()!=null)
			cons.addAll(v.getRuleEngine());
		
		if(v.getMessageSource()!=null){
			// The fixed name and factory class make the message source key match the one
			// getMessageSource builds.
			v.getMessageSource().setName(ApplicationConstant.MESSAGE_SOURCE_NAME.getValue());
			v.getMessageSource().setConnectorClass(MessageSourceFactory.class.getCanonicalName());
			cons.add(v.getMessageSource());
		}
		
		//adding default exports
		// The default exports are appended to the app's own list (a new one when it declares none),
		// so later comparisons see them in the stored app.
		v.setExports(getExportsConnectors(v.getName(), v.getExports()));
		cons.addAll(v.getExports());
		
		//adding all support stream connetors
		if(v.getStreams()!=null){
			cons.addAll(v.getStreams());
		}
		
		connectorRegistry.initAppConnectors(v.getName(), cons);
		
		if(LOGGER.isInfoEnabled()){
			LOGGER.info("adding app :"+v.getName());
		}
		
		try{
			buildLayout(v);
		}catch(Exception e){
			unregisterConnectors(v.getName());
			throw e;
		}
		
		VIVID_APPS.putIfAbsent(v.getName(), v);
				
	}
		
	/**
	 * Replaces the stored user log with the new one, or clears it when the new app has none.
	 */
	private void handleUserLogUpdate(VividApp v, VividApp ov){
		if(ov.getUserLog()!=null){
			ov.setUserLog(null);
		}
		if(v.getUserLog()!=null){
			ov.setUserLog(v.getUserLog());
		}		
	}
	
	private void handleMessageSourceUpdate(VividApp v, VividApp ov) throws ConnectorException{
			if(v.getMessageSource()!=null){
				v.getMessageSource().setName(ApplicationConstant.MESSAGE_SOURCE_NAME.getValue());
				v.getMessageSource().setConnectorClass(MessageSourceFactory.class.getCanonicalName());
			}
			
			// The old source is unregistered before the new one is registered because both use the
			// same fixed key.
			if(ov.getMessageSource()!=null){				
				connectorRegistry.unregister(
						new ConnectorKey(
								ov.getName(),
								ApplicationConstant.MESSAGE_SOURCE_NAME.getValue(),
								IConnectorRegistry.ConnectorType.MESSAGE_SOURCE
								)
						);
				ov.setMessageSource(null);
			}
			
			if(v.getMessageSource()!=null){
				connectorRegistry.register(v.getName(), v.getMessageSource());
				ov.setMessageSource(v.getMessageSource());
			}
	}
	
	/**
	 * update rule engine configuration for vividapp
	 * @param v
	 * @param ov
	 * @throws ConnectorException
	 * @throws Exception
	 */
	private void handleRuleEngineUpdate(VividApp v, VividApp ov) throws ConnectorException, Exception{
		// The first pass drops entries missing from the new config, and the second registers
		// entries new to it. Membership uses equals, so a changed entry is removed and then added
		// again.
		// The stored lists are copy-on-write: an entry is removed through the list, as their
		// iterators can't remove, and the walk goes on over its snapshot.
		Iterator<RuleEngine> ci = ov.getRuleEngine().iterator();
		RuleEngine c;
		while(ci.hasNext()){
			c = ci.next();
			if(!v.getRuleEngine().contains(c)){
				ov.getRuleEngine().remove(c);
				ConnectorKey key = new ConnectorKey(v.getName(), c.getName(), IConnectorRegistry.ConnectorType.RULE_ENGINE);
				connectorRegistry.unregister(key);
			}
		}
		ci = v.getRuleEngine().iterator();		
		while(ci.hasNext()){
			c = ci.next();
			if(!ov.getRuleEngine().contains(c)){
				try {
					connectorRegistry.register(v.getName(), c);
				} catch (Exception e) {
					LOGGER.error("unable to register connector :"+c.getName(), e);
					throw e;
				}
				// An entry is added to the stored app only after it registers; a failed
				// registration is rethrown.
				ov.getRuleEngine().add(c);
			}
		}
	}	
	/**
	 * update exports configuration for vividapp
	 * @param v
	 * @param ov
	 * @throws ConnectorException
	 * @throws Exception
	 */
	private void handleExportUpdate(VividApp v, VividApp ov) throws ConnectorException, Exception{
		// Same two-pass sync as rule engines. The new list already holds the default exports, so
		// those stay registered.
		Iterator<Export> ci = ov.getExports().iterator();
		Export c;
		while(ci.hasNext()){
			c = ci.next();
			if(!v.getExports().contains(c)){
				ov.getExports().remove(c);
				ConnectorKey key = new ConnectorKey(v.getName(), c.getName(), IConnectorRegistry.ConnectorType.EXPORT);
				connectorRegistry.unregister(key);
			}
		}
		ci = v.getExports().iterator();
		while(ci.hasNext()){
			c = ci.next();
			if(!ov.getExports().contains(c)){
				try {
					connectorRegistry.register(v.getName(), c);
				} catch (Exception e) {
					LOGGER.error("unable to register connector :"+c.getName(), e);
					throw e;
				}
				ov.getExports().add(c);
			}
		}
	}
	
	/**
	 * update caches configuration for the vividapp
	 * @param v
	 * @param ov
	 * @throws ConnectorException
	 * @throws Exception
	 */
	private void handleCacheUpdate(VividApp v, VividApp ov) throws ConnectorException, Exception{
		// Same two-pass sync as rule engines, applied to caches.
		Iterator<Cache> ci = ov.getCache().iterator();
		Cache c;
		while(ci.hasNext()){
			c = ci.next();
			if(!v.getCache().contains(c)){
				ov.getCache().remove(c);
				ConnectorKey key = new ConnectorKey(v.getName(), c.getName(), IConnectorRegistry.ConnectorType.CACHE);
				connectorRegistry.unregister(key);
			}
		}
		ci = v.getCache().iterator();
		while(ci.hasNext()){
			c = ci.next();
			if(!ov.getCache().contains(c)){
				try {
					connectorRegistry.register(v.getName(), c);
				} catch (Exception e) {
					LOGGER.error("unable to register connector :"+c.getName(), e);
					throw e;
				}
				ov.getCache().add(c);
			}
		}
	}
	
	/**
	 * update analysis configuration for the vividapp
	 * @param v
	 * @param ov
	 * @throws ConnectorException
	 * @throws Exception
	 */
	private void handleAnalysisUpdate(VividApp v, VividApp ov) throws ConnectorException, Exception{
		// Same two-pass sync as rule engines, applied to analyses.
		Iterator<Analysis> ci = ov.getAnalysis().iterator();
		Analysis c;
		while(ci.hasNext()){
			c = ci.next();
			if(!v.getAnalysis().contains(c)){
				ov.getAnalysis().remove(c);
				ConnectorKey key = new ConnectorKey(v.getName(), c.getName(), IConnectorRegistry.ConnectorType.ANALYSIS);
				connectorRegistry.unregister(key);
			}
		}
		ci = v.getAnalysis().iterator();
		while(ci.hasNext()){
			c = ci.next();
			if(!ov.getAnalysis().contains(c)){
				try {
					connectorRegistry.register(v.getName(), c);
				} catch (Exception e) {
					LOGGER.error("unable to register connector :"+c.getName(), e);
					throw e;
				}
				ov.getAnalysis().add(c);
			}
		}
	}
	
	
	/**
	 * updates datasources configuration for the vividapp
	 * @param v
	 * @param ov
	 * @throws ConnectorException
	 * @throws Exception
	 */
	private void handleDatasourceUpdate(VividApp v, VividApp ov) throws ConnectorException, Exception{		
		Iterator<Datasource> ci = ov.getDatasources().iterator();
		Datasource c;
		while(ci.hasNext()){
			c = ci.next();
			//the default json datasource is never removed
			if(c.getName().equals(DEFAULT_DATASOURCE_CONNECTOR_KEY)){
				continue;
			}
			
			//if datasource is removed from file then removing from registry as well
			if(!v.getDatasources().contains(c)){
				ov.getDatasources().remove(c);
				ConnectorKey key = new ConnectorKey(v.getName(), c.getName(), IConnectorRegistry.ConnectorType.DATASOURCE);
				connectorRegistry.unregister(key);
			}
		}
		
		//if new datasource originated then registering new datasource
		ci = v.getDatasources().iterator();
		validateDuplicateDatasourceName(TagName.DATASOURCE.toString().toLowerCase(), v.getDatasources());
		while(ci.hasNext()){
			c = ci.next();
			if(!ov.getDatasources().contains(c)){
				try {
					connectorRegistry.register(v.getName(), c);
					ov.getDatasources().add(c);	
				} catch (Exception e) {
					LOGGER.error("unable to register connector :"+c.getName(), e);
					throw e;
				}				
			}
		}
	}
		
	
	/**
	 * unregisters every connector of the app; a failing one is logged and the others still go.
	 */
	private void unregisterConnectors(String appName){
		for(ConnectorKey k : connectorRegistry.getKeys()){
			if(k.getApplicationName().equals(appName)){
				try {
					connectorRegistry.unregister(k);
				} catch (Exception e) {
					LOGGER.error("unable to unregister connector :"+k, e);
				}
			}
		}
	}
	
	/**
	 * unregisters vividapp if found removed from apps file.
	 * @param a
	 */
	private final void unregisterApp(String a){
		if(LOGGER.isInfoEnabled()){
			LOGGER.info("removing app :"+a);
		}
		VividApp ap = VIVID_APPS.remove(a);		
		LAYOUTS.values().remove(ap);
		unregisterConnectors(ap.getName());
		if(LOGGER.isInfoEnabled()){
			LOGGER.info("removed app :"+a);
		}		
	}
	
	/**
	 * loads the apps file and registers, updates or removes apps accordingly
	 * @param path
	 * @throws Exception
	 */
	final synchronized void initOrUpdateApps(final Path path) throws Exception{
		if(isInitialized){
			LOGGER.info("trying to update apps ");
		}
		if(LOGGER.isInfoEnabled()){
			LOGGER.info("loading vividapps from file "+path);
		}			

		final File file = path.toFile();
		if(CommonUtil.isValidXML(file.getAbsolutePath(), ApplicationConstant.APP_SCHEMA_FILE_LOCATION.getValue(), true)){
			final VividApps app = (VividApps) CommonUtil.convertXMLToObject(file, VividApps.class);

			// An empty or unreadable file returns early, so no existing app is removed.
			if(app == null || app.getVividApps() == null || app.getVividApps().isEmpty()){
				LOGGER.error("no apps found");
				return;
			}
			// checking for new apps and layout changes if any.
			for(final VividApp v : app.getVividApps()){

				if(VIVID_APPS.containsKey(v.getName())){							

					if(!isInitialized){
						// duplicate exception we found 2 apps with same name first time app loading.
						throw new Exception(
								MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_CONF_DUPLICATE_APPNAME.getValue(), v.getName())
						);
					}

					// An app equal to the stored one skips every update check.
					if(!VIVID_APPS.get(v.getName()).equals(v)){

						if(LOGGER.isInfoEnabled()){
							LOGGER.info("vividsense app already defined checking for updates in the app "+v.getName());
						}
						// Changes are applied to the stored app, so callers holding it see the new
						// settings.
						final VividApp ov = VIVID_APPS.get(v.getName());	
						//if layout file changes then updating layout only 
						if((ov.getLayout()!=null && !ov.getLayout().equals(v.getLayout()))
								|| (v.getLayout()!=null && !v.getLayout().equals(ov.getLayout()))){
							if(LOGGER.isDebugEnabled()){
								LOGGER.debug("layout changes found in "+v.getName());
								LOGGER.debug("updating new layout changes in "+v.getName());
							}
							ov.setLayout(v.getLayout());
							buildLayout(ov);							
						}					
						
						//updating datasource changes if any are found
						if(!ov.getDatasources().equals(v.getDatasources())){
							handleDatasourceUpdate(v, ov);
						}	

						//updating analysis changes if any are found
						if(!ov.getAnalysis().equals(v.getAnalysis())){
							handleAnalysisUpdate(v, ov);
						}	

						//updating cache changes if any are found
						if(!ov.getCache().equals(v.getCache())){
							handleCacheUpdate(v, ov);
						}	

						// The stored exports already contain PNG, GIF, JPEG and PDF from the first
						// load. Without appending them here, a file listing only "CSV" would make
						// all four look removed and unregister them.
						final List<Export> ex = getExportsConnectors(v.getName(), v.getExports());
						v.setExports(ex);
						if(!ov.getExports().equals(v.getExports())){
							handleExportUpdate(v, ov);
						}
						if(!ov.getRuleEngine().equals(v.getRuleEngine())){
							handleRuleEngineUpdate(v, ov);
						}

						if((ov.getMessageSource()!=null 
								&& !ov.getMessageSource().equals(v.getMessageSource()))
								|| (v.getMessageSource()!=null && !v.getMessageSource().equals(ov.getMessageSource()))
							){							
							handleMessageSourceUpdate(v, ov);
						}		

						if((ov.getUserLog() != null && !ov.getUserLog().equals(v.getUserLog()))
								|| (v.getUserLog()!=null && !v.getUserLog().equals(ov.getUserLog()))){
							handleUserLogUpdate(v, ov);
						}
					}
				}else{//new app has originated
					handleNewApp(v);
				}
			}

			//unregistering connectors if any app is found removed from apps file.
			boolean exist = false;
			// The iterator of a ConcurrentHashMap key set tolerates removal during the loop, so
			// unregistering here is allowed.
			for(String a : VIVID_APPS.keySet()){
				exist = false;
				for(final VividApp v : app.getVividApps()){
					if(v.getName().equals(a)){
						exist = true;
						break;
					}					
				}
				if(!exist){
					unregisterApp(a);
				}
			}

			//the first load is done, later calls are updates
			isInitialized = true;
		}
	}
	
	/**
	 * fails if two datasources share the same name
	 * @param tagName
	 * @param ci
	 * @throws ConnectorException
	 */
	
	private void validateDuplicateDatasourceName(String tagName,Collection<Datasource> ci) throws ConnectorException{
		Set<String> connNameSet = new HashSet<String>();
		for(Datasource ds: ci){
			if(connNameSet.contains(ds.getName())){
				throw new ConnectorException(
					MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_CONNECTOR_DUPLICATE_NAME.getValue(), ds.getName())
					);
			}
			connNameSet.add(ds.getName());
		}
	}
	
	private void validateAnalysisConnName(String tagName,Collection<Analysis> ci )throws ConnectorException{
		Set<String> connNameSet = new HashSet<String>();
		for(Analysis an :ci){
			if(connNameSet.contains(an.getName())){
				throw new ConnectorException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_ANALYSIS_DUPLICATE_NAME.getValue(),an.getName()));
			}
			connNameSet.add(an.getName());			
		}
	}
	
	
	
	
	//implementations from interface{ @link IAppConfigHolder}
	
	@Override
	public VividApp getApp(String name) {		
		return VIVID_APPS.get(name);
	}
	
	@Override
	public boolean hasApp(String name) {
		return VIVID_APPS.containsKey(name);
	}

	@Override
	public Set<String> getAppNames() {
		// Returns a live view of the map's keys, so later loads show through it.
		return VIVID_APPS.keySet();
	}

	public Collection<VividApp> getApps() {
		return VIVID_APPS.values();
	}
	
	/**
	 * Only the OS-specific event type is handled, and all others are ignored.
	 */
	private void onChage(IFileSystemChangedListener.FileSystemEvent e, String file){
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("appconfigHolder :: event :"+e.toString()+" file:"+file);
		}
		
		if(e!=EventUtil.getOsSpecificEvent()){
        	return;
        }

		// Lowercased to match the LAYOUTS keys, which at most one path can equal.
		file = file.toLowerCase();
		for(String s : LAYOUTS.keySet()){
			if(!s.equals(file)){
				continue;
			}
			
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("removing layout from cache :"+s);
			}
			
			// Removed first because buildLayout only parses a file whose key is absent.
			final VividApp app = LAYOUTS.remove(s);
				
			try {
				buildLayout(app);
				if(LOGGER.isDebugEnabled()){
					LOGGER.debug("updated layout :: "+app.getDesign());
				}
			} catch (Exception e1) {
				LOGGER.error("unable to build layout", e1);
				LOGGER.info("reverting to previous layout");
				// On failure the previous app, with its existing design, is put back under the
				// same key.
				LAYOUTS.put(s, app);
			}
			break;
		}
	}

	@Override
	public void onApplicationEvent(FileChangedEvent e) {
		onChage(e.getEvent(), e.getFilePath());		
	}
	
	/**
	 * adds default datasource configuration to the vividsense apps
	 * @param app
	 * @return
	 */
	private final List<Datasource> getDefaultDataSources(String app){
		
		final Datasource ds = new Datasource();
		ds.setName(DEFAULT_DATASOURCE_CONNECTOR_KEY);
		ds.setConnectorClass("com.selrato.vividsense.datasource.json.JsonDataSourceFactory");
		
		return Arrays.asList(ds);
	}
	
	/**
	 * adds default export options (GIF, JPEG, etc) for all vividapps 
	 * @param app
	 * @return
	 */
	private final List<Export> getExportsConnectors(String app, List<Export> export){
		// The given list is changed in place, and a null list is replaced with a new one. The four
		// defaults are added on every call, so two calls on the same list add them twice.
		if(export==null){
			export = new ArrayList<Export>();
		}
		Export png = new Export();
		png.setName("PNG");
		png.setConnectorClass("com.selrato.vividsense.export.png.PngExportHandlerFactory");
		export.add(png);

		Export gif = new Export();
		gif.setName("GIF");
		gif.setConnectorClass("com.selrato.vividsense.export.gif.GifExportHandlerFactory");
		export.add(gif);

		Export jpeg = new Export();
		jpeg.setName("JPEG");
		jpeg.setConnectorClass("com.selrato.vividsense.export.jpeg.JpegExportHandlerFactory");
		export.add(jpeg);

		Export pdf = new Export();
		pdf.setName("PDF");
		pdf.setConnectorClass("com.selrato.vividsense.export.pdf.PdfExportHandlerFactory");
		export.add(pdf);

		return export;
	}
	
	/**
	 * Element names of the apps XML file, passed to the name validations.
	 */
	
	private static enum TagName {
		DATASOURCE, ANALYSIS
	}
	@Override
	public void setApplicationEventPublisher(
			ApplicationEventPublisher applicationEventPublisher) {
		this.eventPublisher = applicationEventPublisher;
		
	}
	
}

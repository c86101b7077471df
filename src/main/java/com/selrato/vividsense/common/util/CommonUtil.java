/*
 * Turns XML into JAXB objects, checks XML against XSD schemas, turns objects into XML or JSON,
 * deep-copies and merges beans, reads columns from named data sources and wraps throwables in
 * WidgetException. Three static maps are shared state: XML_FILES holds file text by absolute path,
 * JAXB_CONTEXTS holds contexts by canonical class name, and SCHEMA_CACHE holds compiled schemas by
 * XSD path. The nested Spring listener fills the schema and context caches when the context
 * refreshes. It drops a file's text when a matching change event arrives, and it clears the caches
 * and stops the shared executor when the context stops or closes. Each call on the single
 * SchemaFactory runs inside a block synchronized on it.
 */
package com.selrato.vividsense.common.util;

import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.selrato.vividsense.app.entity.VividApps;
import com.selrato.vividsense.app.entity.layout.AppDesign;
import com.selrato.vividsense.common.constants.ApplicationConstant;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.confs.FileChangedEvent;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.InvalidXmlException;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.exception.WidgetException;
import com.selrato.vividsense.messaging.IVividMessageSource;
import com.selrato.vividsense.observer.fs.EventUtil;
import com.selrato.vividsense.observer.fs.IFileSystemChangedListener;
import com.selrato.vividsense.visualization.entity.DashboardRequestBody;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.ContextStoppedEvent;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLFilterImpl;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * CommonUtil provides methods which have commonly used functions for various
 * utility classes.
 */
public final class CommonUtil {
	/**
	 * Every member is static, so the class is never instantiated.
	 */
	private CommonUtil() {
	}
	
	/**
	 * Filled only by convertXMLToObject(File, ...) when useCache is true and emptied entry by
	 * entry by XMLFileChangeListener. isValidXML also treats any key here as an already valid
	 * file.
	 */
	final static ConcurrentMap<String, String> XML_FILES = new ConcurrentHashMap<String, String>();
	/**
	 * Building a JAXBContext is costly and a context can be shared across threads, so one context
	 * is kept per class and reused for every unmarshaller and marshaller.
	 */
	private static final ConcurrentMap<String, JAXBContext> JAXB_CONTEXTS = new ConcurrentHashMap<String, JAXBContext>();
	private static final Logger LOGGER = LoggerFactory
			.getLogger(CommonUtil.class);
	/**
	 * JAXP does not require SchemaFactory to support concurrent use, so every newSchema call on
	 * this instance is wrapped in synchronized (SCHEMA_FACTORY).
	 */
	private static final SchemaFactory SCHEMA_FACTORY = SchemaFactory
			.newInstance("http://www.w3.org/2001/XMLSchema");
	
	
	/**
	 * A compiled Schema can be reused by many threads; each caller still creates its own Validator
	 * or attaches the schema to its own unmarshaller.
	 */
	private static final ConcurrentMap<String, Schema> SCHEMA_CACHE = new ConcurrentHashMap<String, Schema>();
	
	
	/**
	 * Group 2 is the message key. For example, "{{app.title}}" gives "app.title". Only letters,
	 * digits and dots are accepted between the braces, so "{{my-key}}" is left as it is.
	 */
	private static final Pattern XML_LOCALE_PATTERN = Pattern
			.compile("(\\{\\{)([a-zA-Z0-9\\.]*)(\\}\\})");
	
	
	/**
	 * Splits "source.column" keys in getColumnData and getColumnType.
	 */
	private static final Pattern DOT_PATTERN = Pattern.compile("\\.");
	private static final String NEW_LINE = "\n";
	/**
	 * A cached pool that creates threads on demand and reuses idle ones. The threads are named
	 * VividCommonThreadExecutor-0, -1, and so on.
	 */
	private static final ExecutorService EXECUTORS = Executors.newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat("VividCommonThreadExecutor-%d").build());
	
	/**
	 * Common threadpool executor service for application.
	 * 
	 * @return
	 */
	public static final ExecutorService getThreadPoolExecutorService(){
		// Every caller gets the same pool. Once the context-close handler has called shutdownNow,
		// the pool rejects new tasks.
		return EXECUTORS;
	}
	

	
	/**
	 * Receives every application event because it implements the raw ApplicationListener, then
	 * branches on the event type.
	 */
	@Component
	public final static class XMLFileChangeListener implements
			ApplicationListener {

		/**
		 * Events whose kind differs from EventUtil.getOsSpecificEvent() are ignored. A matching
		 * event evicts the file's cached text, so the next convertXMLToObject(File, ...) rereads
		 * it from disk. The path must equal the absolute path used as the key.
		 */
		private void onChage(IFileSystemChangedListener.FileSystemEvent e,String file ){
			if (EventUtil.getOsSpecificEvent()!= e){
				return;
			}
			if(LOGGER.isTraceEnabled()){
				LOGGER.trace("change event triggered,cache");
				LOGGER.trace("event :"+e.toString()+" file:"+file);
			}
			XML_FILES.remove(file);
		}
		
		@Override
		public void onApplicationEvent(ApplicationEvent e) {
			
			if(e instanceof FileChangedEvent){
				 FileChangedEvent e1 = (FileChangedEvent)e;
				 onChage(e1.getEvent(), e1.getFilePath());
		}else if (e instanceof ContextRefreshedEvent) {
				List<String> paths = new ArrayList<String>();
				paths.add(ApplicationConstant.APP_SCHEMA_FILE_LOCATION
						.getValue());
				paths.add(ApplicationConstant.DASHBOARD_SCHEMA_FILE_LOCATION
						.getValue());
				if(LOGGER.isTraceEnabled()){
					LOGGER.trace("caching schemas "+paths);
				}
				
				for (String xsdFilePath : paths) {
					Schema schema = null;
					try{
					// Compiling through the shared factory must be serialized; see SCHEMA_FACTORY.
					synchronized (SCHEMA_FACTORY) {
					schema = SCHEMA_FACTORY.newSchema(new SAXSource(
							new InputSource(FileUtil.getStream(xsdFilePath))));
					}
					}catch(SAXException e1){
						LOGGER.error("unable to cache schema "+xsdFilePath,e1);
					}catch(IOException e1){
						LOGGER.error("unable to cache schema "+xsdFilePath,e1);
					}
					// the cache does not accept null values
					if (schema != null) {
						// putIfAbsent keeps an entry that is already present, so a second refresh
						// event does not replace an earlier schema.
						schema = SCHEMA_CACHE.putIfAbsent(xsdFilePath, schema);
						if (schema == null) {
							schema = SCHEMA_CACHE.get(xsdFilePath);
						}
					}
				}
				if(LOGGER.isTraceEnabled()){
					LOGGER.trace("caching jaxb context for class ::");
					LOGGER.trace(DashboardRequestBody.class.toString());
					LOGGER.trace(VividApps.class.toString());
					LOGGER.trace(AppDesign.class.toString());
				}
				
				try {
					
					// Each context is loaded in its own try, so one class failing to bind does not
					// stop the other two from being cached.
					getJaxbContext(DashboardRequestBody.class);
				} catch (JAXBException e1) {
					LOGGER.error("error in jaxb initialization for "+DashboardRequestBody.class, e1);
				}
				try {
					
					getJaxbContext(VividApps.class);
				} catch (JAXBException e1) {
					
					LOGGER.error("error in jaxb initialization for "+VividApps.class, e1);
				}
				try{
					getJaxbContext(AppDesign.class);
				}catch (JAXBException e1) {
					
					LOGGER.error("error in jaxb initialization for "+AppDesign.class, e1);
				}
				
				
					} else if (e instanceof ContextStoppedEvent
							|| e instanceof ContextClosedEvent) {
						// shutdownNow interrupts running tasks and discards queued ones. The
						// cleared caches are refilled lazily by later calls.
						LOGGER.debug("terminating executor service");
						JAXB_CONTEXTS.clear();
						SCHEMA_CACHE.clear();
						EXECUTORS.shutdownNow();
					}
				
		}
	};

	/**
	 * Checks first, then creates. Two threads may both build a context, but putIfAbsent keeps the
	 * first one and both return the stored entry. The class must have a canonical name (not
	 * anonymous or local), because a ConcurrentHashMap does not accept null keys.
	 */
	private static final JAXBContext getJaxbContext(Class clazz)
			throws JAXBException {
		
		if(!JAXB_CONTEXTS.containsKey(clazz.getCanonicalName())){
			
			JAXBContext jc = JAXBContext.newInstance(clazz);
			JAXB_CONTEXTS.putIfAbsent(clazz.getCanonicalName(), jc);
		}
		return JAXB_CONTEXTS.get(clazz.getCanonicalName());
	}

	/**
	 * Resolves placeholders in the locale bound to the current thread by Spring's
	 * LocaleContextHolder.
	 */
	public static String getLocaleString(IVividMessageSource messages,
			String key, Object... valueArray) {
		return getLocaleString(messages, key, LocaleContextHolder.getLocale(),
				valueArray);
	}

	/**
	 * Replaces each {{key}} with messages.getMessage(key, locale), using the key itself as the
	 * default when no message exists. For example, "Hi {{user.name}}!" with message "Ann" appends
	 * "Hi Ann" to sb, sets end just past "}}", then adds the tail "!" to give "Hi Ann!". A null
	 * message source returns the text unchanged.
	 */
	public static String getLocaleString(IVividMessageSource messages,
			String key, Locale locale, Object... valueArray) {
		if (messages == null) {
			return key;
		}
		Matcher m = XML_LOCALE_PATTERN.matcher(key);
		StringBuffer sb = new StringBuffer();
		// Holds the end of the last match; -1 means no placeholder was found and the input is
		// returned as it is.
		int end = -1;
		// replace every {{key}} placeholder with its localized message
		while (m.find()) {
				// quoteReplacement makes "$" and "\" in a message text literal instead of group
				// references.
				m.appendReplacement(sb, Matcher.quoteReplacement(messages.getMessage(m.group(2), locale,m.group(2), new Object[0])));
			end = m.end();
		}
		// Appends the text after the last placeholder, doing the work of Matcher.appendTail.
		if (end != -1)
			key = sb.append(key.substring(end)).toString();

		return key;
	}

	/**
	 * Unmarshals a string with no schema validation or namespace handling. Every JAXB failure is
	 * logged and turned into a null return instead of an exception, so callers must check for null
	 * before casting.
	 */
	public static final <T> Object convertXMLToObject(String xml, Class<T> clazz, boolean useCache) {
		JAXBContext jc = null;

		try {
			jc = getJaxbContext(clazz);
		} catch (JAXBException e) {
			LOGGER.error(
					"unable to get jaxb context for class " + clazz.getName(),
					e);
			return null;
		}

		Unmarshaller unmarshaller = null;

		try {
			unmarshaller = jc.createUnmarshaller();
		} catch (JAXBException e) {
			LOGGER.error("unable to create unmarsheller "+clazz.getName(),e);
			return null;
		}

		if (unmarshaller != null) {
			try {
				return unmarshaller.unmarshal(new StringReader(xml));
			} catch (JAXBException e) {
				LOGGER.error("unable to get unmarshall class class "
						+ clazz.getName(), e);
			}

		}

		return null;
	}

	/**
	 * Sits between the SAX parser and JAXB and rewrites element names. With addNamespace false,
	 * every element is passed on with an empty namespace URI and no prefix, so documents in any
	 * namespace bind to the unqualified classes. With addNamespace true, elements carry
	 * namespaceUri and one default prefix mapping is declared.
	 */
	private static class CustomNamespaceFilter extends XMLFilterImpl {
		private String usedNamespaceUri;
		private boolean addNamespace;
		/**
		 * The flag is never reset, so the controlled mapping is declared at most once per filter
		 * instance; each parse therefore uses a new filter.
		 */
		private boolean addedNamespace = false;

		public CustomNamespaceFilter(String namespaceUri, boolean addNamespace) {
			if (addNamespace) {
				usedNamespaceUri = namespaceUri;
			} else {
				usedNamespaceUri = "";
			}
			this.addNamespace = addNamespace;
		}

		/**
		 * When adding a namespace, the default mapping is declared right after the document
		 * starts, before any element event.
		 */
		public void startDocument() throws SAXException {
			super.startDocument();
			if (addNamespace) {
				startControlledPrefixMapping();
			}
		}

		public void startElement(String uri, String localName, String qName,
				Attributes atts) throws SAXException {
			// Strips any prefix from the qualified name. "ns:item" splits into ["ns", "item"] and
			// becomes "item", while "item" stays as it is; localName is passed on untouched.
			String[] sa = qName.split(":");
			super.startElement(usedNamespaceUri, localName,
					sa.length == 1 ? qName : sa[1], atts);
		}

		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			String[] sa = qName.split(":");
			super.endElement(usedNamespaceUri, localName,
					sa.length == 1 ? qName : sa[1]);

		}

		/**
		 * Prefix mappings declared in the document are never forwarded, so its own prefixes
		 * disappear. With addNamespace true, the first one triggers the single controlled mapping
		 * instead.
		 */
		public void startPrefixMapping(String prefix, String url)
				throws SAXException {
			if (addNamespace) {
				startControlledPrefixMapping();
			}
		}

		private void startControlledPrefixMapping() throws SAXException {
			if (addNamespace && !addedNamespace) {
				super.startPrefixMapping("", usedNamespaceUri);
				addedNamespace = true;
			}
		}
	}

	/**
	 * Unlike the String overload, failures here propagate to the caller. Each call builds a new
	 * XMLReader and filter, so no parser state is shared between threads or documents.
	 */
	public static final <T> Object convertXMLToObjectIgnoreNameSpace(String xml,
			Class<T> clazz, boolean useCache) throws JAXBException, SAXException {
		JAXBContext jc = null;

		jc = getJaxbContext(clazz);

		Unmarshaller unmarshaller = null;

		unmarshaller = jc.createUnmarshaller();
		XMLReader reader = XMLReaderFactory.createXMLReader();
		// do not resolve external entities
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// addNamespace is false, so the null URI is replaced by "" and every element ends up in no
		// namespace.
		CustomNamespaceFilter inFilter = new CustomNamespaceFilter(null, false);
		// The filter reads its events from this reader, and the SAXSource hands the filter to JAXB
		// as the parser.
		inFilter.setParent(reader);
		InputSource is = new InputSource(new StringReader(xml));

		SAXSource source = new SAXSource(inFilter, is);

		return unmarshaller.unmarshal(source);

	}

	/**
	 * Unmarshals a DOM node, optionally checked against schemaFile, which is always cached here.
	 * Failure to get a context returns null; other failures are logged and rethrown. Schema
	 * violations found while unmarshalling surface as JAXBException, and problems compiling the
	 * schema surface as SAXException or IOException.
	 */
	public static final <T> Object convertNodeToObject(Node node, Class<T> clazz,
			String schemaFile) throws JAXBException, SAXException, IOException {
		JAXBContext jc = null;

		try {
			jc = getJaxbContext(clazz);
		} catch (JAXBException e) {
			LOGGER.error(
					"unable to get jaxb context for class " + clazz.getName(),
					e);
			return null;
		}

		Unmarshaller unmarshaller = null;

		try {
			unmarshaller = jc.createUnmarshaller();
		} catch (JAXBException e) {
			LOGGER.error("unable to create unmarsheller "+clazz.getName(),e);
			throw e;
		}

		if (unmarshaller != null) {
			try {
				if (schemaFile != null) {
					Schema schema = null;
					if (SCHEMA_CACHE.containsKey(schemaFile)) {
						schema = SCHEMA_CACHE.get(schemaFile);
					} else {
						synchronized (SCHEMA_FACTORY) {
							schema = SCHEMA_FACTORY
									.newSchema(new SAXSource(
											new InputSource(FileUtil
													.getStream(schemaFile))));
						}
						// putIfAbsent returns null when this thread stored the schema, and the get
						// then returns it. If another thread stored one first, that earlier schema
						// is used.
						schema = SCHEMA_CACHE.putIfAbsent(schemaFile,
								schema);
						if (schema == null) {
							schema = SCHEMA_CACHE.get(schemaFile);
						}
					}

					unmarshaller.setSchema(schema);
				}

				return unmarshaller.unmarshal(node);
			} catch (JAXBException e) {
				LOGGER.error("unable to get unmarshaller for class : "
						+ clazz.getName(), e);
				throw e;

			} catch (SAXException e) {
				LOGGER.error(
						"unable to get unmarshall for class : "
								+ clazz.getName(), e);
				throw e;
			} catch (IOException e) {
				LOGGER.error(
						"unable to get unmarshall for class : "
								+ clazz.getName(), e);
				throw e;
			}

		} else {
			return null;
		}
	}

	/**
	 * Converts XML config to a JAVA object
	 * 
	 * @param xmlFile
	 *            {XML File}
	 * @param clazz
	 *            {Classname that needs to be loaded}
	 * @return {@link Object}
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws JAXBException 
	 */

	public static final <T> Object convertXMLToObject(File xmlFile, Class<T> clazz,IVividMessageSource messages, boolean useCache)
			throws IOException, JAXBException, SAXException {
		// A null file is rejected up front with a localized message instead of failing later in
		// Files.readAllBytes.
		if (xmlFile == null)
			throw new NullPointerException(
					MessageResource
							.getMessage(MessageConstant.ExceptionConstants.ERROR_COMMONUTIL_NUll_XMLFILE
									.getValue()));
		String xml = null;

		// A cached entry is used even when useCache is false; useCache only decides whether a
		// fresh read is stored. The bytes are decoded with the platform default charset.
		if (!XML_FILES.containsKey(xmlFile.getAbsolutePath())) {
			xml = new String(Files.readAllBytes(xmlFile.toPath()));
			if (useCache) {
				XML_FILES.putIfAbsent(xmlFile.getAbsolutePath(), xml);
			}
		} else {
			xml = XML_FILES.get(xmlFile.getAbsolutePath());
		}
		// Placeholders are resolved after caching, so the cache keeps the raw text and each call
		// resolves it in the caller's current locale.
		if (messages != null) {
			xml = getLocaleString(messages, xml, LocaleContextHolder.getLocale());
		}

		// Reads through the namespace-stripping filter, so exceptions reach the caller instead of
		// producing null.
		return convertXMLToObjectIgnoreNameSpace(xml, clazz, useCache);
	}
	
	/**
	 * Same as the main overload but without placeholder localization.
	 */
	public static final <T> Object convertXMLToObject(File xmlFile, Class<T> clazz, boolean useCache)
			throws IOException, JAXBException, SAXException {
		return convertXMLToObject(xmlFile,clazz,(IVividMessageSource)null,useCache);
	}
	
/**
 * Neither localizes nor stores the file text, but still reuses text that another call has already
 * cached.
 */
public static final <T> Object convertXMLToObject(File xmlFile, Class<T> clazz)
			throws IOException, JAXBException, SAXException {
		return convertXMLToObject(xmlFile,clazz,(IVividMessageSource)null,false);
	}


	/**
	 * Converts JAVA object to XML string
	 * 
	 * @param classname
	 *            {Classname for the object that needs to be converted to XML}
	 * @param object
	 *            {Object that needs to be converted to XML string}
	 * @return {@link String}
	 * @throws IOException
	 * @throws JAXBException
	 */
	public static final <T> String objectToXMLString(Class<T> classname,
			Object object) throws JAXBException, IOException {

		String xmlString = null;
		try (
				StringWriter sw = new StringWriter();

		) {
			// The context comes from the shared cache, while a new Marshaller is created per call
			// because JAXB marshallers are not meant for concurrent use.
			JAXBContext jc = getJaxbContext(classname);

			Marshaller m = jc.createMarshaller();
			m.marshal(object, sw);

			xmlString = sw.toString();
		} catch (JAXBException ex) {
			throw ex;
		} catch (IOException ex) {
			throw ex;
		}

		return xmlString;
	}

	/**
	 * Converts an object to XML string using the given marshaller
	 * 
	 * @param object
	 *            {Object that needs to be converted to XML}
	 * @param m
	 *            {Marshaller used for the conversion}
	 * @return {@link String}
	 * @throws IOException
	 * @throws JAXBException
	 */
	public static final String objectToXMLString(Object object, Marshaller m)
			throws JAXBException, IOException {

		// The caller owns the marshaller and its settings, such as formatting or encoding, and
		// must not use it from several threads at once.
		String xmlString = null;
		try (StringWriter sw = new StringWriter()) {
			m.marshal(object, sw);
			xmlString = sw.toString();
		} catch (JAXBException ex) {
			throw ex;
		} catch (IOException ex) {
			throw ex;
		}

		return xmlString;
	}

	/**
	 * Converts an object to JSON string
	 * 
	 * @param object
	 *            {Object that needs to be converted to JSON}
	 * @return {@link String}
	 * @throws IOException
	 */
	public static final String objectToJSONString(Object object)
			throws IOException {
		// A new Jackson 1.x mapper with default settings is built for each call, so no
		// configuration is shared between callers.
		ObjectMapper mapper = new ObjectMapper();
		String json = null;
		try {
			json = mapper.writeValueAsString(object);
		} catch (JsonGenerationException e) {
			throw e;
		} catch (JsonMappingException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		}
		return json;
	}

	/**
	 * Returns a unique id of long type
	 * 
	 * @return
	 */
	public static final long generateUniqueId() {
		// Draws a random long bounded by Integer.MAX_VALUE from the shared MersenneTwisterFast
		// instance.
		return MersenneTwisterFast.getInstance().nextLong(Integer.MAX_VALUE);
	}

	/**
	 * Validates the XML file against the given schema file.
	 * 
	 * @throws BaseException
	 */

	public static final boolean isValidXML(String xmlFilePath,
			String xsdFilePath, boolean cacheSchema) throws BaseException {
		// A path already present in XML_FILES returns true without reading the file. Only an
		// absolute path can match, because that map is keyed by absolute paths; after a change
		// event evicts the entry, the file is validated again.
		if(XML_FILES.containsKey(xmlFilePath)){
			return true;
		}
		Source xmlFile = null;
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("validating xmlFilePath: " + xmlFilePath);
			LOGGER.debug("with schemaFilePath: " + xsdFilePath);
		}

		File file = null;

		try {
			Schema schema = null;
			// With cacheSchema false, the schema is compiled on every call and not stored, even
			// when a cached copy exists.
			if (cacheSchema && SCHEMA_CACHE.containsKey(xsdFilePath)) {
				schema = SCHEMA_CACHE.get(xsdFilePath);
			} else {
				synchronized (SCHEMA_FACTORY) {
					schema = SCHEMA_FACTORY.newSchema(new SAXSource(
							new InputSource(FileUtil.getStream(xsdFilePath))));
				}
				if (cacheSchema) {
					schema = SCHEMA_CACHE.putIfAbsent(xsdFilePath, schema);
					if (schema == null) {
						schema = SCHEMA_CACHE.get(xsdFilePath);
					}

				}

			}

			// Validators are not meant for concurrent use, so each call creates its own from the
			// shared schema.
			Validator validator = schema.newValidator();

			file = new File(xmlFilePath);

			xmlFile = new StreamSource(file);

			validator.validate(xmlFile);

			return true;
		} catch (SAXException e) {
			LOGGER.error("SAXException occurred under CommonUtil.isValidXML()",
					e);

			String message = e.getMessage();

			if (file != null) {
				message = file.getName() + " : " + message;
			}

			InvalidXmlException ixe = new InvalidXmlException(
					(file == null) ? xmlFilePath : file.getName(), message);

			if (e instanceof SAXParseException) {
				SAXParseException spe = (SAXParseException) e;
				ixe.setColumn(spe.getColumnNumber());
				ixe.setLine(spe.getLineNumber());
			}

			throw ixe;
		} catch (MalformedURLException e) {
			LOGGER.error(
					"MalformedURLException occurred under CommonUtil.isValidXML()",
					e);
			throw new InvalidXmlException(file != null ? file.getName() : null,
					e.getMessage());
		} catch (IOException e) {
			LOGGER.error(
					"IOException occurred under CommonUtil.isValidXML()", e);
			throw new InvalidXmlException(file != null ? file.getName() : null,
					MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_UNABLE_READ_FILE.getValue()));
		}
	}

	/**
	 * Compiles the schema fresh on every call and does not touch SCHEMA_CACHE.
	 */
	public static final boolean isValidXML(String xmlFilePath,
			String xsdFilePath) throws BaseException {

		return isValidXML(xmlFilePath, xsdFilePath, false);
	}

	/**
	 * Copies by serializing the whole object graph into a buffer (2048 bytes to start, growing as
	 * needed) and reading it back. Every reachable object must be Serializable or writeObject
	 * throws NotSerializableException. Errors while closing the streams are ignored.
	 */
	public static final Object deepCopy(Serializable fromBean)
			throws IOException, ClassNotFoundException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(2048);

		ObjectOutputStream out = null;
		Object toBean = null;
		ObjectInputStream in = null;

		try {
			out = new ObjectOutputStream(bos);
			out.writeObject(fromBean);
			ByteArrayInputStream bis = new ByteArrayInputStream(
					bos.toByteArray());
			in = new ObjectInputStream(bis);
			try {
				toBean = in.readObject();
			} catch (ClassNotFoundException e) {
				throw e;
			}

		} catch (IOException ex) {
			throw ex;
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ex) {
			}
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException ex) {
			}
		}
		return toBean;
	}

	/**
	 * Matches by identity or equals, so a null v matches a null element.
	 */
	private static final <T> boolean arrayContains(T[] array, T v) {
		for (T e : array)
			if (e == v || v != null && v.equals(e))
				return true;

		return false;
	}

	/**
	 * Merges fromObj into toObj. For each target property with a setter that matches a readable
	 * source property by name ("class" excluded), a non-null source value is copied only when the
	 * target value is null. The one exception is a source value whose class lies in one of
	 * recursivePackages (exact package name, not subpackages) and whose target value is already
	 * set; then the two objects are merged recursively. Example: from {name:"a", cfg:C}, to
	 * {name:"b", cfg:null} gives name "b" and cfg set to the same C instance, not a copy.
	 */
	public static final void copyProperties(Object fromObj, Object toObj,
			String... recursivePackages) throws Exception {

		Class fromClass = fromObj.getClass();
		Class toClass = toObj.getClass();
		if(LOGGER.isTraceEnabled()){
			LOGGER.trace("copying------"+fromObj.getClass()+" "+toObj.getClass());
		}

		/* get the bean information */
		BeanInfo fromBean;
		try {
			fromBean = Introspector.getBeanInfo(fromClass);
			BeanInfo toBean = Introspector.getBeanInfo(toClass);
			/* iterate the property descriptors */
			
			PropertyDescriptor[] toPd = toBean.getPropertyDescriptors();
			
			
			// The source descriptors are searched linearly for each target property.
			List<PropertyDescriptor> fromPd = Arrays.asList(fromBean
					.getPropertyDescriptors());
			
			

			for (PropertyDescriptor propertyDescriptor : toPd) {
				propertyDescriptor.getDisplayName();
				
				PropertyDescriptor pd = null;
				for (PropertyDescriptor candidate : fromPd) {
					if (candidate.getName().equals(propertyDescriptor.getName())) {
						pd = candidate;
						break;
					}
				}
				if (pd == null) {
					continue;
				}
				
				// Introspector leaves display names equal to property names by default, so this
				// check normally repeats the name match.
				if (pd.getDisplayName().equals(
						propertyDescriptor.getDisplayName())
						&& !pd.getDisplayName().equals("class")
						&& propertyDescriptor.getWriteMethod() != null
						&& pd.getReadMethod() != null) {
					Object o = pd.getReadMethod().invoke(fromObj);
					Object o2 = propertyDescriptor.getReadMethod().invoke(toObj);
					if (o == null) {
						continue;
					}
					// Classes with no package are never merged recursively; they are copied only
					// into a null target slot.
					if (recursivePackages != null
							&& o.getClass().getPackage() != null
							&& arrayContains(recursivePackages, o.getClass()
									.getPackage().getName())) {
						if (o2 != null) {
							copyProperties(o, o2, recursivePackages);
						} else {
							propertyDescriptor.getWriteMethod().invoke(
									toObj, o);
						}
					} else {
						if (o2 == null) {
							propertyDescriptor.getWriteMethod().invoke(
									toObj, o);
						}
					}

				}

			}
		} catch (Exception e) {
			throw e;
		}

	}
	
	
	/**
	 * Splits only at the first dot, so "sales.unit.price" gives source "sales" and column
	 * "unit.price". Iterates the source's Object[] rows and collects the value at the column
	 * index; a source with no rows yields an empty list. A null key, a key with no dot, an unknown
	 * source or an unknown column each throw IllegalArgumentException with a localized message.
	 */
	public static final List<Object> getColumnData (String key, Map<String, IVividData> data ){
		if(key == null){
			throw new IllegalArgumentException(MessageResource
					.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_NULL_KEY
							.getValue()));
		}
		String pairs[] = DOT_PATTERN.split(key, 2);
		
			if (pairs.length != 2) {
				throw new IllegalArgumentException(
						MessageResource
						.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_FORMAT_SOURCE
								.getValue()));
			}
			List<Object> r = new ArrayList<Object>();
			if (data.containsKey(pairs[0])) {
				IVividData vd = data.get(pairs[0]);
				
				int idx = vd.getVividMetaData().getColumnIdx(pairs[1]);
				if (idx != -1) {
					
					
					for(Object[] o : vd){
						r.add(o[idx]);
					
						
					}
					return r;

				}
			}
			throw new IllegalArgumentException(
					MessageResource
					.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_NULL_CULUMNKEY.getValue(),key));	
		

	}
	
	/**
	 * Splits at every dot and requires exactly two parts, so "sales.unit.price" is rejected here.
	 * "sales." is also rejected, because split drops the trailing empty string and leaves one
	 * part. Otherwise returns the column class from the source's metadata or throws as
	 * getColumnData does.
	 */
	public static final Class getColumnType (String key, Map<String, IVividData> data ){
		if(key == null){
			throw new IllegalArgumentException(MessageResource
					.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_NULL_KEY
							.getValue()));
		}
		String pairs[] = DOT_PATTERN.split(key);
		
			if (pairs.length != 2) {
				throw new IllegalArgumentException(
						MessageResource
						.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_FORMAT_SOURCE
								.getValue()));
			}
			
			if (data.containsKey(pairs[0])) {
				IVividData vd = data.get(pairs[0]);
				
				int idx = vd.getVividMetaData().getColumnIdx(pairs[1]);
				
					if (idx != -1) {
						return vd.getVividMetaData().getColumnClass(idx);
					}
					
				}
			
			throw new IllegalArgumentException(
					MessageResource
					.getMessage(MessageConstant.ExceptionConstants.ERROR_VISUALIZATION_NULL_CULUMNKEY.getValue(),key));	
		

	}
	
	/**
	 * Always returns a WidgetException, and t must not be null. An existing WidgetException is
	 * reused and modified in place, another BaseException is wrapped with the widget name, and any
	 * other throwable becomes a new WidgetException carrying its message and stack trace. A
	 * message is appended after a newline to existing details, so "a" plus "b" gives "a\nb".
	 */
	public static final BaseException convertToBaseException(Throwable t,String message,String widgetName){
		WidgetException be = null;
		if(BaseException.class.isAssignableFrom(t.getClass())){
			if(WidgetException.class.isAssignableFrom(t.getClass())){
			 be = (WidgetException)t;	
			}else{
				
				be = new WidgetException(widgetName,(BaseException)t);
			}
			if(message!=null){
				if(be.getErrorDetails()!=null){
					be.setErrorDetails(be.getErrorDetails()+NEW_LINE+message);
				}else{
					be.setErrorDetails(message);	
				}
				
			}
			
			
			
			
		}else{
			be = new WidgetException(widgetName);
			be.setErrorMessage(t.getMessage());
			if(message!=null){
			 be.setErrorDetails(message);
			}
			be.setStackTrace(t.getStackTrace());
			
		}
		return be;
	}
	
	/**
	 * Loads an XML file into DashboardRequestBody and prints how many milliseconds a serialization
	 * round trip of it takes, the same steps deepCopy uses.
	 */
	public static void main(String[] args) throws ClassNotFoundException, IOException, JAXBException, SAXException {
		Object toBean=null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream( 2048 );
		
		ObjectOutputStream out=null;
		  
		  ObjectInputStream in = null;
		  try {
			DashboardRequestBody drb = (DashboardRequestBody)CommonUtil.convertXMLToObject(new File("C:\\Users\\demo\\Desktop\\rule-engine.xml"), DashboardRequestBody.class);
			// Timing starts after the XML load, so only serialization and deserialization are
			// measured.
			Stopwatch sw = Stopwatch.createStarted();
			
			   out = new ObjectOutputStream(bos);
			   out.writeObject(drb);
		      
		      ByteArrayInputStream bis = new ByteArrayInputStream( bos.toByteArray());
		      in = new ObjectInputStream(bis);
		      toBean = in.readObject();
		      System.out.println(sw.elapsed(TimeUnit.MILLISECONDS));
			  
		    
		}  catch (IOException ex) {
			throw ex;
		}finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ex) {
			}
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException ex) {
			}
		}
		  
	}
}

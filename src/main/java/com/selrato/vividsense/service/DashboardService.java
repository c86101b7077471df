/*
 * Loads dashboard definitions from XML files and checks them. It resolves widget designs that
 * point to external design files, and turns raw custom analysis options into objects. It caches
 * each result as serialized bytes, keyed by file and then by locale. The dashboard, filter, data
 * and stream requests each resolve the app with getApp and the dashboard with getDashboardRequest,
 * then pass the body to a helper or the data service. Failures become BaseException entries in the
 * response header. A FileChangedEvent drops a cache entry when its dashboard file, or any design
 * file it read, changes.
 */
package com.selrato.vividsense.service;

import com.google.common.base.Strings;
import com.selrato.vividsense.app.IAppConfigHolder;
import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.app.entity.CustomeTag;
import com.selrato.vividsense.app.entity.VividApp;
import com.selrato.vividsense.app.entity.layout.Dashboard;
import com.selrato.vividsense.authorization.PermissionEvaluatorService;
import com.selrato.vividsense.common.constants.ApplicationConstant;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.common.util.ApplicationUtil;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.common.util.FileUtil;
import com.selrato.vividsense.confs.FileChangedEvent;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.stream.IVividStream;
import com.selrato.vividsense.exception.BadRequestException;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.InvalidXmlException;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.exception.UnauthorizedRequestException;
import com.selrato.vividsense.messaging.IVividMessageSource;
import com.selrato.vividsense.observer.fs.EventUtil;
import com.selrato.vividsense.observer.fs.IFileSystemChangedListener;
import com.selrato.vividsense.service.entity.DashboardResponse;
import com.selrato.vividsense.service.entity.DashboardResponseBody;
import com.selrato.vividsense.service.entity.DataResponse;
import com.selrato.vividsense.service.entity.DataResponseBody;
import com.selrato.vividsense.service.entity.FilterResponse;
import com.selrato.vividsense.service.entity.FilterResponseBody;
import com.selrato.vividsense.service.entity.ServiceResponseHeader;
import com.selrato.vividsense.visualization.entity.DashboardRequestBody;
import com.selrato.vividsense.visualization.entity.Design;
import com.selrato.vividsense.visualization.entity.Widget;
import com.selrato.vividsense.visualization.entity.data.Analysis;
import com.selrato.vividsense.visualization.entity.data.Data;
import com.selrato.vividsense.visualization.entity.data.DataSource;
import com.selrato.vividsense.visualization.entity.filter.FilterDTO;
import com.selrato.vividsense.visualization.entity.filter.Filters;
import com.selrato.vividsense.visualization.filter.FilterHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Spring bean that also receives FileChangedEvent publications. Every instance shares the static
 * caches declared below, so an invalidation seen by one instance affects all of them.
 */
@Component
public class DashboardService implements IVividDashboardService, ApplicationListener<FileChangedEvent> {

    private static final String EMPTY_STRING = "";

    /**
     * Builds the dashboard design response from a parsed request body; used only by getDashboard.
     */
    @Autowired
    private DashboardServiceHelper designHelper;

    @Autowired
    private FilterHelper filterHelper;

    @Autowired
    private IAppConfigHolder appConfigHolder;

    @Autowired
    private IVividDataService dataService;

    @Autowired
    private PermissionEvaluatorService permissionEvaluator;

    @Autowired
    private IConnectorRegistry connectorRegistry;

    /**
     * Turns a parsed dashboard into a widget data stream; used only by getStream.
     */
    @Autowired
    private WidgetStreamProcessPipeHelper streamProcessHelper;

    private static final Logger LOGGER = LoggerFactory.getLogger(DashboardService.class);
    /**
     * The same list instance is set on every dashboard response whose app disables UI error
     * messages, so anything added to it would show in all of those responses.
     */
    private static final List<BaseException> EMPTY_EXCEPTIONS = new ArrayList<>();
    /**
     * Key is the lowercased absolute path of a dashboard XML file. Value maps the request locale
     * to that dashboard's Java-serialized DashboardRequestBody, so each locale is parsed and
     * stored on its own.
     */
    private static final ConcurrentMap<String, Map<Locale, byte[]>> DASHBOARD_CACHE = new ConcurrentHashMap<>();
    /**
     * Same key as DASHBOARD_CACHE. Value lists the lowercased absolute paths of the external
     * design files read while resolving that dashboard's widgets; onChage scans it to find which
     * dashboards a changed file affects.
     */
    private static final ConcurrentMap<String, List<String>> DASHBOARD_DEPS = new ConcurrentHashMap<>();
    /**
     * Package names passed to CommonUtil.copyProperties when an external design is merged into a
     * widget's design.
     */
    private static final String[] DASHBOARD_DTO_PACKAGES = {"com.selrato.vividsense.visualization.entity",
            "com.selrato.vividsense.visualization.entity.filter", "com.selrato.vividsense.visualization.entity.data",
            "com.selrato.vividsense.visualization.entity.chart", "com.selrato.vividsense.visualization.entity.table",
            "com.selrato.vividsense.visualization.infographics", "com.selrato.vividsense.visualization.entity.map"};


    /**
     * Validates a file against the dashboard schema location taken from ApplicationConstant.
     * Callers treat a false result as an invalid dashboard or design file.
     */
    private static final boolean isValidXML(String xmlFilePath) throws BaseException {
        return CommonUtil.isValidXML(xmlFilePath, ApplicationConstant.DASHBOARD_SCHEMA_FILE_LOCATION.getValue(), true);
    }

    /**
     * Loads the class through the current thread's context class loader, so classes visible to
     * that loader can be named in a custom tag. An unknown name throws ClassNotFoundException.
     */
    private static final Class getCustomClass(String cls) throws ClassNotFoundException {
        return Thread.currentThread().getContextClassLoader().loadClass(cls);
    }

    /**
     * Only an option that is still a raw DOM Node or NodeList is converted; null and already
     * converted options return at once. The app analysis whose name equals this analysis's
     * connector supplies the custom tag class and optional XSD. The converted object replaces the
     * option in place. wName only labels errors; it is null for dashboard-level analyses.
     */
    private final void handleCustomTagInAnalysis(String applicationName, Analysis va, String wName)
            throws ClassNotFoundException, BaseException, InstantiationException, IllegalAccessException {
        if (va.getCustomOption() == null) {
            return;
        } else if (va.getCustomOption() instanceof Node || va.getCustomOption() instanceof NodeList) {
            VividApp app = appConfigHolder.getApp(applicationName);
            if (app == null) {
                throw new BaseException(String.format("application not found :%s", applicationName));
            }
            // Names are matched exactly and case-sensitively. When no app analysis matches the
            // connector, the option stays as the raw node.
            for (com.selrato.vividsense.app.entity.Analysis a : app.getAnalysis()) {
                if (a.getName().equals(va.getConnector())) {
                    CustomeTag tag = a.getCustomTag();
                    if (tag == null) {
                        throw new BaseException(String.format("custom tags is not defined/configured " +
                                "for analysis connector %s", va.getConnector()));
                    }
                    String cls = tag.getClassName();
                    Class clzz = getCustomClass(cls);
                    // The converted object ends up in the serialized cache, so its class must be
                    // Serializable, whether declared directly or inherited from a superclass.
                    if (!Serializable.class.isAssignableFrom(clzz)) {
                        throw new IllegalStateException("CustomTag class " +
                                "should implement java.io.Serializable interface");
                    }
                    // The XSD location is optional. When present it is resolved to a real path,
                    // and a missing file becomes a BaseException tagged with the widget name.
                    String schema = tag.getXsdLocation();
                    if (schema != null) {
                        try {
                            schema = FileUtil.resolveFilePath(schema).toString();
                        } catch (FileNotFoundException e) {
                            throw CommonUtil.convertToBaseException(e, e.getMessage(), wName);
                        }
                    }

                    try {
                        Object o = CommonUtil.convertNodeToObject((Node) va.getCustomOption(), clzz, schema);
                        va.setCustomOption(o);
                    } catch (Exception e) {
                        throw CommonUtil.convertToBaseException(e, e.getMessage(), wName);
                    }
                }
            }

        }
    }

    /**
     * Joins the app's XML root and the file name with the platform separator, then resolves the
     * result through FileUtil. For example, root "apps/sales" and "main.xml" give the absolute
     * path of apps/sales/main.xml. A missing file surfaces as an IOException.
     */
    private static final String getDashboardFilePath(String existXmlFileName, VividApp app) throws IOException {
        String filePath = app.getXmlRoot() + File.separator + existXmlFileName;
        Path p = FileUtil.resolveFilePath(filePath);
        return p.toAbsolutePath().toString();
    }


    /**
     * Returns the app's message source connector, or null when none is registered. Callers pass
     * this value straight to the XML conversion, so a null source is handed on unchanged.
     */
    private IVividMessageSource getMessageSource(String appName) {
        ConnectorKey key = new ConnectorKey(appName, ApplicationConstant.MESSAGE_SOURCE_NAME.getValue(),
                IConnectorRegistry.ConnectorType.MESSAGE_SOURCE);
        if (connectorRegistry.has(key)) {
            return (IVividMessageSource) connectorRegistry.get(key);
        }
        return null;
    }

    /**
     * For each widget whose design has a ref, follows the chain of design files. Each file is
     * validated, parsed, recorded in deps and copied onto the widget's design, until a parsed file
     * has no ref. The deps list belongs to the caller, which stores it in DASHBOARD_DEPS for
     * invalidation.
     */
    private final void updateWidgets(VividApp app, List<Widget> widgits, List<String> deps) throws IOException, BaseException, JAXBException, SAXException {
        if (widgits == null) {
            return;
        }
        IVividMessageSource messageSource = getMessageSource(app.getName());
        for (Widget widget : widgits) {
            // The application name is set on every widget, including those with inline designs
            // that are skipped below.
            widget.setApplicationName(app.getName());
            // A null ref means the design is inline and needs nothing resolved. An empty ref names
            // no file and is rejected.
            if (widget.getDesign().getRef() == null) {
                continue;
            } else if (widget.getDesign().getRef().equals(EMPTY_STRING)) {
                throw new InvalidXmlException(widget.getDesign().getRef(),
                        MessageResource.getMessage(MessageConstant.ExceptionConstants.
                                ERROR_DATAMANAGER_WIDGETS_READ_FILE.getValue(), widget.getName()));
            }

            Design externalDesign = null;
            Design design = widget.getDesign();
            boolean exit = false;
            List<String> visited = new ArrayList<>();
            // Each pass reads the ref from the widget's design after the previous copy, so the
            // chain moves on through whatever ref the copy leaves there. Example: a.xml refers to
            // b.xml and b.xml has no ref, so both paths are added to deps and the loop ends after
            // two passes.
            while (!exit) {
                String externalFile = getDashboardFilePath(design.getRef(), app);
                File f = new File(externalFile);
                // A path already read in this chain means the refs form a cycle, for example b.xml
                // pointing back to a.xml. Without this check the loop would never end, so it stops
                // with InvalidXmlException.
                if (visited.contains(externalFile)) {
                    throw new InvalidXmlException(widget.getDesign().getRef(), MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_WIDGETS_READ_FILE.getValue(), widget.getName()));
                }
                visited.add(externalFile);
                if (isValidXML(externalFile)) {
                    externalDesign = (Design) CommonUtil.convertXMLToObject(f, Design.class,
                            messageSource, app.isEnableCache());
                    // Lowercased to match the lowercased path that onChage compares against.
                    deps.add(f.getAbsolutePath().toLowerCase());
                    if (externalDesign.getRef() == null) {
                        exit = true;
                    }
                    try {
                        CommonUtil.copyProperties(externalDesign, design, DASHBOARD_DTO_PACKAGES);
                    } catch (Exception e) {
                        LOGGER.error("unable to copy external design :: ", e);
                        throw new InvalidXmlException(widget.getDesign().getRef(), MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_WIDGET_COPY_DESIGN.getValue()));
                    }
                } else {
                    throw new InvalidXmlException(widget.getDesign().getRef(), MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_WIDGETS_READ_FILE.getValue(), widget.getName()));
                }
            }
        }
    }

    /**
     * Converts custom options first in the dashboard-level analyses and then in each widget's
     * analyses. Only the widget pass supplies a name for error messages.
     */
    private void updateAnalysis(String appName, DashboardRequestBody dashboard)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException, BaseException {
        if (dashboard.getData() != null && dashboard.getData().getAnalyses() != null) {
            for (Analysis a : dashboard.getData().getAnalyses()) {
                handleCustomTagInAnalysis(appName, a, null);
            }
        }
        for (Widget w : dashboard.getWidgets()) {
            if (w.getData() != null && w.getData().getAnalyses() != null) {
                for (Analysis a : w.getData().getAnalyses()) {
                    handleCustomTagInAnalysis(appName, a, w.getName());
                }
            }
        }
    }

    /**
     * Rejects three things: a widget named "filter" in any letter case, a widget name used twice
     * (exact comparison), and a widget filter whose id equals a dashboard filter id ignoring case.
     * Example: widgets "Sales" and "sales" both pass. A dashboard filter "Region" and a widget
     * filter "region" fail.
     */
    private void validateWidget(DashboardRequestBody dashboard, String fileName) throws BaseException {
        List<Widget> widgets = dashboard.getWidgets();
        Filters dashboardFilters = dashboard.getFilters();
        List<FilterDTO> dashboardFilterList = new ArrayList<>();
        if (dashboardFilters != null && dashboardFilters.getFilter() != null) {
            dashboardFilterList = dashboardFilters.getFilter();
        }
        if (widgets != null && !widgets.isEmpty()) {
            List<String> ids = new ArrayList<>(widgets.size());
            for (Widget w : widgets) {
                if (w.getName().equalsIgnoreCase("filter")) {
                    throw new InvalidXmlException(fileName, MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_WIDGET_INVALID_NAME.getValue(), fileName));
                } else if (ids.contains(w.getName())) {
                    throw new InvalidXmlException(fileName, MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_WIDGET_SAME_NAME.getValue(), w.getName(), fileName));
                } else {
                    ids.add(w.getName());
                }

                if (w.getFilters() != null && w.getFilters().getFilter() != null) {
                    List<FilterDTO> widgetFilters = w.getFilters().getFilter();
                    for (FilterDTO df : dashboardFilterList) {
                        for (FilterDTO wf : widgetFilters) {
                            if (df.getId().equalsIgnoreCase(wf.getId())) {
                                throw new InvalidXmlException(fileName, MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_WIDGET_FILTER_INVALID_NAME.getValue(), w.getName(), df.getId()));
                            }
                        }
                    }
                }
            }
        }
    }

    private static final void validateFilters(Filters filters, String fileName) throws BaseException {
        // Checks run only when there is at least one filter. The id "widget" is reserved in any
        // letter case.
        if (filters != null && filters.getFilter() != null && !filters.getFilter().isEmpty()) {
            // Duplicate ids are compared exactly, so "Region" and "region" both pass. A duplicate
            // throws a plain BaseException, while the reserved id throws InvalidXmlException.
            List<String> ids = new ArrayList<>(filters.getFilter().size());
            for (FilterDTO f : filters.getFilter()) {
                if (f.getId().equalsIgnoreCase("widget")) {
                    throw new InvalidXmlException(fileName, MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_FILTER_INVALID_NAME.getValue(), fileName));
                } else if (ids.contains(f.getId())) {
                    throw new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_FILTER_SAME_ID.getValue(), f.getId(), fileName));
                } else {
                    ids.add(f.getId());
                }
            }
        }
    }


    /**
     * Events other than the OS-specific type from EventUtil are ignored. The changed path is
     * lowercased to match the cache keys. Any dashboard whose own file or a recorded dependency
     * equals that path is dropped from both maps, so the next request parses it again.
     */
    private void onChage(IFileSystemChangedListener.FileSystemEvent e, String file) {

        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("event :" + e.toString() + " file:" + file);
        }
        if (e != EventUtil.getOsSpecificEvent()) {
            return;
        }

        boolean remove = false;
        file = file.toLowerCase();
        // Removing entries while iterating keySet is allowed on a ConcurrentHashMap, whose
        // iterators are weakly consistent and do not throw ConcurrentModificationException.
        for (String s : DASHBOARD_DEPS.keySet()) {
            // Reset for each key so that a match on an earlier dashboard does not carry over to
            // this one.
            remove = false;
            if (s.equals(file)) {
                remove = true;
            }
            if (!remove) {
                for (String d : DASHBOARD_DEPS.get(s)) {
                    if (d.equals(file)) {
                        remove = true;
                        break;
                    }
                }
            }
            if (remove) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("due to file changes invalidating dashboard from cache :" + s);
                }
                DASHBOARD_CACHE.remove(s);
                DASHBOARD_DEPS.remove(s);
            }
        }

    }


    /**
     * A null name and an unknown app give the same error message, and both fail before any
     * dashboard lookup.
     */
    private final VividApp getApp(String applicationName) throws BaseException {
        if (applicationName == null) {
            throw new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_UNKWN_APP_NAME.
                    getValue(), applicationName));
        }
        VividApp app = appConfigHolder.getApp(applicationName);
        if (app == null) {
            throw new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_UNKWN_APP_NAME.
                    getValue(), applicationName));
        }
        return app;
    }

    /**
     * Uses Java serialization, so every object reachable from the body must be Serializable. That
     * is why custom tag classes are checked before conversion. The 2048 is only the initial buffer
     * size; the buffer grows as needed.
     */
    private static final byte[] getBytesFromObject(Serializable ser) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(2048);
        ObjectOutputStream out = new ObjectOutputStream(bos);
        out.writeObject(ser);
        return bos.toByteArray();
    }

    /**
     * Each call builds a new object graph from the bytes, so every caller gets its own copy of a
     * cached dashboard.
     */
    private static final Object getObjectFromBytes(byte[] bytes) throws ClassNotFoundException, IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        ObjectInputStream in = new ObjectInputStream(bis);
        return in.readObject();
    }

    /**
     * Checks access first. Every dashboard whose name matches ignoring case is checked, and one
     * that declares access without a matching role throws UnauthorizedRequestException. On a cache
     * miss the file is parsed and its filters filled in. It is then checked, its designs resolved,
     * its filters checked and its custom options converted, in that order, before being cached.
     */
    private DashboardRequestBody getDashboardRequest(VividApp app, String dashboardName, List<String> userRoles) throws IOException, ClassNotFoundException, BaseException, JAXBException, SAXException, InstantiationException, IllegalAccessException {
        boolean found = false;
        for (Dashboard d : app.getDesign().getDashboards()) {
            if (d.getName().equalsIgnoreCase(dashboardName)) {
                if (d.getAccess() != null &&
                        !permissionEvaluator.hasPermission(d.getAccess(), userRoles)) {
                    throw new UnauthorizedRequestException("unauthorized to access " + dashboardName);
                }
                found = true;
            }
        }
        if (!found) {
            throw new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_UNKWN_APP_DASHBOARD.
                    getValue(), app.getName(), dashboardName));
        }

        String existXmlFileName = ApplicationUtil.getDashboardFileName(app, dashboardName);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(String.format("dashboardName %s , xml file name: %s", dashboardName, existXmlFileName));
        }
        byte[] request = null;
        // The locale bound to the current thread by Spring; it picks the per-locale entry within a
        // file's cache.
        Locale locale = LocaleContextHolder.getLocale();
        if (existXmlFileName != null && !existXmlFileName.trim().equals(EMPTY_STRING)) {
            String filePath;
            filePath = getDashboardFilePath(existXmlFileName, app);
            File f = new File(filePath);
            // Lowercasing lets paths that differ only in letter case share one entry. It also lets
            // onChage's lowercased path match the key.
            String mapKey = f.getAbsolutePath().toLowerCase();
            Map<Locale, byte[]> localeCache = DASHBOARD_CACHE.get(mapKey);
            if (localeCache != null) {
                request = localeCache.get(locale);
            }
            if (request == null && isValidXML(filePath)) {
                DashboardRequestBody requestObject = (DashboardRequestBody) CommonUtil.convertXMLToObject(new File(filePath),
                        DashboardRequestBody.class, getMessageSource(app.getName()), app.isEnableCache());
                if (requestObject == null) {
                    throw new InvalidXmlException(f.getName(), MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_UNABLE_PARSE.getValue()));
                }
                List<String> fileDeps = new ArrayList<>();
                if (requestObject.getFilters() == null) {
                    // Filling in the top-level filters from dashboardInfo must come before
                    // validateWidget. That check compares widget filter ids against the top-level
                    // filters, and getFilters later reads them too.
                    requestObject.setFilters(requestObject.getDashboardInfo().getFilters());
                }
                validateWidget(requestObject, existXmlFileName);
                updateWidgets(app, requestObject.getWidgets(), fileDeps);
                validateFilters(requestObject.getFilters(), existXmlFileName);
                updateAnalysis(app.getName(), requestObject);
                // With caching off the parsed object is returned directly and nothing is stored,
                // so every request parses the file again.
                if (app.isEnableCache()) {
                    request = getBytesFromObject(requestObject);
                    localeCache = new ConcurrentHashMap<>();
                    // If another thread created the file's map first, that map is reused.
                    // Dependencies are recorded only by the thread whose map was inserted.
                    Map<Locale, byte[]> existing = DASHBOARD_CACHE.putIfAbsent(mapKey, localeCache);
                    if (existing == null) {
                        DASHBOARD_DEPS.putIfAbsent(mapKey, fileDeps);
                    } else {
                        localeCache = existing;
                    }
                    // The first bytes stored for a locale win. This thread still returns a copy
                    // made from its own bytes below.
                    localeCache.putIfAbsent(locale, request);
                } else {
                    return requestObject;
                }
            }
            // Reached on a cache hit or right after caching. Either way the caller receives a
            // freshly deserialized copy, not the stored bytes or the parsed object.
            return (DashboardRequestBody) getObjectFromBytes(request);
        } else {
            throw new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_UNKWN_APP_DASHBOARD.
                    getValue(), app.getName(), dashboardName));
        }
    }

    /**
     * Delegates to onChage with the event type and path from the Spring event.
     */
    @Override
    public void onApplicationEvent(FileChangedEvent e) {
        onChage(e.getEvent(), e.getFilePath());

    }


    /**
     * Collects any failure as a BaseException, putting the dashboard name in front for
     * BadRequestException. On failure it returns an empty body. The header carries the errors only
     * when the app was loaded and enables UI error messages; if the app lookup itself failed, the
     * errors are dropped.
     */
    @Override
    public DashboardResponse getDashboard(DashboardParams params) {
        DashboardResponse body = null;
        List<BaseException> errors = new ArrayList<>();
        VividApp app = null;
        try {
            app = getApp(params.getApplicationName());
            DashboardRequestBody requestBody = getDashboardRequest(app, params.getDashboardName(), params.getUserRoles());
            body = designHelper.generateChartDesign(requestBody, params);
        } catch (IOException e) {
            errors.add(new BaseException(e.getMessage()));
            LOGGER.error("IOException occurred under VividDataManager.getChartData(): ", e);
        } catch (BadRequestException e) {
            errors.add(new BaseException("Dashboard Name :" + params.getDashboardName() + " \n " + e.getMessage()));
            LOGGER.error("Exception occurred under VividDataManager.getChartData(): ", e);
        } catch (BaseException e) {
            errors.add(e);
            LOGGER.error("BaseException occurred under VividDataManager.getChartData(): ", e);
        } catch (Exception e) {
            errors.add(new BaseException(e.getMessage()));
            LOGGER.error("Exception occurred under VividDataManager.getChartData(): ", e);
        }
        if (body == null) {
            ServiceResponseHeader responseHeader = new ServiceResponseHeader();
            if (app != null && app.isEnableUiErrorMsgs()) {
                responseHeader.setErrorMessages(errors);
            }
            body = new DashboardResponse();
            body.setResponseBody(new DashboardResponseBody());
            body.setResponseHeader(responseHeader);
        } else {
            // body is non-null only after getApp succeeded, so app is set here. When UI messages
            // are off, errors already in the header are replaced by the shared empty list.
            if (!app.isEnableUiErrorMsgs()) {
                body.getResponseHeader().setErrorMessages(EMPTY_EXCEPTIONS);
            }
        }
        return body;
    }

    /**
     * With a widget name, the filters come from the first widget matching ignoring case, and only
     * if it has at least one filter. Otherwise the dashboard's filters are used and must exist.
     * Each requested id must resolve through FilterHelper.getFilter, or the request fails.
     */
    @Override
    public FilterResponse getFilters(FilterParams params) {
        FilterResponseBody body = null;
        List<BaseException> errors = new ArrayList<>();
        VividApp app = null;
        try {
            app = getApp(params.getApplicationName());
            DashboardRequestBody requestBody = getDashboardRequest(app, params.getDashboardName(), params.getUserRoles());
            List<FilterDTO> filterDtos = new ArrayList<>();
            Filters filters = null;
            if (!Strings.isNullOrEmpty(params.getWidgetName())) {
                Widget w = null;
                for (Widget w1 : requestBody.getWidgets()) {
                    if (w1.getName().equalsIgnoreCase(params.getWidgetName())) {
                        w = w1;
                        break;
                    }
                }
                if (w == null) {
                    throw new BaseException("Unknown Widget :" + params.getWidgetName());
                } else if (w.getFilters() != null && !w.getFilters().getFilter().isEmpty()) {
                    filters = w.getFilters();
                    if (filters == null) {
                        throw new BaseException(String.format("widget (%s) filters are not defined :", params.getWidgetName()));
                    }
                }
            } else {
                filters = requestBody.getFilters();
                if (filters == null) {
                    throw new BaseException(String.format("Dashboard(%s) filters are not defined :", requestBody.getDashboardInfo().getTitle().getText()));
                }
            }
            FilterDTO fd;
            if (filters != null) {
                for (String f : params.getFilterIds()) {
                    fd = FilterHelper.getFilter(f, filters.getFilter());
                    if (fd == null) {
                        throw new BaseException("Unknown Filter :" + f);
                    }
                    filterDtos.add(fd);
                }
            }
            filterHelper.updateFilterData(filterDtos, params);
            body = new FilterResponseBody();
            body.setFilters(filterDtos);
        } catch (BaseException e) {
            errors.add(e);
            LOGGER.error("Exception occurred under VividDataManager.getFilter(): ", e);
        } catch (IOException e) {
            errors.add(new BaseException(e.getMessage()));
            LOGGER.error("IOException occurred under VividDataManager.getFilter(): ", e);
        } catch (Exception e) {
            errors.add(new BaseException(e.getMessage()));
            LOGGER.error("Exception occurred under VividDataManager.getFilter(): ", e);
        }
        ServiceResponseHeader header = new ServiceResponseHeader();
        if (app != null && app.isEnableUiErrorMsgs()) {
            header.setErrorMessages(errors);
        }
        // body is still null when an exception was caught, so the response is built around
        // whatever the header holds.
        FilterResponse resp = ApplicationUtil.buildServiceResponse(
                header,
                body,
                new FilterResponse());
        return resp;
    }

    /**
     * Requested analysis and datasource names are checked against the selected Data tag, which
     * belongs to the widget when a widget name is given and to the dashboard otherwise. Data is
     * then fetched, every requested name must be in the result, and only requested keys are
     * returned. When nothing is requested, all keys are returned.
     */
    @Override
    public DataResponse getData(DashboardDataParams params) {

        DataResponseBody body = new DataResponseBody();
        List<BaseException> errors = new ArrayList<>();
        VividApp app = null;
        try {
            app = getApp(params.getApplicationName());
            DashboardRequestBody requestBody = getDashboardRequest(app, params.getDashboardName(), params.getUserRoles());
            List<String> validData = new ArrayList<>();
            // Both name lists are added without a null check, so each must be non-null here.
            validData.addAll(params.getAnalysisNames());
            validData.addAll(params.getDatasourceNames());
            String[] sa = new String[validData.size()];
            validData.toArray(sa);
            Map<String, IVividData> data = null;
            IVividDataService.DatasourceResponse datasourceResponse = null;
            Data dataTag = null;
            boolean widget = false;
            if (!Strings.isNullOrEmpty(params.getWidgetName())) {
                for (Widget w : requestBody.getWidgets()) {
                    if (w.getName().equalsIgnoreCase(params.getWidgetName())) {
                        dataTag = w.getData();
                        widget = true;
                        break;
                    }
                }
                if (!widget) {
                    throw new BaseException("Unknown Widget :" + params.getWidgetName());
                }
            } else {
                dataTag = requestBody.getData();
            }
            // A widget or dashboard with no data section leaves the result empty. Any requested
            // name then fails the presence check further down.
            if (dataTag != null) {
                if (params.getDatasourceNames() != null) {
                    List<String> dl = new ArrayList<>();
                    if (dataTag.getDatasources() != null) {
                        for (DataSource a : dataTag.getDatasources()) {
                            dl.add(a.getName());
                        }
                    }
                    for (String s : params.getDatasourceNames()) {
                        if (!dl.contains(s)) {
                            errors.add(new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_DATA_INVALID_DATASOURCE_ID.getValue(), s)));
                        }

                    }
                }
                if (params.getAnalysisNames() != null) {
                    List<String> al = new ArrayList<>();
                    if (dataTag.getAnalyses() != null) {
                        for (Analysis a : dataTag.getAnalyses()) {
                            al.add(a.getName());
                        }
                    }
                    for (String s : params.getAnalysisNames()) {
                        if (!al.contains(s)) {
                            // Unknown analysis names reuse the datasource-id message constant, so
                            // both kinds read the same in the response.
                            errors.add(new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_DATA_INVALID_DATASOURCE_ID.getValue(), s)));
                        }

                    }
                }
                Map<String, IVividData> d = new LinkedHashMap<>();
                // For a widget request that names analyses, the dashboard-level data is fetched
                // first. Its results are passed into the widget fetch as the second map. A failure
                // there is recorded and prevents the widget fetch.
                if (widget && requestBody.getData() != null && !params.getAnalysisNames().isEmpty()) {
                    datasourceResponse = dataService.getData(params.getApplicationName(), requestBody.getData(),
                            params.getParams());
                    if (datasourceResponse.getException() == null || datasourceResponse.getException().isEmpty()) {
                        d.putAll(datasourceResponse.getData());
                    } else {
                        errors.addAll(datasourceResponse.getException());
                    }
                }
                // The main fetch runs only if every requested name was declared and any
                // dashboard-level fetch succeeded. Otherwise datasourceResponse may hold the
                // dashboard-level result or stay null.
                if (errors.isEmpty()) {
                    datasourceResponse = dataService.getData(params.getApplicationName(), dataTag, d, params.getParams(), sa);
                }
            }
            if (datasourceResponse != null) {
                data = datasourceResponse.getData();
                if (datasourceResponse.getException() != null) {
                    errors.addAll(datasourceResponse.getException());
                }
            } else {
                data = new LinkedHashMap<>();
            }
            Set<String> dataKeys = data.keySet();
            // Example: requested ["a1", "ds1"] and fetched keys {ds1, a1, a2} give no error, and
            // the response holds ds1 and a1 in fetch order. If a1 were missing, an error is added,
            // but ds1 is still returned.
            if (errors.isEmpty() && !validData.isEmpty()) {
                for (String s : validData) {
                    if (!dataKeys.contains(s)) {
                        errors.add(new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_DATA_INVALID_DATASOURCE_ID.getValue(), s)));
                    }
                }
            }
            Map<String, DataResponseBody.Data> dataResp = new LinkedHashMap<>(data.size());
            for (String k : dataKeys) {
                if (validData.isEmpty()) {
                    dataResp.put(k, new DataResponseBody.Data(data.get(
                            k)));
                } else if (validData.contains(k)) {
                    dataResp.put(k, new DataResponseBody.Data(data.get(
                            k)));
                }
            }
            // The body is set even when errors were collected, so a partial result can go out
            // alongside the header errors.
            body.setData(dataResp);
        } catch (IOException e) {
            errors.add(new BaseException(e.getMessage()));
            LOGGER.error("IOException occurred under VividDataManager.getData(): ", e);
        } catch (Exception e) {
            errors.add(new BaseException(e.getMessage()));
            LOGGER.error("Exception occurred under VividDataManager.getData(): ", e);
        }
        ServiceResponseHeader header = new ServiceResponseHeader();
        if (app != null && app.isEnableUiErrorMsgs()) {
            header.setErrorMessages(errors);
        }
        DataResponse resp = ApplicationUtil.buildServiceResponse(
                header,
                body,
                new DataResponse());
        return resp;
    }

    /**
     * Same lookup as the request methods, but exceptions reach the caller instead of being turned
     * into header errors.
     */
    public DashboardRequestBody getDashboardBody(String appName, String dashboardName, List<String> userRoles)
            throws BaseException, ClassNotFoundException, IOException, JAXBException, SAXException, InstantiationException, IllegalAccessException {
        VividApp app = getApp(appName);
        return getDashboardRequest(app, dashboardName, userRoles);
    }

    /**
     * Any failure, including a BaseException from the lookup, is wrapped in a new BaseException
     * with code 5000 and message "unable to create stream", with the original kept as the cause.
     */
    @Override
    public IVividStream<Serializable> getStream(IVividStreamingService.StreamParams params) throws BaseException {
        try {
            DashboardRequestBody drb = getDashboardBody(params.getApplicationName(), params.getDashboardName(), params.getUserRoles());
            return streamProcessHelper.getWidgetDataStream(drb, params);
        } catch (ClassNotFoundException | IOException e) {
            BaseException e1 = new BaseException(5000,
                    "unable to create stream", e.getMessage(), e);
            throw e1;
        } catch (Exception e) {
            BaseException e1 = new BaseException(5000,
                    "unable to create stream", e.getMessage(), e);
            throw e1;
        }
    }


}

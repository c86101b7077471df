/*
 * Builds a per-user layout response for a named application. getLayouts looks up the app, copies
 * its stored design, and rebuilds the menu tree so it keeps only menus whose dashboard the user's
 * roles may access. Menu titles are localized through the app's message source, and the filtered
 * tree is then checked for repeated hashes. A child menu's hash is prefixed with its parent's
 * already-prefixed hash, so duplicates are judged on the full combined hash. Failures from any
 * step are collected as errors rather than thrown, and they reach the response header only when
 * the app enables UI error messages.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.app.IAppConfigHolder;
import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.app.entity.VividApp;
import com.selrato.vividsense.app.entity.layout.AppDesign;
import com.selrato.vividsense.app.entity.layout.Dashboard;
import com.selrato.vividsense.app.entity.layout.Layout;
import com.selrato.vividsense.app.entity.layout.Menu;
import com.selrato.vividsense.app.entity.layout.Menus;
import com.selrato.vividsense.authorization.PermissionEvaluatorService;
import com.selrato.vividsense.common.constants.ApplicationConstant;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.common.util.ApplicationUtil;
import com.selrato.vividsense.common.util.CommonUtil;
import com.selrato.vividsense.confs.FileChangedEvent;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.messaging.IVividMessageSource;
import com.selrato.vividsense.service.entity.LayoutResponse;
import com.selrato.vividsense.service.entity.LayoutResponseBody;
import com.selrato.vividsense.service.entity.ServiceResponseHeader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;

@Service
public class LayoutService implements IVividLayoutService, ApplicationListener<FileChangedEvent> {

    private final static String FWD_SLASH_STR = "/";
    /**
     * Used with a split limit of 2 in getLayouts, so only the first colon of the root separates
     * the prefix from the rest.
     */
    private final static Pattern COLON_PATTERN = Pattern.compile(":");
    private static final Logger LOGGER = LoggerFactory.getLogger(LayoutService.class);

    /**
     * A null name and an unknown name raise the same unknown-application error, so callers always
     * receive a non-null VividApp or an exception.
     */
    private final VividApp getApp(String applicationName) throws BaseException {
        if (applicationName == null) {
            throw new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_UNKWN_APP_NAME.getValue(), applicationName));
        }
        VividApp app = appConfigHolder.getApp(applicationName);
        if (app == null) {
            throw new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_DATAMANAGER_UNKWN_APP_NAME.getValue(), applicationName));
        }
        return app;
    }

    /**
     * Returns null when the registry has no message-source connector for the app, and that null is
     * handed on to CommonUtil.getLocaleString unchanged.
     */
    private final IVividMessageSource getSource(final String appName) {
        Object o = connectorRegistry.get(new ConnectorKey(appName, ApplicationConstant.MESSAGE_SOURCE_NAME.getValue(), IConnectorRegistry.ConnectorType.MESSAGE_SOURCE));
        if (o != null) {
            return (IVividMessageSource) o;
        }
        return null;
    }

    /**
     * A menu is checked only against the first dashboard that matches its dashboard name, ignoring
     * case, and also declares an access rule; the permission evaluator then decides. A menu with
     * no dashboard, an unmatched name, or only matches whose access is null is kept.
     */
    private boolean hasAccess(final Menu m, final List<Dashboard> dashboards, final List<String> userRoles) {
        for (Dashboard d : dashboards) {
            if (d.getName().equalsIgnoreCase(m.getDashboard()) && d.getAccess() != null) {
                return permissionEvaluator.hasPermission(d.getAccess(), userRoles);
            }
        }
        //means no validation check is required
        return true;
    }

    /**
     * Walks the tree depth first and records each hash with its title in the shared map, so
     * collisions between different levels count as well as collisions between siblings. When a
     * hash is already present, an error naming that hash and the later title is added, and the
     * first title stays recorded. For example, two sibling menus with hash "#a" give one error.
     */
    private Collection<? extends BaseException> validateMenuHashes(final List<Menu> menuList, final Map<String, String> menus) {
        final List<BaseException> errors = new ArrayList<>();
        for (Menu m : menuList) {
            if (menus.containsKey(m.getHash())) {
                errors.add(new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants.ERROR_LAYOUT_DUPLICATE_HASH.getValue(), m.getHash(), m.getTitle())));
            } else {
                menus.put(m.getHash(), m.getTitle());
            }
            if (m.getChildMenus() != null) {
                errors.addAll(validateMenuHashes(m.getChildMenus(), menus));
            }
        }
        return errors;
    }

    private final String getLocalizedString(final String key, final IVividMessageSource message, final Locale locale) {
        return CommonUtil.getLocaleString(message, key, locale);
    }

    /**
     * Builds a new Menu instead of changing m, and copies only display fields; child menus are
     * attached afterwards by buildMenusForLayout. For a parent clone with hash "#sales" and a
     * child hash "/q1", the child clone's hash becomes "#sales/q1".
     */
    private Menu cloneAndLocalizeMenu(final Menu m, final Menu p, final IVividMessageSource message, final Locale locale) {
        final Menu c = new Menu();
        c.setActive(m.getActive());
        c.setDashboard(m.getDashboard());
        c.setExport(m.getExport());
        c.setIcon(m.getIcon());
        c.setParent(m.getParent());
        c.setTitle(getLocalizedString(m.getTitle(), message, locale));
        if (p == null) {
            c.setHash(m.getHash());
        } else {
            c.setHash(p.getHash() + m.getHash());
        }
        return c;
    }

    /**
     * The parent passed in is the already-cloned parent, so each level extends the full prefixed
     * hash. A menu that fails the access check is dropped together with its whole subtree, because
     * its children are visited only after it passes.
     */
    private List<Menu> buildMenusForLayout(final List<Menu> menus, final Menu parent,
            final List<Dashboard> dashboards, final List<String> userRoles,
            final IVividMessageSource messages, final Locale locale) {
        final List<Menu> ml = new ArrayList<>();
        Menu clone = null;
        List<Menu> children = null;
        for (Menu m : menus) {
            if (hasAccess(m, dashboards, userRoles)) {
                clone = cloneAndLocalizeMenu(m, parent, messages, locale);

                // A null or empty child list leaves the clone's children unset.
                if (m.getChildMenus() != null && !m.getChildMenus().isEmpty()) {
                    children = buildMenusForLayout(m.getChildMenus(), clone, dashboards, userRoles, messages, locale);
                    clone.setChildMenus(children);
                }
                ml.add(clone);
            }
        }

        return ml;
    }

    /**
     * Starts from a fresh AppDesign with an empty layout and menus. It copies the stored design
     * into it through CommonUtil.copyProperties, limited to the layout entity package, and then
     * replaces the copied menu list with the filtered one. The locale is the one Spring's
     * LocaleContextHolder holds for the current thread.
     */
    private AppDesign buildDesignBasedOnAccess(final String appName, final AppDesign design, final List<String> userRoles)
            throws Exception {
        AppDesign design2 = new AppDesign();
        design2.setLayout(new Layout());
        design2.getLayout().setMenus(new Menus());

        Locale locale = LocaleContextHolder.getLocale();
        final IVividMessageSource messages = getSource(appName);

        try {
            CommonUtil.copyProperties(design, design2,
                    new String[]{"com.selrato.vividsense.app.entity.layout"});
            List<Dashboard> dashboards = design2.getDashboards();

            design2.getLayout().getMenus().setMenuList(buildMenusForLayout(design2.getLayout().getMenus().getMenuList(),
                    null, dashboards, userRoles, messages, locale));

            return design2;
        } catch (Exception e) {
            LOGGER.error("unable to create layout", e);
            // The exception is logged here and rethrown, so getLayouts adds it to its error list.
            throw e;
        }
    }

    /**
     * @see IVividLayoutService#getLayouts(String, List)
     */
    @Override
    public LayoutResponse getLayouts(String appName, final List<String> userRoles) {
        // body stays null when any step fails, so the response then carries only the header.
        LayoutResponseBody body = null;
        final List<BaseException> errors = new ArrayList<>();
        VividApp app = null;
        try {
            app = getApp(appName);
            //filter the design based on access
            AppDesign appDesign = buildDesignBasedOnAccess(appName, app.getDesign(), userRoles);
            //report duplicate hashes so UI may not have issues with routing
            errors.addAll(validateMenuHashes(appDesign.getLayout().getMenus().getMenuList(), new LinkedHashMap<String, String>()));

            body = new LayoutResponseBody();
            body.setAppDesign(appDesign);
            body.setAppName(app.getName());
            if (app.getMessageSource() != null) {
                body.setLangs(app.getMessageSource().getLangs());
            }

            //keep only the part after the first colon of the root, if any
            String[] ss = COLON_PATTERN.split(app.getRoot(), 2);
            // For example, the root "classpath:/apps/x" splits into "classpath" and "/apps/x", and
            // the slash is then stripped to give "apps/x". A root with no colon is used whole.
            if (ss.length == 2) {
                body.setRoot(ss[1]);
            } else {
                body.setRoot(app.getRoot());
            }
            //strip the leading slash from the root
            if (body.getRoot().startsWith(FWD_SLASH_STR)) {
                body.setRoot(body.getRoot().substring(1));
            }
        } catch (Exception e) {
            errors.add(new BaseException(e.getMessage()));
            LOGGER.error("Unable to build application layout: ", e);
        }
        ServiceResponseHeader header = new ServiceResponseHeader();
        // When getApp failed, app is null and the collected errors are left out of the header;
        // they are still logged.
        if (app != null && app.isEnableUiErrorMsgs()) {
            header.setErrorMessages(errors);
        }
        LayoutResponse resp = ApplicationUtil.buildServiceResponse(header, body, new LayoutResponse());
        return resp;
    }

    @Override
    public void onApplicationEvent(FileChangedEvent event) {
    }

    /**
     * These are field-injected by Spring and are used by the private helpers above.
     */
    @Autowired
    private IAppConfigHolder appConfigHolder;
    @Autowired
    private PermissionEvaluatorService permissionEvaluator;
    @Autowired
    private IConnectorRegistry connectorRegistry;

}

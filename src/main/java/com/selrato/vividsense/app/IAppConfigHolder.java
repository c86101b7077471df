/*
 * Lookup by application name of configured VividApp entries, plus views of all names and all apps.
 */
package com.selrato.vividsense.app;

import com.selrato.vividsense.app.entity.VividApp;

import java.util.Collection;
import java.util.Set;

public interface IAppConfigHolder {

  VividApp getApp(final String appName);

  boolean hasApp(final String appName);

  Set<String> getAppNames();

  Collection<VividApp> getApps();
}

/*
 * Exception for a failed application configuration, carrying error code 8001 and the name of the
 * application concerned. It copies the stack trace of the throwable it is given.
 */
package com.selrato.vividsense.app;

import com.selrato.vividsense.exception.BaseException;

public class AppConfigException extends BaseException {

  private static final long serialVersionUID = 1L;
  private static final int ERROR_CODE = 8001;
  private final String appName;

  public AppConfigException(final String appName, final String errorMsg, final Throwable t) {
    this.appName = appName;
    setErrorMessage(errorMsg);
    setErrorCode(ERROR_CODE);
    // Only the stack trace of t is copied here, and a null t throws NullPointerException.
    setStackTrace(t.getStackTrace());
  }

  public String getAppName() {
    return appName;
  }

}

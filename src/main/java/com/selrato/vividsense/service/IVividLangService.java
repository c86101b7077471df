/*
 * Declares lookup of a language response for an application and locale.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.service.entity.LangResponse;

import java.util.Locale;

public interface IVividLangService {
	LangResponse getLang(String applicationName, Locale locale);
}

/*
 * Returns every message of an application's message source for a locale as a string map. The
 * source is the one registered in the connector registry under the app name, a fixed
 * message-source name and the MESSAGE_SOURCE connector type. An unknown app is reported as an
 * error in the header with no body; an app without a registered source, or whose source raises
 * MessageNotFoundException, also gets no body.
 */
package com.selrato.vividsense.service;

import com.selrato.vividsense.app.IAppConfigHolder;
import com.selrato.vividsense.app.connector.ConnectorKey;
import com.selrato.vividsense.app.connector.IConnectorRegistry;
import com.selrato.vividsense.common.constants.ApplicationConstant;
import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.exception.BaseException;
import com.selrato.vividsense.exception.MessageConstant;
import com.selrato.vividsense.messaging.IVividMessageSource;
import com.selrato.vividsense.messaging.MessageNotFoundException;
import com.selrato.vividsense.service.entity.LangResponse;
import com.selrato.vividsense.service.entity.LangResponseBody;
import com.selrato.vividsense.service.entity.ServiceResponseHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <h1>VividSense I18N Service</h1> Service class implementation for
 * {@link IVividLangService}. It returns the messages of an application's
 * message source for a locale.
 */
@Service
public class I18NService implements IVividLangService {

	@Autowired
	private IConnectorRegistry connectorRegistry;
	@Autowired
	private IAppConfigHolder appHolder;
	private IVividMessageSource getMessageSource(String appName) {
		
		ConnectorKey key=new ConnectorKey(appName, ApplicationConstant.MESSAGE_SOURCE_NAME.getValue(), IConnectorRegistry.ConnectorType.MESSAGE_SOURCE);
		// Returns null when nothing is registered, which getLang treats as no messages rather than
		// an error.
		if(connectorRegistry.has(key)){
			return (IVividMessageSource) connectorRegistry.get(key);
		}
		return null;
	}

	@Override
	public LangResponse getLang(String appName, Locale lang) {
		ServiceResponseHeader header=new ServiceResponseHeader();
		header=new ServiceResponseHeader();
		List<BaseException> bel=new ArrayList<>();
		header.setErrorMessages(bel);
		LangResponse lr=new LangResponse();
		lr.setResponseHeader(header);
		if(!(appHolder.hasApp(appName))){
			bel.add(new BaseException(MessageResource.getMessage(MessageConstant.ExceptionConstants
					   .ERROR_DATAMANAGER_UNKWN_APP_NAME.getValue(), appName)));
			return lr;
		}
		LangResponseBody lrb=new LangResponseBody();
		// Only the language code is kept, so a Canadian French locale is returned as "fr".
		lrb.setLang(lang.getLanguage());
		IVividMessageSource messageSource=getMessageSource(appName);
		if(messageSource != null){
			try{
				Properties props=messageSource.getProperties(lang);
				if(props!=null){
					Map<String, String> data=new LinkedHashMap<>();
					// Properties keeps no order, so the LinkedHashMap preserves whatever order
					// keySet gives; getProperty returns null for a non-String value.
					for(Object o:props.keySet()){
						data.put(o.toString(), props.getProperty(o.toString()));
					}
					lrb.setMessages(data);
				}
				// The body is set even when getProperties returns null, carrying the language but
				// no messages.
				lr.setResponseBody(lrb);
			}catch(MessageNotFoundException e){
				// no messages for this locale; the response body stays unset
			}
		}
		return lr;
	}

}

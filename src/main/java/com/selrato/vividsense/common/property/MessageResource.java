package com.selrato.vividsense.common.property;

import com.selrato.vividsense.common.constants.ApplicationConstant;
import com.selrato.vividsense.messaging.IVividMessageSource;
import com.selrato.vividsense.messaging.MessageSource;

import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 
 * Loads Property files into the application and provides specific
 * methods for the uses of it.
 *
 */
public final class MessageResource {
	
	private static boolean initialized = false;
	
	/**
	 * VividMessageSorce Object used to get
	 * the message 
	 */
	private static IVividMessageSource vividMessageSource=null;
	
	/**
	 * Gets the message by code
	 * @param code
	 * @param args
	 * @return
	 */
	public static String getMessage(String code,Object... args) {
		// Throws NullPointerException until init has run. The code is passed again as the third
		// argument, and the locale comes from LocaleContextHolder.
		return vividMessageSource.getMessage(code, LocaleContextHolder.getLocale(),code,args);
	}
	
	/**
	 * Initializes the Message Resource, should be called otherwise will throw
	 * nullpointer exception
	 */
	public static void init() {
		// Only the first call builds a MessageSource; later calls keep that same instance.
		if (!initialized) {
			vividMessageSource = new MessageSource(
					ApplicationConstant.PROPS_FILE_LOCATION.getValue());
			initialized = true;
		}
	}
	
	public static void main(String[] args) {
		
		com.selrato.vividsense.common.property.MessageResource.init();
		System.out.println(com.selrato.vividsense.common.property.MessageResource.getMessage("error.visualization.validation.unknown.chat.type","abc","def"));
	}

}

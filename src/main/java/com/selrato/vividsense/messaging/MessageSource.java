/*
 * Resolves localized messages through a Spring ReloadableResourceBundleMessageSource whose
 * basenames are the constructor's locations, read as UTF-8. Each location passes through
 * VividResourceLoader: a "classpath:" prefix loads from the classpath, and anything else is
 * resolved to a file by FileUtil. A lookup that misses a code surfaces as
 * MessageNotFoundException, except through the overload that takes a default message.
 */
package com.selrato.vividsense.messaging;

import com.selrato.vividsense.common.util.FileUtil;

import java.io.FileNotFoundException;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.NoSuchMessageException;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.DescriptiveResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;

/**
 * Generic Implementation for message source.
 * 
 *
 */
public class MessageSource implements IVividMessageSource {

	private static final class VividResourceLoader implements ResourceLoader {

		public Resource getResource(String location) {

			// CLASSPATH_COLON_LENGTH is the 10 characters of "classpath:", so
			// "classpath:i18n/messages" becomes the classpath path "i18n/messages".
			if (location.startsWith(MessageSource.CLASSPATH_COLON)) {
				return new ClassPathResource(
						location.substring(MessageSource.CLASSPATH_COLON_LENGTH));
			} else {
				Path path = null;
				try {
					path = FileUtil.resolveFilePath(location);
				} catch (FileNotFoundException e) {
					LOGGER.error("unable to load resource :" + location, e);
				}
				// An unresolvable file location is logged and becomes a DescriptiveResource, which
				// reports itself as not existing, instead of a null resource.
				if (path == null) {
					return new DescriptiveResource(location);
				}
				return new FileSystemResource(path.toFile());
			}
		}

		/**
		 * Resources and bundles are loaded with the calling thread's context class loader.
		 */
		public ClassLoader getClassLoader() {

			return Thread.currentThread().getContextClassLoader();
		}

	}

	private static final class CustomReloadableResourceBundleMessageSource
			extends ReloadableResourceBundleMessageSource {

		/**
		 * Exposes the protected getMergedProperties so callers get every key of all basenames
		 * merged for the locale.
		 */
		public Properties getProperties(Locale locale) {

			return super.getMergedProperties(locale).getProperties();
		}

	}

	private static final Logger LOGGER = LoggerFactory
			.getLogger(MessageSource.class);

	private static final String CLASSPATH_COLON = "classpath:";
	private static final String SOURCE_ENCODING = "UTF-8";
	private static final int CLASSPATH_COLON_LENGTH = 10;
	private CustomReloadableResourceBundleMessageSource source = null;

	public MessageSource(String... locations) {

		source = new CustomReloadableResourceBundleMessageSource();
		source.setResourceLoader(new VividResourceLoader());
		source.setBasenames(locations);
		source.setDefaultEncoding(SOURCE_ENCODING);

	}

	public String getMessage(String code, Object... args)
			throws MessageNotFoundException {

		// Uses the locale bound to the current thread by LocaleContextHolder.
		return getMessage(code, LocaleContextHolder.getLocale(), args);
	}

	public String getMessage(String code, Locale locale, Object... args)
			throws MessageNotFoundException {

		try {
			return source.getMessage(code, args, locale);
		} catch (NoSuchMessageException e) {
			throw new MessageNotFoundException(code);
		}
	}

	@Override
	public String getMessage(String code, Locale locale,
			String defaultMessage, Object... args) {

		// No exception translation here: a missing code yields defaultMessage.
		return source.getMessage(code, args, defaultMessage, locale);
	}

	@Override
	public Properties getProperties(Locale locale)
			throws MessageNotFoundException {

		return source.getProperties(locale);
	}
}

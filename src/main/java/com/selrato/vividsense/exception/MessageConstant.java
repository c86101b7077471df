/*
 * Groups two enums of constants: ExceptionConstants pairs each named error or success case with a
 * dotted key string, and ErrorCodesConstant pairs a name with an integer status. Callers obtain
 * the payload with getValue. Both enums expose setValue, and since each enum constant is a single
 * shared instance, a setValue call changes the value that every later getValue caller sees for
 * that constant in the running JVM.
 */
package com.selrato.vividsense.exception;

public class MessageConstant {

	/**
	 * The key text, not the constant name, is what callers get, and the two do not always read
	 * alike; ERROR_FILTER_JSON_EXCEPTION, for instance, holds error.events.json.mapping.exception,
	 * so match keys by the exact string.
	 */
	public static enum ExceptionConstants {
		/**
		 * Constants are grouped by key prefix; declaration order fixes ordinal() and the order of
		 * values(), so inserting a constant shifts the ordinals of all that follow.
		 */
		ERROR_DASHBOARD_XML_NOT_PRESENT("error.dashboard.xml.not.present"),
		ERROR_XML_SAX_PARSE_EXCEPTION("error.xml.sax.parsing.exception"),
		ERROR_XML_IO_EXCEPTION("error.xml.io.exception"),
		ERROR_XML_EXCEPTION("error.xml.exception"),
		ERROR_XML_JAXB_EXCEPTION("error.xml.jaxb.exception"),
		
		/**
		 * Keys beginning error.query and error.user.
		 */
		ERROR_QUERY_AUTHORITIES("error.query.authorities"),
		ERROR_USER_NOT_FOUND("error.user.not.found"),
		ERROR_USER_NO_AUTHORITY("error.user.no.authority"),

		/**
		 * Filter and widget naming keys, each under error.filter or error.widget.
		 */
		ERROR_FILTER_INVALID_NAME("error.filter.invalidName"),
		ERROR_WIDGET_FILTER_INVALID_NAME("error.widget.filter.invalidName"),
		ERROR_FILTER_SAME_ID("error.filter.same.id"),
		ERROR_FILTER_UNKNOWN_PARENT("error.filter.unknown.parent"),
		ERROR_FILTER_UNKOWN("error.filter.unkown"),
		ERROR_WIDGET_INVALID_NAME("error.widget.invalidName"),
		ERROR_WIDGET_SAME_NAME("error.widget.same.name"),
		
		ERROR_FILTER_JSON_EXCEPTION("error.events.json.mapping.exception"),
		
		/**
		 * Each key here begins error.datamanager and is returned by getValue exactly as written,
		 * odd spellings included.
		 */
		ERROR_DATAMANAGER_INVALID_REFERENCETO("error.datamanager.invalid.referenceto"),
		ERROR_DATAMANAGER_UNKWN_APP_NAME("error.datamanager.unknown.application.name"),
		ERROR_DATAMANAGER_UNABLE_PARSE("error.datamanager.unable.parse"),
		ERROR_DATAMANAGER_UNKWN_APP_DASHBOARD("error.datamanager.unkwn.app.dashboard"),
		ERROR_DATAMANAGER_WIDGET_COPY_DESIGN("error.datamanager.widget.copy.design"),
		ERROR_DATAMANAGER_DATA_INVALID_DATASOURCE_ID("error.datamanager.data.invalid.datasourceid"),
		
		ERROR_DATASERVICE_CACHE_UNKNOWN_CACHE("error.dataservice.cache.unknown.cache"),
		
		ERROR_LAYOUT_DUPLICATE_HASH("error.layout.duplicate.hash"),
		
		/**
		 * Keys under error.designhelper; CHART_BUILDER_WITH_ERR and CHART_ERR hold different keys,
		 * chart.data.with.errors.exception and chart.data.exception.
		 */
		ERROR_DESIGNHELPER_NULL_REQUEST_BODY("error.designhelper.null.request.body"),
		ERROR_DESIGNHELPER_NULL_PARAMS("error.designhelper.null.params"),
		ERROR_DESIGNHELPER_DASHBOARD_FILTER_EXC("error.designhelper.dashboard.filter.exception"),
		ERROR_DESIGNHELPER_FILTER_EXC("error.designhelper.filter.exception"),
		ERROR_DESIGNHELPER_CHART_BUILDER_WITH_ERR("error.designhelper.chart.data.with.errors.exception"),
		ERROR_DESIGNHELPER_CHART_ERR("error.designhelper.chart.data.exception"),
		ERROR_DESIGNHELPER_CHART_EXCEPTION_WIDGET("error.designhelper.generate.chart.exception.widget"),
		ERROR_DESIGNHELPER_CHART_EXCEPTION("error.designhelper.generate.chart.exception"),

		ERROR_VISUALIZATION_BUILDER_UNKWN_VISUAL_TYPE("error.visualbuilder.unkwn.visua.type"),
		
		/**
		 * Visualization keys; ERROR_ANALYSIS_VALIDATION_REQUIRED_MINIMUM_FIELDS sits in this group
		 * but its key starts error.analysis.
		 */
		ERROR_VISUALIZATION_NULL_KEY("error.visualization.null.key"),
		ERROR_VISUALIZATION_FORMAT_SOURCE("error.visualization.format.source"),
		ERROR_VISUALIZATION_NULL_CULUMNKEY("error.visualization.null.culumnkey"),
		ERROR_VISUALIZATION_VALIDATION_SERIES_SIZE_EQUAL("error.visualization.validation.series.size.equal"),
		ERROR_VISUALIZATION_VALIDATION_UNKNOWN_CHAT_TYPE("error.visualization.validation.unknown.chat.type"),
		ERROR_VISUALIZATION_VALIDATION_CHART_STOCK_SORTED("error.visualization.validation.chart.stock.sorted"),
		ERROR_VISUALIZATION_VALIDATION_REQUIRED_MINIMUM_FIELDS("error.visualization.validation.required.minimum.fields"),
		ERROR_ANALYSIS_VALIDATION_REQUIRED_MINIMUM_FIELDS("error.analysis.validation.required.minimum.fields"),
		
		/**
		 * ERROR_FILEUTIL_KEY_RESOLVER_NULL holds a key ending key.resolver.empty.
		 */
		ERROR_FILEUTIL_KEY_RESOLVER_NULL("error.fileutil.key.resolver.empty"),
		ERROR_FILEUTIL_EMPTY_INPUT_STREAM("error.fileutil.empty.inputstream"),
		ERROR_FILEUTIL_EMPTY_FILELOCATION("error.fileutil.empty.filelocation"),
		ERROR_FILEUTIL_EMPTY_FILEPATH("error.fileutil.empty.filepath"),
		ERROR_FILEUTIL_UKNWN_RESOURCE("error.fileutil.unkwn.resource"),
		ERROR_FILEUTIL_UKNWN_PATH("error.fileutil.unkwn.path"),
		
		ERROR_COMMONUTIL_NUll_XMLFILE("error.commonutil.null.xmlfilename"),
		ERROR_UNABLE_READ_FILE("error.unable.read.file"),
		
		ERROR_DOWNLOAD_PDF_INVALID_SESSION("error.download.pdf.invalid.session"),
		
		/**
		 * Validation keys; ERROR_VALIDATIONS_NOT_ALPHANUMERIC alone uses the plural prefix
		 * error.validations.
		 */
		ERROR_VALIDATION_NOT_VALID_INT ("error.validation.not.valid.int"),
		ERROR_VALIDATION_NOT_VALID_NUBMER ("error.validation.not.valid.nubmer"),
		ERROR_VALIDATION_NOT_VALID_ALPHABETIC ("error.validation.not.valid.alphabetic"),
		ERROR_VALIDATION_NOT_SINGLETON ("error.validation.not.singleton"),
		ERROR_VALIDATION_IS_EMPTY_STRING ("error.validation.is.empty.string"),
		ERROR_VALIDATION_PATTERN_NOT_MATCH ("error.validation.pattern.not.match"),
		ERROR_VALIDATION_NOT_VALID_ALPHABETIC_WITH_SNGL_QTS ("error.validation.not.valid.alphabetic.single.qoutes"),
		ERROR_VALIDATION_NOT_VALID_ALPHANUMERIC_SNGL_QTS ("error.validation.not.valid.alphanumeric.single.quotes"),
		ERROR_VALIDATION_RAW_STRING ("error.validation.raw.string"),
		ERROR_VALIDATION_NOT_VALID_EMAIL ("error.validation.not.valid.email"),
		ERROR_VALIDATION_NOT_MIN_LENGTH ("error.validation.not.min.length"),
		ERROR_VALIDATION_NOT_MAX_LENGTH ("error.validation.not.max.length"),
		ERROR_VALIDATIONS_NOT_ALPHANUMERIC ("error.validations.not.alphanumeric"),
		
		/**
		 * Configuration keys under error.conf, followed by one error.datamanager key.
		 */
		ERROR_CONF_DUPLICATE_APPNAME("error.conf.duplicate.appname"),
		ERROR_CONF_MAIL_CONFIG_ABSENT("error.conf.mail.config.absent"),
		ERROR_CONF_DATASOURCE_ABSENT("error.conf.datasource.absent"),
		ERROR_DATAMANAGER_WIDGETS_READ_FILE("error.datamanager.widgets.read.file"),
		
		ERROR_CONNECTOR_DUPLICATE_NAME("error.connector.duplicate.name"),
		ERROR_ANALYSIS_DUPLICATE_NAME("error.analysis.duplicate.name"),
		
		ERROR_DATASOURCE_MISSING("error.datasource.missing"),
		ERROR_CONNECTOR_NULL_CLAZZ("error.connector.null.clazz"),
		ERROR_CONNECTOR_UNABLE_LOAD("error.connector.unable.load"),

		ERROR_EVENTS_CUSTOM_EVENT_NOTALLOWED_EXCEPTION("error.events.custom.event.notallowed.exception"),
		
		/**
		 * Messaging keys; ERROR_MESSAGING_CLAZZ_NOT_FOUND holds the key error.messagin.null.clazz
		 * exactly as written.
		 */
		ERROR_MESSAGING_UNKNOWN_CLASS("error.messaging.unknown.messaging.class"),
		ERROR_MESSAGING_UNABLE_LOAD_SERVICE("error.messaging.unable.load.service"),
		ERROR_MESSAGING_UNKNOWN_SERVICE("error.messaging.unknown.service"),
		ERROR_MESSAGING_CLAZZ_NOT_FOUND("error.messagin.null.clazz"),

		/**
		 * SUCCESS_EMAIL_SENT is the only constant whose key starts with success rather than error.
		 */
		SUCCESS_EMAIL_SENT ("success.mail.sent"),
		ERROR_EMAIL_SEND("error.mail.sent"),
		ERROR_EXPORT_SESSION_ID_NOT_FOUND("error.export.session.id.not.found"),
		ERROR_EXPORT_UNABLE_CHANGE_PERMISSION("error.export.unable.change.permission"),
		ERROR_EXPORT_FILE_PERMISSION("error.export.file.permission"),
		ERROR_EXPORT_NO_FILE_FOUND("error.export.file.no.file.found");
		/**
		 * This lone semicolon after the last constant's own terminator is an empty declaration and
		 * has no effect.
		 */
		;
		private String value;
		
		private ExceptionConstants(String value) {
			this.value = value;
		}
		
		/**
		 * @return the value
		 */
		public String getValue() {
			return value;
		}
		/**
		 * @param value the value to set
		 */
		public void setValue(String value) {
			this.value = value;
		}
	}
	
	public static enum ErrorCodesConstant {
		/**
		 * The only constant; getValue gives 401 unless setValue has changed it.
		 */
		ERROR_401(401);
		
		private int value;
		
		private ErrorCodesConstant(int value) {
			this.value = value;
		}
		
		/**
		 * @return the value
		 */
		public int getValue() {
			return value;
		}
		/**
		 * @param value the value to set
		 */
		public void setValue(int value) {
			this.value = value;
		}
	}
}

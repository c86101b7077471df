/*
 * Renders dashboard pages to files by launching a bundled PhantomJS binary with a rasterizing
 * script, one process per page, and returns one open stream per output file for subclasses to
 * package. generateExportChart reads the request parameters, and buildLinkPath turns them into one
 * URL per page aimed at this server's local address. getPhantomPath and getRealPath locate the
 * binary and the script, and execSysCommand runs each render and waits for it to finish. Each
 * process also receives the caller's session cookie value, the local address and the context path.
 * A static flag shared by all instances lets later exports skip the permission change once it has
 * succeeded.
 */
package com.selrato.vividsense.export.phantom;

import com.selrato.vividsense.common.util.FileUtil;
import com.selrato.vividsense.export.ExportingException;
import com.selrato.vividsense.export.IVividExportHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPhantomExportHandler implements IVividExportHandler {

	/**
	 * Protected so subclasses such as the PDF handler log through the same logger.
	 */
	protected static final Logger LOGGER = LoggerFactory.getLogger(AbstractPhantomExportHandler.class);

	/**
	 * Set only after the binary's permissions were changed successfully; being static, it is
	 * shared by every handler instance.
	 */
	private static boolean FILE_PERMISSIONS_CHANGED = false;

	private static final String EMPTY_STRING = "";

	/**
	 * Only the first value of the widgets list and of the filters and pagelist parameters is used.
	 * A missing or empty pagelist yields an empty list, not an exception. Each returned stream is
	 * open, and the caller must close it.
	 */
	public List<InputStream> generateExportChart(ExportParams params) throws ExportingException {
		String exportType, widget, filters, sessionId, pagelist;

		exportType = params.getType();
		widget = params.getWidgets().isEmpty() ? null : params.getWidgets().get(0);
		filters = null;
		if (params.getParams().containsKey("filters") && !params.getParams().get("filters").isEmpty()) {
			filters = params.getParams().get("filters").get(0).toString();
		}
		// Without a JSESSIONID cookie the renderer receives an empty argument rather than null,
		// because ProcessBuilder rejects null arguments and the argument positions must stay
		// fixed.
		sessionId = getSessionId(params.getRequest());
		if (sessionId == null) {
			sessionId = EMPTY_STRING;
		}
		pagelist = null;
		if (params.getParams().containsKey("pagelist") && !params.getParams().get("pagelist").isEmpty()) {
			pagelist = params.getParams().get("pagelist").get(0).toString();
		}
		
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug(widget+" "+pagelist+" "+filters);
			LOGGER.debug("Parameters:"+params);
		}
		String fileName = null;
		String phantomRealPath = null;
		String rasterizeRealPath = null;
		File tempFile = null;
		List<String> linkList = null;
		List<InputStream> fileList = new ArrayList<InputStream>();
		try {
			linkList = buildLinkPath(pagelist, filters, widget, exportType, params.getRequest());
			String phantomJSPath = getPhantomPath();
			String rasterizeJSPath = ExportEnum.RASTERIZEJSPATH.getValue();
			phantomRealPath = getRealPath(phantomJSPath);
			rasterizeRealPath = getRealPath(rasterizeJSPath);
			fileName = ExportEnum.FILENAME.getValue();

			// Renders one page at a time, using one temp file and one process per page. A stream
			// is opened only after the process exits with code 0, so a failed render adds no
			// stream.
			for (String link : linkList) {
				tempFile = File.createTempFile(fileName, ExportEnum.DOT.getValue().concat(exportType));
				// deleteOnExit is the only removal of these page files in this code; closing their
				// streams does not delete them.
				tempFile.deleteOnExit();
				execSysCommand(appendQuotes(phantomRealPath), appendQuotes(rasterizeRealPath), appendQuotes(link),
						appendQuotes(tempFile.getAbsolutePath()), sessionId, params.getRequest().getContextPath(),
						params.getRequest().getLocalAddr());
				fileList.add(new FileInputStream(tempFile));
			}

		} catch (Exception e) {
			// Closes the streams of pages rendered before the failure so none are lost when the
			// exception replaces the list.
			closeStreams(fileList);
			LOGGER.error("Error occurred while generating export file", e);
			throw new ExportingException("Error occurred while generating export file", e);
		}

		return fileList;
	}

	// Arguments are passed as-is; no quoting is applied.
	private String appendQuotes(String value) {
		return value;
	}

	private static final List<String> buildLinkPath(String pageList, String filters, String widget, String exportType,
			HttpServletRequest request) throws IOException {
		List<String> linkList = new ArrayList<String>();

		if (pageList == null || pageList.isEmpty()) {
			return linkList;
		}

		String[] pageArray = pageList.split(ExportEnum.COMMA.getValue());
		String uriPath = request.getScheme().concat(ExportEnum.COLON.getValue())
				.concat(ExportEnum.BACKWARD_SLASH.getValue()).concat(ExportEnum.BACKWARD_SLASH.getValue())
				.concat(getLocalHost(request)).concat(ExportEnum.COLON.getValue())
				.concat(String.valueOf(request.getLocalPort() <= 0 ? 80 : request.getLocalPort()))
				.concat(request.getContextPath()).concat(ExportEnum.BACKWARD_SLASH.getValue())
				.concat(ExportEnum.INDEX_PDF.getValue()).concat(ExportEnum.QUESTION_SIGN.getValue());

		if (null != widget && !widget.isEmpty()) {
			// The widget pair keeps a trailing ampersand so the filter pairs can follow it
			// directly.
			uriPath = uriPath.concat(ExportEnum.WIDGET.getValue()).concat(ExportEnum.EQUAL_SIGN.getValue())
					.concat(URLEncoder.encode(widget, "UTF-8")).concat(ExportEnum.AMPERSAND.getValue());
		}

		if (null != filters && !filters.isEmpty()) {

			ObjectMapper mapper = new ObjectMapper();
			try {
				// Parsing into a LinkedHashMap keeps the JSON key order in the query string.
				Map<String, Object> filterMap = mapper.readValue(filters, LinkedHashMap.class);
				if (null != filterMap && !filterMap.isEmpty()) {
					int size = 0;
					for (String key : filterMap.keySet()) {
						// A list value repeats the key once per element. For example,
						// {"region":["N","S"],"year":2020} gives region=N&region=S&year=2020: the
						// substring cuts the last element's ampersand, and the size check adds one
						// ampersand between keys.
						if (filterMap.get(key) instanceof Collection<?>) {
							Collection<?> c = (Collection<?>) filterMap.get(key);
							for (Object o : c) {
								uriPath = uriPath.concat(URLEncoder.encode(key, "UTF-8"))
										.concat(ExportEnum.EQUAL_SIGN.getValue())
										.concat(URLEncoder.encode(o.toString(), "UTF-8"))
										.concat(ExportEnum.AMPERSAND.getValue());
							}
							uriPath = uriPath.substring(0, uriPath.length() - 1);
						} else {
							uriPath = uriPath.concat(URLEncoder.encode(key, "UTF-8"))
									.concat(ExportEnum.EQUAL_SIGN.getValue())
									.concat(URLEncoder.encode(filterMap.get(key).toString(), "UTF-8"));
						}
						size++;
						if (size < filterMap.size()) {
							uriPath = uriPath.concat(ExportEnum.AMPERSAND.getValue());
						}
					}
				}
			} catch (JsonParseException e) {
				// Each parse failure is logged with the raw filters string and rethrown unchanged,
				// and generateExportChart then wraps it.
				LOGGER.error("Error occurred while parsing json string : {}", filters);
				throw e;
			} catch (JsonMappingException e) {
				LOGGER.error("Error occurred while parsing json string : {}", filters);
				throw e;
			} catch (IOException e) {
				LOGGER.error("Error occurred while parsing json string : {}", filters);
				throw e;
			}
		}

		// The base URL always contains a question mark, so the exportType pair is always joined
		// with an ampersand.
		if (null != exportType && !exportType.isEmpty()) {
			if (uriPath.contains(ExportEnum.QUESTION_SIGN.getValue())) {
				uriPath = uriPath.concat(ExportEnum.AMPERSAND.getValue()).concat(ExportEnum.EXPORT_TYPE.getValue())
						.concat(ExportEnum.EQUAL_SIGN.getValue()).concat(exportType);
			} else {
				uriPath = uriPath.concat(ExportEnum.QUESTION_SIGN.getValue()).concat(ExportEnum.EXPORT_TYPE.getValue())
						.concat(ExportEnum.EQUAL_SIGN.getValue()).concat(exportType);
			}
		}

		for (String pageValue : pageArray) {
			linkList.add(uriPath.concat(pageValue));
		}

		return linkList;
	}

	/**
	 * Closes every stream of the list; a failed close is logged and the others are still closed.
	 */
	protected static final void closeStreams(List<InputStream> streams) {
		for (InputStream stream : streams) {
			try {
				stream.close();
			} catch (IOException closeError) {
				LOGGER.warn("Unable to close export file stream", closeError);
			}
		}
	}

	private static String getLocalHost(HttpServletRequest request) {
		String host = request.getLocalAddr();
		// An IPv6 literal such as ::1 must be bracketed in a URL, giving [::1]. IPv4 addresses and
		// values already in brackets pass through unchanged.
		if (host.indexOf(':') >= 0 && !host.startsWith("[")) {
			return "[" + host + "]";
		}
		return host;
	}

	/**
	 * Resolves the classpath-prefixed resource names from ExportEnum through FileUtil into a
	 * filesystem path string for the command line.
	 */
	private static final String getRealPath(String path) throws FileNotFoundException {
		return FileUtil.resolveFilePath(path).toString();
	}

	/**
	 * Arguments go in this order: binary, script, link, output file, session id, the local address
	 * received as path, then the context path received as domeinName with a trailing slash. For
	 * example, /app becomes /app/ and an empty context becomes /.
	 */
	private static final String execSysCommand(String phantompath, String rasterizeRealPath, String link,
			String tempFile, String sessionId, String domeinName, String path)
					throws InterruptedException, IOException {
		try {

			String domeinNameStr = domeinName.endsWith(ExportEnum.BACKWARD_SLASH.getValue()) ? domeinName
					: domeinName.concat(ExportEnum.BACKWARD_SLASH.getValue());

			List<String> commandList = new ArrayList<String>();
			commandList.add(phantompath);
			commandList.add(rasterizeRealPath);
			commandList.add(link);
			commandList.add(tempFile);
			commandList.add(sessionId);
			commandList.add(path);
			commandList.add(domeinNameStr);
			// Mask the session id before logging the command
			List<String> loggedCommand = new ArrayList<String>(commandList);
			// Index 4 is the session id in the list built above; if the arguments move, this index
			// must move with them.
			loggedCommand.set(4, "****");
			LOGGER.info("executing ::" + loggedCommand.toString());
			// Merging stderr into stdout leaves one pipe to drain, and closing stdin tells the
			// renderer that no input will come.
			Process process = new ProcessBuilder(commandList).redirectErrorStream(true).start();
			process.getOutputStream().close();
			try (InputStream output = process.getInputStream()) {
				byte[] buffer = new byte[4096];
				while (output.read(buffer) != -1) {
					// discard render output so the process cannot block
				}
			}
			// A nonzero exit becomes an IOException, which generateExportChart wraps in an
			// ExportingException.
			int exitCode = process.waitFor();
			if (exitCode != 0) {
				throw new IOException("render process exited with code " + exitCode);
			}
			return tempFile;
		} catch (IOException e) {
			throw e;
		}
	}

	/**
	 * Matches the cookie name case-insensitively and returns the first match. Returns null when
	 * the request has no cookies or no such cookie.
	 */
	private static final String getSessionId(HttpServletRequest request) {
		Cookie[] cookies = request.getCookies();
		if (cookies == null) {
			return null;
		}
		for (Cookie cookie : cookies) {
			if (ExportEnum.JSESSIONID.getValue().equalsIgnoreCase(cookie.getName())) {
				return cookie.getValue();
			}
		}
		return null;
	}

	/**
	 * Picks the binary by a substring of the lower-cased os.name, tested in the order win, mac,
	 * then nix, nux or aix; any other system throws. On mac and Unix-like systems the binary's
	 * permissions are changed before first use. The classpath-style name is returned unresolved
	 * for getRealPath.
	 */
	private static final String getPhantomPath() throws ExportingException {
		String os = System.getProperty("os.name").toLowerCase();

		try {
			if (os.indexOf("win") >= 0) {
				return ExportEnum.PHANTOMJSPATH_WIN.getValue();
			} else if (os.indexOf("mac") >= 0) {
				if (!FILE_PERMISSIONS_CHANGED) {
					changeFilePermissions(FileUtil.resolveFilePath(ExportEnum.PHANTOMJSPATH_MAC.getValue()));
				}
				return ExportEnum.PHANTOMJSPATH_MAC.getValue();
			} else if (os.indexOf("nix") >= 0 || os.indexOf("nux") >= 0 || os.indexOf("aix") >= 0) {
				if (!FILE_PERMISSIONS_CHANGED) {
					changeFilePermissions(FileUtil.resolveFilePath(ExportEnum.PHANTOMJSPATH_LINUX.getValue()));
				}
				return ExportEnum.PHANTOMJSPATH_LINUX.getValue();
			}
		} catch (FileNotFoundException e) {
			throw new ExportingException("unable to find phantom path", e);
		} catch (ExportingException e) {
			throw e;
		}
		throw new ExportingException("os not supported");
	}

	/**
	 * Replaces the file's permission set with exactly owner read, write and execute, dropping any
	 * group or other bits. A failure is logged and thrown, and the flag stays unset so the next
	 * export tries again.
	 */
	private static final void changeFilePermissions(Path path) throws ExportingException {
		try {
			Set<PosixFilePermission> permissions = new HashSet<PosixFilePermission>();

			permissions.add(PosixFilePermission.OWNER_EXECUTE);
			permissions.add(PosixFilePermission.OWNER_READ);
			permissions.add(PosixFilePermission.OWNER_WRITE);

			Files.setPosixFilePermissions(path, permissions);
			FILE_PERMISSIONS_CHANGED = true;
		} catch (IOException e) {
			LOGGER.error("export functionality will not work as -");
			LOGGER.error("unable to change file permissions of " + path, e);
			LOGGER.error("try to change permission of " + path);
			throw new ExportingException("unable to change file permissions for file ::" + path, e);
		}
	}

	/**
	 * Fixed strings for resource locations, the temp-file prefix, URL punctuation and parameter
	 * names, all read through getValue.
	 */
	protected enum ExportEnum {

		PHANTOMJSPATH_WIN("classpath:phantom/phantomjs_win.exe"), PHANTOMJSPATH_MAC(
				"classpath:phantom/phantomjs_mac"), PHANTOMJSPATH_LINUX(
						"classpath:phantom/phantomjs_linux"), RASTERIZEJSPATH("classpath:phantom/pdfexport.js"), SLASH(
								"/"), FILENAME("Dashboard"), PROJECTGREATERSIZE(
										"phantomjs.greater.size"), PROJECTLESSERSIZE(
												"phantomjs.lesser.size"), EMPTY_STRING(" "), JSESSIONID(
														"JSESSIONID"), BACKWARD_SLASH(
																"/"), COLON(":"), COMMA(","), INDEX_PDF(
																		"index_pdf.jsp"), WIDGET(
																				"widget"), EQUAL_SIGN(
																						"="), QUESTION_SIGN(
																								"?"), AMPERSAND(
																										"&"), DOT(
																												"."), EXPORT_TYPE(
																														"exportType"), ESCAPE_QUOTES(
																																"\"");

		private String value;

		private ExportEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}
}

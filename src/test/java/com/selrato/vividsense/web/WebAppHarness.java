/*
 * Starts the MongoStandIn and SmtpStandIn servers and an embedded Jetty, once per JVM. Jetty
 * serves src/main/webapp with the classes in target/classes. Tests then act through Browser
 * objects. login() walks the form flow, and each Browser keeps its own cookies and the last CSRF
 * token it saw, which it sends with every POST. boot() must run before any Browser call, because
 * base is set only after the server has started.
 */
package com.selrato.vividsense.web;

import java.io.File;
import java.io.FileInputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.junit.BeforeClass;

import com.icegreen.greenmail.util.GreenMail;
import com.selrato.vividsense.stubs.MongoStandIn;
import com.selrato.vividsense.stubs.SmtpStandIn;

/**
 * Boots the real webapp (its web.xml, Spring config, JSPs and the example app) in-process once for
 * all job tests, and talks to it over HTTP as a logged-in browser would.
 */
public abstract class WebAppHarness {

	protected static final String APP = "demo";
	private static Server server;
	protected static String base;
	/** The SMTP stand-in that the example app's mailConfig points at. */
	protected static GreenMail smtp;

	@BeforeClass
	public static synchronized void boot() throws Exception {
		// Static state combined with synchronized lets every test class after the first reuse the
		// running server.
		if (server != null) {
			return;
		}
		// the stand-ins, on the host and ports that the example app's settings name
		File mongoData = new File("src/main/resources/apps/demo/data/mongo.json");
		MongoStandIn.start(MongoStandIn.DEFAULT_HOST, MongoStandIn.DEFAULT_PORT,
				mongoData.exists() ? new FileInputStream(mongoData) : null);
		smtp = SmtpStandIn.start(SmtpStandIn.DEFAULT_HOST, SmtpStandIn.DEFAULT_PORT);
		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		// Port 0 lets the system pick a free port; base is built from the real port once the
		// server has started.
		connector.setPort(0);
		server.addConnector(connector);
		WebAppContext ctx = new WebAppContext();
		ctx.setContextPath("/");
		ctx.setResourceBase(new File("src/main/webapp").getAbsolutePath());
		// The parent class loader is asked first, so the webapp and the tests share a single copy
		// of each class on the test classpath.
		ctx.setParentLoaderPriority(true);
		// A failing startup makes server.start throw, so boot fails instead of the tests meeting a
		// dead app.
		ctx.setThrowUnavailableOnStartupException(true);
		// Only container-classpath jars matching this pattern, JSP, websocket server and Jersey
		// servlet, are scanned, so their annotations and initializers get registered.
		ctx.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
				".*/apache-jsp-[^/]*\\.jar$|.*/javax-websocket-server-impl-[^/]*\\.jar$|.*/jersey-container-servlet[^/]*\\.jar$");
		// The class directory is taken from target/classes, the same tree whose app files
		// ReloadTest edits while the server runs.
		ctx.setConfigurations(new Configuration[] {new WebInfConfiguration() {
			@Override
			protected List<Resource> findClassDirs(WebAppContext context) throws Exception {
				// the program's classes, as jetty:run serves them
				return Collections.singletonList(Resource.newResource(new File("target/classes")));
			}
		}, new org.eclipse.jetty.webapp.WebXmlConfiguration(), new org.eclipse.jetty.webapp.MetaInfConfiguration(),
				new org.eclipse.jetty.webapp.FragmentConfiguration(), new AnnotationConfiguration(),
				new org.eclipse.jetty.webapp.JettyWebXmlConfiguration()});
		server.setHandler(ctx);
		server.start();
		base = "http://127.0.0.1:" + connector.getLocalPort();
	}

	/** A browser: its own cookies, the CSRF token of the last page it got. */
	public static final class Browser {
		/**
		 * Each Browser has its own CookieManager, which keeps sessions apart. Normal redirects are
		 * followed, so the login POST ends on the page it redirects to.
		 */
		final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager())
				.followRedirects(HttpClient.Redirect.NORMAL).build();
		public String token;

		public HttpResponse<String> get(String path) throws Exception {
			HttpResponse<String> r = http.send(HttpRequest.newBuilder(URI.create(base + path)).build(),
					HttpResponse.BodyHandlers.ofString());
			// The token sits in a meta tag named _csrf. A page without that tag leaves the
			// previous token in place.
			Matcher m = Pattern.compile("name=\"_csrf\" content=\"([^\"]+)\"").matcher(r.body());
			if (m.find()) {
				token = m.group(1);
			}
			return r;
		}

		public HttpResponse<String> post(String path, Map<String, String> form) throws Exception {
			return send(path, form, HttpResponse.BodyHandlers.ofString());
		}

		public <T> HttpResponse<T> send(String path, Map<String, String> form, HttpResponse.BodyHandler<T> handler)
				throws Exception {
			HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path))
					.header("Content-Type", "application/x-www-form-urlencoded")
					.POST(HttpRequest.BodyPublishers.ofString(encode(form)));
			// No token header is sent until a page carrying a token has been loaded.
			if (token != null) {
				b.header("X-CSRF-TOKEN", token);
			}
			return http.send(b.build(), handler);
		}
	}

	static String encode(Map<String, String> form) {
		// Keys and values are URL-encoded as UTF-8 and joined with &, so an empty map gives an
		// empty body.
		return form.entrySet().stream().map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "="
				+ URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).collect(Collectors.joining("&"));
	}

	/** Logs in through the login form and loads the page, which hands out a CSRF token. */
	protected static Browser login(String user, String password) throws Exception {
		Browser b = new Browser();
		// The login page is fetched first so that the login POST carries that page's token and
		// cookies.
		b.get("/login.jsp");
		b.post("/login", Map.of("username", user, "password", password));
		// A refused login throws nothing here; the browser is returned anyway, left on login.jsp.
		b.get("/index.jsp");
		return b;
	}
}

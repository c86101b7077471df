// Stand-in for the PhantomJS renderer, which is not rebuilt: run by phantomjs_linux beside it as a
// single-file program (JDK 11+). It fetches the page with the session cookie and writes a plain file
// of the asked type (png, jpeg, gif, svg, pdf) showing the page's text.
//
// Arguments: <script> <url> <output file> <JSESSIONID> <cookie domain> <cookie path>
// The script (pdfexport.js) is not run. The type is the URL's exportType query parameter, or the
// output file's extension when that parameter names no known type. Exit code 0 on success.

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URLDecoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * Fetches the given URL over HTTP/1.1, following redirects and sending the JSESSIONID cookie when
 * one is given, and fails on any status of 400 or more. The HTML is reduced to text by the JDK's
 * Swing parser, with a line break at each tag that breaks flow. Whitespace is then collapsed, and
 * lines are wrapped at a space to at most 100 characters, or cut at 100 where no space comes after
 * position zero. Those lines are written as a raster image through ImageIO, as an SVG document, or
 * as a one-page PDF assembled by hand with its own cross-reference table. Any failure prints to
 * standard error and exits with status 1, and fewer than three arguments exit with status 2.
 */
public class PhantomStandIn {

	private static final List<String> TYPES = Arrays.asList("png", "jpeg", "jpg", "gif", "svg", "pdf");
	private static final int WRAP = 100;

	public static void main(String[] args) {
		System.setProperty("java.awt.headless", "true");
		if (args.length < 3) {
			System.err.println("usage: phantomjs_linux <script> <url> <output file> [JSESSIONID] [domain] [path]");
			System.exit(2);
		}
		try {
			String url = args[1];
			Path out = Paths.get(args[2]);
			String type = type(url, out);
			String html = fetch(url, arg(args, 3), arg(args, 4), arg(args, 5));
			// Unlike PhantomJS, which runs the page's scripts and paints its laid-out content with
			// WebKit, this stub draws only the text of the HTML as served, with no styles, no
			// images and nothing that scripts would add.
			List<String> lines = wrap(text(html));
			switch (type) {
			case "svg":
				Files.write(out, svg(lines).getBytes(StandardCharsets.UTF_8));
				break;
			case "pdf":
				Files.write(out, pdf(lines));
				break;
			default:
				image(lines, type.equals("jpg") ? "jpeg" : type, out.toFile());
			}
		} catch (Exception e) {
			System.err.println("phantom stand-in: " + e);
			System.exit(1);
		}
	}

	private static String arg(String[] args, int i) {
		return args.length > i ? args[i] : "";
	}

	private static String type(String url, Path out) throws IOException {
		String query = URI.create(url).getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2 && kv[0].equals("exportType")) {
					String t = URLDecoder.decode(kv[1], StandardCharsets.UTF_8).toLowerCase();
					if (TYPES.contains(t)) {
						return t;
					}
				}
			}
		}
		String name = out.getFileName().toString();
		String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
		if (TYPES.contains(ext)) {
			return ext;
		}
		throw new IOException("no known export type in the URL's exportType or in the output file name " + name);
	}

	// The cookie goes only where a browser would send it: to a host and path that match domain and path
	private static String fetch(String url, String sessionId, String domain, String path) throws Exception {
		URI uri = URI.create(url);
		CookieManager cookies = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
		if (!sessionId.isEmpty()) {
			HttpCookie cookie = new HttpCookie("JSESSIONID", sessionId);
			cookie.setVersion(0);
			String host = domain.isEmpty() ? uri.getHost() : domain;
			cookie.setDomain(host.indexOf(':') >= 0 && !host.startsWith("[") ? "[" + host + "]" : host);
			cookie.setPath(path.isEmpty() ? "/" : path);
			cookies.getCookieStore().add(null, cookie);
		}
		HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
				.followRedirects(HttpClient.Redirect.NORMAL).cookieHandler(cookies)
				.connectTimeout(Duration.ofSeconds(20)).build();
		HttpRequest request = HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(120)).GET().build();
		HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
		if (response.statusCode() >= 400) {
			throw new IOException("HTTP " + response.statusCode() + " from " + response.uri());
		}
		return response.body();
	}

	// The JDK's HTML parser decodes the entities; script and style bodies reach it as comments, which are dropped
	private static String text(String html) throws IOException {
		StringBuilder sb = new StringBuilder();
		HTMLEditorKit.ParserCallback callback = new HTMLEditorKit.ParserCallback() {
			@Override
			public void handleText(char[] data, int pos) {
				sb.append(data).append(' ');
			}

			@Override
			public void handleStartTag(HTML.Tag tag, MutableAttributeSet a, int pos) {
				if (tag.breaksFlow()) {
					sb.append('\n');
				}
			}

			@Override
			public void handleEndTag(HTML.Tag tag, int pos) {
				if (tag.breaksFlow()) {
					sb.append('\n');
				}
			}

			@Override
			public void handleSimpleTag(HTML.Tag tag, MutableAttributeSet a, int pos) {
				if (tag.breaksFlow()) {
					sb.append('\n');
				}
			}
		};
		new ParserDelegator().parse(new StringReader(html), callback, true);
		return sb.toString();
	}

	private static List<String> wrap(String text) {
		List<String> lines = new ArrayList<>();
		for (String line : text.split("\n")) {
			line = line.replaceAll("\\s+", " ").trim();
			while (line.length() > WRAP) {
				int cut = line.lastIndexOf(' ', WRAP);
				cut = cut > 0 ? cut : WRAP;
				lines.add(line.substring(0, cut));
				line = line.substring(cut).trim();
			}
			if (!line.isEmpty()) {
				lines.add(line);
			}
		}
		return lines;
	}

	private static void image(List<String> lines, String format, File out) throws IOException {
		Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 14);
		Graphics2D probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
		FontMetrics fm = probe.getFontMetrics(font);
		int width = 400;
		for (String line : lines) {
			width = Math.max(width, fm.stringWidth(line) + 40);
		}
		probe.dispose();
		int lineHeight = fm.getHeight();
		int height = Math.max(100, lines.size() * lineHeight + 40);
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		g.setColor(Color.BLACK);
		g.setFont(font);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		int y = 20 + fm.getAscent();
		for (String line : lines) {
			g.drawString(line, 20, y);
			y += lineHeight;
		}
		g.dispose();
		if (!ImageIO.write(img, format, out)) {
			throw new IOException("no image writer for " + format);
		}
	}

	private static String xml(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replaceAll("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F]", "");
	}

	private static String svg(List<String> lines) {
		int height = Math.max(100, lines.size() * 18 + 40);
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		sb.append("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"800\" height=\"").append(height).append("\">\n");
		sb.append("<rect width=\"100%\" height=\"100%\" fill=\"white\"/>\n");
		sb.append("<g font-family=\"sans-serif\" font-size=\"14\" fill=\"black\">\n");
		int y = 34;
		for (String line : lines) {
			sb.append("<text x=\"20\" y=\"").append(y).append("\" xml:space=\"preserve\">").append(xml(line)).append("</text>\n");
			y += 18;
		}
		return sb.append("</g>\n</svg>\n").toString();
	}

	// One A4 page in Helvetica; the lines that do not fit are left out
	private static byte[] pdf(List<String> lines) {
		StringBuilder content = new StringBuilder("BT\n/F1 10 Tf\n14 TL\n40 800 Td\n");
		for (String line : lines.subList(0, Math.min(lines.size(), 54))) {
			StringBuilder s = new StringBuilder();
			for (char c : line.toCharArray()) {
				if (c == '\\' || c == '(' || c == ')') {
					s.append('\\');
				}
				s.append(c < 32 || (c >= 127 && c < 160) || c > 255 ? '?' : c);
			}
			content.append('(').append(s).append(") Tj T*\n");
		}
		content.append("ET\n");
		byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
		String[] objects = {
				"<< /Type /Catalog /Pages 2 0 R >>",
				"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
				"<< /Length " + stream.length + " >>\nstream\n" + new String(stream, StandardCharsets.ISO_8859_1) + "endstream" };
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		write(out, "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
		int[] offsets = new int[objects.length];
		for (int i = 0; i < objects.length; i++) {
			offsets[i] = out.size();
			write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
		}
		int xref = out.size();
		StringBuilder sb = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
		for (int offset : offsets) {
			sb.append(String.format("%010d 00000 n \n", offset));
		}
		sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref)
				.append("\n%%EOF\n");
		write(out, sb.toString());
		return out.toByteArray();
	}

	private static void write(ByteArrayOutputStream out, String s) {
		byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
		out.write(b, 0, b.length);
	}
}

/*
 * Posts export forms to the example app and checks the returned files by parsing them. Images are
 * read with ImageIO, SVG as XML, PDF with PDFBox and Excel with POI, and mail is checked through
 * the harness's SMTP server. The export type is the last path segment after /api/export/. Each
 * form names a widget, its filters as JSON, and either a page list of hash routes or, for Excel,
 * the dashboard.
 */
package com.selrato.vividsense.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.http.HttpResponse;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.util.PDFTextStripper;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The exports of the example app over HTTP. The renderer stand-in takes seconds per page, so each
 * type is rendered once.
 */
public class ExportTest extends WebAppHarness {

	/**
	 * APP comes from the harness, and each export type is appended to this path.
	 */
	private static final String EXPORT = "/" + APP + "/api/export/";

	private static HttpResponse<byte[]> export(Browser b, String type, Map<String, String> form) throws Exception {
		// Bodies are read as bytes, since the exports are binary files.
		return b.send(EXPORT + type, form, HttpResponse.BodyHandlers.ofByteArray());
	}

	private static Map<String, String> page(String pages) {
		// The page list is comma-separated, so "#/sales,#/admin" asks for two pages.
		return Map.of("widget", "w1", "filters", "{\"region\":\"South\"}", "pagelist", pages);
	}

	private static String attachment(HttpResponse<?> r) {
		return r.headers().firstValue("content-disposition").orElse("");
	}

	@Test
	public void eachImageTypeAndSvgGiveOneFileOfTheRenderedPage() throws Exception {
		Browser b = login("viewer", "viewer");
		for (String type : new String[] {"PNG", "JPEG", "GIF"}) {
			HttpResponse<byte[]> r = export(b, type, page("#/sales"));
			assertEquals(type, 200, r.statusCode());
			// The file name is "dashboard." followed by the type in lower case.
			assertTrue(attachment(r), attachment(r).matches("attachment; filename = dashboard\\." + type.toLowerCase()));
			// ImageIO.read returns null for bytes it cannot decode, so a non-null result means the
			// body is an image in a format ImageIO can read.
			assertNotNull(type, ImageIO.read(new ByteArrayInputStream(r.body())));
		}
		// The type is taken in either letter case: "svg" and "png" work as well as the upper-case
		// names above.
		HttpResponse<byte[]> r = export(b, "svg", page("#/sales"));
		assertEquals(200, r.statusCode());
		assertTrue(attachment(r), attachment(r).endsWith("dashboard.svg"));
		Element svg = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(r.body())).getDocumentElement();
		assertEquals("svg", svg.getTagName());
		// the export page, served to the logged-in user, with the asked widget and filter
		assertTrue(svg.getTextContent(), svg.getTextContent().contains("w1"));
		// The filter shows in the rendered page as "region = South".
		assertTrue(svg.getTextContent(), svg.getTextContent().contains("region = South"));
	}

	@Test
	public void twoPagesOfAnImageAreRefused() throws Exception {
		// Image types take a single page, so two routes give 400 with the error text in the body.
		HttpResponse<String> r = login("viewer", "viewer").post(EXPORT + "png", page("#/sales,#/admin"));
		assertEquals(400, r.statusCode());
		assertTrue(r.body(), r.body().contains("unable to export values"));
	}

	@Test
	public void pdfOfTwoPagesIsOneMergedDocument() throws Exception {
		// PDF instead merges the pages into one document, one page per route, and the filter text
		// appears in it.
		HttpResponse<byte[]> r = export(login("viewer", "viewer"), "pdf", page("#/sales,#/admin"));
		assertEquals(200, r.statusCode());
		assertTrue(attachment(r), attachment(r).endsWith("dashboard.pdf"));
		try (PDDocument pdf = PDDocument.load(new ByteArrayInputStream(r.body()))) {
			assertEquals(2, pdf.getNumberOfPages());
			assertTrue(new PDFTextStripper().getText(pdf).contains("region = South"));
		}
	}

	@Test
	public void excelHoldsTheRowsOfTheFilteredWidget() throws Exception {
		// The Excel export names the dashboard and widget directly instead of a page list.
		HttpResponse<byte[]> r = export(login("viewer", "viewer"), "excel",
				Map.of("dashboard", "sales", "widget", "w2", "filters", "{\"region\":\"South\"}"));
		assertEquals(200, r.statusCode());
		assertTrue(attachment(r), attachment(r).endsWith("widget.xlsx"));
		try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(r.body()))) {
			// The sheet is "w2#Amount". Row 0 holds headers, and each later row a name and its
			// amount after the South filter, e.g. Bikes and 175.
			Sheet sheet = book.getSheet("w2#Amount");
			assertNotNull(sheet);
			assertEquals("name", sheet.getRow(0).getCell(0).getStringCellValue());
			assertEquals("Bikes", sheet.getRow(1).getCell(0).getStringCellValue());
			assertEquals(175, sheet.getRow(1).getCell(1).getNumericCellValue(), 0);
			assertEquals("Cars", sheet.getRow(2).getCell(0).getStringCellValue());
			assertEquals(470, sheet.getRow(2).getCell(1).getNumericCellValue(), 0);
		}
	}

	@Test
	public void emailSendsTheExportedFile() throws Exception {
		// Mailboxes are emptied first, so the received messages belong to this test alone.
		smtp.purgeEmailFromAllMailboxes();
		// The recipient field is spelled "recepients", and it takes comma-separated addresses.
		HttpResponse<String> r = login("viewer", "viewer").post(EXPORT + "email",
				Map.of("type", "png", "pagelist", "#/sales", "recepients", "boss@example.org,chief@example.org", "cc", "team@example.org",
						"subject", "Sales", "body", "Attached."));
		assertEquals(200, r.statusCode());
		assertTrue(r.body(), r.body().contains("\"success\""));
		// one mail, a copy in each of the three mailboxes
		assertTrue(smtp.waitForIncomingEmail(5000, 3));
		MimeMessage mail = smtp.getReceivedMessages()[0];
		// The first and third copies share one message ID, so a single message went to all
		// recipients.
		assertEquals(mail.getMessageID(), smtp.getReceivedMessages()[2].getMessageID());
		assertEquals("Sales", mail.getSubject());
		assertEquals("[boss@example.org, chief@example.org]", Arrays.toString(mail.getRecipients(MimeMessage.RecipientType.TO)));
		assertEquals("team@example.org", mail.getRecipients(MimeMessage.RecipientType.CC)[0].toString());
		Multipart parts = (Multipart) mail.getContent();
		// The attachment is body part 1, after the first part of the mail.
		assertEquals("dashboard.png", parts.getBodyPart(1).getFileName());
		assertNotNull(ImageIO.read(parts.getBodyPart(1).getInputStream()));
	}

	@Test
	public void unknownExportTypeIsNotFound() throws Exception {
		// An export type with no handler answers 404.
		assertEquals(404, login("viewer", "viewer").post(EXPORT + "tiff", Map.of("pagelist", "#/sales")).statusCode());
	}
}

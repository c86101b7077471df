/*
 * Logs users in through the harness: the right password gives a CSRF token and a page listing only
 * the sales dashboard, and a wrong one leaves the browser on the login page.
 */
package com.selrato.vividsense.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import org.junit.Test;

public class LoginTest extends WebAppHarness {

	@Test
	public void userOfTheH2TableLogsInAndGetsThePageWithItsMenus() throws Exception {
		Browser b = login("viewer", "viewer");
		HttpResponse<String> page = b.get("/index.jsp");
		assertEquals(200, page.statusCode());
		assertNotNull(b.token);
		assertTrue(page.body(), page.body().contains("\"dashboard\":\"sales\""));
		assertFalse(page.body(), page.body().contains("\"dashboard\":\"admin\""));
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		Browser b = login("viewer", "nope");
		HttpResponse<String> page = b.get("/index.jsp");
		// Redirects are followed, so a refused login shows up as a final path on login.jsp, not as
		// an error status.
		assertTrue(page.uri().getPath().endsWith("/login.jsp"));
	}
}

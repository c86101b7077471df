package com.selrato.vividsense.web;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Test;

/**
 * The apps file and the dashboard files of an app with enableCache are watched: the served copies
 * in target/classes are changed while the program runs, and put back afterwards.
 */
public class ReloadTest extends WebAppHarness {

	private static boolean eventually(Browser b, String path, String expected) throws Exception {
		for (int i = 0; i < 100; i++) {
			if (b.post(path, Map.of()).body().contains(expected)) {
				return true;
			}
			Thread.sleep(200);
		}
		return false;
	}

	@Test
	public void changedAppsFileAndDashboardFileArePickedUpWithoutRestart() throws Exception {
		Browser b = login("admin", "admin");
		Path apps = Paths.get("target/classes/apps/apps.xml");
		Path sales = Paths.get("target/classes/apps/demo/dashboards/sales.xml");
		String appsXml = new String(Files.readAllBytes(apps), StandardCharsets.UTF_8);
		String salesXml = new String(Files.readAllBytes(sales), StandardCharsets.UTF_8);
		String w2 = "/demo/api/dashboards/sales/widgets/w2";
		assertTrue(eventually(b, w2, "Amount by product"));
		try {
			// the rule engine's section is dropped too: a connector removed from the stored app
			Files.write(apps, appsXml.replace("<lang>fr</lang>", "").replaceAll("(?s)<ruleEngines>.*</ruleEngines>", "")
					.getBytes(StandardCharsets.UTF_8));
			Files.write(sales, salesXml.replace("Amount by product", "Amount per product").getBytes(StandardCharsets.UTF_8));
			assertTrue(eventually(b, "/demo/api/layout", "\"langs\":[\"en\"]"));
			assertTrue(eventually(b, w2, "Amount per product"));
		} finally {
			Files.write(apps, appsXml.getBytes(StandardCharsets.UTF_8));
			Files.write(sales, salesXml.getBytes(StandardCharsets.UTF_8));
		}
		assertTrue(eventually(b, "/demo/api/layout", "\"langs\":[\"en\",\"fr\"]"));
		assertTrue(eventually(b, w2, "Amount by product"));
	}
}

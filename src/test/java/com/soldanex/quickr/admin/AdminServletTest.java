/*
 * Starts a portal test server on port 0 and reads back the port it got. Its web root is a
 * temporary folder holding a template file, and its store is loaded from a JSON file. The
 * quickr.portal.url system property points the admin client at that server while this class runs.
 * The tests run the client's main method or one of its methods, capture what it prints on standard
 * output and search that text. Every template's creation date is set to new Date(0) at load, so an
 * update that re-dates a template can be told apart.
 */
package com.soldanex.quickr.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.lcquickr.PortalServer;
import stubs.lcquickr.Store;

/**
 * TestTGAdminServlet drives the admin servlet hosted by the portal stand-in, pointed at it by the
 * quickr.portal.url setting.
 */
class AdminServletTest {

	private static PortalServer portal;
	private static final Date LOADED = new Date(0);

	@BeforeAll
	static void start() throws Exception {
		File webRoot = Files.createTempDirectory("portal").toFile();
		File templates = new File(webRoot, "templates");
		templates.mkdir();
		// Places a file named after the template in the templates folder of the web root.
		Files.write(new File(templates, "GalnoTroProject.zip").toPath(), new byte[] { 'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
		Store store = Store.load(new File("stubs/lcquickr-data.json"));
		store.templates.values().forEach(t -> t.created = LOADED);
		portal = new PortalServer(0, webRoot, store);
		portal.start();
		// Set before any test runs and cleared in stop, so other test classes never see it.
		System.setProperty("quickr.portal.url", "http://localhost:" + portal.getPort() + "/");
	}

	@AfterAll
	static void stop() throws Exception {
		System.clearProperty("quickr.portal.url");
		portal.stop();
	}

	private interface Call {
		void run() throws Exception;
	}

	private static String printed(Call call) throws Exception {
		// Swaps System.out for a buffer while the call runs and restores it in finally, so output
		// is never left redirected, even when the call throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			call.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	void updateTemplateReplacesTheTemplateOfTheCatalog() throws Exception {
		String printed = printed(() -> TestTGAdminServlet.main(new String[0]));
		assertTrue(printed.contains("Result of the admin servlet invokation = OK"), printed);

		// the servlet's template dump: the template is dated from its update, no longer from the catalog's load
		String dump = printed(() -> new URL("http://localhost:" + portal.getPort() + "/lotus/tgadminservlet?cmd=dumpAllTemplates").openStream().close());
		String template = dump.substring(dump.indexOf("...title en: GalnoTro Project Place"));
		// Cuts the dump down to this template's block, from its title line to the next dashed
		// separator, so dates of other templates don't count.
		template = template.substring(0, template.indexOf("-------"));
		assertTrue(template.contains("...created the: ") && !template.contains(LOADED.toString()), dump);
	}

	@Test
	void allPlacesInfoListsThePlacesWithTheirTemplate() throws Exception {
		String xml = printed(TestTGAdminServlet::getAllPlacesInfo);
		assertTrue(xml.contains("<id>11_8000CB1A0843D0IG8JGPHV20G7</id>"), xml);
		assertTrue(xml.contains("<template>tpl-galnotro-project-place</template>"), xml);
		// Splitting on "<place>" gives one piece more than the number of occurrences, so a count
		// of 2 means two places.
		assertEquals(2, xml.split("<place>").length - 1, xml);
	}
}

package com.soldanex.quickr.admin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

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
	private static byte[] archive;

	@BeforeAll
	static void start() throws Exception {
		File webRoot = Files.createTempDirectory("portal").toFile();
		File templates = new File(webRoot, "templates");
		templates.mkdir();
		archive = new byte[] { 'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		Files.write(new File(templates, "GalnoTroProject.zip").toPath(), archive);
		portal = new PortalServer(0, webRoot, Store.load(new File("stubs/lcquickr-data.json")));
		portal.start();
		System.setProperty("quickr.portal.url", "http://localhost:" + portal.getPort() + "/");
	}

	@AfterAll
	static void stop() throws Exception {
		System.clearProperty("quickr.portal.url");
		portal.stop();
	}

	@Test
	void updateTemplateReplacesTheArchiveOfTheTemplate() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			TestTGAdminServlet.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Result of the admin servlet invokation = OK"), printed.toString());
		assertArrayEquals(archive, portal.getPortal().getTemplate("GalnoTro Project Place").archive);
	}

	@Test
	void allPlacesInfoListsThePlacesWithTheirTemplate() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			TestTGAdminServlet.getAllPlacesInfo();
		} finally {
			System.setOut(out);
		}
		String xml = printed.toString();
		assertTrue(xml.contains("<id>11_8000CB1A0843D0IG8JGPHV20G7</id>"), xml);
		assertTrue(xml.contains("<template>tpl-galnotro-project-place</template>"), xml);
		assertEquals(2, xml.split("<place>").length - 1, xml);
	}
}

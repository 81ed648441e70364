/*
 * Tests searching and exporting a document library, and the decoding of place names, against an
 * in-process test server shared by the class. Search takes a pattern, an offset and a page size.
 * The export writes a zip that the import-export helper reads back: a tree of the library, plus
 * each document stored under its id.
 */
package com.soldanex.quickr.doclib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.ImportExportDocUtil;
import com.soldanex.lotus.LcQuickrTestServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.zip.ZipFile;

import org.jdom.Element;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DocumentLibraryToolsTest {

	private static LcQuickrTestServer server;

	@BeforeAll
	static void start() throws Exception {
		server = new LcQuickrTestServer();
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	@Test
	void searchFindsTheDocumentsOfTheLibraryMatchingThePattern() throws Exception {
		UDocumentLibrary.SearchResult result = UDocumentLibrary.searchEntriesInLibrary(server.connector("sampleuser", "PASSWORD_PLACEHOLDER"),
				"install%", 0, 10, "ce301f804cf539cb95689d1442fd00e1", null);
		assertEquals(2, result.totalResult);
		assertEquals("Install checklist.txt", result.entries[0].title);
		assertEquals("How to install", result.entries[1].summary);
	}

	@Test
	void exportWritesTheDocumentsAndTheLibraryTree() throws Exception {
		File zip = File.createTempFile("docLib", ".zip");
		// The temporary file is deleted when the JVM exits.
		zip.deleteOnExit();
		ClientServiceConnector connector = server.connector("USERNAME", "PASSWORD");
		// The library is given in its URL-encoded form, and the zip is written to a stream opened
		// here.
		new DocumentLibraryExport(connector).exportLibrary("%5B%40Ppe29%2F%40RMain.nsf%5D", new FileOutputStream(zip));
		try (ZipFile z = new ZipFile(zip)) {
			Element library = new ImportExportDocUtil().readQuickrTreeStructure(z).getRootElement();
			assertEquals("pe29", library.getAttributeValue("name"));
			Element folder = library.getChild("folder");
			assertEquals("Contracts", folder.getChildText("title"));
			// A document's id in the tree is also the name of its zip entry, which is how its
			// content is read back.
			String id = folder.getChild("document").getAttributeValue("id");
			assertEquals("usn@company.example", folder.getChild("document").getChildText("authorEmail"));
			assertEquals("Contract for 2011", new String(z.getInputStream(z.getEntry(id)).readAllBytes(), "UTF-8"));
		}
	}

	@Test
	void placeNamesAreDecodedFromTheirUrlForm() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output as in the other tests and restores it in finally.
		System.setOut(new PrintStream(printed, true));
		try {
			UDocLibQDPatch.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The patch's main prints decoded place names separated by the platform's line separator;
		// only the first two are checked.
		assertTrue(printed.toString().startsWith("projexecplace0" + System.lineSeparator() + "project-place"), printed.toString());
	}
}

/*
 * Exercises the export and import of a community's files against one replacement server shared by
 * the whole class. export() writes the files of the APOLLO community to a temporary zip. The
 * import test loads that zip into the PHASE2 community twice, and the third test uploads a file
 * under a name already taken in APOLLO's library. filesIn() counts through the server's store
 * directly, so it shows what reached the server, not what the client reports. The server and its
 * store live for the whole class, so changes one test makes stay for the tests after it.
 */
package com.soldanex.lc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.ImportExportDocUtil;
import com.soldanex.lotus.LcQuickrTestServer;
import com.soldanex.lotus.atom.cmis.CmisConnection;
import com.soldanex.lotus.atom.cmis.CmisContentAlreadyExistsException;
import com.soldanex.lotus.atom.cmis.CmisEntry;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommunityDocumentsTest {

	/**
	 * Ids of two communities and one document in the seed data that the test server loads.
	 */
	private static final String APOLLO = "b3f62b28-daa1-4fe2-b8db-7b52fde44a82";
	private static final String PHASE2 = "cd7f47fa-c9bd-4a50-b9c0-7ea2c685e751";
	private static final String PLAN_ID = "7d1e2f3a-4b5c-4d6e-8f70-a1b2c3d4e501";

	private static LcQuickrTestServer server;
	private static ClientServiceConnector connector;

	@BeforeAll
	static void start() throws Exception {
		server = new LcQuickrTestServer();
		// One connector, logged on as this user, serves every test.
		connector = server.connector("user@example.com", "PASSWORD");
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	private static File export() throws Exception {
		File zip = File.createTempFile("communityDocs", ".zip");
		// Removed when the JVM exits, so repeated exports leave no files behind.
		zip.deleteOnExit();
		new CommunityDocumentsExport(connector).exportCommunityDocuments(APOLLO, new FileOutputStream(zip));
		return zip;
	}

	private static long filesIn(String library) {
		// Counts stored files by library id; the tests build a community's library id as
		// "co!file!" followed by its id.
		return server.store().files.values().stream().filter(f -> f.library.equals(library)).count();
	}

	@Test
	void exportWritesTheCommunityFilesAndTheStructure() throws Exception {
		try (ZipFile zip = new ZipFile(export())) {
			CmisEntry[] entries = new ImportExportDocUtil().getLCEntriesInfo(zip);
			// The zip's structure lists three entries; the first is the plan, whose content is
			// stored under a zip entry named by its id.
			assertEquals(3, entries.length);
			assertEquals("Apollo plan.txt", entries[0].cmisContentFileName);
			assertEquals(PLAN_ID, entries[0].id);
			assertEquals("Apollo project plan\nPhase 1: analysis\nPhase 2: build\n",
					new String(zip.getInputStream(zip.getEntry(PLAN_ID)).readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	@Test
	void importUploadsTheFilesAndASecondImportMeetsThemThere() throws Exception {
		File zip = export();
		String planUrl;
		try (ZipFile z = new ZipFile(zip)) {
			// The plan's content URL as exported; the importer maps this old URL to the entry it
			// creates.
			planUrl = new ImportExportDocUtil().getLCEntriesInfo(z)[0].cmisContentUrl;
		}
		CommunityDocumentsImport importer = new CommunityDocumentsImport(connector);

		importer.importCommunityDocuments(PHASE2, new ZipFile(zip));
		assertEquals("Apollo plan.txt", importer.getNewDocumentEntryByOldContentUrl(planUrl).cmisContentFileName);
		// After the first import, PHASE2's library holds three stored items.
		assertEquals(3, filesIn("co!file!" + PHASE2));

		importer.importCommunityDocuments(PHASE2, new ZipFile(zip));
		// On the second import the files are already there: the old URL maps to no new entry and
		// the count stays at three.
		assertNull(importer.getNewDocumentEntryByOldContentUrl(planUrl));
		assertEquals(3, filesIn("co!file!" + PHASE2));
	}

	@Test
	void aNameTakenInTheLibraryGivesTheFileAlreadyThere() throws Exception {
		CmisConnection cmis = new CmisConnection(connector);
		CmisContentAlreadyExistsException e = assertThrows(CmisContentAlreadyExistsException.class,
				() -> cmis.createDocumentForCommunity(APOLLO, "Budget.csv", "text/csv", new ByteArrayInputStream(new byte[] { 1 })));
		assertNotNull(e.getRepositoryEntry());
		assertEquals("Budget.csv", e.getRepositoryEntry().cmisContentFileName);
		// APOLLO still holds two files, so the refused upload added none.
		assertEquals(2, filesIn("co!file!" + APOLLO));
	}
}

/*
 * Walks the same feeds the explorers' trees load, with no display. It reads the list of libraries,
 * then a library's children, then a folder's children, each time following the content URL of the
 * entry above. One test uses the files connection and its entries' kind flags; the other uses the
 * document library calls and their category strings. A single replacement server serves the class.
 */
package com.soldanex.lc.test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soldanex.lc.FileEntry;
import com.soldanex.lc.FilesConnection;
import com.soldanex.lotus.LcQuickrTestServer;
import com.soldanex.quickr.doclib.UDocumentLibrary;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The loads behind the explorers' trees, as their refreshNode makes them, without a display.
 */
class ExplorerModelTest {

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
	void filesExplorerOpensLibrariesThenFoldersAndFiles() throws Exception {
		FilesConnection connection = new FilesConnection(server.connector("demo-user", "PASSWORD"));
		// The library list is the entry point; every deeper level is reached through contentUrl
		// rather than by building URLs by hand.
		FileEntry[] libraries = connection.getEntriesFromUrl(server.url + "dm/atom/libraries/feed");
		assertTrue(libraries[0].isLibrary);

		// A library's content URL gives its top-level items: a file first, then a folder.
		FileEntry[] children = connection.getEntriesFromUrl(libraries[0].contentUrl);
		assertTrue(children[0].isFile);
		assertEquals("Meeting notes.txt", children[0].fileName);
		assertEquals("Specifications", children[1].title);
		// A folder is not also a file, so the flags alone tell which nodes can be opened.
		assertTrue(children[1].isFolder && !children[1].isFile);

		FileEntry[] inFolder = connection.getEntriesFromUrl(children[1].contentUrl);
		assertEquals(2, inFolder.length);
		// The MIME type of the folder's first item.
		assertEquals("text/xml", inFolder[0].contentType);
	}

	@Test
	void documentLibraryExplorerOpensLibrariesThenFolders() throws Exception {
		UDocumentLibrary.Library[] libraries = UDocumentLibrary.getLibrariesInfo(server.connector("bjones", "password"));
		// The titles are sorted before comparison, so the order the server returns them in does
		// not matter.
		assertArrayEquals(new String[] { "Engineering documents", "Marketing", "pe29", "peApp1" },
				Arrays.stream(libraries).map(l -> l.title).sorted().toArray());

		// get() fails the test if no library has this title.
		UDocumentLibrary.Library pe29 = Arrays.stream(libraries).filter(l -> l.title.equals("pe29")).findFirst().get();
		UDocumentLibrary.Entry[] entries = UDocumentLibrary.getLibraryContent(server.connector("bjones", "password"), pe29, null, 0, 20).entries;
		// Top-level entries come folder first, then document.
		assertEquals("folder", entries[0].category);
		assertEquals("document", entries[1].category);

		// The folder is opened through its content URL, with a fresh connector for the same user.
		UDocumentLibrary.Entry[] inFolder = UDocumentLibrary.getFolderContent(server.connector("bjones", "password"), entries[0].contentUrl, 0, 20).entries;
		assertEquals("Contract 2011.txt", inFolder[0].fileName);
	}
}

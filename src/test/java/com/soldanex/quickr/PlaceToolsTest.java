/*
 * Runs the place tools against an in-process test server; the assertions read its in-memory store
 * directly. One server and one connector are shared by all tests, started once before them and
 * stopped after them, so a place created, cloned or renamed by one test stays in the store for the
 * next.
 */
package com.soldanex.quickr;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.LcQuickrTestServer;
import com.soldanex.quickr.UPlaceService.Place;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.lcquickr.Store;

class PlaceToolsTest {

	/**
	 * Id of the sample place that is cloned and then renamed.
	 */
	private static final String PEAPP1 = "11_8000CB1A0843D0IG8JGPHV20G7";

	private static LcQuickrTestServer server;
	private static ClientServiceConnector connector;

	@BeforeAll
	static void start() throws Exception {
		server = new LcQuickrTestServer();
		connector = server.connector("<USERNAME>", "<PASSWORD>");
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	private static String[] members(String placeId) {
		// Writes each member as its DN and role joined by '=' and sorts them, so two places
		// compare whatever order their members come in.
		return server.store().places.get(placeId).members.stream().map(m -> m.dn + "=" + m.role).sorted().toArray(String[]::new);
	}

	@Test
	void createPlaceGivesThePlaceOfTheTemplate() throws Exception {
		// The place is created through a connector for another user, who becomes its author and
		// its only member, with the manager role.
		Place place = UPlaceService.createPlace(server.connector("Jane Doe", "<PASSWORD>"), "Test Place Galnotro with es Locale",
				"Place created by REST API", "GalnoTro Project Place");
		assertEquals("GalnoTro Project Place", place.template);
		assertEquals("uid=jane.doe,o=defaultwimfilebasedrealm", place.authorDn);
		// The roles are compared in the order the service returns them.
		assertArrayEquals(new String[] { "Managers", "Contributors", "Readers" },
				Arrays.stream(UPlaceService.getPlaceRoles(connector, place.id)).map(r -> r.title).toArray());
		assertArrayEquals(new String[] { "uid=jane.doe,o=defaultwimfilebasedrealm=manager" }, members(place.id));
	}

	@Test
	void placeClonerCopiesMembersAndLibraryThenRenamesTheSource() throws Exception {
		PlaceCloner cloner = new PlaceCloner(connector, PEAPP1, "GalnoTro Project Place", "peApp1 - clone", null);
		// The clone keeps the source's summary and gets the same set of members.
		Place clone = cloner.clonePlace();
		assertEquals("Place of the peApp1 project", clone.summary);
		assertArrayEquals(members(PEAPP1), members(clone.id));

		Store.Item source = server.store().libraries.get(server.store().places.get(PEAPP1).libraryId).root;
		Store.Item copy = server.store().libraries.get(clone.libHrefId).root;
		// The copied library has the same number of top-level items, and a nested file keeps its
		// bytes, read as UTF-8, and its MIME type.
		assertEquals(source.children.size(), copy.children.size());
		Store.Item spec = copy.children.stream().filter(i -> i.title.equals("Specifications")).findFirst().get();
		Store.Item dataModel = spec.children.stream().filter(i -> i.fileName.equals("Data model.xml")).findFirst().get();
		assertEquals("<model><entity name=\"Task\"/></model>", new String(dataModel.content, "UTF-8"));
		assertEquals("text/xml", dataModel.mimeType);

		// Renaming is a separate call made after cloning; it changes the source place's title.
		cloner.renameSourcePlace("peApp1 - OLD");
		assertEquals("peApp1 - OLD", server.store().places.get(PEAPP1).title);
	}
}

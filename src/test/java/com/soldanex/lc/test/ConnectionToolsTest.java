/*
 * Runs the console test tools against one replacement server started for the class. The server's
 * URL is published through the lc.server.url system property, where the tools' main methods find
 * it. run() swaps System.out for a buffer while a tool runs and restores it afterwards, so the
 * tests can search the printed text. Some tests also call the tool classes or the connections
 * directly and inspect the store. The system properties set here are global, so each is cleared
 * when its test or the class ends.
 */
package com.soldanex.lc.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soldanex.lc.Activity;
import com.soldanex.lc.FileEntry;
import com.soldanex.lc.FilesConnection;
import com.soldanex.lc.ProfileConnection;
import com.soldanex.lc.SearchResult;
import com.soldanex.lotus.LcQuickrTestServer;
import com.soldanex.lotus.atom.Profile;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.lcquickr.LcQuickrServer;
import stubs.lcquickr.Store.Community;

/**
 * The Connections console tools, pointed at the replacement server by the lc.server.url setting.
 */
class ConnectionToolsTest {

	private static LcQuickrTestServer server;

	@BeforeAll
	static void start() throws Exception {
		server = new LcQuickrTestServer();
		// Set before any tool runs, since the main methods take no arguments.
		System.setProperty("lc.server.url", server.url);
	}

	@AfterAll
	static void stop() {
		// Cleared so later test classes in the same JVM do not inherit this server's URL.
		System.clearProperty("lc.server.url");
		server.stop();
	}

	/** What the tool prints. */
	private static String run(Runnable tool) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush, so output reaches the buffer as it is printed.
		System.setOut(new PrintStream(printed, true));
		try {
			tool.run();
		} finally {
			// Restored in finally, so a tool that throws still gives the console back.
			System.setOut(out);
		}
		// Decoded with the platform's default charset.
		return printed.toString();
	}

	@Test
	void activityTestListsTheActivitiesOfTheUser() throws Exception {
		ActivityConnectionTest test = new ActivityConnectionTest(server.url, "jroe@company.example", "password");
		// Logged on as one user, the tool asks for another user's activities; that user has
		// exactly one.
		Activity[] activities = test.getAndDumpAllActivitiesByEmail("jdoe@company.example", true);
		assertEquals(1, activities.length);
		assertEquals("Prepare the Apollo kick-off", activities[0].title);
		// The same activity is found again by its uuid.
		assertEquals("Prepare the Apollo kick-off", test.getActivityByUuid("FFFG8d51245f5f2243c4a77677695b99f43a").title);

		String printed = run(() -> ActivityConnectionTest.main(new String[0]));
		// The printed text is the failure message, so a failing run shows everything the tool
		// wrote.
		assertTrue(printed.contains("2 activities found"), printed);
		assertTrue(printed.contains("title = Review the design documents"), printed);
	}

	@Test
	void communityTestCreatesACommunity() {
		String printed = run(() -> CommunityConnectionTest.main(new String[0]));
		// The created community is found in the store by its title; get() fails the test if none
		// was created.
		Community created = server.store().communities.values().stream()
				.filter(c -> c.title.equals("Programmatic Community Public Invite only")).findFirst().get();
		assertEquals("publicInviteOnly", created.type);
		// The owner is stored as a key into the users map and resolved here to an address.
		assertEquals("asmith@company.example", server.store().users.get(created.owner).email);
		assertTrue(printed.contains("uid    = " + created.uuid), printed);
	}

	@Test
	void filesTestListsTheFilesOfEachView() {
		String printed = run(() -> FilesConnectionTest.main(new String[0]));
		// The output is cut at the two section headings; if either is missing, indexOf gives -1
		// and substring throws.
		String myFiles = printed.substring(printed.indexOf("---------- My Files"), printed.indexOf("---------- Shared with me"));
		assertTrue(myFiles.contains("title = Consulting offer.txt"), printed);
		String sharedWithMe = printed.substring(printed.indexOf("---------- Shared with me"));
		assertTrue(sharedWithMe.contains("title = Timesheet guide.txt"), printed);
	}

	@Test
	void filesViewsAreFoundOnAServerWhoseDefaultLanguageIsNotEnglish() throws Exception {
		// Switches the server's default language for this test only; the finally block restores
		// the default for the other tests.
		System.setProperty(LcQuickrServer.LANGUAGE_SETTING, "fr");
		try {
			FileEntry[] myFiles = new FilesConnection(server.connector("asmith@company.example", "password")).getAllFilesOfCurrentUser();
			// Exactly one file belongs to this user in that view.
			assertEquals(1, myFiles.length);
			assertEquals("Consulting offer.txt", myFiles[0].title);
		} finally {
			System.clearProperty(LcQuickrServer.LANGUAGE_SETTING);
		}
	}

	@Test
	void profileTestFindsTheProfilesAndTheirVCardRole() {
		String printed = run(() -> ProfileConnectionTest.main(new String[0]));
		// The spacing inside the printed line must match exactly.
		assertTrue(printed.contains("... totalResult =  4"), printed);
		assertTrue(printed.contains("Role From VCard : Project Manager"), printed);
	}

	@Test
	void profileSearchGivesEachProfileItsOwnManager() throws Exception {
		SearchResult result = new ProfileConnection(server.connector("user@example.com", "PASSWORD")).searchProfiles("galnotro", 1, 20);
		Profile pat = (Profile) result.entries[0];
		Profile john = (Profile) result.entries[1];
		// The first profile has no manager, so the second's manager uid below is its own, not one
		// carried over from the first.
		assertNull(pat.getManagerUid());
		assertTrue(pat.isManager());
		assertEquals("a1f3c7e2-0002-4c11-9c1e-5f0e6a1b2c02", john.getManagerUid());
		assertFalse(john.isManager());
	}
}

/*
 * Fires the platform's logged-in event for a sample user and checks that the name and email from
 * the directory are copied into the profile, the resource, the user cache and the project user.
 * The project user is updated on a separate thread, so that check polls.
 */
package com.soldanex.pe.util;

import static com.soldanex.SampleData.value;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.xsp.appevent.UserLoggedInEvent;
import com.norrivex.xsp.servlet.XSPEngine;
import com.norrivex.xsp.servlet.XSPLocalRequest;
import com.soldanex.SampleData;
import com.soldanex.pe.user.UserCache;

class SetUserCNTest {

	@TempDir
	Path data;

	@BeforeEach
	void start() throws Exception {
		SampleData.start(data);
	}

	private static void login(String uid) throws Exception {
		// No parameters, and the request prints to standard output.
		XSPLocalRequest request = new XSPLocalRequest(Collections.emptyMap(), System.out);
		XSPEngine.fireApplicationEvent(new UserLoggedInEvent(SampleData.context(request, uid, Collections.emptyMap())));
	}

	@Test
	void aLoginGivesTheNameOfTheDirectoryToTheProfileAndTheResource() throws Exception {
		// Before the login the cache still holds the stored name; after it, the directory's name.
		assertEquals("Linda Brown", UserCache.getUserCn(SampleData.session(), "uid=lbrown,o=sample"));
		login("lbrown");
		assertEquals("Linda Brown-Green", value("tg_site_userprofile", "UP_LBROWN", "/userprofile/name"));
		assertEquals("Linda Brown-Green", value("tg_pe_resource", "R_LBROWN", "/resource/user/cn"));
		assertEquals("Linda Brown-Green", UserCache.getUserCn(SampleData.session(), "uid=lbrown,o=sample"));
		// The project users, which assign the user's calendars, follow on a thread of their own.
		for (int i = 0; i < 100 && !value("tg_pe_project", "PU_LBROWN", "/projectuser/cn").equals("Linda Brown-Green"); i++)
			Thread.sleep(50);
		// The loop above waits at most 100 times 50 ms, about five seconds, before this check.
		assertEquals("Linda Brown-Green", value("tg_pe_project", "PU_LBROWN", "/projectuser/cn"));
	}

	@Test
	void aChangedEmailIsTakenWithTheName() throws Exception {
		login("jdoe");
		// The directory's email replaces the stored one, while the name stays as it was.
		assertEquals("jdoe@localhost", value("tg_site_userprofile", "UP_JDOE", "/userprofile/email"));
		assertEquals("John Doe", value("tg_site_userprofile", "UP_JDOE", "/userprofile/name"));
	}
}

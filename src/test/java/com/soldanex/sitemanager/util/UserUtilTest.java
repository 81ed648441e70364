/*
 * Adds users to sites through UserUtil on fresh sample data and checks the return codes and the
 * documents written. A new user goes into the site profiles, the site user list and the resources.
 * The codes seen here are 0 when the user is added, 1 when the user is already on the site, -2 for
 * an unknown user and -3 for an unknown site.
 */
package com.soldanex.sitemanager.util;

import static com.soldanex.SampleData.session;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.soldanex.SampleData;
import com.soldanex.pe.util.UserUtilException;

class UserUtilTest {

	@TempDir
	Path data;

	@BeforeEach
	void start() throws Exception {
		SampleData.start(data);
	}

	@Test
	void aUserAddedWithoutLicenceCapacityIsInactive() throws Exception {
		String dn = "uid=server,o=sample";
		// The licence check fails for this user, as the next test shows, so the user is still
		// added but the profile's status is Inactive.
		assertEquals(0, UserUtil.addUserToSite(session(), dn, "Server", "s1", null, true, "server@localhost"));
		assertEquals("Server|server@localhost|Inactive", session().getLookupValue("tg_site_userprofile", "allusersbydn", dn, "name|email|status"));
		assertEquals(dn, session().getLookupValue("tg_pe_galnotro", "allsiteusersbysiteidanddn", "s1|" + dn, "dn"));
		assertEquals("Server", session().getLookupValue("tg_pe_resource", "allresouresbydn", dn, "cn"));
		// Adding the same DN again returns 1.
		assertEquals(1, UserUtil.addUserToSite(session(), dn, "Server", "s1", null, true, "server@localhost"));
	}

	@Test
	void theLicenceCheckRefusesAndUnknownSitesOrUsersAreNotAdded() throws Exception {
		// The licence check reports its refusal by throwing, not by a return value.
		assertThrows(UserUtilException.class, () -> UserUtil.checkLicenseToAddUserToSite(session(), "s1", "uid=server,o=sample", null));
		assertEquals(-3, UserUtil.addUserToSite(session(), "uid=server,o=sample", "Server", "s9", null, true, ""));
		assertEquals(-2, UserUtil.addUserToSite(session(), "uid=nobody,o=sample", "Nobody", "s1", null, true, ""));
	}
}

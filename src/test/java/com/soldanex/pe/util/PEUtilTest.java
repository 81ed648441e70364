/*
 * Reads installation-wide and site-wide facts through PEUtil on the sample data: the installed
 * plug-ins with their versions, the disabled one included; the site language; whether p1 is
 * closed; and whether the timesheet module is on. A site administrator's project subquery for s1
 * is only the site filter, yet the same user gets no read access to all projects on s2.
 */
package com.soldanex.pe.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.soldanex.SampleData;
import com.soldanex.pe.administration.AdministrationUtil;

class PEUtilTest {

	@TempDir
	Path data;

	@Test
	void theInstalledPlugInsAndTheSiteSettingsAreListed() throws Exception {
		SampleData.start(data);
		assertArrayEquals(new String[] {"Disabled Plug-in - 1.0.0", "Test Plug-in - 1.0.0"}, PEUtil.getInstalledExtensions());
		assertEquals("en", PEUtil.getSiteLanguage(SampleData.session(), "s1"));
		assertFalse(PEUtil.isProjectClosed("p1", "s1", SampleData.session()));
		assertFalse(PEUtil.hasTimesheetsModule(SampleData.session(), "s1"));
	}

	@Test
	void aSiteAdministratorReadsAllProjectsOfThatSiteOnly() throws Exception {
		SampleData.start(data);
		assertEquals("siteid=\"s1\"", PEUtil.getProjectsSubqueryForUser(SampleData.session(), "s1", "uid=admin,o=sample"));
		assertFalse(AdministrationUtil.userCanReadAllProjectsOnSite(SampleData.session(), "s2", "uid=admin,o=sample"));
	}
}

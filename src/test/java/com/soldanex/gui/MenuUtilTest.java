/*
 * Renders the JSON menu for site s1 as a given user and compares it with the items expected. Each
 * test starts the sample data in a fresh temporary directory. menuOf() then builds a local request
 * context whose print stream captures what sendMenuItemsAsJson writes. An ordinary user's menu is
 * matched in full. The admin's menu is only checked for two administration ids and for the absence
 * of another.
 */
package com.soldanex.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.xsp.servlet.Context;
import com.norrivex.xsp.servlet.XSPLocalRequest;
import com.soldanex.SampleData;

class MenuUtilTest {

	/**
	 * JUnit gives each test a new directory, so data one test writes is not seen by the next.
	 */
	@TempDir
	Path data;

	@BeforeEach
	void start() throws Exception {
		SampleData.start(data);
	}

	private static String menuOf(String uid) throws Exception {
		ByteArrayOutputStream answer = new ByteArrayOutputStream();
		// The request has no parameters; whatever the answer prints lands in the buffer, with
		// autoflush on.
		Context context = SampleData.context(new XSPLocalRequest(Collections.emptyMap(), new PrintStream(answer, true)), uid, Map.of("siteId", "s1"));
		MenuUtil.sendMenuItemsAsJson(context, context.getDBSession(), Locale.ENGLISH, "s1", "s1");
		// Decoded with the platform's default charset.
		return answer.toString();
	}

	@Test
	void theMenuListsTheItemsTheUserMaySeeAndThePageOfThePlugIn() throws Exception {
		// The whole string is compared, so both the order of the items and the order of their keys
		// matter.
		assertEquals("{\"menuitems\":["
			+ "{\"label\":\"My Projects\",\"url\":\"/galnotro/project/pe_project_myprojects.xsp?XSP_NoHtmlHead=true\",\"linktype\":\"Ajax\",\"id\":\"pe_myprojects\"},"
			+ "{\"label\":\"Reports\",\"url\":\"/test/reports.xsp?XSP_NoHtmlHead=true\",\"linktype\":\"Ajax\",\"id\":\"test_reports\"},"
			+ "{\"label\":\"Tracking\",\"url\":\"/galnotro/tracking/pe_tracking_page.xsp?XSP_NoHtmlHead=true\",\"linktype\":\"Ajax\",\"id\":\"pe_tracking\"}]}",
			menuOf("jdoe"));
	}

	@Test
	void aSiteAdministratorSeesTheAdministrationButNoItemOfAnUnlicensedModule() throws Exception {
		String menu = menuOf("admin");
		// Only presence is checked here, so the admin's item order is free.
		assertEquals(true, menu.contains("\"id\":\"pe_sitemanager\"") && menu.contains("\"id\":\"pe_projectadministration\""));
		assertEquals(false, menu.contains("pe_changes"));
	}
}

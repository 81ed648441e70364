/*
 * Exercises the directory tool, which lines up stored names, emails and DNs with the directory. It
 * writes changes only when -update is given; without it the tool still returns Done but leaves the
 * documents as they were. A missing action or invalid options return a message instead.
 */
package com.soldanex.pe.tools;

import static com.soldanex.SampleData.value;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.FlowBuilder;
import com.soldanex.SampleData;

class DirectoryToolTest {

	@TempDir
	Path data;

	@BeforeEach
	void start() throws Exception {
		SampleData.start(data);
	}

	@Test
	void theCommandLinesUpNamesEmailsAndDnsWithTheDirectory() throws Exception {
		// Starts the tool through the platform launcher, as a command line would, passing the
		// copied platform.properties, the tool's class name and its options.
		FlowBuilder.main(new String[] {data.resolve("platform.properties").toString(), DirectoryTool.class.getName(), "-console", "-migrateEmails", "-migrateDns", "-update"});
		assertEquals("Linda Brown-Green", value("tg_site_userprofile", "UP_LBROWN", "/userprofile/name"));
		assertEquals("Linda Brown-Green", value("tg_pe_resource", "R_LBROWN", "/resource/user/cn"));
		assertEquals("jdoe@localhost", value("tg_site_userprofile", "UP_JDOE", "/userprofile/email"));
		// The DN migration rewrites the DN both in the user profile and in the project user
		// document.
		assertEquals("uid=kwhite,ou=staff,o=sample", value("tg_site_userprofile", "UP_KWHITE", "/userprofile/dn"));
		assertEquals("uid=kwhite,ou=staff,o=sample", value("tg_pe_project", "PU_KWHITE", "/projectuser/userdn"));
	}

	@Test
	void withoutUpdateTheChangesAreOnlyLogged() throws Exception {
		assertEquals("Done", new DirectoryTool().execute(new String[] {"-migrateEmails", "-migrateDns"}));
		assertEquals("Linda Brown", value("tg_site_userprofile", "UP_LBROWN", "/userprofile/name"));
		assertEquals("uid=kwhite,o=sample", value("tg_site_userprofile", "UP_KWHITE", "/userprofile/dn"));
	}

	@Test
	void anActionIsRequiredAndOptionsAreChecked() throws Exception {
		assertEquals("No action specified", new DirectoryTool().execute(new String[] {"-update"}));
		// -logfile given as the last argument is rejected, and so is an unknown option.
		assertEquals("Options are invalid", new DirectoryTool().execute(new String[] {"-migrateDns", "-logfile"}));
		assertEquals("Options are invalid", new DirectoryTool().execute(new String[] {"-fixEverything"}));
	}
}

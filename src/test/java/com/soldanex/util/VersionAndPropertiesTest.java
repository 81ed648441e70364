package com.soldanex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class VersionAndPropertiesTest {

	@Test
	void versionsCompareSegmentBySegmentAsNumbers() {
		VersionComparator c = new VersionComparator();
		assertTrue(c.compare("4.5.0.0", "4.0.0.0") > 0);
		assertTrue(c.compare("10.0", "9.2") > 0);
		assertTrue(c.compare("4.5", "5") < 0);
		assertEquals(0, c.compare("5", "5.0.0"));
	}

	@Test
	void aSystemPropertyOverridesTheFileOnlyWhenLoadedOverridable() throws Exception {
		File file = File.createTempFile("galnotro", ".properties");
		file.deleteOnExit();
		Files.write(file.toPath(), "lc.server.host=lc.example\ncurrentPlatform=LotusConnection\n".getBytes());
		System.setProperty("lc.server.host", "localhost");
		try {
			UProperties overridable = new UProperties();
			overridable.load(file, true);
			assertEquals("localhost", overridable.getProperty("lc.server.host"));
			assertEquals("lc.example", overridable.getPropertyInBase("lc.server.host"));
			assertEquals("LotusConnection", overridable.getProperty("currentPlatform", "none"));

			UProperties fixed = new UProperties();
			fixed.load(file, false);
			assertEquals("lc.example", fixed.getProperty("lc.server.host"));
		} finally {
			System.clearProperty("lc.server.host");
		}
	}
}

/*
 * Walks the sample report's sections through DataLoader. Starting a document section returns its
 * number of iterations; the section is then read with getSection and advanced with
 * incrementSectionLoop until that returns false, and closed with endSection. A view section has a
 * single iteration whose document holds one Entry per row of its query, and a formula field added
 * to its definition is computed for each entry.
 */
package com.soldanex.reporting;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.lib.JDom;
import com.soldanex.SampleData;
import com.soldanex.reporting.xml.ReportDef;

class DataLoaderTest {

	@TempDir
	Path data;

	@Test
	void aSectionIsLoadedForEachValueOfItsVariableAndAViewSectionHoldsTheRowsOfItsQuery() throws Exception {
		SampleData.start(data);
		DataLoader loader = ReportTestData.loader();

		// The three tasks give three iterations; getSection returns the current one.
		assertEquals(3, loader.startSection("task"));
		DocSection t1 = (DocSection) loader.getSection("task");
		assertEquals("Specification", t1.getFormattedValue("name"));
		assertEquals("Task", t1.getLabel("name"));
		assertTrue(loader.incrementSectionLoop("task"));
		DocSection t2 = (DocSection) loader.getSection("task");
		assertEquals("Implementation", t2.getFormattedValue("name"));
		// Dates are formatted with the report's English locale.
		assertEquals("Jan 22, 2024", t2.getFormattedValue("startdate"));
		assertTrue(loader.incrementSectionLoop("task"));
		loader.getSection("task");
		// After the third task the loop reports that there are no more.
		assertFalse(loader.incrementSectionLoop("task"));
		loader.endSection("task");

		assertEquals(1, loader.startSection("open"));
		ViewSection open = (ViewSection) loader.getSection("open");
		assertArrayEquals(new String[] {"Implementation", "Testing"}, JDom.getStringValues(open.document, "/ViewContent/Entry/name"));

		// An id that has no section in the report definition throws GenerationException.
		assertThrows(GenerationException.class, () -> loader.startSection("unknown"));
	}

	@Test
	void aFormulaOfAViewSectionIsComputedForEachEntry() throws Exception {
		SampleData.start(data);
		DataLoader loader = ReportTestData.loader();
		ReportDef.Field name = new ReportDef.Field();
		name.formula = "TG_{return report.section.this.name}";
		// Adds a field to the view section's definition before getSection; report.section.this
		// refers to the entry being computed, so each entry gets its own task name.
		loader.getReportDef().getSectionById("open").fields.put("taskName", name);

		ViewSection open = (ViewSection) loader.getSection("open");
		// the sample report's formula, and one that reads the columns of its own entry
		assertArrayEquals(new String[] {"Sample Site", "Sample Site"}, JDom.getStringValues(open.document, "/ViewContent/Entry/site"));
		assertArrayEquals(new String[] {"Implementation", "Testing"}, JDom.getStringValues(open.document, "/ViewContent/Entry/taskName"));
	}
}

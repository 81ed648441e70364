/*
 * Checks how a document section of the sample report fills its fields. Values come from the task
 * document, from the data source's formulas and from the report's own formulas. getValue keeps
 * each value's type, while getFormattedValue gives the text used in the report. Each test adds
 * fields to the section "task" through ReportTestData before using the loader.
 */
package com.soldanex.reporting;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.norrivex.lib.JDom;
import com.soldanex.SampleData;

class DocSectionTest {

	@TempDir
	Path data;

	@Test
	void fieldsReadTheDocumentAndFormulasAreComputedIntoIt() throws Exception {
		SampleData.start(data);
		DataLoader loader = ReportTestData.loader("<field><id>site</id></field>",
			"<field><id>projectOfTheReport</id><formula>TG_{return report.var.projectId}</formula></field>",
			"<field><id>notInTheDataSource</id></field>");
		// Starts the loop, reads the first task, then moves on, so the section read below is the
		// second task.
		loader.startSection("task");
		loader.getSection("task");
		loader.incrementSectionLoop("task");

		DocSection section = (DocSection) loader.getSection("task");

		// the data source's formula and the report's own are written into the task document
		assertEquals("Sample Site", JDom.getStringValue(section.document, "/task/site"));
		assertEquals("p1", section.getFormattedValue("projectOfTheReport"));
		// a field that the data source lacks is left out
		assertArrayEquals(new String[] {"name", "startdate", "enddate", "resources", "percentage", "site", "projectOfTheReport"}, section.getFieldIds());
		assertArrayEquals(new Object[] {"John Doe", "Mary Smith"}, (Object[]) section.getValue("resources"));
		// A multi-valued field is an array, formatted as its values joined by a comma and a space.
		assertEquals("John Doe, Mary Smith", section.getFormattedValue("resources"));
		assertEquals(Long.valueOf(10), section.getValue("percentage"));
		// The percentage is stored as the Long 10 and formatted with a percent sign.
		assertEquals("10%", section.getFormattedValue("percentage"));
	}

	@Test
	void aDateTimeFormulaIsWrittenAsADate() throws Exception {
		SampleData.start(data);
		// With the type given in the field, the formula's result is stored like the task's own
		// startdate, so the two values are equal.
		DataLoader loader = ReportTestData.loader("<field><id>start</id><type>36</type><formula>TG_{return report.section.this.startdate}</formula></field>");
		loader.startSection("task");

		DocSection section = (DocSection) loader.getSection("task");
		assertEquals(section.getValue("startdate"), section.getValue("start"));
	}
}

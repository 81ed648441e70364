/*
 * Checks that the loader for site s1 and project p1 adds up only approved hours, per task: the
 * sample data gives one task with 6 hours.
 */
package com.soldanex.pe.timesheet.xsp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.soldanex.SampleData;
import com.soldanex.pe.timesheet.ItemTimeSheetData;

class TimeSheetLoaderTest {

	@TempDir
	Path data;

	@Test
	void onlyTheApprovedHoursOfTheProjectAreAddedUpByTask() throws Exception {
		SampleData.start(data);
		Map<String, ItemTimeSheetData> hours = new TimeSheetLoader(SampleData.session(), "s1", "p1").getTasksApprovedHours(false);
		assertEquals(1, hours.size());
		// A delta of 0 requires exactly 6.
		assertEquals(6, hours.get("Task_2").getItemHours(), 0);
	}
}

/*
 * A dated hours entry for timesheets, reusing DailyTimeEntry unchanged.
 */
package com.soldanex.pe.timesheet;

import com.soldanex.project.schedule.DailyTimeEntry;

import java.util.Date;

public class TimeSheetEntry extends DailyTimeEntry {

	public TimeSheetEntry(double hr, Date startDate) {
		super(hr, startDate);
	}

}

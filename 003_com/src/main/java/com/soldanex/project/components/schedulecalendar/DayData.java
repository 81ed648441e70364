/*
 * Holds one day of the shown month: its day number, its working times (null means non-working) and
 * whether an exception set them.
 */
package com.soldanex.project.components.schedulecalendar;

import com.soldanex.project.schedule.ScheduleCalendar;

/**
 * Data holding object for the table
 */
class DayData {
	int date;
	ScheduleCalendar.WorkingTime[] workingTimes;
	boolean edited;
	boolean selected = false;

	public DayData(int date){
		this.date = date;
	}
	public boolean isWorkingDay(){
		return workingTimes != null;
	}

	public String toString(){
		return String.valueOf(date);
	}
}

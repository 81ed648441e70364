package com.soldanex.project.components.schedulecalendar;

import com.soldanex.project.schedule.ScheduleCalendar;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.table.AbstractTableModel;

/**
 * Holds the actual data, and deducts project calendar settings
 * into the table data
 */
class CalendarTableModel extends AbstractTableModel {
	private Calendar calendar;
	private DayData[] currentMonth;
	private String[] weekDayLabels;
	private int offset;
	private ScheduleCalendar scheduleCalendar;
	private boolean editable=false;

	public CalendarTableModel(Locale locale, DateFormatSymbols dfSymbols) {
		calendar = Calendar.getInstance(locale);
		// initialize calendar to the first day
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		weekDayLabels = dfSymbols.getWeekdays();
		update();
	}

	public int getYear(){
		return calendar.get(Calendar.YEAR);
	}

	public int getMonth1Based(){
		return getMonth0Based() + 1;
	}

	public int getMonth0Based(){
		return calendar.get(Calendar.MONTH);
	}

	public void changeDate(int field, int amount){
		// Only MONTH and YEAR are accepted; any other field throws before the model changes.
		if (field == Calendar.MONTH || field == Calendar.YEAR)
			calendar.add(field, amount);
		else
			throw new IllegalArgumentException("Invalid field: " + field);
		update();
	}

	public ScheduleCalendar getScheduleCalendar(){
		return scheduleCalendar;
	}

	public void setScheduleCalendar(ScheduleCalendar sc){
		this.scheduleCalendar = sc;
		update();
	}

	/**
	 * Rebuilds one DayData per day of the month. With a ScheduleCalendar, the calendar advances a
	 * day at a time and then steps back by the month length, ending on day 1 again. Without one,
	 * every day stays non-working and unedited.
	 */
	protected void update(){
		// create array of dates - same length as the month
		int length = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		currentMonth = new DayData[length];
		// store the exceptions in a more accessible place
		ArrayList<ScheduleCalendar.ExceptionWeekday> weekExp = null;
		if (scheduleCalendar != null)
			weekExp = scheduleCalendar.getExceptionWeekDays();
		for(int i = 0; i < length; i++){
			// create DayData object to hold info of this day
			DayData dayData = new DayData(i + 1);
			// check whether the ScheduleCalendar contains data
			// if not, leave it as default values
			if (scheduleCalendar != null) {
				// search all week-day exceptions and find out
				// if specific exception exists for this date
				// if so: override the selection of working-day and times
				// with this exception
				Date calDate = calendar.getTime();
				for(int e = 0; e < weekExp.size(); e++){
					ScheduleCalendar.ExceptionWeekday weekDay = weekExp.get(e);
					// Periods include both ends, and the first matching exception wins. A
					// non-working exception leaves workingTimes null but still marks the day
					// edited.
					if (weekDay.period != null && calDate.compareTo(weekDay.period.fromDate) >= 0
								&& calDate.compareTo(weekDay.period.toDate) <= 0) {
						if (weekDay.isDayWorking)
							dayData.workingTimes = weekDay.workingTimes;
						dayData.edited = true;
						break;
					}
				}
				// if there was no data in the exceptions,
				// get this day of the week working data
				if (!dayData.edited){
					// DAY_OF_WEEK runs from Sunday = 1, so this gives 0 for Sunday through 6 for
					// Saturday.
					int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
					ScheduleCalendar.Weekday weekDay = scheduleCalendar.getWeekdayAt(day);
					if (weekDay != null && weekDay.isDayWorking) {
						dayData.workingTimes = weekDay.workingTimes;
					}
				}
				// advance to the next day
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
			// add DayData to table
			currentMonth[i] = dayData;
		}
		// finished creating days for this month
		// revert calendar to the beginning
		if (scheduleCalendar != null) {
			calendar.add(Calendar.DAY_OF_MONTH, -length);
		}
		// calculate offset of first day to first column - relative to the first day of the week
		offset = (calendar.get(Calendar.DAY_OF_WEEK) -
								calendar.getFirstDayOfWeek() + 7) % 7;
		fireTableDataChanged();
	}

	public int getColumnCount(){
		return editable ? 8 : 7;
	}

	public int getRowCount(){
		// One header row plus enough week rows for the leading blanks and the days. With 31 days
		// and an offset of 5, that is 1 + ceil(36/7) = 7 rows.
		return 1 + (int)Math.ceil((double)(currentMonth.length + offset) / 7.0);
	}

	public Object getValueAt(int rowIndex, int columnIndex){
		if (editable) {
			if (columnIndex == 0) {
				return rowIndex == 0 ? null : ">>";
			}
			else {
				// From here on, columns are indexed as in the plain 7-column layout.
				columnIndex--;
			}
		}
		if (rowIndex == 0){
			// getWeekdays() is indexed by the Calendar constants 1 to 7, so the index wraps past
			// 7. With a Monday-first locale, column 6 gives 8, which wraps to 1 (Sunday).
			int index = columnIndex + calendar.getFirstDayOfWeek();
			if (index > 7) index -= 7;
			return weekDayLabels[index];
		}
		else{
			rowIndex -= 1;
			// Cells before the offset or after the last day return null, which renders as padding.
			int index = columnIndex - offset + rowIndex * 7;
			if (index >= 0 && index < currentMonth.length) 
				return currentMonth[index];
			else
				return null;
		}
	}

	/**
	 *  If this table model is supposed to be in edit mode
	 */
	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
		// The column count depends on editable, so a structure change is fired.
		fireTableStructureChanged();
	}

}

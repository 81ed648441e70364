package com.norrivex.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Conversions between milliseconds and date fields. The fields are read in the standard (raw)
 * offset of the default time zone, daylight saving left out, so that a date written with
 * that offset reads back to the same instant whatever the season.
 */
public class TDateUtilities {

	private TDateUtilities() {
	}

	private static Calendar createCalendar() {
		Calendar calendar = new GregorianCalendar(new SimpleTimeZone(TimeZone.getDefault().getRawOffset(), "raw"));
		calendar.clear();
		return calendar;
	}

	/**
	 * The fields of a date: month runs from 1 to 12.
	 */
	public static class DateStruct {
		public int year;
		public int month;
		public int day;
		public int hour;
		public int minute;
		public int second;

		public DateStruct(long millis) {
			Calendar calendar = createCalendar();
			calendar.setTimeInMillis(millis);
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH) + 1;
			day = calendar.get(Calendar.DAY_OF_MONTH);
			hour = calendar.get(Calendar.HOUR_OF_DAY);
			minute = calendar.get(Calendar.MINUTE);
			second = calendar.get(Calendar.SECOND);
		}
	}

	public static class SQLDatetimeStruct {

		/**
		 * Returns the milliseconds of the given fields (month from 1 to 12). Fields out of range
		 * roll over, so day 0 is the last day of the month before.
		 */
		public static long createDatetimeAsLong(int year, int month, int day, int hour, int minute, int second) {
			Calendar calendar = createCalendar();
			calendar.set(year, month - 1, day, hour, minute, second);
			return calendar.getTimeInMillis();
		}
	}
}

package com.soldanex.lwpbeans.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates in the queries of the document database, written as JDBC escapes ({d 'yyyy-MM-dd'},
 * {ts 'yyyy-MM-dd HH:mm:ss'}, {t 'HH:mm:ss'}) in the server's time zone, and day arithmetic.
 */
public class DateUtil {

	public static boolean isSameDay(Date date1, Date date2) {
		Calendar c1 = Calendar.getInstance();
		c1.setTime(date1);
		Calendar c2 = Calendar.getInstance();
		c2.setTime(date2);
		return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * Sets the date, in place, to the midnight that starts its day.
	 */
	public static void resetTime(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		date.setTime(c.getTimeInMillis());
	}

	public static String toQueryStringDate(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	public static String toQueryStringTimestamp(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	public static String toQueryStringTime(Date date) {
		return new SimpleDateFormat("HH:mm:ss").format(date);
	}

	public static String addDateDelimiters(String date) {
		return "{d '" + date + "'}";
	}

	public static String addTimestampDelimiters(String timestamp) {
		return "{ts '" + timestamp + "'}";
	}

	public static String addTimeDelimiters(String time) {
		return "{t '" + time + "'}";
	}
}

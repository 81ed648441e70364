package com.norrivex.util;

import java.text.DateFormat;

/**
 * The default formats of dates and times, in the default locale. A new format is returned on
 * each call, since formats are not thread safe.
 */
public class TFormatter {

	private TFormatter() {
	}

	public static DateFormat getDefaultDatetimeFormatter() {
		return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
	}

	public static DateFormat getDefaultDateFormatter() {
		return DateFormat.getDateInstance(DateFormat.SHORT);
	}

	public static DateFormat getDefaultTimeFormatter() {
		return DateFormat.getTimeInstance(DateFormat.SHORT);
	}
}

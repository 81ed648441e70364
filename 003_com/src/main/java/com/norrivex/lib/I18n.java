package com.norrivex.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.norrivex.util.xml.JDOMUtil;

/**
 * Reading and writing of numbers and dates.
 */
public class I18n {

	/**
	 * Reads an XMI date ([yyyy-MM-dd][THH:mm:ss[.fraction][Z|+hh:mm]]).
	 * @return the date, null when the text is empty or not an XMI date
	 */
	public static Date parseDateXMI(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		long time = JDOMUtil.readXMIDate(text.trim());
		return time == Long.MIN_VALUE ? null : new Date(time);
	}

	/**
	 * Reads a number written with a dot as decimal separator.
	 * @return the number, 0 when the text is empty
	 */
	public static float parseFloat(String text) {
		if (text == null || text.trim().length() == 0) {
			return 0;
		}
		return Float.parseFloat(text.trim());
	}

	/**
	 * @param pattern - a SimpleDateFormat pattern
	 * @return the date in the pattern, "" for null
	 */
	public static String toString(Date date, String pattern) {
		return toString(date, pattern, Locale.getDefault());
	}

	public static String toString(Date date, String pattern, Locale locale) {
		return date == null ? "" : new SimpleDateFormat(pattern, locale).format(date);
	}
}

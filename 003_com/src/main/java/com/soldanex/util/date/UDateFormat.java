package com.soldanex.util.date;

import com.soldanex.util.UString;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Replaces {@link DateFormat#getDateInstance(int,java.util.Locale)}
 * providing format with 4-digit year
 * 
 * 
 */
public class UDateFormat {

	static final int MIN_YEAR = 1900;
	static final int MAX_YEAR = 2199;
	
	/**
	 * Create {@link DateFormat} with a 4-digit year pattern
	 * 
	 * @param locale - localized or null for default
	 * @return date format instance for date
	 */
	static public DateFormat getDateInstance(final Locale locale) {
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
		if (df instanceof SimpleDateFormat) {
			SimpleDateFormat sdf = (SimpleDateFormat)df; 
			String datePattern = sdf.toPattern();
			if (datePattern.indexOf("yyyy") == -1) {
				datePattern = UString.replaceAll(datePattern, "yy", "yyyy");
			}
			df = new TGDateFormat(datePattern, locale);
		}
		else {
			df.setLenient(false);
		}
		return df;
	}

	
	/**
	 * Create {@link DateFormat} that recognizes date-time; a date without time
	 * is parsed with {@link #getDateInstance(java.util.Locale)} and gets the time 00:00
	 * 
	 * @param locale - localized or null for default
	 * @return date-time {@link DateFormat} instance 
	 */
	static public DateFormat getDateTimeInstance(final Locale locale) {
		return getDateTimeInstance(locale, new TGTime(0, 0));
	}

	
	/**
	 * Create {@link DateFormat} that recognizes date-time.
	 * If defaultTime is not null, a date without time is parsed with {@link #getDateInstance(java.util.Locale)}
	 * and set to the default time.
	 * 
	 * @param locale  - localized or null for default
	 * @param defaultTime - default time to use if no time is provided when parsing
	 * @return date-time {@link DateFormat} instance 
	 */
	static public DateFormat getDateTimeInstance(final Locale locale, final TGTime defaultTime) {
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
		if (df instanceof SimpleDateFormat) {
			SimpleDateFormat sdf = (SimpleDateFormat)df; 
			String dateTimePattern = sdf.toPattern();
			if (dateTimePattern.indexOf("yyyy") == -1) {
				dateTimePattern = UString.replaceAll(dateTimePattern, "yy", "yyyy");
			}
			DateFormat f = null;
			if (defaultTime != null) {
				f = getDateInstance(locale);
			}
			df = new TGDateTimeFormat(dateTimePattern, locale, f, defaultTime);
		}
		else {
			df.setLenient(false);
		}
		return df;
	}

	
	/**
	 * Create {@link DateFormat} that recognizes only time (no date)
	 * 
	 * @param locale  - localized or null for default
	 * @return time format instance for time
	 */
	static public DateFormat getTimeInstance(final Locale locale) {
		DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
		if (df instanceof SimpleDateFormat) {
			SimpleDateFormat sdf = (SimpleDateFormat)df; 
			String datePattern = sdf.toPattern();
			df = new TGTimeFormat(datePattern, locale);
		}
		else {
			df.setLenient(false);
		}
		return df;
	}

	
	/**
	 * Parses string only if it can be parsed completely
	 * 
	 * @param str - string to parse
	 * @param df - date format to use for parsing
	 * @return parsed Date object
	 * @throws ParseException - if string cannot be parsed completely 
	 */
	static public Date parseFullString(final String str, final DateFormat df) throws ParseException {
		if (UString.isEmpty(str)) {
			return null;
		}
		ParsePosition pos = new ParsePosition(0);
		Date date = df.parse(str, pos);
		if (pos.getIndex() == 0) {
			throw new ParseException("Unparseable date: \"" + str + "\"", pos.getErrorIndex());
		}
		else if (pos.getIndex() != str.length()) {
			throw new ParseException("Unparseable date: (contains invalid characters at the end): \"" + str + "\"",
					pos.getIndex());
		}
		return date;
	}

}

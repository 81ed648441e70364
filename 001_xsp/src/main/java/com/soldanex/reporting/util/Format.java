package com.soldanex.reporting.util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes the values of a report in its locale and time zone: a date by the field's format (a
 * SimpleDateFormat pattern), else in the locale's medium style, with its time when the report has
 * the time precision; a number by the field's format (a DecimalFormat pattern), else as the locale
 * writes it; any other value as its text.
 */
public class Format {

	private final Locale locale;
	private final TimeZone timeZone;
	private final boolean dateTimePrecision;

	public Format(Locale locale, TimeZone timeZone, boolean dateTimePrecision) {
		this.locale = locale;
		this.timeZone = timeZone;
		this.dateTimePrecision = dateTimePrecision;
	}

	/**
	 * @param type the data type of the value (33 date, 34 and 36 date and time, 35 time...)
	 * @return the value as text, "" for null
	 */
	public String format(Object value, String format, int type) {
		if (value == null)
			return "";
		if (value instanceof Date) {
			DateFormat dateFormat;
			if (format != null && format.length() > 0)
				dateFormat = new SimpleDateFormat(format, locale);
			else if (type == 35)
				dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
			else if (type != 33 && dateTimePrecision)
				dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
			else
				dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
			dateFormat.setTimeZone(timeZone);
			return dateFormat.format((Date) value);
		}
		if (value instanceof Number) {
			NumberFormat numberFormat = format != null && format.length() > 0
				? new DecimalFormat(format, DecimalFormatSymbols.getInstance(locale)) : NumberFormat.getInstance(locale);
			return numberFormat.format(value);
		}
		return value.toString();
	}
}

package com.soldanex.lwpbeans.util.text;

import com.soldanex.util.UString;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class is meant to provide the same kind of formatting as what is often see on social sites.<br>
 * 
 * For example, outputs can be:<br>
 * - Today 6:39 PM<br>
 * - Yesterday 5:12 PM<br>
 * - Feb 13 9:42 AM<br>
 * - 2 Nov 2008 21:05<br>
 * 
 * NOTE that this is currently implemented to work only for French and English ONLY.
 * It uses default Simpledateformat for other locales.
 * 
 */
public class SocialDateTimeFormat extends DateFormat {

	private String      todayLabel;
	private String      yesterdayLabel;
	private DateFormat  timeFormat;
	private DateFormat  defaultDateTimeFormat;
	private Locale      locale;
	
	
	/**
	 * Constructs a new SocialDateTimeFormat without <B>Today</B> and <B>Yesterday</B> labels.
	 * 
	 * @param locale
	 * @param timeZone
	 */
	public SocialDateTimeFormat(Locale locale, TimeZone timeZone) {
		this(locale, timeZone, null, null);
		
	}

	/**
	 * Constructs a new SocialDateTimeFormat. <br>
	 * For special usages where the localized <B>Today</B> and <B>Yesterday</B> labels are provided.
	 * 
	 * @param locale
	 * @param timeZone
	 * @param todayLabel      if <code>null</code>, we will not show the <b>Today</b> label
	 * @param yesterdayLabel  if <code>null</code>, we will not show the <b>Yesterday</b> label
	 */
	public SocialDateTimeFormat(Locale locale, TimeZone timeZone, String todayLabel, String yesterdayLabel) {
		super();
		this.todayLabel     = todayLabel;
		this.yesterdayLabel = yesterdayLabel;
		this.locale = locale;
		// This is the inherited DateFormat calendar. format() rewrites it on every call, so one
		// instance must not be used by several threads at once. getTimeZone() reads the zone from
		// it.
		calendar = Calendar.getInstance(timeZone, locale);
	}
	
	
	@Override
	public StringBuffer format(Date d, StringBuffer toAppendTo, FieldPosition position) {

		if (d == null) {
			return toAppendTo;
		}
		
		long  sysTime = System.currentTimeMillis();
		
		// The calendar is used first for now and then for d, so today's fields must be read before
		// setTime(d) replaces them.
		calendar.setTimeInMillis(sysTime);
		int todayYear = calendar.get(Calendar.YEAR);
		int todayMonth = calendar.get(Calendar.MONTH);
		int todayDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

		calendar.setTime(d);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

		// An empty or null today label skips this branch, so a date from today falls through to
		// the yesterday check and then to the general format.
		if (   (dayOfMonth == todayDayOfMonth) && (month == todayMonth) && (year == todayYear) && !UString.isEmpty(todayLabel)) {
			//-- same day
			toAppendTo.append(todayLabel).append(' ');
			formatTime(d, toAppendTo);      //------------------------------ EXIT 1
			return toAppendTo;
		}
		
		// A gap of zero or less means d is now or in the future, so it never counts as yesterday.
		// The limit 2*24*60*60*1000 is 172,800,000 ms and fits in an int.
		long glap = sysTime - d.getTime();
		if (   (glap > 0)
			&& (glap < 2*24*60*60*1000)     // less than 2 days
			&& !UString.isEmpty(yesterdayLabel)) {
			
			//-- It is possible it is yesterday if the gap is less than 2 days,
			//-- so we verify the actual day: the next day must be today
			calendar.add(Calendar.DAY_OF_MONTH, 1);
			// With a gap under two days, comparing only the day of month after adding one day is
			// enough. Month and year were read before this add.
			if (calendar.get(Calendar.DAY_OF_MONTH) == todayDayOfMonth) {
				//-- yesterday
				toAppendTo.append(yesterdayLabel).append(' ');
				formatTime(d, toAppendTo);      //------------------------------ EXIT 2
				return toAppendTo;
			}
		}

		//-- we have a more ambigous case
		//-- if the locale is english or french, we can have some fun...
		boolean doNormalDateFormatIA = false;
		boolean isUSFormat = false;
		// Only French without a country or with FR, and English with UK, GB, US or no country, get
		// the short form. All other locales use the default format.
		if ("fr".equals(locale.getLanguage())) { 
			doNormalDateFormatIA = (locale.getCountry().length() == 0) || (locale.getCountry().equals("FR"));
		} else if ("en".equals(locale.getLanguage())) {
			if ("UK".equals(locale.getCountry()) || "GB".equals(locale.getCountry())) {
				doNormalDateFormatIA = true;
				isUSFormat   = false;
			} else {
				if ((locale.getCountry().length() == 0) || (locale.getCountry().equals("US"))) {
					doNormalDateFormatIA = true;
					isUSFormat   = true;
				}
			}
		}

		if (doNormalDateFormatIA) {
			
			// Calendar.MONTH is zero-based, which matches the index into getShortMonths().
			String month_str = new DateFormatSymbols(locale).getShortMonths()[month];
			if (isUSFormat) {
				toAppendTo.append(month_str).append(' ').append(dayOfMonth);
			} else {
				toAppendTo.append(dayOfMonth).append(' ').append(month_str);
			}
			toAppendTo.append(' ');
			
			// The year is shown only when it differs from the current year, for example "Feb 13
			// 9:42 AM" against "2 Nov 2008 21:05".
			if (year != todayYear) {
				toAppendTo.append(year).append(' ');
			}
			
			formatTime(d, toAppendTo);
			
		} else {
			toAppendTo.append(getDefaultDateTimeFormat().format(d));
		}
		
		
		return toAppendTo;
	}

	
	@Override
	public Date parse(String source, ParsePosition pos) {
		throw new UnsupportedOperationException();
	}

	
	private StringBuffer formatTime(Date d, StringBuffer toAppendTo) {
		// The format is built once on first use with the locale and time zone given to the
		// constructor.
		if (timeFormat == null) {
			timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, getLocale());
			timeFormat.setTimeZone(getTimeZone());
		}
		toAppendTo.append(timeFormat.format(d));
		
		return toAppendTo;
	}
	

	private DateFormat getDefaultDateTimeFormat() {
		if (defaultDateTimeFormat == null) {
			defaultDateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, getLocale());
			
			if (defaultDateTimeFormat instanceof SimpleDateFormat) {
				String pattern_old = ((SimpleDateFormat)defaultDateTimeFormat).toPattern();
				// A two-digit year pattern is widened, for example "M/d/yy h:mm a" becomes
				// "M/d/yyyy h:mm a". Patterns that already hold yyyy are left as they are.
				if (pattern_old.indexOf("yyyy") == -1) {
					//-- replace with the full year
					String pattern_new = UString.replaceAll(pattern_old, "yy", "yyyy");
					((SimpleDateFormat)defaultDateTimeFormat).applyPattern(pattern_new);
				}
			}
			
			defaultDateTimeFormat.setTimeZone(getTimeZone());
		}
		return defaultDateTimeFormat;
	}
	
	
	private Locale getLocale() { return locale; }
}

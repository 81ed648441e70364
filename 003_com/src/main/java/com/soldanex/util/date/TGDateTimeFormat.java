package com.soldanex.util.date;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TGDateTimeFormat extends SimpleDateFormat {

	private DateFormat dateOnlyformat;
	private TGTime defaultTime;

	/**
	 * Constructs date/time format that can parse date/time in full format from pattern mask
	 * (like "yyyy/mm/dd HH:MM:SS").
	 * Can parse date only ("yyyy/mm/dd") in format supplied by dateOnlyformat and apply
	 * default time from defaultTime if needed to complete (if defaultTime is not null).
	 * 
	 * @param pattern - string mask
	 * @param locale - localized or null for default
	 * @param dateOnlyformat - format used to parse date if parse using pattern mask fails or null
	 * @param defaultTime - default time to set when applying date without time
	 */
	TGDateTimeFormat(final String pattern, final Locale locale, final DateFormat dateOnlyformat, final TGTime defaultTime) {
		super(pattern, locale);
		
		setLenient(false);
		this.dateOnlyformat = dateOnlyformat;
		this.defaultTime = defaultTime;
	}

	@Override
	public Date parse(final String source, final ParsePosition pos) {
		int startIdx = pos.getIndex();
		Date outDate = super.parse(source, pos);
		if (outDate != null) {
			int year = this.calendar.get(Calendar.YEAR);
			if (year < 200) {
				year += 2000;
				this.calendar.set(Calendar.YEAR, year);
				outDate = this.calendar.getTime();
			}
			if (year < UDateFormat.MIN_YEAR || year > UDateFormat.MAX_YEAR) {
				pos.setErrorIndex(startIdx);
				pos.setIndex(startIdx);
				return null;
			}
		} else if (this.dateOnlyformat != null) {
			pos.setErrorIndex(-1);
			pos.setIndex(startIdx);
			outDate = this.dateOnlyformat.parse(source, pos);
			if (outDate != null && this.defaultTime != null) {
				outDate = this.defaultTime.applyTime(outDate, getTimeZone());
			}
		}
		return outDate;
	}

	/**
	 * @param time time to set to new Date instance when only date is provided
	 */
	public void setDefaultTime(final TGTime time) {
		this.defaultTime = time;
	}

	/**
	 * @return time to set to new Date instance when only date is provided
	 */
	public TGTime getDefaultTime() {
		return this.defaultTime;
	}

}

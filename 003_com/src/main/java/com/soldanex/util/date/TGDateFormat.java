/*
 * Parses dates strictly, adds 2000 to any parsed year below 200, and rejects years outside
 * UDateFormat.MIN_YEAR to MAX_YEAR by resetting the position and returning null.
 */
package com.soldanex.util.date;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class TGDateFormat extends SimpleDateFormat {
	
	TGDateFormat(final String pattern, final Locale locale) {
		super(pattern, locale);
		this.setLenient(false);
	}

	@Override
	public Date parse(final String source, final ParsePosition pos) {
		int startIdx = pos.getIndex();
		Date outDate = super.parse(source, pos);
		if (outDate != null) {
			int year = this.calendar.get(Calendar.YEAR);
			// Example: a parsed year of 24 becomes 2024, and the calendar is updated so the
			// returned Date carries it.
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
		}
		else {
			String datePattern = this.toPattern();
			if (datePattern.endsWith("/yyyy")) {
				int curYear = Calendar.getInstance().get(Calendar.YEAR);
				int errorIdx = pos.getIndex();
				int idx = pos.getErrorIndex();
				pos.setIndex(startIdx);
				pos.setErrorIndex(-1);
				// Text without a year is retried with the current year appended, and the first
				// attempt's positions are restored if that fails too.
				outDate = super.parse(source + '/' + curYear, pos);
				if (outDate == null) {
					pos.setIndex(errorIdx);
					pos.setErrorIndex(idx);
				}
				else{
					// Steps back over the five appended characters.
					pos.setIndex(pos.getIndex() - 5);
				}
			}
		}
		return outDate;
	}
}

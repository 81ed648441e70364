/*
 * Parses times strictly, and when that fails it accepts a remainder of one or two digits as a
 * whole hour from 0 to 23.
 */
package com.soldanex.util.date;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class TGTimeFormat extends SimpleDateFormat {
	
	TGTimeFormat(final String pattern, final Locale locale) {
		super(pattern, locale);
		this.setLenient(false);
	}

	@Override
	public Date parse(final String source, final ParsePosition pos) {
		int startIdx = pos.getIndex();
		Date outDate = super.parse(source, pos);
		if (outDate == null ) {
			if (source == null) {
				return outDate;
			}
			String subStr = source.substring(startIdx);
			// Example: "7" clears the calendar so that no minutes or date remain, sets the hour to
			// 7 and moves pos to the end of source; non-numeric text leaves null.
			if (subStr.length() <= 2) { // for smaller input we'll try to parse value as hours
				try {
					int hours = Integer.parseInt(subStr); 
					if (hours >= 0 && hours < 24) {
						this.calendar.clear();
						this.calendar.set(Calendar.HOUR_OF_DAY, hours);
						pos.setIndex(source.length());
						outDate = this.calendar.getTime();
					} 
				} catch (Exception e) {
					// do nothing, it's not the hour
				}
			}
			
		}
		return outDate;
	}


}

package com.soldanex.util.date;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/* *****************************************************************************
 * Simple, immutable class to represent the time of day. Provides no date 
 * functionality because the 'time' in this class is relative to no date; only 
 * to the sequence of a clock face (i.e. the 'time' of a world clock, or the 
 * day schedule of a child.).
 * <p>
 * 
 */
public class TGTime implements Cloneable, Comparable<TGTime> {

	public final int hours;
	public final int minutes;
	public final int seconds;
	
	public TGTime(final int hours, final int mins) {
		this(hours, mins, 0);
	}
	
	public TGTime(final int hours, final int mins, final int seconds) {
		this.hours = hours;
		this.minutes = mins;
		this.seconds = seconds;
	}
	
	/**
	 * Create a time from a java.util.Date object, using the default timezone.
	 * @param date
	 */
	public TGTime(final Date date) {
		this(date, TimeZone.getDefault());
	}

	/**
	 * Create a time from a java.util.Date object, using the argument timezone to 
	 * determine hours vs. minutes vs. seconds. (Date only stores a time as a 
	 * single millisecond time; only the timezone gives it hours & minutes.)
	 *
	 * @param date  Date to be converted to an immutable instance of TGTime
	 * @param tz    Timezone to be used for the calculation
	 */
	public TGTime(final Date date, final TimeZone tz) {
		Calendar cal = new GregorianCalendar(tz);
		cal.setTime(date);
		this.hours = cal.get(Calendar.HOUR_OF_DAY);
		this.minutes = cal.get(Calendar.MINUTE);
		this.seconds = cal.get(Calendar.SECOND);
	}
	
	
	public long toMinutes() {
		return this.hours * 60 + this.minutes;
	}

	public long toSeconds() {
		return this.hours * 3600 + this.minutes * 60 + this.seconds;
	}
	
   /**
     * Set this time value to the supplied java.util.Date object.  The associated date will be 
     * unaltered. 
     *
     * @param   date    any date.  It's date value will be unaltered.
     */
    public void setTimeToDate(final Date date) {
		date.setHours(this.hours);
		date.setMinutes(this.minutes);
		date.setSeconds(this.seconds);
	}
	
	/**
	 * Sets the time of day by creating a clone of a date argument and assigning its time
	 *
	 * @param date the template date with a date value against which the time will be applied
	 */
 	public Date applyTime(final Date date) {
 		return applyTime(date, TimeZone.getDefault());
 	}
 	
    /**
     * Apply this time as a time to the passed in date, using the timezone associated to create a Date result.
     * This method creates a clone of date with the time replaced with a time matching this timeofday.
     *
     * @param date original date
     * @param tz  timezone to be used in computing the resulting java.util.date
     */
    public Date applyTime(final Date date, final TimeZone tz) {
        Calendar cal = new GregorianCalendar(tz);
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, this.hours);
        cal.set(Calendar.MINUTE, this.minutes);
        cal.set(Calendar.SECOND, this.seconds);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Determine if another object is equal to this object
     *
     * @param object    another object to compare to object
     * @return          true if the other object is equal to this one
     */
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}

		if (obj instanceof TGTime) {
			TGTime t = (TGTime)obj;
			return (this.hours == t.hours) && (this.minutes == t.minutes) && (this.seconds == t.seconds); 
		}

		return false;
	}
	
	@Override
	public int hashCode() {
		return (this.hours * 31 + this.minutes) * 31 + this.seconds;
	}
	
	@Override
	public int compareTo(final TGTime t) {
		if (t == null) {
			return 1;
		}
		return (this.hours - t.hours)*3600 + (this.minutes - t.minutes)*60 + this.seconds - t.seconds;
	}
	

    /**
     * Simple representation of this object
     *
     * @return  simple string representation of this object (i.e. "09:30:00")
     */
    public String toString() {
		StringBuilder sb = new StringBuilder();
		if (this.hours < 10) {
			sb.append('0');
		}
		sb.append(this.hours).append(':');
		if (this.minutes < 10) {
			sb.append('0');
		}
		sb.append(this.minutes).append(':');
		if (this.seconds < 10) {
			sb.append('0');
		}
		sb.append(this.seconds);
		return sb.toString();
    }
	
}

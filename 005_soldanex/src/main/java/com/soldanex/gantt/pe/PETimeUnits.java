/*
 * Builds the duration and lag units, each a TimeUnit made from an int code and a key resolved
 * through the given NLS bundle, and serves them through the ITimeUnits lookups. The constructor
 * creates every unit once per instance. fromCode maps an int code back to the matching field. The
 * two list methods return fresh arrays: one holds the five plain units, the other adds the percent
 * and elapsed units.
 */
package com.soldanex.gantt.pe;

import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.util.NLSBundle;

public class PETimeUnits implements ITimeUnits {
	
	/**
	 * Minute time unit.
	 */
	public final TimeUnit MINUTES;
	
	/**
	 * Hour time unit.
	 */
	public final TimeUnit HOURS;
	
	/**
	 * Days time unit.
	 */
	public final TimeUnit DAYS;
	
	/**
	 * Week time unit.
	 */
	public final TimeUnit WEEKS;
	
	/**
	 * Month time unit.
	 */
	public final TimeUnit MONTHS;
	
	/**
	 * Elapsed Minute time unit.
	 */
	public final TimeUnit ELAPSED_MINUTES;
	
	/**
	 * Elapsed Hour time unit.
	 */
	public final TimeUnit ELAPSED_HOURS;
	
	/**
	 * Elapsed Days time unit.
	 */
	public final TimeUnit ELAPSED_DAYS;
	
	/**
	 * Elapsed Week time unit.
	 */
	public final TimeUnit ELAPSED_WEEKS;
	
	/**
	 * Elapsed Month time unit.
	 */
	public final TimeUnit ELAPSED_MONTHS;
	
	/**
	 * Percentage duration unit.
	 */
	public final TimeUnit PERCENT;
	
	
	
	/**
	 * The code passed for each unit must equal the case that returns it in fromCode; changing one
	 * without the other breaks the lookup from code to unit.
	 */
	public PETimeUnits(NLSBundle nlsBundle) {
		
		  //Duration units:
		  MINUTES = new TimeUnit(3, "Minutes", nlsBundle);
		  HOURS = new TimeUnit(5, "Hours", nlsBundle);
		  DAYS = new TimeUnit(7, "Days", nlsBundle);
		  WEEKS = new TimeUnit(9, "Weeks", nlsBundle);
		  MONTHS = new TimeUnit(11, "Months", nlsBundle);
		  ELAPSED_MINUTES = new TimeUnit(4, "ElapsedMinutes", nlsBundle);
		  ELAPSED_HOURS = new TimeUnit(6, "ElapsedHours", nlsBundle);
		  ELAPSED_DAYS = new TimeUnit(8, "ElapsedDays", nlsBundle);
		  ELAPSED_WEEKS = new TimeUnit(10, "ElapsedWeeks", nlsBundle);
		  ELAPSED_MONTHS = new TimeUnit(12, "ElapsedMonths", nlsBundle);
		  PERCENT = new TimeUnit(19, "Percent", nlsBundle);
	}


	@Override
	public TimeUnit fromCode(int code) {
		TimeUnit ret;

		switch (code) {
			case 3: ret = MINUTES;
				break;
			case 5: ret = HOURS;
				break;
			case 7: ret = DAYS;
				break;
			case 9: ret = WEEKS;
				break;
			case 11: ret = MONTHS;
				break;
			case 4: ret = ELAPSED_MINUTES;
				break;
			case 6: ret = ELAPSED_HOURS;
				break;
			case 8: ret = ELAPSED_DAYS;
				break;
			case 10: ret = ELAPSED_WEEKS;
				break;
			case 12: ret = ELAPSED_MONTHS;
				break;
			case 19: ret = PERCENT;  
				break;
			// Unknown codes, such as 0 or 13, yield null rather than an exception, so callers must
			// check the result.
			default: ret = null; 
		}
		return ret;
	}

	@Override
	public TimeUnit[] getAllTimeUnits() {
		// A new array is built on each call, so callers may change it without affecting this
		// instance; the elapsed and percent units are offered only in the lag list.
		return new TimeUnit[] {
			MINUTES, HOURS, DAYS, WEEKS, MONTHS
		};
	}

	@Override
	public TimeUnit[] getAllTimeUnitsForLag() {
		return new TimeUnit[] {
			MINUTES, HOURS, DAYS, WEEKS, MONTHS, PERCENT,
			ELAPSED_MINUTES, ELAPSED_HOURS, ELAPSED_DAYS, ELAPSED_WEEKS, ELAPSED_MONTHS
		};
	}
	
	@Override
	public TimeUnit getMinuteTimeUnit() {
		return MINUTES;
	}

	@Override
	public TimeUnit getHourTimeUnit() {
		return HOURS;
	}

	@Override
	public TimeUnit getDayTimeUnit() {
		return DAYS;
	}
	
	@Override
	public TimeUnit getWeekTimeUnit() {
		return WEEKS;
	}

	@Override
	public TimeUnit getMonthTimeUnit() {
		return MONTHS;
	}
	
}

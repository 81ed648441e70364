package com.soldanex.project.schedule;

import com.soldanex.project.schedule.ScheduleCalendar.ExceptionWeekday;
import com.soldanex.project.schedule.ScheduleCalendar.WorkingTime;
import com.soldanex.util.date.TGTime;

import java.util.ArrayList;
import java.util.Date;

public class CalendarUtil
{
    /**
     * Fixed once at class load, about 300 years of 365 days ahead. The long literal keeps the
     * product (9,460,800,000,000 ms) out of int overflow. It bounds the forward search in
     * getNextWorkingDay.
     */
    public final static long MAX_DATE = System.currentTimeMillis() + 300l * 365 * 24 * 60 * 60 * 1000;
    /**
     * Mirror bound, 300 years before class load, used by getPreviousWorkingDay.
     */
    public final static long MIN_DATE = System.currentTimeMillis() - 300l * 365 * 24 * 60 * 60 * 1000;
    
    /**
     * Example: 28,800,000 working ms for the day type gives 8.0 hours.
     */
    static double getWorkingHoursForDay (ScheduleCalendar calendar, int day)
    {
    	return msToHours(getWorkingMsForDay(calendar, day));
    }
    
    static double getWorkingHoursByWeek (ScheduleCalendar calendar)
    {
    	return msToHours(getWorkingMsByWeek(calendar));
    }
    
    /**
     * Sums to minus from over the weekday's intervals. A missing or non-working weekday gives 0.
     * Example: 09:00-12:00 and 13:00-17:00 give 25,200 s, which is 25,200,000 ms. Overlapping
     * intervals are counted twice.
     */
    static long getWorkingMsForDay (ScheduleCalendar calendar, int day)
    {
        ScheduleCalendar.Weekday weekday = calendar.getWeekdayByDayType(day);
        
        if (weekday == null || !weekday.isDayWorking)
            return 0l;
        
        long totalSeconds = 0;
        
        for (int i = 0; i < weekday.workingTimes.length; i++)
        {
            long fromSeconds = weekday.workingTimes[i].fromTime.toSeconds();
            long toSeconds = weekday.workingTimes[i].toTime.toSeconds();
            totalSeconds += toSeconds - fromSeconds;
        }
        return totalSeconds * 1000l;
    }
    
    /**
     * Day types run 1 to 7 inclusive. getDurationInMs maps Date.getDay() 0..6 onto types 1..7.
     */
    static long getWorkingMsByWeek (ScheduleCalendar calendar)
    {
        long totalDuration = 0l;
        
        for (int i = 1; i < 8; i++)
        {
            totalDuration += getWorkingMsForDay(calendar, i);
        }
        
        return totalDuration;
    }
    
    /**
     * Same sum as getWorkingMsForDay, but for an exception day; null or non-working gives 0.
     */
    static long getWorkingMsForException (ExceptionWeekday exceptionWeekday)
    {
        if (exceptionWeekday == null || !exceptionWeekday.isDayWorking)
            return 0l;
        
        long totalSeconds = 0;
        
        for (int i = 0; i < exceptionWeekday.workingTimes.length; i++)
        {
            long fromSeconds = exceptionWeekday.workingTimes[i].fromTime.toSeconds();
            long toSeconds = exceptionWeekday.workingTimes[i].toTime.toSeconds();
            totalSeconds += toSeconds - fromSeconds;
        }
        
        return totalSeconds * 1000l;
    }
    
    static double getWorkingHoursForException (ExceptionWeekday exceptionWeekday)
    {
    	return msToHours(getWorkingMsForException(exceptionWeekday));
    }
    
    /**
     * Finds the next working day for the specified calendar.
     * 
     * @param date 
     *      the date where the search will start.
     * @param calendar 
     *      the calendar to use for the search.
     * @return the next working day.
     */
    public static Date getNextWorkingDay (Date date, ScheduleCalendar calendar)
    {
        // Mutates and returns the given date. The search starts the day after, so the date's own
        // day is never returned. The time is set to the first working time of the day found.
        TGTime workingTime = null;
        
        while (workingTime == null)
        {
            addDays(date, 1);
            workingTime = calendar.getFirstWorkingTime(date);
            // Checked after each step. The bound is an instant fixed at class load, not relative
            // to the start date. On throw, the date has already been moved.
            if (date.getTime() > MAX_DATE) // this is to prevent infinite loop
                throw new IllegalStateException(
                    "No working day found for calendar " + calendar.getCalendarId());
        }
        
        workingTime.setTimeToDate(date);
        
        return date;
    }
    
    public static Date getPreviousWorkingDay(Date date, ScheduleCalendar calendar)
    {
    	// Mirror of getNextWorkingDay: mutates the date, starts the day before, and sets the time
    	// to the day's last working time.
    	TGTime workingTime = null;
    	while (workingTime == null)
    	{
    		addDays(date, -1);
    		workingTime = calendar.getLastWorkingTime(date);
    		if (date.getTime() < MIN_DATE) // this is to prevent infinite loop
                throw new IllegalStateException(
                    "No working day found for calendar " + calendar.getCalendarId());
    	}
    	workingTime.setTimeToDate(date);    	
    	return date;
    }
    
    /**
     * @param date Current date
     * @param calendar ScheduleCalendar
     */
    public static WorkingTime[] moveToPreviousWorkingDay (Date date, ScheduleCalendar calendar)
    {
    	// Mutates the date to the end of the last interval of the previous day that has intervals,
    	// and returns that day's intervals. The loop ends when such a day is found, and throws once
    	// the date passes MIN_DATE.
    	WorkingTime[] workingTime = null;
    	
    	while (true)
    	{
    		addDays(date, -1);
    		workingTime = calendar.getWorkingHours(date);
    		if(workingTime != null && workingTime.length > 0){
    			workingTime[workingTime.length - 1].toTime.setTimeToDate(date);
    			break;
    		}
    		if (date.getTime() < MIN_DATE)
                throw new IllegalStateException(
                    "No working day found for calendar " + calendar.getCalendarId());
    	}
    	return workingTime;
    }
    
    /**
     * Returns the number of milli-seconds between the specified date and the end of the current working day.
     * @param date the date to use.
     * @param calendar the calendar to use.
     * @return the number of working milli-seconds between the specified date
     *         and the end of the current working day. It will be 0 if the
     *         date is not a working day.
     */
    public static long getNextWorkingMs (Date date, ScheduleCalendar calendar)
    {
        // returns the WorkingHours for the given start date
        WorkingTime[] workingTimes = calendar.getWorkingHours(date);
        
        // if there are no WorkingHours it's a non working day
        if (workingTimes == null || workingTimes.length == 0)
            return 0l;
        
        int totalDuration = 0;
        // Only the time of day counts. Example: intervals 09-12 and 13-17 at 10:30 give 1.5 h + 4
        // h = 19,800,000 ms.
        long currentTimeSeconds = getTimeInSeconds(date);
        
        for (int i = 0; i < workingTimes.length; i++)
        {
            long currentFromTimeSeconds = workingTimes[i].fromTime.toSeconds();
            long currentToTimeSeconds = workingTimes[i].toTime.toSeconds();
            
            // if the current time is before the current interval
            if (currentTimeSeconds < currentFromTimeSeconds)
                totalDuration += (int)((currentToTimeSeconds - currentFromTimeSeconds) * 1000l);
            // verifies it the current time is within the working interval
            else if (currentTimeSeconds < currentToTimeSeconds)
                totalDuration += (int)((currentToTimeSeconds - currentTimeSeconds) * 1000l);
        }
        
        return totalDuration;
    }
    
    /**
     * Returns the number of milli-seconds between the start of the current working day and the specified date.
     * @param date the date to use.
     * @param calendar the calendar to use.
     * @return the number of working milli-seconds between the start of the
     *         current working day and the specified date. It will be 0 if the
     *         date is not a working day.
     */
    public static long getPreviousWorkingMs (Date date, ScheduleCalendar calendar)
    {
        // returns the WorkingHours for the given start date
        WorkingTime[] workingTimes = calendar.getWorkingHours(date);
       
        // if there are no WorkingHours it's a non working day
        if (workingTimes == null || workingTimes.length == 0)
            return 0l;
        
        long totalDuration = 0l;
        // Example: intervals 09-12 and 13-17 at 14:00 give 3 h + 1 h = 14,400,000 ms. Exactly at
        // an interval's end, that whole interval counts.
        long currentTimeSeconds = getTimeInSeconds(date);
        
        for (int i = 0; i < workingTimes.length; i++)
        {
            long currentFromTimeSeconds = workingTimes[i].fromTime.toSeconds();
            long currentToTimeSeconds = workingTimes[i].toTime.toSeconds();
            
            // if the current time is after the current interval
            if (currentTimeSeconds > currentToTimeSeconds)
                totalDuration += (currentToTimeSeconds - currentFromTimeSeconds) * 1000l;
            // verifies it the current time is within the working interval
            else if (currentTimeSeconds > currentFromTimeSeconds)
                totalDuration += (currentTimeSeconds - currentFromTimeSeconds) * 1000l;
        }
        
        return totalDuration;
    }
    
    /**
     * Returns the number of milli-seconds between startDate and endDate, using the specified calendar.
     * 
     * @param startDate the beginning date.
     * @param endDate the ending date.
     * @param calendar the calendar for the search.
     * @return the number of milli-seconds between startDate and endDate, using the calendar.
     */
    public static long getDurationInMs (Date startDate, Date endDate, ScheduleCalendar calendar)
    {
        
        // Equal instants give 0 without consulting the calendar.
        if (startDate.compareTo(endDate) == 0)
            return 0l;
        
        // Intervals are walked in ascending order; the break below relies on it. Example: 09-12
        // and 13-17, 10:00 to 14:00, gives 2 h + 1 h = 10,800,000 ms. A start inside a gap counts
        // from the next interval's start.
        if (isSameDay(startDate, endDate))
        {
            long durationTemp = 0l;
            
            WorkingTime[] workingTimes = calendar.getWorkingHours(startDate);
            
            if (workingTimes == null || workingTimes.length <= 0)
                return durationTemp;
            
            long startSeconds = getTimeInSeconds(startDate);
            long endSeconds = getTimeInSeconds(endDate);
            
            for (int i = 0; i < workingTimes.length; i++)
            {
                
                // gets the from and to time for the current calendar.WeekdayTimeInterval
                long currentFromTimeSeconds = workingTimes[i].fromTime.toSeconds();
                long currentToTimeSeconds = workingTimes[i].toTime.toSeconds();
                
                // verifies if the start time is at or after the start of the current interval
                if (startSeconds >= currentFromTimeSeconds)
                {
                    // if the end date is before the end of the current interval then
                    // the duration of the date interval can be returned
                    if (endSeconds <= currentToTimeSeconds)
                        return (endSeconds - startSeconds) * 1000l;
                    // add to the duration the current interval duration
                    else if (startSeconds < currentToTimeSeconds)
                        durationTemp += (currentToTimeSeconds - startSeconds) * 1000l;
                }
                else
                {
                    // if the end date is before the start of the current interval then
                    // the duration must have been found in a previous interval
                    if (endSeconds <= currentFromTimeSeconds)
                        break;
                    // if the end date is before the end of the current interval
                    // add to the duration the duration from the start of the current interval
                    // until the end date
                    else if (endSeconds <= currentToTimeSeconds)
                        return durationTemp + (endSeconds - currentFromTimeSeconds) * 1000l;
                    // in any other case, add to the duration the duration of
                    // the current time interval
                    else
                        durationTemp += (currentToTimeSeconds - currentFromTimeSeconds) * 1000l;
                }
            }
            
            return durationTemp;
        }
        else
        {
            // Counts whole weeks from the Sunday of the start week to the Sunday after the end
            // week. It then removes days outside the range, swaps in exception hours, and adds the
            // partial start and end days.
            long workingMsPerWeek = getWorkingMsByWeek(calendar);
            
            Date startTemp = (Date)startDate.clone();
            // Date.getDay() is 0 for Sunday, so this rolls back to that week's Sunday. setDate
            // carries negative days into the previous month.
            startTemp.setDate(startDate.getDate() - startDate.getDay());
            TGTime zero = new TGTime(0, 0 , 0);
            startTemp = zero.applyTime(startTemp);

            Date now = new Date();
            
            Date endTemp = (Date)endDate.clone();
            // The Sunday after the end date's week.
            endTemp.setDate(endDate.getDate() - endDate.getDay() + 7 - 0);
            
            endTemp = zero.applyTime(endTemp);
            // Example: start Wednesday, end the following Tuesday gives 14 days, so 2 weeks.
            // Math.round absorbs an hour lost or gained across daylight saving, as 1.994 rounds to
            // 2.
            double weeks = (double)(endTemp.getTime() - startTemp.getTime()) / 1000 / 60 / 60 / 24 / 7;
            long durationTotal = Math.round(weeks) * workingMsPerWeek;
            
            long durationTmpColHeaderCols = 0l;
            
            long[] workingMsPerWeekday = new long[7];
            
            for (int i = 0; i < 7; i++)
            {
                workingMsPerWeekday[i] = getWorkingMsForDay(calendar, i + 1);
            }
            
            // calculates how much should be discounted from the start of the first week
            for (int i = 0; i < getDay(startDate) + 1 ; i++)
            {
                durationTmpColHeaderCols = durationTmpColHeaderCols + workingMsPerWeekday[i];
            }
            
            // calculates how much should be discounted from the end of the last week
            for (int i = getDay(endDate); i < 7; i++)
            {
                durationTmpColHeaderCols = durationTmpColHeaderCols + workingMsPerWeekday[i];
            }
            
            durationTotal -= durationTmpColHeaderCols;
            
            ArrayList exceptions  = calendar.getExceptionWeekDays();
            
            Date currentException = now;
            long exceptionWorkingMs = 0;
            
            for (int i = 0; i < exceptions.size(); i++)
            {
                ExceptionWeekday workingDetails = (ExceptionWeekday) exceptions.get(i);
                if (workingDetails.period == null)
                    continue;
                
                exceptionWorkingMs = getWorkingMsForException(workingDetails);
                Date exceptionFromDate = workingDetails.period.fromDate;
                Date exceptionToDate = workingDetails.period.toDate;
                Date exceptionDate = null;
                
                // manages the exception start day
                if (startDate.after(exceptionFromDate) && startDate.before(exceptionToDate))
                {
                    exceptionDate = (Date)startDate.clone();
                    addDays(exceptionDate, 1);
                }
                else
                {
                    // if the start date is before the exception use the from date
                    if (startDate.before(exceptionFromDate))
                        exceptionDate = (Date)exceptionFromDate.clone();
                    // in any other case use the end date + 1
                    else
                    {
                        // The cursor is placed past endDate so the loop adds nothing for this
                        // exception.
                        exceptionDate = (Date)endDate.clone();
                        addDays(exceptionDate, 1);
                    }
                }
                
                // For each day before both the period end and the end day, regular weekday time is
                // replaced by the exception's time. The end day is left to endHours.
                while (exceptionDate.before(exceptionToDate)
                        && exceptionDate.before(endDate)
                        && !CalendarUtil.isSameDay(exceptionDate, endDate))
                {
                    durationTotal -= workingMsPerWeekday[getDay(exceptionDate)];
                    durationTotal += exceptionWorkingMs;
                    addDays(exceptionDate, 1);
                }
            }
            
            // The interval containing the start counts from the start time; firstDone limits that
            // to one interval. Later intervals count in full, and earlier ones are skipped.
            WorkingTime[] fromHours = calendar.getWorkingHours(startDate);
            
            if (fromHours != null && fromHours.length > 0)
            {
                boolean firstDone = false;
                
                for (int i = 0; i < fromHours.length ; i++)
                {
                    long currentFromTimeSeconds = fromHours[i].fromTime.toSeconds();
                    long currentToTimeSeconds = fromHours[i].toTime.toSeconds();
                    long now2 = getTimeInSeconds(startDate);
                    
                    if (now2 <= currentToTimeSeconds && now2 >= currentFromTimeSeconds && !firstDone)
                    {
                        durationTotal += (currentToTimeSeconds - now2) * 1000l;
                        firstDone = true;
                    }
                    else if (now2 <= currentToTimeSeconds)
                        durationTotal += (currentToTimeSeconds - currentFromTimeSeconds) * 1000l;
                }
            }
            
            // Adds time from the end day's first interval up to the end time. It returns as soon
            // as the interval holding the end, or a later one, is reached.
            WorkingTime[] endHours = calendar.getWorkingHours(endDate);
            
            if (endHours != null)
            {
                for (int i = 0; i < endHours.length; i++)
                {
                    long currentFromTimeSeconds = endHours[i].fromTime.toSeconds();
                    long currentToTimeSeconds = endHours[i].toTime.toSeconds();
                    double durationTimeSeconds = getTimeInSeconds(endDate);
                    
                    if (durationTimeSeconds >= currentFromTimeSeconds && durationTimeSeconds <= currentToTimeSeconds)
                        return (long)(durationTotal + (durationTimeSeconds - currentFromTimeSeconds) * 1000);
                    if (durationTimeSeconds < currentFromTimeSeconds)
                        return durationTotal;
                    
                    durationTotal += (currentToTimeSeconds - currentFromTimeSeconds) * 1000l;
                }
            }
            
            return durationTotal;
        }
    }
    
    /**
     * 0 is Sunday through 6 Saturday, in the default time zone; used as the index into
     * workingMsPerWeekday.
     */
    private static int getDay(Date date)
    {
        return date.getDay();
    }
    
    /**
     * Edge disallowed: a date exactly at the end of the last interval moves to the next working
     * day.
     */
    public static Date getFirstStartDate (Date targetDate, ScheduleCalendar[] calendars)
    {
        return getFirstStartDate(targetDate, calendars, false);
    }

    /**
     * For each calendar, finds the earliest working moment at or after targetDate, then keeps the
     * earliest across calendars. The target is cloned and never mutated. An empty array returns
     * null.
     */
    static Date getFirstStartDate(Date targetDate, ScheduleCalendar[] calendars, boolean allowStartDateOnCalendarEdge)
    {
        Date result = null;

        for (int i = 0; i < calendars.length; i++)
        {
            // Copy the date
            Date date = (Date) targetDate.clone();

            // Gets the calendar working hours
            WorkingTime[] hours = calendars[i].getWorkingHours(date);

            // If there are no working hours for this day then moves to the
            // first working day
            if (hours == null || hours.length == 0)
            {
                date = getNextWorkingDay(date, calendars[i]);
            }
            else
            {
                // Compared in whole minutes; seconds are ignored, so 17:00:30 matches a 17:00 end.
                long currentTime = CalendarUtil.getTimeInMinutes(date);
                long endHours = hours[hours.length - 1].toTime.hours;
                long endMinutes = hours[hours.length - 1].toTime.minutes;
                long endFullMinutes = endHours * 60 + endMinutes;
                // If current time is beyond the working hours then place the
                // date
                // on the start of the next working day.
                if (currentTime > endFullMinutes
                        || (currentTime == endFullMinutes && allowStartDateOnCalendarEdge == false))
                {
                    date = getNextWorkingDay(date, calendars[i]);
                }
                else
                {
                    // Calculates the first working time
                    for (int j = 0; j < hours.length; j++)
                    {
                        long fromMinutes = hours[j].fromTime.toMinutes();
                        long toMinutes = hours[j].toTime.toMinutes();

                        // In a gap before interval j, the date snaps to that interval's start.
                        if (currentTime < fromMinutes)
                        {
                            hours[j].fromTime.setTimeToDate(date);
                            break;
                        }
                        else if (currentTime < toMinutes || (currentTime == toMinutes && allowStartDateOnCalendarEdge))
                        {
                            break;
                        }
                    }
                }
            }

            // Selects the oldest date from all calendars.
            if (result == null || date.before(result))
                result = date;
        }

        return result;
    }
    
    public static Date getFirstStartDate (Date date, ScheduleCalendar calendar, ScheduleCalendar baseCalendar, ScheduleCalendar[] resCalendars)
    {
        // Priority: resource calendars if any, else the base calendar, else the task calendar.
        if (resCalendars != null && resCalendars.length > 0)
            return getFirstStartDate(date, resCalendars);
        else
        {
            if (baseCalendar != null)
                return getFirstStartDate(date, new ScheduleCalendar[]{baseCalendar});
            else
                return getFirstStartDate(date, new ScheduleCalendar[]{calendar});
        }
    }
    
    public static Date getLastEndDate(Date date, ScheduleCalendar[] calendars)
    {
    	return getLastEndDate(date, calendars, false);
    }
    
    /**
     * Mirror of getFirstStartDate: the latest working moment at or before the date, keeping the
     * latest across calendars. Here an empty hours array is also treated as a day off.
     */
    static Date getLastEndDate(Date date, ScheduleCalendar[] calendars, boolean allowStartDateOnCalendarEdge)
    {
    	Date result = null;
    	for (int i = 0; i < calendars.length; i++)
    	{
    		Date tempDate = (Date)date.clone();
    		WorkingTime[] hours = calendars[i].getWorkingHours(tempDate);
    		if (hours != null && hours.length != 0)
    		{
    			long currentHours = CalendarUtil.getTimeInMinutes(tempDate);
    			long startFullMinutes = hours[0].fromTime.toMinutes();

    			// The flag governs the first interval's start. False moves to the previous working
    			// day's end.
    			if (currentHours < startFullMinutes || (currentHours == startFullMinutes && allowStartDateOnCalendarEdge == false))
    				tempDate = getPreviousWorkingDay(tempDate, calendars[i]);
    			else
    			{
    				for (int j = hours.length - 1; j >= 0; j--)
    				{
    					long fromTimeInMins = hours[j].fromTime.toMinutes();
    					long toTimeInMins = hours[j].toTime.toMinutes();
    					// In a gap after interval j, the date snaps back to that interval's end.
    					if (currentHours > toTimeInMins)
    					{
    						hours[j].toTime.setTimeToDate(tempDate);
    						break;
    					}
    					if (currentHours > fromTimeInMins || (currentHours == fromTimeInMins && allowStartDateOnCalendarEdge))
    						break;
    				}
    			}
    		}
    		else
    			tempDate = getPreviousWorkingDay(tempDate, calendars[i]);
    		if(result == null || tempDate.after(result))
    			result = tempDate;
    	}
    	return result;
    }

    private static void addDays (Date date, int value)
    {
        // Mutates the argument. setDate normalises overflow, so Jan 31 + 1 becomes Feb 1, with the
        // clock time kept in local time.
        date.setDate(date.getDate() + value);
    }
    
    private static long getTimeInMinutes (Date date)
    {
        return date.getHours() * 60 + date.getMinutes();
    }
    
    static long getTimeInSeconds (Date date)
    {
        // Seconds since local midnight, e.g. 13:45:30 gives 49,530.
        return date.getHours() * 3600 + date.getMinutes() * 60 + date.getSeconds();
    }
    
    /**
     * Checks if two dates occurred on the same day.
     * 
     * @param date1
     *          date one.
     * @param date2
     *          date two.
     * @return true if the dates occurred on the same day, false in any other case.
     */
    static boolean isSameDay (Date date1, Date date2)
    {
        // A null on either side is never the same day.
        if (date1 == null || date2 == null)
            return false;
        
        long time1 = date1.getTime();
        long time2 = date2.getTime();
        
        if (time1 == time2)
            return true;
        // if the date difference is greater than 25 hours then it's not the same day.
        if (Math.abs(time2 - time1) > 25 * 60 * 60 * 1000)
                return false;
        
        return date1.getDate() == date2.getDate();
    }
    
    public static double msToHours(long hours)
    {
    	// Takes milliseconds: 5,400,000 gives 1.5.
    	return hours / 3600000.0;
    }
    
    public static long hoursToMs(double hours)
    {
    	// Rounded to whole seconds first: 1.5 h gives 5,400,000 ms, and 0.0001 h (0.36 s) gives 0.
    	return Math.round(hours * 3600) * 1000l;
    }
}

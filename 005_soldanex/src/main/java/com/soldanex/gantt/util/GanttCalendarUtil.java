package com.soldanex.gantt.util;

import com.soldanex.project.schedule.ScheduleCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Static methods to retrieve properties of the schedule calendar for Gantt task.
 */
public class GanttCalendarUtil {
  /**
   * Returns the list of periods that are not working days (off days) between
   * the given times: the non working week days, adjusted with the exception
   * days of the calendar. Returns null if the calendar is null or on error.
   * 
   * @param calendar
   *          Schedule calendar
   * @param yearStart
   *          Start time in milliseconds
   * @param yearEnd
   *          End time in milliseconds
   */
  public static Intervals getOffPeriods(ScheduleCalendar calendar, long yearStart, long yearEnd) {
    try {
      if (calendar == null) return null;

      // Indexes 1 to 7 follow the Calendar.DAY_OF_WEEK values used in the walk below. Index 0 is
      // unused.
      final boolean[] weekEnd = new boolean[8];
      int hasWeekEnd = 0;
      int hasNoWeekEnd = 0;
      for (int dayOfWeek = 1; dayOfWeek < weekEnd.length; dayOfWeek++) {
        final ScheduleCalendar.Weekday weekDay = calendar.getWeekdayByDayType(dayOfWeek);
        // A day type that the calendar does not define counts as a working day.
        final boolean weekEndi = weekDay != null ? ! weekDay.isDayWorking : false;
        weekEnd[dayOfWeek] = weekEndi;
        if (weekEndi)
          hasWeekEnd = 1;
        else
          hasNoWeekEnd = 1;
      }

      final Intervals intervals = new Intervals();
      // When every weekday is off, the whole range is one interval and exception days are not
      // applied.
      if (hasNoWeekEnd == 0) { // All days are off
        intervals.addInterval(yearStart, yearEnd);
        return intervals;
      }

      if (hasWeekEnd != 0) {
        final GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeInMillis(yearStart);
        // The walk starts at local midnight, so off periods align to day boundaries. The first
        // period may begin before yearStart.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        long millis = cal.getTimeInMillis();
        // A value of 0 means that no off period is currently open.
        long weekEndStart = 0;
        while (millis < yearEnd) {
          if (weekEnd[dayOfWeek]) {
            if (weekEndStart == 0)
              weekEndStart = millis;
          } else {
            if (weekEndStart != 0) {
              intervals.addInterval(weekEndStart, millis);
              weekEndStart = 0;
            }
          }

          // Adding a calendar day, rather than a fixed number of milliseconds, keeps each step on
          // midnight across daylight-saving changes.
          cal.add(Calendar.DAY_OF_MONTH, 1);
          millis = cal.getTimeInMillis();

          if (++dayOfWeek > 7) dayOfWeek = 1;
        }
        // An off period still open at the end is closed at the first midnight at or after yearEnd.
        if (weekEndStart != 0) // Off period still open at the end
          intervals.addInterval(weekEndStart, millis);
      }

      final ArrayList exceptionDays = calendar.getExceptionWeekDays();
      for (int i = 0; i < exceptionDays.size(); i++) {
        ScheduleCalendar.ExceptionWeekday holiday = (ScheduleCalendar.ExceptionWeekday) exceptionDays
            .get(i);
        if (holiday.period == null) continue;
        long start = holiday.period.fromDate.getTime(), end = holiday.period.toDate.getTime();
        // Exceptions entirely outside the range are skipped. Working exceptions cut time out of
        // the off periods, and non-working ones add to them.
        if (end < yearStart || start > yearEnd) continue;

        if (holiday.isDayWorking) // Remove 'off periods'
          intervals.removeInterval(start, end);
        else
          intervals.addInterval(start, end);
      }

      return intervals;

    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

}

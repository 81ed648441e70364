package com.soldanex.gantt;

/**
 * Access to time units depending of runtime conf.
 */
public interface ITimeUnits {

   /**
    * Get a time unit from its code.
    * @param code code of time unit
    * @return time unit
    * @see TimeUnit
    */
   public TimeUnit fromCode(int code);

   /**
    * Get all time units possible by runtime conf.
    */
   public TimeUnit[] getAllTimeUnits();

   /**
    * Get all time units possible for lag or lead time by runtime conf.
    */
   public TimeUnit[] getAllTimeUnitsForLag();

   /**
    * Get the minute time unit.
    */
   public TimeUnit getMinuteTimeUnit();

   /**
    * Get the hour time unit.
    */
   public TimeUnit getHourTimeUnit();

   /**
    * Get the day time unit.
    */
   public TimeUnit getDayTimeUnit();

   /**
    * Get the week time unit.
    */
   public TimeUnit getWeekTimeUnit();

   /**
    * Get the month time unit.
    */
   public TimeUnit getMonthTimeUnit();
}

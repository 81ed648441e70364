/*
 * Builds a working-time calendar from an XML element and answers which hours of a given date are
 * worked. The constructor reads regular weekday rules into a seven-slot array and date-ranged
 * exception days into a list, and Weekday parses each rule's working-time intervals.
 * getWorkingHours checks the exceptions first and then the weekday slot, and the first, last and
 * working-day queries are built on its result. mergeWithBaseCalendar may run once per instance: it
 * fills empty weekday slots from the base calendar and appends the base calendar's exception days
 * after this calendar's own.
 */
package com.soldanex.project.schedule;

import com.norrivex.util.TString;
import com.norrivex.util.xml.JDOMUtil;
import com.soldanex.util.date.TGTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * This class represents a generic calendar.
 */
public class ScheduleCalendar {
    protected String id;
    protected String baseCalendarId;
    protected String name;
    protected boolean isBaseCalendar;
    protected boolean isMerged = false;

    protected Weekday[] weekdays = new Weekday[7];
    protected ArrayList<ExceptionWeekday> exceptionWeekdays = new ArrayList<ExceptionWeekday>();

    public ScheduleCalendar(Document calendarDoc) throws Exception {
        if (calendarDoc != null)
            init(calendarDoc.getRootElement());
    }
    
    public ScheduleCalendar(Element element) throws Exception {
        init(element);
    }
    
    /**
     * A null root leaves every field at its default. A daytype of 0 marks an exception day. Any
     * other value n fills slot n-1, so values outside 1..7 throw ArrayIndexOutOfBoundsException,
     * and a later element with the same daytype replaces an earlier one.
     */
    protected void init(Element root) throws Exception {

        if (root == null)
        	return;
        
        id = root.getChildText("id");
        baseCalendarId = root.getChildText("basecalendarid");
        name = root.getChildText("name");
        isBaseCalendar = JDOMUtil.getBoolean(root, "isbasecalendar");

        Element weekdaysEl = root.getChild("weekdays");
        if (weekdaysEl != null) {
            List weekdays = weekdaysEl.getChildren("weekday");
            for (int i = 0; i < weekdays.size(); i++) {
                Element dayElement = (Element) weekdays.get(i);
                int dayType = JDOMUtil.getInteger(dayElement, "daytype");
                if (dayType == 0) {
                    ExceptionWeekday weekday = new ExceptionWeekday(dayElement);
                    this.exceptionWeekdays.add(weekday);
                } else {
                    Weekday weekday = new Weekday(dayElement);
                    this.weekdays[dayType-1] = weekday;
                }
            }
        }
    }

    public String getCalendarId() {
        return id;
    }

    public String getBaseCalendarId() {
        return baseCalendarId;
    }

    public String getName() {
        return name;
    }

    public boolean isBaseCalendar() {
        return isBaseCalendar;
    }

    /**
     * Return WorkingTime array for the specified date.
     * @return ScheduleCalendar.WorkingTime[] array.
     */
    public WorkingTime[] getWorkingHours(Date date)
    {
        WorkingTime[] workingTime = null;

        // Exceptions are scanned in list order and the first one whose period contains the date
        // wins, with both ends inclusive. Date comparison includes the time of day. An exception
        // without a period is skipped.
        for (int i = 0; i <  this.exceptionWeekdays.size(); i++) {
            ExceptionWeekday exceptionWeekday = this.exceptionWeekdays.get(i);
            if (exceptionWeekday.period != null && (date.compareTo(exceptionWeekday.period.fromDate) >= 0) && (date.compareTo(exceptionWeekday.period.toDate) <= 0) ) {
                if (exceptionWeekday.isDayWorking)
                    return exceptionWeekday.workingTimes;
                else
                    return null;
            }
        }

        // Date.getDay() gives 0 for Sunday through 6 for Saturday, and that value is used directly
        // as the slot index. So a weekday element with daytype 1, stored in slot 0 by init,
        // answers for Sundays.
        int dayType = date.getDay();
        Weekday weekday = this.weekdays[dayType];
        if (weekday != null && weekday.isDayWorking)
            workingTime = weekday.workingTimes;

        return workingTime;
    }

    public TGTime getFirstWorkingTime(Date date)
    {
        WorkingTime[] workingHours = getWorkingHours(date);
        if (workingHours != null && workingHours.length > 0)
            return workingHours[0].fromTime;
        return null;
    }

    public TGTime getLastWorkingTime(Date date)
    {
        WorkingTime[] workingHours = getWorkingHours(date);
        if (workingHours != null && workingHours.length > 0)
            return workingHours[workingHours.length - 1].toTime;
        return null;
    }

    public boolean isWorkingDay(Date date)
    {
        // A day flagged as working with no valid intervals yields an empty, non-null array, so it
        // counts as a working day even though getFirstWorkingTime returns null for it.
        WorkingTime[] workingHours = getWorkingHours(date);
        return (workingHours != null);
    }

    public Weekday getWeekdayByDayType(int dayType) {
        return this.weekdays[dayType - 1];
    }

    public Weekday getWeekdayAt(int index) {
        return this.weekdays[index];
    }

    public ArrayList<ExceptionWeekday> getExceptionWeekDays() {
        return this.exceptionWeekdays;
    }

	public void mergeWithBaseCalendar(ScheduleCalendar baseCalendar) {
		if (isMerged)
			throw new IllegalStateException("This calendar is already merged with its base calendar");
		// A null base calendar still marks this instance as merged, so a later call throws even
		// though nothing was merged.
		if (baseCalendar != null) {
			if (!TString.equals(baseCalendar.getCalendarId(), getBaseCalendarId()))
				throw new IllegalStateException("Invalid base calendar");
			mergeWithCalendar(baseCalendar);
		}
		isMerged = true;
	}
	
	public boolean isMergedWithBaseCalendar() {
		return isMerged;
	}

	protected void mergeWithCalendar(ScheduleCalendar calendar) {
		if (calendar == null)
			return;
		
		// Merge days of week
        for (int i = 0; i < 7; i++) {
           // Only slots this calendar left empty are filled, so its own weekday rules override the
           // base. The base's exceptions are appended after this calendar's own, so for an
           // overlapping date getWorkingHours finds the calendar's own exception first.
           if (this.weekdays[i] == null) {
        	   Weekday weekday = calendar.getWeekdayAt(i);
               if (weekday != null)
            	   this.weekdays[i] = weekday.clone();
           }
        }

        // Merge Exception Days
        ArrayList excWeekdays = calendar.getExceptionWeekDays();
        for (int i = 0; i < excWeekdays.size(); i++) {
        	ExceptionWeekday weekday = (ExceptionWeekday)excWeekdays.get(i);
			exceptionWeekdays.add((ExceptionWeekday) weekday.clone());
        }
	}

	public static class Weekday implements Cloneable
    {
        public WorkingTime[] workingTimes = new WorkingTime[0];
        public boolean isDayWorking;
        public int dayType;

        public Weekday(Element element) throws Exception {
            this.dayType = JDOMUtil.getInteger(element, "daytype");
            this.isDayWorking = JDOMUtil.getBoolean(element, "dayworking");
            setWorkingTime(element.getChild("workingtimes"));
        }

        protected void setWorkingTime(Element parent) {
            ArrayList<WorkingTime> workingTime = new ArrayList<WorkingTime>();

            if (parent != null) {
                List workingtimes = parent.getChildren("workingtime");
                for (int i = 0; i < workingtimes.size(); i++) {
                	Element element = (Element)workingtimes.get(i);
                    String from = element.getChildText("fromtime");
                    String to = element.getChildText("totime");
                    // An interval is kept only when both its start and end text are non-empty. A
                    // missing workingtimes element leaves an empty array, not null.
                    if (!TString.isEmpty(from) && !TString.isEmpty(to)) {
                        workingTime.add(new WorkingTime(from, to));
                    }
                }
            }
            this.workingTimes = new WorkingTime[workingTime.size()];
            this.workingTimes = workingTime.toArray(this.workingTimes);
        }
        
		public Weekday clone() {
			Weekday weekday = null;
        	try {
        		// super.clone() is a shallow copy, so the clone shares the workingTimes array, and
        		// for an ExceptionWeekday also its period, with the calendar it was copied from.
        		weekday = (Weekday) super.clone();
        	}
        	catch (CloneNotSupportedException ignored) {
        	}
			return weekday;
		}
	}

    public static class WorkingTime implements Cloneable
    {
        public TGTime fromTime;
        public TGTime toTime;

        public WorkingTime(TGTime fromTime, TGTime toTime){
            this.fromTime = fromTime;
            this.toTime = toTime;
        }

        public WorkingTime(String fromTime, String toTime){
            this.fromTime = convertToTime(fromTime, false);
            this.toTime = convertToTime(toTime, true);
        }

        protected TGTime convertToTime(String value, boolean end) {
        	// When end is true, an end of "00:00:00" becomes hour 24, so "22:00:00" to "00:00:00"
        	// gives 22:00 to 24:00 instead of an interval that ends before it starts. Only the
        	// hour and minute fields are parsed, and seconds are dropped.
        	if (end && TString.equals(value, "00:00:00"))
        		value = "24:00:00";
            String[] temp = TString.splitString(value, ':');
            int hour = Integer.parseInt(temp[0]);
            int minute = Integer.parseInt(temp[1]);
            return new TGTime(hour, minute);
        }        
    }

    public static class ExceptionWeekday extends Weekday
    {
        public Period period;

        public ExceptionWeekday(Element element) throws Exception {
            super(element);
            setTimePeriod(element.getChild("timeperiod"));
        }

        protected void setTimePeriod(Element parent) throws Exception {
            if (parent != null) {
                // The period is set only when a timeperiod element exists. Without one,
                // getWorkingHours never applies this exception.
                Date fromDate = JDOMUtil.getDateValue(parent.getChild("fromdate"));
                Date toDate = JDOMUtil.getDateValue(parent.getChild("todate"));
                this.period = new Period(fromDate, toDate);
            }
        }
    }

    public static class Period implements Cloneable
    {
        public Date fromDate;
        public Date toDate;

        public Period(Date fromDate, Date toDate){
            this.fromDate = fromDate;
            this.toDate = toDate;
        }
    }
}

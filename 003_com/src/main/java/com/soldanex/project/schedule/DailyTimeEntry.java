/*
 * Pairs an hour count with a date; both are set once in the constructor and only read afterwards
 * through the getters.
 */
package com.soldanex.project.schedule;

import java.util.Date;

public class DailyTimeEntry
{
    protected final double hours;
    protected final Date date;
    
    public DailyTimeEntry(double hours, Date date)
    {
        this.hours = hours;
        this.date = date;
    }
    
    public double getEntryHours()
    {
        return hours;
    }
    
    public Date getDate()
    {
        return date;
    }

}

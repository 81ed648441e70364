/*
 * Stand-in for the selection model interface of the third-party calendar widget
 * com.greef.ui.calendar, which no package registry serves: only what the Gantt client's date
 * picker calls, and what JCalendar needs to read the selection.
 */
package com.greef.ui.calendar;

import java.util.Date;

public interface DateSelectionModel {

    void addDateSelectionListener(DateSelectionListener listener);

    /**
     * Selects the dates from from to to; a null to selects from alone. Listeners are told even
     * when the selection is the same as before.
     */
    void setSelectionInterval(Date from, Date to);

    /**
     * The first selected date, or null.
     */
    Date getSelectedDate();
}

/*
 * Stand-in for the default selection model of the third-party calendar widget
 * com.greef.ui.calendar, which no package registry serves: a single-date selection.
 */
package com.greef.ui.calendar;

import java.util.ArrayList;
import java.util.Date;

public class DefaultDateSelectionModel implements DateSelectionModel {

    private final ArrayList<DateSelectionListener> listeners = new ArrayList<DateSelectionListener>();

    private Date selectedDate;

    public void addDateSelectionListener(DateSelectionListener listener) {
        listeners.add(listener);
    }

    public void setSelectionInterval(Date from, Date to) {
        selectedDate = from;
        DateSelectionEvent event = new DateSelectionEvent(this);
        for (DateSelectionListener listener : new ArrayList<DateSelectionListener>(listeners)) {
            listener.changed(event);
        }
    }

    public Date getSelectedDate() {
        return selectedDate;
    }
}

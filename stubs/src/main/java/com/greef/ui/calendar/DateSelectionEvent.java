/*
 * Stand-in for the event class of the third-party calendar widget com.greef.ui.calendar, which
 * no package registry serves: only what the Gantt client's date picker calls.
 */
package com.greef.ui.calendar;

import java.util.EventObject;

public class DateSelectionEvent extends EventObject {

    public DateSelectionEvent(DateSelectionModel source) {
        super(source);
    }
}

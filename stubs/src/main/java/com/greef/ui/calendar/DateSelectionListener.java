/*
 * Stand-in for the listener interface of the third-party calendar widget com.greef.ui.calendar,
 * which no package registry serves: only what the Gantt client's date picker calls.
 */
package com.greef.ui.calendar;

import java.util.EventListener;

public interface DateSelectionListener extends EventListener {

    /**
     * Called each time the selection of the model is set.
     */
    void changed(DateSelectionEvent event);
}

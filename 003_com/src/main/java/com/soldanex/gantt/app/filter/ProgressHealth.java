/*
 * Schedule health levels offered as filter values, each pairing a code with a localized label key;
 * toString returns the label for display in editors. fromCode maps 0 to 3 back to a constant, e.g.
 * 2 gives WARNING, and returns null for any other code.
 */
package com.soldanex.gantt.app.filter;

import com.soldanex.gantt.app.AppGanttChart;

public enum ProgressHealth {
    DONE(0, "Done"),
    ONSCHEDULE(1, "onSchedule"),
    WARNING(2, "lateWarning"),
    CRITICAL(3, "lateCritical");

    private final String labelKey;

    private final int code;

    ProgressHealth(int code, String labelKey) {
        this.code = code;
        this.labelKey = labelKey;
    }

    public String getLabel() {
        return AppGanttChart.NLS_BUNDLE.getString(labelKey);
    }

    public int getCode() {
        return code;
    }

    public String toString() {
        return getLabel();
    }

    public static ProgressHealth fromCode(int code) {
        switch (code) {
        case 0:
            return DONE;
        case 1:
            return ONSCHEDULE;
        case 2:
            return WARNING;
        case 3:
            return CRITICAL;
        }
        return null;
    }

}

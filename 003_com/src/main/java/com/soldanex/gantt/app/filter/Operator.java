/*
 * Comparison operators for filter criteria; only IN is multiple, so only IN lets the value column
 * hold several values. The static helpers give the operators allowed per value type, with double
 * and duration reusing the integer list. toString looks up a localized label by the constant's
 * name.
 */
package com.soldanex.gantt.app.filter;

import com.soldanex.gantt.app.AppGanttChart;

public enum Operator {

    IN(true), EQUAL, CONTAINS, STARTS_WITH, ENDS_WITH, LOWER_THAN, GREATER_THAN, LOWER_THAN_OR_EQUAL, GREATER_THAN_OR_EQUAL, AFTER, BEFORE;

    /**
     * Relies on valueOf, so a name that matches no constant throws IllegalArgumentException.
     */
    static Operator fromString(String val) {
        return valueOf(val);
    }

    static Operator[] stringOperators() {
        return new Operator[] { Operator.EQUAL, Operator.CONTAINS,
                Operator.STARTS_WITH, Operator.ENDS_WITH, };
    }

    static Operator[] intOperators() {
        return new Operator[] { Operator.EQUAL, Operator.LOWER_THAN_OR_EQUAL,
                Operator.GREATER_THAN_OR_EQUAL, Operator.LOWER_THAN,
                Operator.GREATER_THAN, };
    }

    static Operator[] doubleOperators() {
        return intOperators();
    }

    static Operator[] dateOperators() {
        return new Operator[] { Operator.EQUAL, Operator.AFTER, Operator.BEFORE, };
    }

    static Operator[] durationOperators() {
        return intOperators();
    }

    public final boolean isMultiple;

    private Operator() {
        this(false);
    }

    private Operator(boolean multiple) {
        this.isMultiple = multiple;
    }

    public String toString() {
        return AppGanttChart.NLS_BUNDLE.getString(name());
    }

}

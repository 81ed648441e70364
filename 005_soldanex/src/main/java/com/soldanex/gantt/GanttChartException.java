/*
 * Checked exception for Gantt chart failures that carries an integer error code alongside the
 * message and cause.
 */
package com.soldanex.gantt;

/**
 * Gantt-specific exception with error code.
 */


public class GanttChartException extends Exception {
    public static final int UNKNOWN_ERROR = 0;
    public static final int SEVERE_ERROR = 1;
    public static final int DATA_ACCESS_ERROR = 2;
    public static final int INSUFFICIENT_MEMORY = 10;

    /**
     * Stays UNKNOWN_ERROR for constructors that take no code, including the message-and-cause one.
     */
    private int code = UNKNOWN_ERROR;

    public GanttChartException(String message) {
        this(UNKNOWN_ERROR, message, null);
    }

    public GanttChartException(int code, String message) {
        this(code, message, null);
    }

    public GanttChartException(int code, String message, Throwable throwable) {
        super(message, throwable);
        this.code = code;
    }

    public GanttChartException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public GanttChartException(Throwable throwable) {
        this(UNKNOWN_ERROR, null, throwable);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Appends the code to the usual text, e.g. "... - ErrorCode=10" for insufficient memory.
     */
    @Override
    public String toString() {
        return super.toString() + " - ErrorCode=" + code;
    }
}

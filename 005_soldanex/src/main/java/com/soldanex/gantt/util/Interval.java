package com.soldanex.gantt.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Class to represent an interval of instants of times (in milliseconds).
 * <p>The instant called start is included in the interval, the instant end is excluded.
 * <p>The start instant must be smaller than the end instant.
 */
public class Interval {
    /**
     * Both bounds are final, so an interval never changes after it is built.
     */
    public final long start;            // in milliseconds
    public final long end;              // in milliseconds, excluded

    public Interval(long start, long end) {
        // Empty or reversed ranges are rejected; for example, [5,5) throws.
        if (start >= end)
            throw new IllegalArgumentException("Invalid interval: " + start + ',' + end);
        this.start = start;
        this.end = end;
    }

    public String toString() {
        return "[" + start + ',' + end + '[';
    }

    public String toStringAsDate() {
        return "[" + new Date(start) + ',' + new Date(end) + '[';
    }

    public String toStringAsDate(DateFormat dateFormat) {
        return "[" + dateFormat.format(new Date(start)) + ',' + dateFormat.format(new Date(end)) + '[';
    }
}

package com.soldanex.gantt.util;

import java.text.DateFormat;

/**
 * Class to represent an interval of instants of times (in milliseconds) with a value associated to the interval.
 * <p>The instant called start is included, the instant end is excluded.
 */
public class ValueInterval extends Interval {
    /**
     * Integer value carried for the whole interval.
     */
    public final int value;

    /**
     * Null-safe comparison of start, end and value. It is static, so instance equals is not
     * overridden and still compares identity.
     */
    public static boolean equals(ValueInterval ivt1, ValueInterval ivt2) {
        if (ivt1 == null) return ivt2 == null;
        if (ivt2 == null) return false;
        return ivt1.start == ivt2.start && ivt1.end == ivt2.end && ivt1.value == ivt2.value;
    }

    public ValueInterval(long start, long end, int value) {
        super(start, end);
        this.value = value;
    }

    public String toString() {
        return super.toString() + ':' + value;
    }

    public String toStringAsDate() {
        return super.toStringAsDate() + ':' + value;
    }

    public String toStringAsDate(DateFormat dateFormat) {
        return super.toStringAsDate(dateFormat) + ':' + value;
    }
}

package com.soldanex.gantt;

import java.text.NumberFormat;

/**
 * A duration: a quantity in a time unit, e.g. 3 days.
 */
public class TGDuration {
    private final double value;
    private final TimeUnit unit;

    public TGDuration(double value, TimeUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    public double getValue() { return value; }

    public TimeUnit getUnit() { return unit; }

    /**
     * The number in the given format, a space, then the unit's short label: plural only above 1,
     * e.g. "1 day", "2.5 days". With no unit, the number alone.
     */
    public String toShortString(NumberFormat numberFormat) {
        String number = numberFormat.format(value);
        if (unit == null) {
            return number;
        }
        return number + ' ' + (value > 1 ? unit.getShortLabelPlural() : unit.getShortLabel());
    }

    /**
     * The number, a space, then the unit's label, e.g. "3.0 Days". With no unit, the number alone.
     */
    @Override
    public String toString() {
        return unit == null ? String.valueOf(value) : value + " " + unit.getLabel();
    }
}

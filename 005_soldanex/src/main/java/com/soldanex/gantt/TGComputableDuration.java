package com.soldanex.gantt;

import java.text.NumberFormat;

/**
 * Marks a duration as derived rather than entered; computed values are wrapped in parentheses in
 * both string forms, e.g. X becomes (X).
 */
public class TGComputableDuration extends TGDuration {
    private final boolean computed;
    public TGComputableDuration(double quantity, TimeUnit timeUnit, boolean computed) {
        super(quantity, timeUnit);
        this.computed = computed;
    }

    @Override
    public String toString() {
        return computed ? '(' + super.toString() + ')' : super.toString();
    }

    @Override
    public String toShortString(NumberFormat numberFormat) {
        return computed ? '(' + super.toShortString(numberFormat) + ')' : super.toShortString(numberFormat);
    }

    /**
     * @return true if the duration value is computed, in which case it is shown in parentheses
     */
    public boolean isComputed() { return computed; }
}

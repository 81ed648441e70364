/*
 * Checks that an Intervals set keeps its spans sorted and disjoint. Additions made out of order
 * merge where the spans touch or overlap, removals cut or split spans, and getIntervalAt finds the
 * span that holds a point. spans() prints each span as a half-open [start,end), so a whole state
 * is compared as one string.
 */
package com.soldanex.gantt.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * Working-time intervals, as the schedule computation and the allocation charts build them.
 */
public class IntervalsTest {

    private static String spans(Intervals intervals) {
        StringBuilder sb = new StringBuilder();
        for (Interval interval : intervals.getIntervals())
            sb.append('[').append(interval.start).append(',').append(interval.end).append(')');
        return sb.toString();
    }

    @Test
    public void addMergesTouchingAndOverlappingIntervals() {
        Intervals intervals = new Intervals();
        intervals.addInterval(20, 30);
        intervals.addInterval(0, 10);
        // [10,12) touches [0,10) at 10, so the two merge into [0,12) although, being half-open,
        // they share no point.
        intervals.addInterval(10, 12);
        assertEquals("[0,12)[20,30)", spans(intervals));
        // [5,25) reaches into both spans, so all three become [0,30).
        intervals.addInterval(5, 25);
        assertEquals("[0,30)", spans(intervals));
    }

    @Test
    public void removeSplitsAnInterval() {
        Intervals intervals = new Intervals();
        intervals.addInterval(0, 30);
        intervals.addInterval(40, 50);
        // Removing [10,20) from the middle of [0,30) splits it into [0,10) and [20,30).
        intervals.removeInterval(10, 20);
        assertEquals("[0,10)[20,30)[40,50)", spans(intervals));
        // One removal, [25,45), trims the end of [20,30) and the start of [40,50) at once.
        intervals.removeInterval(25, 45);
        assertEquals("[0,10)[20,25)[45,50)", spans(intervals));
        // 22 lies in [20,25).
        assertEquals(20, intervals.getIntervalAt(22).start);
        // 30 now falls in the gap between [20,25) and [45,50), so no span is found.
        assertNull(intervals.getIntervalAt(30));
    }
}

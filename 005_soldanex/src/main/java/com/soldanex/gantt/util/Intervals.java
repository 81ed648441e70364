package com.soldanex.gantt.util;

import java.util.Collections;

/**
 * Class to represent a list of intervals of instants of times (in milliseconds).
 * <p>Instants are represented as milliseconds.
 * <p>The list of intervals is kept ordered by increasing start times.
 */
public final class Intervals extends AbstractIntervals<Interval> {

    public void addInterval(long start, long end) {
        addInterval(new Interval(start, end));
    }

    /**
     * Keeps the list sorted, without overlaps, and with touching intervals merged. Adding [10,20)
     * to [0,10) gives [0,20).
     */
    public void addInterval(Interval interval) {
        if (list.isEmpty()) {
            list.add(interval);
            return;
        }

        if (interval.start > getLastIntervalEnd()) {
            list.add(interval);
            return;
        }
        if (interval.end < getFirstIntervalStart()) {
            list.add(0, interval);
            return;
        }

        int pos = Collections.binarySearch(list, interval, intervalStartComparator);

        if (pos >= 0) {
            final Interval interval0 = list.get(pos);
            // Same start: the longer interval wins, and a shorter new one is dropped.
            if (interval.end > interval0.end) {
                list.set(pos, interval);
                fixOverlappingIntervals(pos, interval);
            }

        } else {
            pos = -pos -1;
            if (pos > 0) {
                Interval interval0 = list.get(pos - 1);
                // With [0,10) and [20,30), adding [5,25) first extends [0,10) to [0,25). The
                // fix-up then absorbs [20,30), giving [0,30).
                if (interval0.end < interval.start) {  // new interval
                    list.add(pos, interval);
                    fixOverlappingIntervals(pos, interval);

                } else if (interval0.end < interval.end) {  // interval0.end inside interval: modify interval0
                    interval0 = new Interval(interval0.start, interval.end);
                    list.set(pos - 1, interval0);
                    fixOverlappingIntervals(pos - 1, interval0);
                }
                // otherwise the interval is already contained in interval0
            } else {  // interval.start before the current first interval
                list.add(0, interval);
                fixOverlappingIntervals(0, interval);
            }
        }
    }

   /**
    * Fixes the list for overlapping intervals (after inserting an interval in the list).
    * @param pos    position of the inserted interval
    * @param interval  inserted interval
    */
    private void fixOverlappingIntervals(int pos, Interval interval) {
        // Removes the following intervals that start at or before the inserted end. The first one
        // that reaches past that end is merged into the interval at pos-1.
        pos++;
        while (pos < list.size()) {
            Interval interval1 = list.get(pos);
            if (interval1.start > interval.end)
                break;
            if (interval1.end > interval.end) {
                list.set(pos - 1, new Interval(interval.start, interval1.end));
                list.remove(pos);
                break;
            }
            list.remove(pos);
            if (interval1.end == interval.end)
                break;
        }
    }

    public void removeInterval(long timeStart, long timeEnd) {
        removeInterval(new Interval(timeStart, timeEnd));
    }

    /**
     * Subtracts the range from the list and may split one interval in two. For example, removing
     * [10,20) from [0,30) leaves [0,10) and [20,30).
     */
    public void removeInterval(Interval interval) {
        if (list.isEmpty())
            return;

        if (interval.end < getFirstIntervalStart() || interval.start > getLastIntervalEnd())
            return;

        int pos = Collections.binarySearch(list, interval, intervalStartComparator);

        if (pos >= 0) {
            final Interval interval0 = list.get(pos);
            // Same start: only the part after the removed end survives.
            if (interval.end < interval0.end)
                list.set(pos, new Interval(interval.end, interval0.end));
            else {
                list.remove(pos);
                if (interval.end > interval0.end)
                    fixIntervalsForRemove(pos, interval.end);
            }

        } else {
            pos = -pos -1;
            if (pos > 0) {
                final Interval interval0 = list.get(pos - 1);
                if (interval0.end < interval.start) { // previous interval not affected
                    fixIntervalsForRemove(pos, interval.end);

                } else {
                    if (interval0.end > interval.end) {
                        list.set(pos - 1, new Interval(interval0.start, interval.start));
                        list.add(pos, new Interval(interval.end, interval0.end));
                    } else {
                        final Interval interval1 = new Interval(interval0.start, interval.start);
                        list.set(pos - 1, interval1);
                        fixIntervalsForRemove(pos, interval.end);
                    }
                }
            } else
                fixIntervalsForRemove(pos, interval.end);
        }
    }

   /**
    * Fixes the list after removing an interval (checks successive intervals, starting at the given position).
    * @param pos  position of the first interval to check
    * @param end  end of the removed interval (used to split the first interval with a start close to the removed end)
    */
    private void fixIntervalsForRemove(int pos, long end) {
        // Drops intervals that lie entirely before end. The first interval reaching past end is
        // trimmed to start at end.
        while (pos < list.size()) {
            final Interval interval1 = list.get(pos);
            if (interval1.start > end)
                break;
            if (interval1.end > end) {
                list.set(pos, new Interval(end, interval1.end));
                break;
            }
            list.remove(pos);
            if (interval1.end == end)
                break;
        }
    }

}

/*
 * Holds intervals in a list that lookups assume is sorted by start time, and offers size and bound
 * queries, a read-only view, point lookup, text rendering and cloning. getIntervalAt relies on
 * that order to binary-search by start alone, so subclasses that add or remove intervals must keep
 * the list sorted.
 */
package com.soldanex.gantt.util;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base class to manage a list of intervals.
 */
public abstract class AbstractIntervals<T extends Interval> implements Cloneable {
    protected static final String TOSTRING_PREFIX = "Intervals(";

    /**
     * Compares start times only, so a binary search finds an interval with the same start whatever
     * its end.
     */
    protected static final Comparator<Interval> intervalStartComparator = new Comparator<Interval>() {
        @Override
        public int compare(Interval o1, Interval o2) {
            return o1.start != o2.start ?
                   (o1.start > o2.start ? 1 : -1) :
                   0;
        }
    };

    protected ArrayList<T> list = new ArrayList<T>();

    protected AbstractIntervals() {
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public void clear() {
        list.clear();
    }

    /**
     * Throws on an empty list, so callers check isEmpty first, as getIntervalAt does.
     */
    public long getFirstIntervalStart() {
        return list.get(0).start;
    }

    public long getLastIntervalEnd() {
        return list.get(list.size() - 1).end;
    }

    public List<T> getIntervals() {
        return Collections.unmodifiableList(list);
    }

    public int size() {
        return list.size();
    }

    public T get(int pos) {
        return list.get(pos);
    }

   /**
    * Returns the interval that overlaps the given instant ([start,end) )
    * @param instant moment in time
    */
    public T getIntervalAt(long instant) {
        if (isEmpty())
            return null;

        if (instant < getFirstIntervalStart())
            return null;

        if (instant >= getLastIntervalEnd())
            return null;

        // The probe is [instant, instant+1) because Interval rejects start >= end; only its start
        // matters to the comparator.
        int pos = Collections.binarySearch(list, new Interval(instant, instant+1), intervalStartComparator);
        T tgap;
        if (pos >= 0)
            tgap = list.get(pos);
        else {
            // A miss returns -(insertion point)-1, so -pos-2 is the last interval starting before
            // the instant. Example: starts 10 and 30, instant 20: pos=-2, giving index 0, returned
            // only if its end exceeds 20.
            pos = -pos-2;   // Interval starting before the instant
            if (pos < 0)
                return null;
            tgap = list.get(pos);
            if (tgap.end <= instant)
                return null;
        }
        return tgap;
    }

    @Override
    public String toString() {
        final StringBuilder sbuf = new StringBuilder();
        sbuf.append(TOSTRING_PREFIX);
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0)
                sbuf.append(',');
            sbuf.append(list.get(i));
        }
        sbuf.append(')');
        return sbuf.toString();
    }

    public String toStringAsDate() {
        return toStringAsDate((DateFormat) null);
    }

    public String toStringAsDate(DateFormat dateFormat) {
        // With no format given, dates use a short date and a medium time.
        if (dateFormat == null)
            dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
        final StringBuilder sbuf = new StringBuilder();
        sbuf.append(TOSTRING_PREFIX);
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0)
                sbuf.append(",  ");
            sbuf.append(list.get(i).toStringAsDate(dateFormat));
        }
        sbuf.append(')');
        return sbuf.toString();
    }

    public static String toStringAsDate(AbstractIntervals<?> intervals) {
        return (intervals == null) ? null : intervals.toStringAsDate();
    }

    public Object clone() {
        try {
            // The list is copied, so adding or removing in the clone leaves this one unchanged,
            // but the interval objects are shared.
            AbstractIntervals<T> ig = (AbstractIntervals<T>) super.clone();
            ig.list = (ArrayList<T>) list.clone();
            return ig;

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}

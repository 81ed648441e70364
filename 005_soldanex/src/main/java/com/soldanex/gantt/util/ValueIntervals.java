/*
 * Keeps a list of non-overlapping intervals in start order, each carrying an int value, where any
 * time not covered by a stored interval counts as the default value 0, so zero-valued pieces are
 * never stored. addInterval adds a value over a range: it splits stored intervals at the range
 * ends, sums values where they overlap, drops pieces whose sum is 0 and merges touching neighbours
 * that have equal values. removeInterval and setInterval are built on addInterval, and
 * resetInterval clears a range. Queries read the value at one time, the min or max over a range,
 * or whether any point of a range is above or below a threshold, always counting uncovered time as
 * 0. Intervals include start and exclude end, as the [start,end[ text read by loadFromString
 * shows.
 */
package com.soldanex.gantt.util;

import java.util.Collections;
import java.util.List;

public class ValueIntervals extends AbstractIntervals<ValueInterval>
{
	/**
	 * Value meaning nothing is stored here: intervals with it are never kept in list, and gaps
	 * between stored intervals read as it.
	 */
	private final int defaultValue = 0;

	public void addInterval(ValueInterval intervalToAdd)
	{
		// Adding 0 changes nothing, and every later step relies on intervalToAdd.value being
		// non-zero.
		if (intervalToAdd.value == defaultValue) return;
		// The tests are strict, so an interval that starts exactly at the last end, or ends
		// exactly at the first start, takes the general path, where it can merge with that
		// neighbour.
		if (list.isEmpty() || intervalToAdd.start > getLastIntervalEnd())
		{
			// add completely at the end
			if (intervalToAdd.value != defaultValue) list.add(intervalToAdd);
		}
		else if (intervalToAdd.end < getFirstIntervalStart())
		{
			// add completely at the beginning
			if (intervalToAdd.value != defaultValue) list.add(0,intervalToAdd);
		}
		else
		{
			// A hit means a stored interval starts where intervalToAdd starts, as compared by
			// intervalStartComparator; a miss encodes the insertion point.
			int index = Collections.binarySearch(list, intervalToAdd, intervalStartComparator);
			if (index >= 0)
			{
				ValueInterval si = list.get(index);
				// The added range runs past si, so the shared part [start, si.end) is summed and
				// the remainder is added recursively, e.g. [0,10):5 plus [0,15):2 gives [0,10):7,
				// then adds [10,15):2.
				if (intervalToAdd.end > si.end)
				{
					// split intervalToAdd in two
					if (replaceIntervalAt(index, new ValueInterval(intervalToAdd.start, si.end, intervalToAdd.value+si.value)))
					{
						// Merging is tried only if the summed piece is still in the list; a sum of
						// 0 removed it.
						checkMergeWithPreviousInterval(index);
					}
					addInterval(new ValueInterval(si.end,intervalToAdd.end,intervalToAdd.value));
					return;
				}
				else
				{
					// b is false when the sum is 0 and si was removed, e.g. [0,10):5 plus
					// [0,10):-5.
					boolean b = replaceIntervalAt(index, new ValueInterval(intervalToAdd.start, intervalToAdd.end, intervalToAdd.value+si.value));
					if (b)
					{
						// After a merge or a removal, index steps back one so that index+1 is
						// where the following piece belongs.
						if (checkMergeWithPreviousInterval(index)) index--; 
					}
					else
					{
						index--;
					}
					// split StoredInterval in two
					if (intervalToAdd.end < si.end)
					{
						// Puts back the part of si beyond intervalToAdd.end with si's old value.
						insertIntervalAt(index+1, new ValueInterval(intervalToAdd.end, si.end, si.value));
					}
					else if (b)
					{
						// The ends coincide, so the summed interval may now touch an equal-valued
						// successor.
						checkMergeWithNextInterval(index);
					}
				}
			}
			else
			{
				// index becomes the insertion point, and every interval before it starts before
				// intervalToAdd.
				index = - index - 1;
				if (index > 0)
				{
					ValueInterval si = list.get(index-1);
					// The previous interval reaches into intervalToAdd, so it is cut at
					// intervalToAdd.start; its value is non-zero, so the cut never removes it.
					if (si.end > intervalToAdd.start)
					{
						// split StoredInterval in two
						replaceIntervalAt(index-1, new ValueInterval(si.start, intervalToAdd.start, si.value));
						// intervalToAdd lies inside si, giving three pieces with the middle one
						// summed, e.g. [0,10):5 plus [3,6):2 gives [0,3):5, [3,6):7, [6,10):5. The
						// tail is inserted first so the middle insert at the same index lands
						// before it, and a zero sum leaves a gap.
						if (si.end > intervalToAdd.end)
						{
							// insert then split intervalToAdd
							insertIntervalAt(index, new ValueInterval(intervalToAdd.end, si.end, si.value));
							insertIntervalAt(index, new ValueInterval(intervalToAdd.start, intervalToAdd.end, si.value+intervalToAdd.value)); 
						}
						else
						{
							// split intervalToAdd
							boolean b = insertIntervalAt(index, new ValueInterval(intervalToAdd.start, si.end, si.value+intervalToAdd.value));
							// With equal ends, only a merge with the successor can apply, and only
							// if the summed piece was inserted.
							if (si.end == intervalToAdd.end)
							{
								if (b) checkMergeWithNextInterval(index);						
							}
							else
							{
								// The remainder after si.end may overlap later intervals, so it
								// goes through addInterval again.
								addInterval(new ValueInterval(si.end, intervalToAdd.end, intervalToAdd.value));
							}
						}
						return;
					}
					else
					{
						// The previous interval ends at or before intervalToAdd.start, so there is
						// no overlap on that side.
						addIntervalPrevOk(index, intervalToAdd);
					}
				}
				else
				{
					addIntervalPrevOk(0, intervalToAdd);
				}
			}
		}
	}

	/**
	 * Adds intervalToAdd at insertion point index when no earlier interval reaches past
	 * intervalToAdd.start; the interval at index, if any, starts after intervalToAdd.start.
	 */
	private void addIntervalPrevOk(int index, ValueInterval intervalToAdd)
	{
		// Nothing follows, so append and try to join the previous interval.
		if (index >= list.size())
		{
			if (insertIntervalAt(index, intervalToAdd))
			{
				checkMergeWithPreviousInterval(index);
			}
		}
		else
		{
			ValueInterval si = list.get(index);
			// It ends before or at si, so there is no overlap; if it touches si, both neighbours
			// may merge.
			if (intervalToAdd.end <= si.start)
			{
				if (insertIntervalAt(index, intervalToAdd))
				{
					if (intervalToAdd.end == si.start)
					{
						checkMergeWithNextAndPreviousIntervals(index);
					}
					else
					{
						checkMergeWithPreviousInterval(index);
					}
				}
			}
			else
			{
				// For an overlap, the uncovered head [start, si.start) is first inserted with the
				// added value. index is then moved to si's new position, which stays the same when
				// the head merged into the previous interval.
				if (insertIntervalAt(index, new ValueInterval(intervalToAdd.start,si.start,intervalToAdd.value)))
				{
					if (checkMergeWithPreviousInterval(index)) index--;
					index++;
				}
				// The overlap ends within si, so the shared part is summed; a zero sum removes it,
				// and index-- keeps index+1 just after it.
				if (intervalToAdd.end <= si.end)
				{
					if (!replaceIntervalAt(index, new ValueInterval(si.start,intervalToAdd.end,intervalToAdd.value+si.value)))
					{
						index--;
					}
					if (intervalToAdd.end == si.end)
					{
						checkMergeWithNextInterval(index);
					}
					else
					{
						// Puts back the rest of si, [intervalToAdd.end, si.end), with si's value.
						insertIntervalAt(index+1, new ValueInterval(intervalToAdd.end, si.end, si.value));
					}
				}
				else
				{
					// si is fully covered, so its whole length gets the sum, and the part beyond
					// si.end is added recursively.
					replaceIntervalAt(index, new ValueInterval(si.start,si.end,intervalToAdd.value+si.value));
					addInterval(new ValueInterval(si.end,intervalToAdd.end,intervalToAdd.value));
				}
			}
		}
	}

	/**
	 * Insert an interval in the list of intervals. ValueInterval equals to default value will be ignored.
	 * @param index
	 * @param intervalToAdd
	 * @return false if the interval is equal to default value and was not added
	 */
	private boolean insertIntervalAt(int index, ValueInterval intervalToAdd)
	{
		if (intervalToAdd.value != defaultValue)
		{
			list.add(index, intervalToAdd);
			return true;
		}
		return false;
	}
	
	/**
	 * Replace an interval in the list of intervals or remove it if equal to default value
	 * @param index
	 * @param intervalToAdd
	 * @return false if the interval is equal to default value and was not added
	 */
	private boolean replaceIntervalAt(int index, ValueInterval intervalToAdd)
	{
		if (intervalToAdd.value != defaultValue)
		{
			list.set(index, intervalToAdd);
			return true;
		}
		// Removing a piece rather than storing 0 keeps the rule that no stored interval has the
		// default value; callers read the false result to fix their index.
		list.remove(index);
		return false;
	}

	/**
	 * Next is checked first, so the previous check still finds the same element at index.
	 */
	private void checkMergeWithNextAndPreviousIntervals(int index)
	{
		checkMergeWithNextInterval(index);
		checkMergeWithPreviousInterval(index);
	}

	private boolean checkMergeWithNextInterval(int index)
	{
		// Merging index with index+1 is the same as checking index+1 against the element before
		// it.
		if (index < list.size()-1)
		{
			return checkMergeWithPreviousInterval(index+1);
		}
		return false;
	}

	/**
	 * On true the joined interval sits at index-1 and later elements shift down one, so callers
	 * step index back.
	 */
	private boolean checkMergeWithPreviousInterval(int index)
	{
		if (index < 1) return false;
		ValueInterval prev = list.get(index-1);
		ValueInterval next = list.get(index);
		if (prev.end == next.start && prev.value == next.value)
		{
			list.set(index-1, new ValueInterval(prev.start, next.end, prev.value));
			list.remove(index);
			return true;
		}
		return false;
	}

	/**
	 * Remove interval (subtract interval from all intervals overlaping with it), handles result length <= 0 to be removed
	 * @param intervalToRemove
	 */
	public void removeInterval(ValueInterval intervalToRemove)
	{
		// Subtracting is done by adding the negated value, e.g. removing [0,10):3 from [0,10):3
		// sums to 0 and drops the interval.
		addInterval(new ValueInterval(intervalToRemove.start,intervalToRemove.end,-intervalToRemove.value));
	}

	/**
	 * Set interval (set interval value to all intervals overlaping with it).
	 * @param intervalToSet
	 */
	public void setInterval(ValueInterval intervalToSet)
	{
		// Setting a range to 0 is the same as clearing it.
		if (intervalToSet.value == defaultValue)
		{
			resetInterval(intervalToSet);
			return;
		}

		// Nothing stored touches or overlaps the range, so it is stored directly and no merge is
		// possible.
		if (isEmpty() || intervalToSet.start > getLastIntervalEnd())
		{
			// add completely at the end
			list.add(intervalToSet);
		}
		else if (intervalToSet.end < getFirstIntervalStart())
		{
			// add completely at the beginning
			list.add(0,intervalToSet);
		}
		else
		{
			// Clearing first makes the whole range default, so the add leaves exactly
			// intervalToSet.value there and merges it with equal neighbours.
			resetInterval(intervalToSet);
			addInterval(intervalToSet);
		}
	}

	/**
	 * Reset all intervals overlaping with intervalToReset to default value (remove interval if all covered).
	 * @param intervalToReset
	 */
	public void resetInterval(Interval intervalToReset)
	{
		// No stored interval overlaps the range.
		if (isEmpty() || intervalToReset.start >= getLastIntervalEnd() || intervalToReset.end < getFirstIntervalStart()) return;
		int index = Collections.binarySearch(list, intervalToReset, intervalStartComparator);
		// No interval starts at intervalToReset.start, so the one before the insertion point may
		// reach into the range; it is cut to end there.
		if (index < 0)
		{
			index = - index - 1;
			if (index > 0)
			{
				ValueInterval si = list.get(index-1);
				if (si.end > intervalToReset.start)
				{
					// split StoredInterval in two
					replaceIntervalAt(index-1, new ValueInterval(si.start, intervalToReset.start, si.value));
					// The range lies inside si, so its tail is kept and the method stops, e.g.
					// resetting [3,6) in [0,10):5 leaves [0,3):5 and [6,10):5.
					if (si.end > intervalToReset.end)
					{
						insertIntervalAt(index, new ValueInterval(intervalToReset.end, si.end, si.value)); 
						return;
					}
					if (si.end == intervalToReset.end) return;
				}
			}
		}
		// From index on, intervals starting in the range are removed whole, except one crossing
		// intervalToReset.end, which is trimmed to start there.
		while (index < list.size())
		{
			ValueInterval si = list.get(index);
			if (si.start > intervalToReset.end) return;
			if (si.end > intervalToReset.end)
			{
				replaceIntervalAt(index, new ValueInterval(intervalToReset.end, si.end, si.value));
				return;
			}
			// Removal shifts the next interval into index, so index is not incremented.
			list.remove(index);
			if (si.end == intervalToReset.end) return;
		}
	}
	
	public int getValueAt(long time)
	{
		ValueInterval si = getValueIntervalAt(time);
		// Uncovered time reads as the default value.
		return (si == null)?defaultValue:si.value;
	}

	public ValueInterval getValueIntervalAt(long time)
	{
		return getIntervalAt(time);
	}

	public int getMinValue(long start,long end)
	{
		return getMinOrMaxValue(start, end, false);
	}

	public int getMaxValue(long start,long end)
	{
		return getMinOrMaxValue(start, end, true);
	}

	/**
	 * Scans [start, end) in start order, folding each interval's value into result, plus the
	 * default once uncovered time is found. < binds tighter than ^, so for min a value replaces
	 * result when it is smaller, and for max when it is not smaller.
	 */
	private int getMinOrMaxValue(long start,long end, boolean isMax)
	{
		if (isEmpty() || end < getFirstIntervalStart() || start >= getLastIntervalEnd()) return defaultValue;
		int result;
		long resultEnd;
		boolean isGap = false;
		// The probe is one unit long at start; a miss returns -(insertion point)-1, so -index-2
		// below is the last interval starting before start.
		int index = Collections.binarySearch(list, new Interval(start,start+1), intervalStartComparator);
		if (index >= 0)
		{
			result = list.get(index).value;
			resultEnd = list.get(index).end;
			index++;
		}
		else
		{
			index = - index - 2;
			if (index < 0)
			{
				result = defaultValue;
				isGap = true;
				resultEnd = 0;
				index++;
			}
			else
			{
				ValueInterval si = list.get(index);
				if (si.end > start)
				{
					result = si.value;
					resultEnd = si.end;
					index++;
				}
				else
				{
					result = defaultValue;
					isGap = true;
					resultEnd = 0;
					index++;
				}
			}
		}

		// resultEnd tracks how far coverage runs without a break from start; once isGap is set,
		// the default is already in result and tracking stops.
		while (index < list.size())
		{
			ValueInterval si = list.get(index);
			if (si.start >= end) break;
			if (!isGap)
			{
				if (si.start > resultEnd)
				{
					isGap = true;
					if (isMax^defaultValue < result) result = defaultValue;
				}
				else
				{
					resultEnd = si.end;
				}
			}
			if (isMax^si.value<result) result = si.value;
			index++;
		}

		// Coverage stopped before end, so the range's tail is uncovered. E.g. with [0,10):5 and
		// [10,20):3 and range [5,25), max is 5 and min is 0.
		if (!isGap && resultEnd < end && isMax^defaultValue < result)
		{
			result = defaultValue;
		}
		return result;
	}

	public boolean isValueOver(long start,long end, int v)
	{
		return isOverOrUnderValue(start, end,v, true);
	}

	public boolean isValueUnder(long start,long end, int v)
	{
		return isOverOrUnderValue(start, end,v, false);
	}

	/**
	 * Returns true as soon as any point of [start, end) is above v (isOver) or below v, counting
	 * uncovered points as the default. After v++, x<v^isOver means x>v for over and x<v for under,
	 * e.g. v=4 over: 5<5 is false, xor true gives true.
	 */
	private boolean isOverOrUnderValue(long start,long end, int v, boolean isOver)
	{
		if (isOver) v++;
		// The range touches no stored interval, so all of it has the default value.
		if (isEmpty() || end < getFirstIntervalStart() || start >= getLastIntervalEnd()) return defaultValue<v^isOver;

		boolean isGap = false;
		long resultEnd;
		int index = Collections.binarySearch(list, new Interval(start,start+1), intervalStartComparator);
		if (index >= 0)
		{
			if (list.get(index).value<v^isOver) return true;
			resultEnd = list.get(index).end;
			index++;
		}
		else
		{
			index = - index - 2;
			if (index < 0)
			{
				if (defaultValue<v^isOver) return true;
				isGap = true;
				resultEnd = 0;
				index++;
			}
			else
			{
				ValueInterval si = list.get(index);
				if (si.end > start)
				{
					if (si.value<v^isOver) return true;
					resultEnd = si.end;
					index++;
				}
				else
				{
					if (defaultValue<v^isOver) return true;
					isGap = true;
					resultEnd = 0;
					index++;
				}
			}
		}

		while (index < list.size())
		{
			ValueInterval si = list.get(index);
			// Past the range, only an uncovered tail before end can still decide.
			if (si.start >= end)
			{
				if (!isGap && resultEnd < end && defaultValue<v^isOver) return true;
				return false;
			}
			if (!isGap)
			{
				if (si.start > resultEnd)
				{
					if (defaultValue<v^isOver) return true;
					isGap = true;
				}
				else
				{
					resultEnd = si.end;
				}
			}
			if (si.value<v^isOver) return true;
			index++;
		}
		
		if (!isGap && resultEnd < end && defaultValue<v^isOver) return true;
		return false;
	}

	public static boolean equals(ValueIntervals intervals1, ValueIntervals intervals2)
	{
		// Two nulls are equal, and one null is not.
		if (intervals1 == null) return intervals2 == null;
		if (intervals2 == null) return false;
		if (intervals1.defaultValue != intervals2.defaultValue) return false;

		List<ValueInterval> list1 = intervals1.list;
		List<ValueInterval> list2 = intervals2.list;
		
		if (list1.size() != list2.size()) return false;
		// Compared element by element in list order.
		for (int i=0;i<list1.size();i++)
		{
			if (!ValueInterval.equals(list1.get(i), list2.get(i))) return false;
		}
		return true;
	}

	
	/**
	 * Parses text like Intervals([0,10[:5,[10,20[:3), with comma-separated entries of the form
	 * [start,end[:value. Each entry goes through addInterval, so overlaps are summed, zero values
	 * dropped and touching equal values merged.
	 */
	public static ValueIntervals loadFromString(String s)
	{
		if (!s.startsWith("Intervals(") || !s.endsWith(")"))
			throw new IllegalArgumentException("not a valid intervals: "+s);
		ValueIntervals result = new ValueIntervals();
		// Anything longer than Intervals() holds at least one entry.
		if (s.length() > "Intervals(".length()+1) // just '()' means an empty list
		{
			int index = "Intervals(".length();
			long start, end;
			int value;
			// index is set to -1 after the last entry, which ends the loop.
			while (index > 0)
			{
				if (s.charAt(index) != '[')
					throw new IllegalArgumentException("not a valid intervals: "+s);
				int index2 = s.indexOf(',', index+2);
				// start runs from after '[' to the next comma, and end runs from after that comma
				// up to the closing '['.
				start = Long.parseLong(s.substring(index+1, index2));
				index = index2;
				index2 = s.indexOf('[', index+2);
				end = Long.parseLong(s.substring(index+1, index2));
				index = index2;
				if (s.charAt(index+1) != ':')
					throw new IllegalArgumentException("not a valid intervals: "+s);
				index2 = s.indexOf(',', index+2);
				int valueStart = index+2;
				// With no further comma this is the last entry, and its value runs to the final
				// ')'.
				if (index2 < 0)
				{
					index = -1;
					index2 = s.length()-1;
				}
				else
				{
					index = index2 + 1;
				}
				value = Integer.parseInt(s.substring(valueStart, index2));
				result.addInterval(new ValueInterval(start, end, value));
			}
		}
		return result;
	}
}

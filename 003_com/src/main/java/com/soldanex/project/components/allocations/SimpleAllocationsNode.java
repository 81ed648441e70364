package com.soldanex.project.components.allocations;

import com.soldanex.gantt.allocation.AllocationsNode;
import com.soldanex.gantt.util.ValueInterval;
import com.soldanex.gantt.util.ValueIntervals;

import java.util.Date;
import java.util.List;

/**
 * IAllocationsNode implementation displaying an external list of intervals.
 */
class SimpleAllocationsNode extends AllocationsNode {

	/**
	 * Constructor. 
	 */
	public SimpleAllocationsNode(Date start, Date end) {
		super(null, "1", "dummyName", "dummyId", start, end);
	}

	/**
	 * Sets the intervals.
	 */
	public void setIntervals(ValueIntervals intervals) {
		// Intervals come only from outside; this node never derives them.
		this.intervals = intervals;
	}

	/**
	 * Empty implementation (local set).
	 */
	public void computeIntervals() {
		// Only marks the intervals as current, leaving those set through setIntervals in place.
		intervalsUpToDate = true;
	}

	/**
	 * Empty implementation.
	 */
	protected List<ValueInterval> getChildIntervalsAt(int i) {
		//No children
		return null;
	}
}

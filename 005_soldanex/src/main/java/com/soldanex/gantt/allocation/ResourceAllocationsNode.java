/*
 * Top allocation row for one resource, whose intervals are supplied from outside through
 * setIntervals instead of being derived from subtasks. Because computeIntervals only marks the
 * cache as current, getIntervals returns exactly what was set.
 */
package com.soldanex.gantt.allocation;

import com.soldanex.gantt.Resource;
import com.soldanex.gantt.util.ValueInterval;
import com.soldanex.gantt.util.ValueIntervals;

import java.util.List;

public class ResourceAllocationsNode extends AllocationsNode
	{
	public static final String UNASSIGNED_TASK_RESOURCE = "UnassignedTasksRes";
	
	protected Resource resource;

	public ResourceAllocationsNode(Resource resource)
		{
		super(null, null, resource.getCn(), resource.getDn(), DUMMY_DATE, DUMMY_DATE);
		this.resource = resource;
		}

	public Resource getResource()
		{
		return resource;
		}


	public void computeIntervals()
		{
		// DO NOT RECOMPUTE, RESOURCE ALLOCATION INTERVAL ARE SET ONCE AND FOR ALL
		intervalsUpToDate = true;
		}

	public void setIntervals(ValueIntervals intervals)
		{
		this.intervals = intervals;
		}

	/**
	 * True only for the row holding tasks without an assigned resource, recognised by the reserved
	 * dn value.
	 */
	public boolean isUnassignedTasksNode(){
		return UNASSIGNED_TASK_RESOURCE.equals(resource.getDn());
	}
	
	protected List<ValueInterval> getChildIntervalsAt(int i)
		{
		return null;
		}
	
	}

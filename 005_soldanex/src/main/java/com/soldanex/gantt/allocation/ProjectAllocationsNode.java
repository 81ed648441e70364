/*
 * Allocation row for a project under a resource row. Its intervals combine the intervals of nested
 * project rows with one interval per task allocated to the enclosing resource, found through
 * getParentResource.
 */
package com.soldanex.gantt.allocation;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.util.ValueInterval;
import com.soldanex.gantt.util.ValueIntervals;

import java.util.Collections;
import java.util.List;

public class ProjectAllocationsNode extends AllocationsNode
	{
	private String projectId;

	public ProjectAllocationsNode(String projectName, String projectId, int projectNumber)
		{
		// The full name is built from the project number, e.g. number 3 gives "project_3"; the
		// other constructor uses projectId instead. Both use DUMMY_DATE for start and end.
		super(null, null, projectName, "project_"+projectNumber, DUMMY_DATE, DUMMY_DATE);
		this.projectId = projectId;
		}
	
	public ProjectAllocationsNode(String projectName, String projectId)
		{
		super(null, null, projectName, projectId, DUMMY_DATE, DUMMY_DATE);
		this.projectId = projectId;
		}


	public String getProjectId()
		{
		return projectId;
		}

	/**
	 * Returns null when there is no ancestor resource. A nested project row contributes its whole
	 * interval list; any other child is cast to GanttTask and yields at most one interval, its
	 * span valued with the resource's unit.
	 */
	protected List<ValueInterval> getChildIntervalsAt(int i)
		{
		List<ValueInterval> childIntervals = null;
		Resource parentResource = getParentResource();
		
		if (parentResource != null)
			{
			TGNode subtask = getSubtaskInAll(i);
			if (subtask instanceof ProjectAllocationsNode)
				{
				childIntervals = ((ProjectAllocationsNode) subtask).getIntervals().getIntervals();
				}
			else
				{
				ValueInterval interval= getValueIntervalForResource((GanttTask)subtask, parentResource);
				if (interval != null)
					{
					childIntervals = Collections.singletonList(interval);
					}
				}
			}
		
		return childIntervals;
		}
	
	public ValueIntervals getIntervals()
		{
		// A node without a parent gets null instead of computed intervals.
		if (parentNode == null)
			return null;

		if (!intervalsUpToDate)
			{
			computeIntervals();
			}
		return intervals;
		}
	
	}

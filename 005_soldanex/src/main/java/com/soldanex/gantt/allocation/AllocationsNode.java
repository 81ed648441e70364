/*
 * Base node for rows of an allocation Gantt tree, giving each row an alternating background color
 * and a cached set of value intervals that is built on demand. computeIntervals asks the subclass
 * for each subtask's intervals through getChildIntervalsAt and merges them into one
 * ValueIntervals. getIntervals rebuilds only while intervalsUpToDate is false, and addSubtask and
 * removeSubtask clear that flag before the children change. In Gantt resource mode no intervals
 * are computed, and every row is colored by its own index instead of inheriting its parent's
 * color.
 */
package com.soldanex.gantt.allocation;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.util.ValueInterval;
import com.soldanex.gantt.util.ValueIntervals;
import com.soldanex.ui.UGraphic;

import java.awt.Color;
import java.util.Date;
import java.util.List;

import org.jfree.data.gantt.Task;
import org.jfree.data.time.TimePeriod;

public abstract class AllocationsNode extends TGNode
	{

	/**
	 * Opaque row colors that alternate by a node's index under its parent; the translucent
	 * variants are derived from them with alpha 128 for painting over the chart.
	 */
	private static final Color EVEN_BACKGROUND_COLOR = new Color(250,250,220);
	private static final Color EVEN_TRANS_BACKGROUND_COLOR = UGraphic.getColorWithAlphaForWhiteBackground(EVEN_BACKGROUND_COLOR, 128);
	private static final Color ODD_BACKGROUND_COLOR = new Color(245,235,225);
	private static final Color ODD_TRANS_BACKGROUND_COLOR = UGraphic.getColorWithAlphaForWhiteBackground(ODD_BACKGROUND_COLOR, 128);

	/**
	 * Merged allocation values for this row, valid only while intervalsUpToDate is true; null
	 * until first computed or set.
	 */
	protected ValueIntervals intervals;
	protected boolean intervalsUpToDate = false;

	
	public AllocationsNode(String cn, String dn, String name, String fullName, Date start, Date end)
		{
		super(cn, dn, name, fullName, start, end);
		}

	public Color getTranslucentBackgroundColor()
		{
		if (parentNode == null)
			return null;

		// Top-level allocation rows (parent not an AllocationsNode), and every row in Gantt
		// resource mode, choose by index: 0, 2, 4 get the even color and 1, 3, 5 the odd. Deeper
		// rows recurse upward, so a whole group shares its top row's color.
		if (getGlobalContext().isGanttResource() || parentNode==null || !(parentNode instanceof AllocationsNode))
			{
			int index=parentNode.getIndex(this);
			return index%2==0 ? EVEN_TRANS_BACKGROUND_COLOR : ODD_TRANS_BACKGROUND_COLOR;
			}
		else
			{
			return ((AllocationsNode)parentNode).getTranslucentBackgroundColor();
			}
		}

	/**
	 * Same selection as the translucent variant but with the opaque colors; a node without a
	 * parent gets null.
	 */
	public Color getBackgroundColor()
		{
		if (parentNode == null)
			return null;
		
		if (getGlobalContext().isGanttResource() || parentNode==null || !(parentNode instanceof AllocationsNode))
			{
			int index=parentNode.getIndex(this);
			return index%2==0 ? EVEN_BACKGROUND_COLOR : ODD_BACKGROUND_COLOR;
			}
		else
			{
			return ((AllocationsNode)parentNode).getBackgroundColor();
			}
		}

	public ValueIntervals getIntervals()
		{
		// In Gantt resource mode computeIntervals leaves the flag false, so this returns whatever
		// intervals already holds, initially null.
		if (!intervalsUpToDate)
			{
			computeIntervals();
			}
		return intervals;
		}

	public void computeIntervals()
		{
		if (!getGlobalContext().isGanttResource())
			{
			// Indexes 0 to getAllSubTaskCount()-1 are resolved by the subclass through
			// getChildIntervalsAt; a null result means that child adds nothing.
			int count = getAllSubTaskCount();
			// A new ValueIntervals is built on each recompute, so intervals of removed subtasks
			// are not kept; how overlapping values combine is left to addInterval.
			intervals = new ValueIntervals(); 
				
			for (int i=0; i< count; i++)
				{
				List<ValueInterval> childIntervals = getChildIntervalsAt(i);
				if (childIntervals != null)
					{
					for (int j = 0 ; j < childIntervals.size() ; j++)
						{
						intervals.addInterval(childIntervals.get(j));
						}
					}			
				}
			intervalsUpToDate = true;
			}
		}

	abstract protected List<ValueInterval> getChildIntervalsAt(int i);


	/**
	 * Returns an interval from the task's start to its end in milliseconds, valued with the unit
	 * of the first TaskResource whose resource equals parentResource. Returns null when the task
	 * has no resources, none match, it has no duration, or its end is not after its start; because
	 * of the break, later matching entries are never looked at.
	 */
	protected ValueInterval getValueIntervalForResource(GanttTask subtask, Resource parentResource)
		{
		
		TaskResource[] taskResources = subtask.getResources();
		if (taskResources != null)
			{
			for (int i = 0; i < taskResources.length; i++)
				{
				if (taskResources[i].getResource().equals(parentResource))
					{
					int unit = taskResources[i].getUnit();
					TimePeriod timePeriod = subtask.getDuration();
					long startTime, endTime;
					if (timePeriod != null)
						{
						startTime = timePeriod.getStart().getTime();
						endTime = timePeriod.getEnd().getTime();
						if (endTime > startTime)
							return new ValueInterval(startTime, endTime, unit);
						}
					break;
					}
				}
			}
		return null;
		}

	/**
	 * Walks up through getParent and returns the resource of the nearest ResourceAllocationsNode,
	 * which may be this node itself; null when there is none.
	 */
	public Resource getParentResource()
		{
		TGNode current = this;
		while (current != null)
			{
			if (current instanceof ResourceAllocationsNode)
				return ((ResourceAllocationsNode)current).getResource();
			current = current.getParent();
			}
		return null;
		}

	public IAllocationGlobalContext getGlobalContext()
		{
		// The cast requires the tree to be built with an IAllocationGlobalContext, otherwise it
		// throws ClassCastException.
		return (IAllocationGlobalContext)super.getGlobalContext();
		}

	public void addSubtask(Task subTask)
		{
		// The cached intervals depend on the children, so the flag is cleared before the child
		// list changes and the next getIntervals call recomputes.
		intervalsUpToDate = false;
		super.addSubtask(subTask);
		}

	public void removeSubtask(Task subTask)
		{
		intervalsUpToDate = false;
		super.removeSubtask(subTask);
		}

	/**
	 * Allocation rows count as non-leaf even when they have no subtasks.
	 */
	public boolean isLeaf()
		{
		return false;
		}	
			
	}

package com.soldanex.gantt.allocation;

import com.soldanex.gantt.util.ValueInterval;
import com.soldanex.gantt.util.ValueIntervals;

import java.awt.Color;
import java.util.Date;
import java.util.List;

import org.jfree.data.gantt.Task;

/**
 * This leaf node has no children. Its intervals are supplied from outside through the constructor
 * or setIntervals instead of being computed.
 */
public class AllProjectsAllocationsNode extends AllocationsNode
{
  /** Resource DN */
  protected String resourceDn;
  
  /**
   * Constructor
   * 
   * @param resourceDn
   *          Resource DN
   * @param projectName
   *          Project name
   * @param projectId
   *          Project identifier
   */
  public AllProjectsAllocationsNode(String resourceDn, String projectName, String projectId)
  {
    this(resourceDn, projectName, projectId, null);
  }

  /**
   * Constructor
   * 
   * @param resourceDn
   *          Resource DN
   * @param projectName
   *          Project name
   * @param projectId
   *          Project identifier
   * @param intervals
   *          Interval
   */
  public AllProjectsAllocationsNode(String resourceDn, String projectName, String projectId, ValueIntervals intervals)
  {
    // The parent constructor receives placeholder dates set to the current time, because the
    // displayed values come from the supplied intervals.
    super(null, null, projectName, projectId, new Date(), new Date());
    
    this.resourceDn = resourceDn;
    this.intervals = intervals;
  }

  public String getResourceDn()
  {
    return resourceDn;
  }
  
  /**
   * The value is stored as is. getIntervals returns it, null included, because computeIntervals
   * does not replace it.
   */
  public void setIntervals(ValueIntervals intervals)
  {
    this.intervals = intervals;
  }

  /**
   * The colour follows the parent AllocationsNode. This returns null when there is no such parent.
   */
  public Color getTranslucentBackgroundColor()
  {
    Color ret = null;
    
    if (parentNode!=null && parentNode instanceof AllocationsNode)
      ret = ((AllocationsNode)parentNode).getTranslucentBackgroundColor();
    return ret;    
  }
  public Color getBackgroundColor()
  {
    Color ret = null;
    
    if (parentNode!=null && parentNode instanceof AllocationsNode)
      ret = ((AllocationsNode)parentNode).getBackgroundColor();
    return ret;
  }
  
  /**
   * Returns intervals.
   * 
   * @return Intervals
   */
  public ValueIntervals getIntervals()
  {
    if (!intervalsUpToDate)
      computeIntervals();
    return intervals;
  }
  
  /**
   * Computes intervals (does nothing here. See {@link #setIntervals(ValueIntervals)}).
   */
  public void computeIntervals()
  {
    

    intervalsUpToDate = true;
  }
  
  /**
   * Does nothing.
   * 
   * @return Always null.
   */
  protected List<ValueInterval> getChildIntervalsAt(int idx)
  {
    return null;
  }
  
  /**
   * Adding or removing children always throws, which keeps isLeaf true.
   */
  public void addSubtask(Task node)
  {
    throw new IllegalAccessError("AllProjectAllocationsNode cannot have children");
  }

  public void removeSubtask(Task node)
  {
    throw new IllegalAccessError("AllProjectAllocationsNode cannot have children");
  }
  
  /**
   * Returns <code>true</code> always.
   * 
   * @return <code>true</code> always.
   */
  public boolean isLeaf()
  {
    return true;
  }
}

package com.soldanex.gantt.allocation;

import com.soldanex.gantt.GlobalContext;

/**
 * Allocation model.
 */
public class AllocationGlobalContext extends GlobalContext implements IAllocationGlobalContext
{
  /** view display mode */
  private int displayMode = 0;
  /** <code>true</code> if resource is a "gantt resource" */
  private final boolean isGanttResource;

  /**
   * Constructor.
   * 
   * @param projectName
   *          Project name
   * @param isGanttResource isGanttResource
   */
  public AllocationGlobalContext(String projectName, boolean isGanttResource)
  {
    super(projectName);
    this.isGanttResource = isGanttResource;
  }
  
  public void setDisplayMode(int displayMode)
  {
    this.displayMode = displayMode;
  }
  
  public int getDisplayMode()
  {
    return displayMode;
  }

  public boolean isGanttResource() {
    return isGanttResource;
  }
}

package com.soldanex.gantt.allocation;

import com.soldanex.gantt.ProjectContext;
import com.soldanex.project.schedule.ScheduleCalendar;

import java.util.HashMap;

/**
 * Allocation ProjectContext
 */
public class AllocationProjectContext extends ProjectContext
{
  /** Table des calendriers du projet */
  protected HashMap<String, ScheduleCalendar> projectCalendars;
  
  /** Table des id. de calendrier utilisés par les ressources (dn -> id. de calendrier) */
  protected HashMap<String, String> resourcesCalendarId;

  /**
   * Constructor.
   * 
   * @param globalCtx
   *          Global context
   * @param prjDocId
   *          Project Doc id
   * @param hoursPerDay
   *          Hours per day
   * @param hoursPerWeek
   *          Hours per week
   */
  public AllocationProjectContext(IAllocationGlobalContext globalCtx, String prjDocId, double hoursPerDay, double hoursPerWeek)
  {
    // The hours per day and per week are applied right after the parent constructor runs.
    super(globalCtx, prjDocId);
    
    init(hoursPerDay, hoursPerWeek);
  }
 
  /**
   * The map is stored by reference, so later changes to it are visible to this context. The same
   * applies to setResourcesCalendarId.
   */
  public void setProjectCalendars(HashMap<String, ScheduleCalendar> projectCalendars)
  {
    this.projectCalendars = projectCalendars;
  }
  
  /**
   * Returns the project calendar with the given id.
   * @param calId Calendar Id
   * @return ScheduleCalendar, or <code>null</code> if none
   */
  public ScheduleCalendar getCalendar(String calId)
  {
    if (projectCalendars!=null)
      return projectCalendars.get(calId);
    return null;
  }
  
  /**
   * Returns the calendar of a resource, or the project calendar if it has none.
   */
  public ScheduleCalendar getResourceCalendarByDn(String dn)
  {
    // Calendrier propre à la ressource...
    ScheduleCalendar cal = this.getCalendar(this.getResourceCalendarId(dn));
    
    // ... issu de calendrier global projet
    if (cal==null)
      cal = this.getProjectCalendar();
    
    return cal;
  }
  
  /**
   * @param resourcesCalendarId Table des id. de calendrier des ressources (dn -> id. de calendrier)
   */
  public void setResourcesCalendarId(HashMap<String, String> resourcesCalendarId)
  {
    this.resourcesCalendarId = resourcesCalendarId;
  }
  
  /**
   * @param resDn Resource dn.
   * @return Calendar Id. attache à la ressource
   */
  public String getResourceCalendarId(String resDn)
  {
    if (resourcesCalendarId!=null)
      return resourcesCalendarId.get(resDn);
    return null;
  }
    
  /**
   * This writes to the shared global context, so the mode changes for every project context that
   * uses it. That context must be an AllocationGlobalContext.
   */
  public void setDisplayMode(int displayMode)
  {
    ((AllocationGlobalContext)globalCtx).setDisplayMode(displayMode);
  }
  
  public int getDisplayMode()
  {
    return ((IAllocationGlobalContext)globalCtx).getDisplayMode();
  }

  /**
   * Tests if resource is a gantt resource.
   * 
   * @return <code>true</code> if resource isGanttResource
   * @see IAllocationGlobalContext#isGanttResource()
   */
  public boolean isGanttResource() {
    return ((IAllocationGlobalContext)globalCtx).isGanttResource();
  }
}

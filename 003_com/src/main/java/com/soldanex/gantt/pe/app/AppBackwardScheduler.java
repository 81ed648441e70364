/*
 * Adapts the generic backward scheduler to the app project model. initData seeds the project end
 * date and project calendar and fills the summary map with every GanttTask node keyed by uid.
 * Calendar lookups go to the model's calendar accessor, casting each summary back to GanttTask,
 * which holds because initData supplies only GanttTask entries.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.GanttTask;
import com.soldanex.project.schedule.AbstractBackwardScheduler;
import com.soldanex.project.schedule.ITaskSummary;
import com.soldanex.project.schedule.ScheduleCalendar;

import java.util.Iterator;
import java.util.Map;

public class AppBackwardScheduler extends AbstractBackwardScheduler
{
  private PEAppProjectModel model;

  public AppBackwardScheduler(PEAppProjectModel model)
  {
    super(model.getScheduleComputation());
    this.model = model;
  }

  protected void initData(Map<String,ITaskSummary> tasksSummaries)
  {
    this.projectEnd = model.getProjectEndDate();
    this.projectCalendar = model.getCalendarAccessor().getProjectCalendar();

    // Nodes that are not GanttTask are skipped; a repeated uid overwrites the earlier entry in the
    // map.
    Iterator iter = model.getAllNodes().iterator();
    while (iter.hasNext())
    {
      Object obj = iter.next();
      if (obj instanceof GanttTask)
      {
        GanttTask gTask = (GanttTask)obj;
        tasksSummaries.put(gTask.getUid(), gTask);
      }
    }
  }
  
  protected ScheduleCalendar getTaskCalendar(ITaskSummary task)
  {
    return model.getCalendarAccessor().getTaskCalendar((GanttTask)task);
  }
  
  protected ScheduleCalendar[] getTaskUserCalendars(ITaskSummary task, ScheduleCalendar taskCalendar) 
  {
    return model.getCalendarAccessor().getTaskCalendars((GanttTask)task);
  }
  
}

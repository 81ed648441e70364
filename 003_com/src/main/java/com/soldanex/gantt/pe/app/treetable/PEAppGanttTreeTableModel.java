/*
 * Adapts the generic tree table model to per-project scheduling: each work, duration and date edit
 * is forwarded to the schedule computation of the project the task belongs to, looked up by
 * project id through the chart model. The chart model must be a PEAppGanttChartModel and each
 * task's project model a PEAppProjectModel, since both are cast without checks. validateWorkingDay
 * checks a date against the project calendar and the task's calendars and, when the day is not a
 * working day, asks the user in a yes/no dialog whose answer becomes the result.
 */
package com.soldanex.gantt.pe.app.treetable;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.treetable.AppGanttTreeTableModel;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.pe.app.AppScheduleComputation;
import com.soldanex.gantt.pe.app.CalendarAccessor;
import com.soldanex.gantt.pe.app.PEAppGanttChartModel;
import com.soldanex.gantt.pe.app.PEAppProjectModel;
import com.soldanex.util.NLSBundle;

import java.util.Date;
import java.util.Locale;

public class PEAppGanttTreeTableModel extends AppGanttTreeTableModel {

  public PEAppGanttTreeTableModel(
    AppGanttChartModel newChartModel, Locale newLocale, String[] newColumnNames)
  {
    super(newChartModel, newLocale, newColumnNames);
  }

  /**
   * Every edit method below resolves its computation here on each call, so a task is always
   * scheduled with its own project's calendars.
   */
  private AppScheduleComputation getScheduleComputation(String projectId) {
    return ((PEAppGanttChartModel) chartModel).getProjectModel(projectId).getScheduleComputation();
  }

  protected void setWorkFromDuration(GanttTask task, TGDuration duration) throws Exception {
    getScheduleComputation(task.getProjectId()).setWorkFromDuration(task, duration);
  }

  protected void setDurationFromWork(GanttTask task, TGDuration duration) throws Exception {
    getScheduleComputation(task.getProjectId()).setDurationFromWork(task, duration);
  }

  protected void setDurationFromDates(GanttTask task, Date date) throws Exception {
    getScheduleComputation(task.getProjectId()).setDurationFromDates(task, date);
  }

  protected boolean isSameDay(Date date, Date date2, String projectId) {
    return getScheduleComputation(projectId).isSameDay(date, date2);
  }

  protected boolean validateWorkingDay(GanttTask task, Date date, boolean linkStart) {
    CalendarAccessor ca = ((PEAppProjectModel) getChartModel().getProjectModel(task)).getCalendarAccessor();
    if(AppScheduleComputation.isWorkingDay(date, ca.getProjectCalendar(), ca.getTaskCalendar(task), ca.getTaskCalendars(task))) {
      return true;
    } else {
      NLSBundle bundle = AppGanttChart.NLS_BUNDLE;
      String msg;
      // linkStart picks the start-date messages, which offer to move to the next date, instead of
      // the finish-date ones, which offer the previous date.
      if(linkStart) msg = bundle.getString("not_starting_working_day") + '\n' + bundle.getString("auto_adjust_nextdate");
      else msg = bundle.getString("not_finishing_working_day") + '\n' + bundle.getString("auto_adjust_previousdate");
      return WDDialog.showYesNoDialog(view, msg, true);
    }
  }

}

/*
 * Computes project costs and budget for the app model by supplying the model's resources, cost
 * rates, calendars, time sheets and settings to the base FinancialComputation. process resets the
 * budget delta, runs the base pass, and publishes the computed budget (initially planned cost plus
 * delta) when no budget is declared. A loaded subproject link is computed recursively with a
 * separate instance over the subproject's own model, copying the sub-root's cost totals onto the
 * link. Unloaded links use stored subproject financial data instead. Either kind adds its declared
 * budget's surplus over planned cost to the delta.
 */
package com.soldanex.gantt.pe.app;

import com.norrivex.util.TString;
import com.soldanex.gantt.Debug;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.financial.SubprojectFinancialData;
import com.soldanex.pe.timesheet.ItemTimeSheetData;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.financial.CostRates;
import com.soldanex.project.financial.FinancialComputation;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.project.schedule.ITaskResource;
import com.soldanex.project.schedule.ScheduleCalendar;

import java.util.Date;

public class AppFinancialComputation extends FinancialComputation
{
  private PEAppProjectModel model;
  /**
   * Sum over subprojects of declared budget minus initially planned cost; getComputedBudget adds
   * it to this project's initially planned cost.
   */
  private double budgetDelta;

  public AppFinancialComputation(PEAppProjectModel model)
  {
    super();
    this.model = model;
  }

  public void process()
  {
    // Reset so that calling process again does not add subproject surpluses a second time.
    budgetDelta = 0;
    super.process();
    // A declared budget of zero counts as no budget, so the computed one is stored in the project
    // context.
    if (getDeclaredBudget() == 0)
    {
      model.getProjectContext().setComputedBudget(getComputedBudget());
    }
  }

  protected CostRates getCostRates(ITaskResource res)
  {
    Resource appRes = ((TaskResource)res).getResource();
    // Resources that are not ProjectResource have no rates and yield null.
    if (appRes instanceof ProjectResource)
    {
      return ((ProjectResource)appRes).getCostRates();
    }
    return null;
  }

  protected CostRates getCostRates(String resId)
  {
    ProjectResource res = model.getProjectResource(resId);
    return (res != null ? res.getCostRates() : null);
  }
  
  protected double getProjectHoursPerDay()
  {
    return model.getProjectHoursPerDay();
  }
  
  protected double getProjectHoursPerWeek()
  {
    return model.getProjectHoursPerWeek();
  }
  
  protected double getProjectHoursPerMonth()
  {
    return model.getProjectHoursPerMonth();
  }
  
  protected Date getProjectStartDate()
  {
    return model.getProjectStartDate();
  }
  
  protected GanttWBS getRoot()
  {
    return model.getRootNode();
  }

  protected ItemTimeSheetData getTimeSheetData(FinancialComputation.IFinancialTask ift)
  {
    return ((GanttTask)ift).getTimeSheetData();
  }

  protected boolean isActualWorkComputationModeTimesheet()
  {
    return model.getProjectContext().isActualWorkComputationModeTimesheet();
  }

  protected double computeResourceCostBasedOnAssignments(FinancialComputation.IFinancialTask ift)
  {
    ITaskResource resWork[] = ift.getTaskResources();
    if (resWork.length > 1)
    {
      // One negative entry is enough; initResourcesWork redistributes work for every resource of
      // the task, so the loop stops there.
      for (ITaskResource res : resWork)
      {
        if (res.getWork() < 0)
        {
          // Fix for the cases where the resources work is initially -1 or lesser.
          // If only one resource is assigned then this is handled by the default implementation.
          // For other cases the resources' work needs to be adjusted to have good values.
          initResourcesWork((GanttTask)ift);
          break;
        }
      }
    }
    return super.computeResourceCostBasedOnAssignments(ift);
  }

  protected boolean processSubproject(FinancialComputation.IFinancialWBS wbs)
  {
    GanttWBS node = (GanttWBS)wbs;
    boolean result = true;
    if (GanttNode.isLoadedSubprojectLink(node))
    {
      // The first child of a loaded link node is the subproject's root.
      GanttWBS subroot = (GanttWBS)node.getSubtaskInAll(0);
      PEAppProjectContext subproject = (PEAppProjectContext)subroot.getProjectContext();
      PEAppProjectModel subModel = (PEAppProjectModel)subproject.getModel();
      // The new instance has its own budgetDelta over the subproject model, and nested loaded
      // links recurse the same way.
      AppFinancialComputation subprocess = new AppFinancialComputation(subModel);
      subprocess.process();
      
      wbs.setNodeActualAdditionalCost(subroot.getNodeActualAdditionalCost());
      wbs.setActualAdditionalCost(subroot.getActualAdditionalCost());
      wbs.setProjectedAdditionalCost(subroot.getProjectedAdditionalCost());
      wbs.setInitiallyPlannedAdditionalCost(subroot.getInitiallyPlannedAdditionalCost());
      wbs.setActualResourceCost(subroot.getActualResourceCost());
      wbs.setProjectedResourceCost(subroot.getProjectedResourceCost());
      wbs.setInitiallyPlannedResourceCost(subroot.getInitiallyPlannedResourceCost());
      
      if (subprocess.getDeclaredBudget() > 0)
      {
        // For example, declared 10000 and initially planned 8000 adds 2000 to this project's
        // delta.
        budgetDelta += (subprocess.getDeclaredBudget()-subprocess.getInitiallyPlannedCost());
      }
      // The link counts as not processed (false) when the subproject status is "Pending".
      result = !"Pending".equals(subproject.getProjectStatus());
    }
    else
    {
      // Amounts are added only when currencies match, because a budget in another currency cannot
      // be summed with this one.
      SubprojectFinancialData data = model.getGlobalContext().getSubprojectFinancialData(node.getSubProject().getId());
      if ((data != null) && (data.getDeclaredBudget() > 0) &&
          TString.equals(data.getSettings().getCurrencyISOCode(), getFinancialSettings().getCurrencyISOCode()))
      {
        // Here the planned cost comes from the link node's own planned additional and resource
        // costs.
        budgetDelta += (data.getDeclaredBudget() - node.getInitiallyPlannedAdditionalCost() -
                        node.getInitiallyPlannedResourceCost());
      }
      result = !((GanttWBS)wbs).isPending();
    }
    return result;
  }

  protected void processSubprojectNoRollup(FinancialComputation.IFinancialWBS wbs)
  {
    GanttWBS node = (GanttWBS)wbs;
    if (GanttNode.isLoadedSubprojectLink(node))
    {
      // Unloaded links need no work here; loaded ones are processed without taking the subproject
      // into account.
      processWBSIgnoreSubproject(node);
    }
  }

  private void initResourcesWork(GanttTask task)
  {
    TaskResource[] resources = task.getResources();
    if (resources.length == 0) return;
    // A single resource receives the whole task work, but only when its work is negative.
    if (resources.length == 1)
    {
      if (resources[0].getWork() < 0)
      {
        resources[0].setWork(task.getWorkInHours());
      }
      return;
    }

    // A task with no work gives every resource zero work.
    if (task.getWorkInHours() == 0)
    {
      for (int i = 0; i < resources.length; i++)
      {
        resources[i].setWork(0.0);
      }
      return;
    }

    // Compute the resources' work on a copy of the task
    GanttTask t = task.clone();
    AppScheduleComputation compute = model.getScheduleComputation();
    CalendarAccessor calAcc = model.getCalendarAccessor();
    ScheduleCalendar projCal = calAcc.getProjectCalendar();
    ScheduleCalendar taskCal = calAcc.getTaskCalendar(task);
    ScheduleCalendar[] customCal = calAcc.getTaskCalendars(task);
    try
    {
      compute.calculateTaskComputedValues(t, projCal, taskCal, customCal);

      for (int i = 0; i < resources.length; i++)
      {
        // adjust the work to compensate rounding errors ...
        double ratio = task.getWorkInHours()/t.getWorkInHours();
        if (ratio != 1) System.out.println("Ratio: " + ratio);
        resources[i].setWork(t.getResources()[i].getWork()*ratio);
      }
      
      if (Debug.DEBUG)
      {
        // Debug only: warns when the summed resource work is more than 1% away from the task work.
        double hours = 0;
        for (int i = 0; i < resources.length; i++)
        {
          hours += resources[i].getWork();
        }
        if (hours != task.getWorkInHours())
        {
          double ratio = hours/task.getWorkInHours();
          if (ratio < 0.99 || ratio > 1.01)
          {
            System.out.println("WARNING! " + hours + '/' + task.getWorkInHours());
          }
        }
      }
    }
    catch (Exception ex)
    {
      // If the computation fails, work is split by units instead; units 1 and 3 with 40 h of work
      // give 10 h and 30 h.
      int allUnits = 0;
      for (int i = 0; i < resources.length; i++)
      {
        allUnits += resources[i].getUnit();      
      }
      double work = task.getWorkInHours();
      for (int i = 0; i < resources.length; i++)
      {
        resources[i].setWork(work*resources[i].getUnit()/allUnits);      
      }
    }
  }
  
  public double getComputedBudget()
  {
    return getInitiallyPlannedCost()+budgetDelta;
  }

  protected FinancialSettings getFinancialSettings()
  {
    return model.getProjectContext().getFinancialSettings();
  }
  
  protected ScheduleCalendar getCalendar(String calId)
  {
    return model.getCalendarAccessor().getCalendar(calId);
  }

  protected String getProjectCalendarId()
  {
    return model.getProjectCalendar().getCalendarId();
  }

  /**
   * A task resource with no underlying resource has no calendar id, so null is returned.
   */
  protected String getResourceCalendarId(ITaskResource res)
  {
    Resource appRes = ((TaskResource)res).getResource();
    return (appRes != null ? appRes.getCalendarId() : null);
  }
}

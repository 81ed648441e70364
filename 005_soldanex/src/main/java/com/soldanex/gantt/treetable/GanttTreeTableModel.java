/*
 * Supplies the values and column types shown in the task tree table by mapping each column key
 * string to a property of a GanttNode. The three constructors chain into one another: the short
 * one asks for every optional column group, the flag constructor turns the flags into a key array,
 * and the array constructor passes that array to the superclass. getValueAt dispatches on the key
 * at the requested column index. It returns TGDuration or TGComputableDuration for time-based
 * columns, Date for date columns, and boxed numbers or strings elsewhere, and GanttTreeTable
 * assigns a renderer that formats each kind. Every key is compared with ==, so a match needs the
 * same String instance as these constants or the literals used here; an equal but separately built
 * string matches no branch.
 */
package com.soldanex.gantt.treetable;

import com.soldanex.gantt.GanttGlobalContext;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.TGChartModel;
import com.soldanex.gantt.TGComputableDuration;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.util.NLSBundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Adds the Gantt-specific keys and value lookup on top of TGTreeTableModel, which holds the
 * columnKeyNames array and the nlsBundle used below.
 */
public class GanttTreeTableModel extends TGTreeTableModel {  
  
  //--------------------------------------------------
  // First level constants
  //--------------------------------------------------
  public static final String DEADLINE_TABLECOL = "Deadline";
  /**
   * These strings are both the column ids kept in columnKeyNames and the values that getValueAt
   * and GanttTreeTable compare against by identity.
   */
  public static final String PRIORITY_TABLECOL  = "Priority";
  public static final String STATUS_TABLECOL  = "Status";
  public static final String PROGRESS_TABLECOL  = "Progress";
  public static final String DURATION_TABLECOL = "Duration";
  public static final String WORK_TABLECOL = "Work";
  public static final String DESCRIPTION_TABLECOL = "Description";
  /**
   * The remaining work column id
   */
  public static final String REMAINING_WORK_TABLECOL = "RemainingWork";
  /**
   * The actual work column id
   */
  public static final String ACTUAL_WORK_TABLECOL = "ActualWork";
  /**
   * The timesheet hours column id
   */
  public static final String TIMESHEET_HOURS_TABLECOL = "WorkedHours";
  /**
   * The actual start date
   */
  public static final String ACTUAL_START_TABLECOL = "ActualStart";
  /**
   * The actual finish date
   */
  public static final String ACTUAL_FINISH_TABLECOL = "ActualFinish";
  /**
   * The total slack id
   */
  public static final String TOTAL_SLACK_ID_TABLECOL = "TotalSlack";
  /**
   * The predecessors column id
   */
  public static final String PREDECESSORS_TABLECOL = "predecessors";
  /**
   * The scheduling mode column id
   */
  public static final String SCHEDULING_MODE_TABLECOL = "schedulingConstraint";
  // extra cost columns
  public static final String ADDITIONAL_COST_TABLECOL = "AdditionalCost";
  /**
   * Unlike the other cost keys, this column gets its own renderer in GanttTreeTable, and its value
   * comes straight from the node's specified actual additional cost.
   */
  public static final String ACTUAL_ADDITIONAL_COST_TABLECOL = "ActualAdditionalCost";
  
  public static final String ADDITIONAL_COST_DESC_TABLECOL = "AdditionalCostDescription";
  
  /**
   * getValueAt has no branch for any of the SUM_ keys, so in this class a cell in one of those
   * columns falls through to the final null.
   */
  public static final String SUM_INITIALLY_PLANNED_ADDITIONAL_COST_TABLECOL = 
      "InitiallyPlannedAdditionalCostSum";
  public static final String SUM_ACTUAL_ADDITIONAL_COST_TABLECOL = 
      "ActualAdditionalCostSum";
  public static final String SUM_PROJECTED_ADDITIONAL_COST_TABLECOL = 
      "ProjectedAdditionalCostSum";
  
  public static final String SUM_INITIALLY_PLANNED_RESOURCE_COST_TABLECOL = 
      "InitiallyPlannedResourceCostSum";
  public static final String SUM_ACTUAL_RESOURCE_COST_TABLECOL = 
      "ActualResourceCostSum";
  public static final String SUM_PROJECTED_RESOURCE_COST_TABLECOL = 
      "ProjectedResourceCostSum";

  public static final String SUM_INITIALLY_PLANNED_COST_TABLECOL = 
      "InitiallyPlannedCostSum";   
  public static final String SUM_ACTUAL_COST_TABLECOL = 
      "ActualCostSum";
  public static final String SUM_PROJECTED_COST_TABLECOL = 
      "ProjectedCostSum";
    
  /**
   * the internal id column
   */
  public static final String INTERNAL_ID_TABLECOL = "Internal Id";
    
  //--------------------------------------------------
  // Constructors
  //--------------------------------------------------
  public GanttTreeTableModel(TGChartModel chart, NLSBundle nlsBundle, Locale locale) {
    // Passing true for all four flags requests the work, cost, date and slack column groups
    // together.
    this(chart, nlsBundle, locale, true, true, true,true);
  } // public GanttTreeTableModel(TGChartModel chart, NLSBundle nlsBundle, Locale locale)

  //--------------------------------------------------
  // First level constructors
  //--------------------------------------------------
  public GanttTreeTableModel(
      TGChartModel  chart,
      NLSBundle     nlsBundle,
      Locale        locale,
      boolean       showWork,
      boolean       showCost,
      boolean       showDates,
      boolean       showSlack)
  {    
    // The static getColumnKeyNames builds the key array from the four flags before delegation,
    // because a constructor must call this(...) first and cannot compute the array in a separate
    // statement.
    this(chart,nlsBundle,locale,
        GanttTreeTableModel.getColumnKeyNames(showWork, showCost, 
            showDates,showSlack));
  } 
  
  
  /**
   * Constructor for a customizable tree table
   * 
   * @param chart
   * @param nlsBundle
   * @param locale
   * @param columnKeyNames 
   */
  public GanttTreeTableModel(
      TGChartModel  chart,
      NLSBundle     nlsBundle,
      Locale        locale,
      String[]      columnKeyNames)
  {
    // The superclass keeps the key array that getColumnClass and getValueAt index into later.
    super(
        chart,
        nlsBundle,
        locale,
        columnKeyNames);
  } // public GanttTreeTableModel(...)
      
  //--------------------------------------------------
  // Routines
  //--------------------------------------------------
  public Class<?> getColumnClass(int columnIndex) {
    // Unlike getValueAt, this lookup has no bounds check, so an index at or past the key array's
    // length throws ArrayIndexOutOfBoundsException.
    String key = columnKeyNames[columnIndex];
    // The planned, actual and deadline date keys all report Date, which matches the Date values
    // getValueAt returns for them.
    if ((key == "StartDate") ||
        (key == "EndDate") ||
        (key == ACTUAL_START_TABLECOL) ||
        (key == ACTUAL_FINISH_TABLECOL) ||
        (key == DEADLINE_TABLECOL)){
      return Date.class;
    } else if (key == PRIORITY_TABLECOL) {
        // Matches the Integer that getValueAt builds for the priority column.
        return Integer.class;
    } else {
      // Every other key reports String, even where getValueAt returns a TGDuration, Double or
      // resource array.
      return String.class;
    }
  } // public Class<?> getColumnClass(int columnIndex)

  /**
   * Returns null for any node that is not a GanttNode and for any index past the key array, so
   * such cells render empty instead of failing.
   */
  public Object getValueAt(Object node, int columnIndex) {
    // can we use this node
    if (!(node instanceof GanttNode))
      return null;

    // get the node
    GanttNode ganttNode = (GanttNode) node;

    // get the specific node class
    if (columnIndex < columnKeyNames.length) {
      String key = columnKeyNames[columnIndex];
      // The Name and Id branches use literals rather than constants, and identity matching still
      // works because Java interns string literals.
      if (key == "Name")
        return ganttNode.getName();
      else if (key == "Id") {
        // check if it is a subproject node
        if (node instanceof GanttWBS) {
          GanttWBS n = (GanttWBS) node;
          // A subproject node shows its own hierarchical id with "/1" appended, so "3.2" becomes
          // "3.2/1". A project root that has a parent shows the parent's id with the same suffix.
          // Any other node falls through to its plain id.
          if (n.isSubProject())
            return n.getHierarchicalId() + "/1"; // subproject root
          else if (n.isProjectRoot() && n.getParent() != null)
            return n.getParent().getHierarchicalId() + "/1"; // root node
        } // if (node instanceof GanttWBS)
        
        return ganttNode.getHierarchicalId();
      } else if (key == "StartDate") {
        return ganttNode.getStartDate();
      } else if (key == "EndDate") {
        return ganttNode.getFinishDate();
      } else if (key == "Resources") {
        // Tasks and WBS nodes each supply their own resources, and ResourcesRenderer formats
        // either a Resource[] or a TaskResource[].
        if (ganttNode instanceof GanttTask)
          return ((GanttTask) ganttNode).getResources();
        else if (ganttNode instanceof GanttWBS)
          return ((GanttWBS) ganttNode).getResources();
        else
          return null;
      } else if (key == DEADLINE_TABLECOL) {
        if (ganttNode instanceof GanttTask)
          return ((GanttTask) ganttNode).getDeadlineDate();
        else
          return null;
      } else if (key == PRIORITY_TABLECOL) {
        if (ganttNode instanceof GanttTask)
          return new Integer(((GanttTask) ganttNode).getPriority());
        else
          return null;
      } else if (key == STATUS_TABLECOL) {
        if (ganttNode instanceof GanttTask)
          return ganttNode.getLocalizedStatus();
        else
          return null;
      } else if (key == PROGRESS_TABLECOL) {
        // When the project hides percent complete this returns null, and GanttTreeTable sets its
        // progress renderer to drop the "%" label for null values.
        if (ganttNode.getProjectContext().showPercentComplete())
          return new Integer(ganttNode.getPercentage());
        else
          return null;
      } else if (key == DURATION_TABLECOL) {
        double duration = ganttNode.getDurationDisplay();
        int durationFormat = ganttNode.getDurationFormat();
        // The node's stored format code is resolved to a time unit. An unknown code yields null,
        // and the cell stays blank rather than showing a unitless number.
        TimeUnit timeUnit = ganttNode.getGlobalContext().getTimeUnits().fromCode(durationFormat);
        if (timeUnit == null)
          return null;
        return new TGDuration(duration, timeUnit);
      } else if (key == WORK_TABLECOL) {
        double work = ganttNode.getWorkDisplay();
        int workFormat = ganttNode.getWorkFormat();
        TimeUnit timeUnit = ganttNode.getGlobalContext().getTimeUnits().fromCode(workFormat);
        if (timeUnit == null)
          return null;
        return new TGDuration(work, timeUnit);
      } else if (key == DESCRIPTION_TABLECOL) {
        return ganttNode.getNodeDescription();
      } else if(key == REMAINING_WORK_TABLECOL) {
        if (ganttNode instanceof GanttTask) {
          GanttTask task = (GanttTask)ganttNode;

          // A negative specified value means nothing was entered. In that case the task's estimate
          // is shown and flagged as estimated, so a specified value of -1 with an estimate of 5
          // gives 5 hours, estimated.
          boolean estimated = false;
          double specifiedRemainingWork = task.getSpecifiedRemainingWork();
          if (specifiedRemainingWork < 0)
          {
            estimated = true;
            specifiedRemainingWork = task.getEstimatedRemainingWork();
          }
          
          ITimeUnits timeUnits = ganttNode.getGlobalContext().getTimeUnits();
          // Remaining work is always expressed in hours, whatever the node's work format is.
          TimeUnit timeUnit = timeUnits.getHourTimeUnit();
          return new TGComputableDuration(specifiedRemainingWork, timeUnit, estimated);
        } else
          return null;
      } else if(key == ACTUAL_WORK_TABLECOL) {
        if (ganttNode instanceof GanttTask) {
          GanttTask task = (GanttTask)ganttNode;

          boolean estimated = false;
          double specifiedActualWork = task.getSpecifiedActualWork();
          if (specifiedActualWork < 0)
          {
            estimated = true;
            specifiedActualWork = task.getEstimatedActualWork();
          }

          ITimeUnits timeUnits = ganttNode.getGlobalContext().getTimeUnits();
          TimeUnit timeUnit = timeUnits.getHourTimeUnit();
          return new TGComputableDuration(specifiedActualWork, timeUnit, estimated);
        } else if (ganttNode instanceof GanttWBS) {
          // A WBS node sums actual work over its descendant tasks. Each task contributes its
          // specified value, or its estimate when that value is negative.
          ArrayList<TGNode> children = ((GanttWBS)ganttNode).
                  getAllChildrenAndSubChildren(true);
          double totalActualWork = 0;
          // The total stays flagged as estimated only if no task has a specified value. Tasks with
          // 4 specified and 2 estimated hours give 6 hours, not estimated. A WBS with no tasks
          // gives 0 hours, estimated.
          boolean estimated = true;
          for (TGNode node2 : children) {
            if ((node2 instanceof GanttTask)) {
              GanttTask task = (GanttTask) node2;
              double specifiedActualWork = task.getSpecifiedActualWork();
              if (specifiedActualWork < 0) {
                totalActualWork += task.getEstimatedActualWork();
              } else {
                estimated = false;
                totalActualWork += specifiedActualWork;
              }
            }
          }
          ITimeUnits timeUnits = ganttNode.getGlobalContext().getTimeUnits();
          TimeUnit timeUnit = timeUnits.getHourTimeUnit();
          return new TGComputableDuration(totalActualWork, timeUnit, estimated);
        } else
          return null;
      } else if(key == TIMESHEET_HOURS_TABLECOL) {
        if (ganttNode instanceof GanttTask)
        {
          // Timesheet hours are wrapped as a plain TGDuration in hours, with no estimated flag.
          double timeSheetHours = ((GanttTask)ganttNode).getTimeSheetHours();

          ITimeUnits timeUnits = ganttNode.getGlobalContext().getTimeUnits();
          TimeUnit timeUnit = timeUnits.getHourTimeUnit();
          return new TGDuration(timeSheetHours, timeUnit);
        }
        // no task, no hours spent on it
        else
          return null;
      } else if(key == ACTUAL_START_TABLECOL) {
        if (ganttNode instanceof GanttTask)
        {
          return ((GanttTask)ganttNode).getActualStartDate();
        }
        else
          return null;
      } else if(key == ACTUAL_FINISH_TABLECOL) {
        if (ganttNode instanceof GanttTask)
        {
          return ((GanttTask)ganttNode).getActualFinishDate();
        }
        else
          return null;
      } else if(key == INTERNAL_ID_TABLECOL) {
        // Shows the node's internal uid rather than its hierarchical id.
        return ganttNode.getUid();
      } else if (key == TOTAL_SLACK_ID_TABLECOL) {
        if (ganttNode instanceof GanttTask) {
          double totalSlack= ((GanttTask) ganttNode).getTotalSlack();
          // -1 marks a critical task
          if (totalSlack == -1.0)
            return nlsBundle.getString("slack_Critical");
          // -99 marks a slack that does not apply
          if (totalSlack == -99.0)
            return nlsBundle.getString("slack_NotApplicable");
          // A slack of exactly zero returns null, so non-critical tasks with no slack show an
          // empty cell.
          if (totalSlack == 0.0)
            return null;
          // set the format of the duration according to the policy
          int durationFormat = ((GanttGlobalContext) ganttNode.getGlobalContext()).getCriticalPathConf().getSlackDisplayUnitCode();
          ITimeUnits timeUnits = ganttNode.getGlobalContext().getTimeUnits();
          TimeUnit timeUnit = timeUnits.fromCode(durationFormat);
          // The configured display unit is passed along, but the getSlack below builds its
          // duration in hours.
          return getSlack(ganttNode, totalSlack, timeUnits, timeUnit);
        } else
          return null;
      } else if (key == PREDECESSORS_TABLECOL) {
        if (ganttNode instanceof GanttTask) {
          // The task supplies its predecessors already assembled, and GanttTreeTable renders this
          // column with its predecessors renderer.
          return ((GanttTask) ganttNode).getPredecessorsList();
        } else
          return null;
      } else if(key == ADDITIONAL_COST_TABLECOL) {
        // Boxed as Double so the cost renderer receives a number, unlike the actual additional
        // cost below, which is returned as the node gives it.
        return new Double(ganttNode.getAdditionalCost());
      } else if(key == ACTUAL_ADDITIONAL_COST_TABLECOL) {
        return ganttNode.getSpecifiedActualAdditionalCost();       
      } else if(key == ADDITIONAL_COST_DESC_TABLECOL) {
        return ganttNode.getAdditionalCostDescription();       
        
      } else {
        // Keys with no branch here, including the SUM_ cost keys, scheduling mode and
        // Internal-Id-like unknowns, produce null.
        return null;
      }
    } else
      return null;

  } // public Object getValueAt(Object node, int columnIndex)

  /**
   * Builds the slack duration from totalSlack in the hour unit, taking the slack as already
   * counted in hours. The ganttNode and configured timeUnit arguments are not used here but are
   * available to an override.
   */
  protected TGDuration getSlack(
      GanttNode     ganttNode,
      double        totalSlack,
      ITimeUnits    timeUnits,
      TimeUnit      timeUnit)
  {
    // the slack is expressed in hours
    TimeUnit predSlackUnit = timeUnits.getHourTimeUnit();
    
    // create the duration related to the slack
    return new TGDuration(totalSlack, predSlackUnit);
  } // protected TGDuration getSlack(...)

} // public class GanttTreeTableModel extends TGTreeTableModel

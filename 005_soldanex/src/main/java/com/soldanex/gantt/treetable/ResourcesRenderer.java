package com.soldanex.gantt.treetable;

import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGChartModel;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.TimeUnit;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Resources renderer for tables
 */
public class ResourcesRenderer extends TGTableCellRenderer {

  //--------------------------------------------------
  // First level instance attributes
  //--------------------------------------------------
  private Locale formatLocale;
  /**
   * The work format is created on first use in getWorkFormat, because many cells never show
   * specified work.
   */
  private NumberFormat workFormat;
  // Cached hour time unit
  private TimeUnit hr;
  //--------------------------------------------------
  // Constructors
  //--------------------------------------------------
  public ResourcesRenderer(TGChartModel chartModel, Locale formatLocale) {
    this.formatLocale = formatLocale;
    
    // The hour unit is fetched once here; its short labels are reused for every specified-work
    // entry.
    hr = chartModel.getGlobalContext().getTimeUnits().getHourTimeUnit();
  } // public ResourcesRenderer(TGChartModel chartModel, Locale formatLocale)
    
  //--------------------------------------------------
  // Routines
  //--------------------------------------------------
  @Override
  protected void setValue(Object value) {
    // format the resources
    // note that the resources can be either an array of
    // TaskResource objects, or an array of Resource objects
    StringBuilder sb = null;
    // A null value, an empty array, or any other value type all render as empty text.
    if (value != null) {
      // store Resource object
      if (value instanceof Resource[]) {
        Resource[] resources   = (Resource[]) value;
        if (resources.length > 0) {
          sb = new StringBuilder();
          int count = resources.length;
          for (int i=0; i<count; i++) {
            if (i > 0)
              sb.append(", ");
            // Plain resources show only their names, separated by ", ".
            sb.append((resources[i]).getCn());
          }
        } // if (resources.length > 0)
      } // if (value instanceof Resource[])
      // store TaskResource object
      else if (value instanceof TaskResource[]) {
        TaskResource[] taskResources = (TaskResource[]) value;
        if (taskResources.length > 0) {
          sb = new StringBuilder();
          int count = taskResources.length;
          for (int i=0; i<count; i++) {
            if (i > 0)
              sb.append(", ");
            appendTaskResource(taskResources[i], sb);
          }
        } // if (taskResources.length > 0)
      } // if (value instanceof TaskResource[])
    } // if (value != null)
    setText((sb == null) ? "" : sb.toString());
  } // protected void setValue(Object value)

  /**
   * Appends the information related to a task resource
   *
   * @param taskResource
   * @param sb
   */
  protected void appendTaskResource(TaskResource taskResource, StringBuilder sb) {
    sb.append(taskResource.getCn());
    appendResourceUnits(taskResource, sb);
  } // protected void appendTaskResource(TaskResource taskResource, StringBuilder sb)

  /**
   * Appends the information related to the units of the task--resource assignment
   *
   * @param taskResource
   * @param sb
   */
  public void appendResourceUnits(TaskResource taskResource, StringBuilder sb) {
    // add the percentage units
    if ((taskResource.getUnit() == 100) && !taskResource.isWorkSpecified()) {
      // A full 100% assignment with no specified work adds nothing after the name.
      return;
    }
    sb.append('[');
    if (taskResource.isWorkSpecified()) {
      sb.append(getWorkFormat().format(taskResource.getWork()));
      // The plural label is used only for work above 1, so 1 and 0.5 take the singular. A full
      // entry looks like "[2.5", the plural label, then ": 50%]".
      sb.append(taskResource.getWork() > 1 ? hr.getShortLabelPlural() : hr.getShortLabel());
      sb.append(": ");
    }
    // Units are appended as the raw value followed by "%".
    sb.append(taskResource.getUnit());
    sb.append("%]");
  } // public void appendResourceUnits(TaskResource taskResource, StringBuilder sb)

  /**
   * This uses the same 0 to 2 decimal rule as DurationRenderer: 8.0 shows as "8" and 7.128 as
   * "7.13".
   */
  private NumberFormat getWorkFormat() {
    // lazy instantiation
    if (workFormat == null) {
      // create a new format that will be used for the floating point numbers
      workFormat = NumberFormat.getNumberInstance(formatLocale);
      workFormat.setMinimumFractionDigits(0);
      workFormat.setMaximumFractionDigits(2);
    } // if (workFormat == null)
    return workFormat;
  } // private NumberFormat getWorkFormat()

} // public class ResourcesRenderer extends TGTableCellRenderer

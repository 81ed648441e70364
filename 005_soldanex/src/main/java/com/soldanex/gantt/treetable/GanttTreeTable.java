package com.soldanex.gantt.treetable;

import com.soldanex.project.components.ui.table.TGTableCellNumberRenderer;
import com.soldanex.project.components.ui.table.TGTableCellRendererWithEditIcon;

import java.util.Locale;
import java.util.TimeZone;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The treetable used to represent the tasks hierarchy
 */
public class GanttTreeTable extends TGTreeTable {

  /**
   * Renderers are not built here; updateRenderers creates them on first use through initRenderers.
   */
  public GanttTreeTable(GanttTreeTableModel model, Locale locale, TimeZone timeZone) {
    super(model, locale, timeZone);
  } // public GanttTreeTable(...)

  //--------------------------------------------------
  // First level instance attributes
  //--------------------------------------------------
  protected TableCellRenderer durationRenderer;
  protected TableCellRenderer priorityRenderer;
  protected TableCellRenderer progressRenderer;
  protected TableCellRenderer statusRenderer;
  protected TableCellRenderer predecessorsRenderer;
  protected TableCellRenderer costRenderer;
  protected TableCellRenderer actualAdditionalCostRenderer;

  //--------------------------------------------------
  // First level routines
  //--------------------------------------------------
  protected void initRenderers() {
    // A non-null durationRenderer marks the basic renderers as already built, so repeated calls
    // reuse the same instances. This only holds while durationRenderer is assigned together with
    // the others.
    if (durationRenderer != null)
      return;
    
    // create the basic renderers
    durationRenderer        = new DurationRenderer(getLocale());
    // Priority values come from the model as Integer, so they get the number renderer.
    priorityRenderer        = new TGTableCellNumberRenderer();
    // Progress cells get a "%" label. The label is hidden when the value is null, which the model
    // returns when the project hides percent complete.
    progressRenderer        = new TableCellRendererWithLabel("%");
    ((TableCellRendererWithLabel) progressRenderer).setHideLabelIfNull(true);
    statusRenderer          = new TGTableCellRendererWithEditIcon();
  } // protected void initRenderers()

  protected void updateRenderers() {
    // The renderers must exist before they are assigned to columns below.
    initRenderers();
    GanttTreeTableModel model = (GanttTreeTableModel) getModel();
    
    // get the column model because we are going to use it potentially several times
    TableColumnModel tableColumnModel = getColumnModel();

    // check if at least one column uses the treeRenderer
    boolean usesTreeRenderer = false;

    // set the renderers for the main columns
    int count = model.getColumnCount();
    // The same index i is used in both the table model and the column model, so both must list the
    // same columns in the same order. Otherwise a renderer lands on the wrong column.
    for (int i = 0; i < count; i++) {
      // get the object corresponding to the column
      String key = model.getColumnKeyName(i);
      TableColumn column = tableColumnModel.getColumn(i);

      // now it gets trickier
      if ((key == "Name") ||
          (key == "Id")) {
        // only one column can use the tree renderer
        // so we use it only if none already uses it
        if (!usesTreeRenderer) {
          // Only the first Name or Id column gets the tree renderer. A later one gets no
          // setCellRenderer call and keeps whatever renderer it already had.
          usesTreeRenderer = true;
          column.setCellRenderer(treeRenderer);
        } // if (!usesTreeRenderer)
      } // if ((key == "Name") || (key == "Id"))
      else if (key == GanttTreeTableModel.PRIORITY_TABLECOL)
        column.setCellRenderer(priorityRenderer);
      else if (key == GanttTreeTableModel.PROGRESS_TABLECOL)
        column.setCellRenderer(progressRenderer);
      else if ((key == GanttTreeTableModel.DURATION_TABLECOL) ||
               (key == GanttTreeTableModel.WORK_TABLECOL) ||
               (key == GanttTreeTableModel.ACTUAL_WORK_TABLECOL) ||
               (key == GanttTreeTableModel.REMAINING_WORK_TABLECOL) ||
               (key == GanttTreeTableModel.TIMESHEET_HOURS_TABLECOL) ||
               (key == GanttTreeTableModel.TOTAL_SLACK_ID_TABLECOL))
        column.setCellRenderer(durationRenderer);
      else if (key == "Resources")
        column.setCellRenderer(resourcesRenderer);
      else if (key == GanttTreeTableModel.STATUS_TABLECOL)
        column.setCellRenderer(statusRenderer);
      else if (key == GanttTreeTableModel.PREDECESSORS_TABLECOL)
        column.setCellRenderer(predecessorsRenderer);
      else if ( (key == GanttTreeTableModel.ADDITIONAL_COST_TABLECOL) ||
          (key==GanttTreeTableModel.SUM_ACTUAL_ADDITIONAL_COST_TABLECOL) ||
          (key == GanttTreeTableModel.SUM_ACTUAL_COST_TABLECOL) ||
          (key == GanttTreeTableModel.SUM_ACTUAL_RESOURCE_COST_TABLECOL) ||
          (key == GanttTreeTableModel.SUM_PROJECTED_ADDITIONAL_COST_TABLECOL)||
          (key == GanttTreeTableModel.SUM_PROJECTED_COST_TABLECOL)||
          (key == GanttTreeTableModel.SUM_PROJECTED_RESOURCE_COST_TABLECOL)||
          (key == GanttTreeTableModel.SUM_INITIALLY_PLANNED_ADDITIONAL_COST_TABLECOL)||
          (key == GanttTreeTableModel.SUM_INITIALLY_PLANNED_COST_TABLECOL)||
          (key == GanttTreeTableModel.SUM_INITIALLY_PLANNED_RESOURCE_COST_TABLECOL))
            column.setCellRenderer(costRenderer);
      else if (key == GanttTreeTableModel.ACTUAL_ADDITIONAL_COST_TABLECOL)
        column.setCellRenderer(actualAdditionalCostRenderer);
      else
        column.setCellRenderer(null);
    } // for (int i=0; i<count; i++)

    // eventually update the width
    computePreferredWidth();
  } // protected void updateRenderers()

   /**
   * does the tree has a name column?
   *
   * @return
   */
  public boolean isNameColumnVisible() {
    // These visibility checks use the same key literals that GanttTreeTableModel.getValueAt
    // matches on.
    return getModel().isColumnVisible("Name");
  } // public boolean isNameColumnVisible()

  /**
   * does the tree has a ID column?
   *
   * @return
   */
  public boolean isIdColumnVisible() {
    return getModel().isColumnVisible("Id");
  } // public boolean isIdColumnVisible()

  /**
   * does the tree has a date column?
   *
   * @return
   */
  public boolean isDateColumnVisible() {
    return getModel().isColumnVisible("StartDate");
  } // public boolean isDateColumnVisible()

  /**
   * does the tree has a resources column?
   *
   * @return
   */
  public boolean isResourcesColumnVisible() {
    return getModel().isColumnVisible("Resources");
  } // public boolean isResourcesColumnVisible()

} // public class GanttTreeTable

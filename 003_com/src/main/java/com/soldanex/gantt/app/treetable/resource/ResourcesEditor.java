/*
 * Table cell editor that opens a resource picker over the cell: TaskResource[] values get a
 * TaskResourceEditorDialog for the task of the edited row, Resource[] values a
 * WBSResourceEditorDialog. The constructor keeps only enabled project resources, sorted by
 * Resource.COMPARATOR. getTableCellEditorComponent remembers the row so showDialog can look up the
 * task. The dialog's selection becomes the new cell value, and a null selection cancels editing.
 */
package com.soldanex.gantt.app.treetable.resource;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.ui.table.CellEditorWithDialog;

import java.awt.Component;
import java.awt.Point;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * TGTreeTable cell editors
 */
public class ResourcesEditor extends CellEditorWithDialog<Object>
{
  protected ProjectResource[] availableResources;

  protected AppGanttChart chart;

  protected int currentRow;

  public ResourcesEditor(AppGanttChart chart, AppProjectModel model)
  {
    this.chart = chart;
    this.availableResources = model.getProjectResources();

    // scan for disabled resources
    int di = 0;
    for(int i = 0; i < this.availableResources.length; i++)
    {
      ProjectResource r = this.availableResources[i];
      if(!r.isEnabled())
      {
        this.availableResources[i] = null;
        di++;
      }
    }
    // Disabled entries were set to null; the copy below skips the first di slots, so it expects
    // the comparator to sort those nulls to the front. Example: 5 resources with 2 disabled give a
    // 3-element array copied from index 2.
    Arrays.sort(this.availableResources, Resource.COMPARATOR);
    if(di > 0)
    {
      // compress array
      ProjectResource[] na = new ProjectResource[this.availableResources.length - di];
      System.arraycopy(this.availableResources, di, na, 0, na.length);
      this.availableResources = na;
    }
  }

  protected void showDialog()
  {
    ResourceEditorDialog dlg;
    if(this.currentValue instanceof TaskResource[])
    {
      dlg = TaskResourceEditorDialog.create(lb);
      GanttTask task = (GanttTask) chart.getModel().getNodeByRowIndex(currentRow);
      ((TaskResourceEditorDialog) dlg).init(chart, task, this.availableResources);
    }
    else if(this.currentValue instanceof Resource[])
    {
      dlg = WBSResourceEditorDialog.create(lb);
      ((WBSResourceEditorDialog) dlg).init(this.availableResources, (Resource[]) this.currentValue);
    }
    else
    {
      // Any other value type ends editing with the cell unchanged.
      cancelCellEditing();
      return;
    }

    // resize
    dlg.ensureMinMaxSize(lb.getWidth(), -1, -1, 500);

    // position
    Point p = new Point(0, 0);
    SwingUtilities.convertPointToScreen(p, lb);
    dlg.setLocation(p);
    dlg.setVisibleDisableMouseEvents(500L);

    // Null, as left by Cancel, cancels editing; any other value is committed as the cell's new
    // value.
    this.currentValue = dlg.getSelectedValue();
    if(this.currentValue == null)
      cancelCellEditing();
    else
      stopCellEditing();
  }

  public Component getTableCellEditorComponent(JTable table, Object value,
      boolean isSelected, int row, int column)
  {
    // Remembered for showDialog, which uses it to find the task of the edited row.
    this.currentRow = row;
    return super.getTableCellEditorComponent(table, value, isSelected, row,
        column);
  }
}

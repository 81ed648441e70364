/*
 * Resource dialog for one task where the user ticks resources and edits their units and work in a
 * table, with the schedule recomputed on each change. init builds an EditInPlace model over a
 * clone of the task and registers a listener so every table change runs resourcesModified. That
 * method writes the selected resources into the cloned task, runs TaskUpdater.checkAndCompute,
 * then refreshes highlighted rows and the whole table; an updating flag keeps that refresh from
 * re-entering. On OK the model's selected resources become the result.
 */
package com.soldanex.gantt.app.treetable.resource;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.pe.app.TaskUpdater;
import com.soldanex.gantt.treetable.DurationRenderer;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.Window;
import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Dialog for editing task-resources
 */
class TaskResourceEditorDialog extends ResourceEditorDialog implements
    ActionListener
{
  private TaskResourceTableModel.EditInPlace model;

  private AppGanttChart chart;

  public static TaskResourceEditorDialog create(Component parent)
  {
    Window parWindow = SwingUtilities.getWindowAncestor(parent);
    GraphicsConfiguration gc = WDUtil.getGraphicsConfiguration(parent);
    return new TaskResourceEditorDialog(parWindow, gc);
  }

  protected TaskResourceEditorDialog(Window parent, GraphicsConfiguration gc)
  {
    super(parent, gc);
  }

  protected boolean isHighlightRow(Resource resource)
  {
    return this.model.isHighlightedResource(resource);
  }

  public void init(AppGanttChart chart, GanttTask t, Resource[] resources)
  {
    this.chart = chart;
    this.model = new TaskResourceTableModel.EditInPlace(chart, t.clone(), resources);
    // chart and model must be set before initUI, because updateTableUI reads the chart's date
    // locale and rendering reads the model.
    initUI(new JTable(this.model));
    this.model.addTableModelListener(new TableModelListener()
    {
      public void tableChanged(TableModelEvent e)
      {
        TaskResourceEditorDialog.this.resourcesModified();
      }
    });
  }

  protected void updateTableUI()
  {
    super.updateTableUI();

    // Every TGDuration column gets the locale-aware renderer and the work editor that blanks
    // computed durations.
    this.table.setDefaultRenderer(TGDuration.class, new DurationRenderer(this.chart
        .getDateLocale()));
    this.table.setDefaultEditor(TGDuration.class, new ResourceWorkEditor());

    TableColumnModel cm = this.table.getColumnModel();
    ResourceUnitsEditor pce = new ResourceUnitsEditor();
    TableColumn col = cm.getColumn(1);
    col.setCellEditor(pce);
    col.setCellRenderer(new ResourceUnitsRenderer());
    TableCellRenderer r = this.table.getTableHeader().getDefaultRenderer();
    Component com = r.getTableCellRendererComponent(this.table, col.getHeaderValue(),
        false, false, -1, 1);
    int width = com.getPreferredSize().width;
    TableCellRenderer cr = this.table.getCellRenderer(0, 1);
    // A computed 100, drawn as "(100%)", is the sample used to size the units column against its
    // header.
    com = cr.getTableCellRendererComponent(this.table, new ComputableInt(100, true),
        true, true, 0, 1);

    width = Math.max(width, com.getPreferredSize().width);
    col.setPreferredWidth(width + 5);
  }

  protected void collectResult()
  {
    this.result = this.model.getSelectedResources();
  }

  protected Resource getResource(int row)
  {
    // Row index maps straight into the model's resource array.
    return this.model.getResources()[row].getResource();
  }

  /**
   * True only while this dialog refreshes its own table; change events arriving during that time
   * return at once.
   */
  private boolean updating = false;

  protected boolean resourcesModified()
  {
    if(this.updating)
      return true;

    this.model.task.setResources(this.model.getSelectedResources());

    TaskUpdater tu = new TaskUpdater(null, this.model.task, this.chart
        .getModel(), this, 0);
    try
    {
      tu.checkAndCompute();
    }
    catch(ChangeException cex)
    {
      // On failure the table is not refreshed and false is returned; the table listener ignores
      // this return value.
      WDDialog.showErrorMsgDialog(this, cex);
      return false;
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
      WDDialog.showMsgDialog(this, AppGanttChart.NLS_BUNDLE
          .getString("schedule_commputation_error"));
      return false;
    }
    // fireTableDataChanged calls back into resourcesModified through the listener; the flag makes
    // that call return immediately, and finally clears it even if the refresh throws.
    this.updating = true;
    try
    {
      this.model.updateHighlightedRows();
      this.model.fireTableDataChanged();
    }
    finally
    {
      this.updating = false;
    }

    return true;
  }
}

package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TGChartModel;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.GanttKeyStrokes;
import com.soldanex.gantt.app.Status;
import com.soldanex.gantt.app.dialog.ColumnsDialog;
import com.soldanex.gantt.app.treetable.resource.ResourcesEditor;
import com.soldanex.gantt.app.ui.TGToolTipManager;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.event.GanttModelEvent;
import com.soldanex.gantt.event.GanttModelListener;
import com.soldanex.gantt.pe.app.SchedulingMode;
import com.soldanex.gantt.treetable.GanttTreeTable;
import com.soldanex.gantt.treetable.GanttTreeTableModel;
import com.soldanex.gantt.treetable.TGTreeTableCellRenderer;
import com.soldanex.gantt.treetable.TGTreeTableModel;
import com.soldanex.project.components.ui.UIConstants;
import com.soldanex.project.components.ui.table.ComboEditor;
import com.soldanex.project.components.ui.table.DoubleCellEditor;
import com.soldanex.project.components.ui.table.IntegerCellEditor;
import com.soldanex.project.components.ui.table.IntegerCellEditorWithLabel;
import com.soldanex.project.components.ui.table.TGTableHeaderRenderer;
import com.soldanex.project.components.util.format.FormatUtil;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.util.date.TGTime;
import com.soldanex.util.date.UDateFormat;

import java.awt.Color;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import javax.swing.AbstractListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class AppGanttTreeTable extends GanttTreeTable {
  protected AppGanttChart ganttCtrl;

  
  private TableDnDManager dndManager;

  public AppGanttTreeTable(GanttTreeTableModel treeModel, Locale l, TimeZone tz) {
    super(treeModel, l, tz);
    getTableHeader().addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent ev) {
        if (SwingUtilities.isRightMouseButton(ev)) {
          showHeaderPopupMenu(ev);
        }
      }
    });
    
    // Drag and drop is only installed for editable models. The row header joins it later, if it
    // exists.
    if (treeModel.isEditable()) {
      dndManager = new TableDnDManager(this);
    }
    
    // On multiple screens, tooltips for this table are handled by TGToolTipManager instead of the
    // Swing manager.
    if (WDUtil.isMultiScreen()) {
      ToolTipManager.sharedInstance().unregisterComponent(this);
      TGToolTipManager.sharedInstance().registerComponent(this);
    }
  }

  @Override
  protected TGTreeTableCellRenderer createTreeTableCellRenderer() {
    return new AppTreeTableCellRenderer();
  }
  
  @Override
  protected void initRenderers() {
    // durationRenderer is created by super.initRenderers, so non-null means renderers already
    // exist. The app renderers are set first, before super runs.
    if (durationRenderer!=null) {
      // init already done
      return;
    }
    resourcesRenderer = new AppResourcesRenderer(getModel().getChartModel(), getLocale());
    predecessorsRenderer = new PredecessorsRenderer(this);
    costRenderer = new CostRenderer();
    actualAdditionalCostRenderer = new ActualAdditionalCostRenderer();

    super.initRenderers();
  }

  public void computePreferredWidth() {
    computePreferredWidth(false);
  }

  /**
   * Not optimal, but "quick and really dirty"... this evaluates the preferred width
   * of all cells. For columns with a fixed width (eg. Status, Priority, etc.) the
   * width of the header is used as a lower bound.
   * 
   * @param fullScan if true the entire table will be scanned, else only the first 200 rows.
   */
  public void computePreferredWidth(boolean fullScan) {
    // The date columns below need the controller for isEditable, so nothing is measured before
    // setGanttControler.
    if (ganttCtrl == null) {
      // called too early.
      return;
    }
    TGTreeTableModel model = getModel();
    // Every measurement asks for the renderer or editor of row 0, which needs at least one row.
    if (model.getRowCount()==0) {
      // not computed, because the table is empty.
      return;
    }
    
    TableColumnModel columnModel = getTableHeader().getColumnModel();
    int nCol = getColumnCount();
    
    int startDateHeader = 0;
    int startDateRow = 0;

    for (int i=0 ; i<nCol ; i++) {
      TableColumn column = columnModel.getColumn(i);
      int headerWidth = getHeaderPreferredWidth(i);
      String keyName = model.getColumnKeyName(convertColumnIndexToModel(i));
      if (keyName=="StartDate" || keyName=="EndDate" || keyName=="ActualStart" || keyName=="ActualFinish" || keyName=="Deadline")  {
        // The date width is measured once per call and reused for all five date columns.
        if (startDateHeader<=0) {
          TableCellRenderer r = getCellRenderer(0, i);
          // A fixed sample date is rendered only to measure the width of a date cell. Its value
          // has no other meaning.
          Date date = new GregorianCalendar(2000, Calendar.DECEMBER, 30).getTime();
          Component c = r.getTableCellRendererComponent(this, date, true, true, 0, i);
          ((JComponent)c).setPreferredSize(null);
          startDateHeader = c.getPreferredSize().width;
          startDateRow = startDateHeader;
          // An editable table also opens a date editor, so the column must be wide enough for it
          // too.
          if (ganttCtrl.isEditable()) {
            // Check the date cell editor as well
            startDateRow = Math.max(startDateRow, 
                getPreferredWidth(getCellEditor(0, i).getTableCellEditorComponent(this, date, true, 0, i)));
          }
          startDateHeader+= 5;
          startDateRow+= 5;
        }
        // The min width is the bare renderer width. The max and preferred widths also cover the
        // header and the editor, which pins the column to w.
        int min = startDateHeader;
        int w = Math.max(headerWidth, startDateRow);
        column.setPreferredWidth(w);
        column.setMinWidth(min);
        column.setMaxWidth(w);
        column.setWidth(w);
      }
      else if (keyName=="Progress") {
        int cellWidth = getPreferredWidth(getCellRenderer(0, i).getTableCellRendererComponent(this, Integer.valueOf(100), true, true, 0, i));
        int w = Math.max(headerWidth, cellWidth);
        w+= 5;
        column.setPreferredWidth(w);
        column.setMinWidth(cellWidth+5);
        column.setMaxWidth(w);
        column.setWidth(w);
      }
      else if (keyName=="Priority") {
        int cellWidth = getPreferredWidth(getCellRenderer(0, i).getTableCellRendererComponent(this, Integer.valueOf(1000), true, true, 0, i));
        int w = Math.max(headerWidth, cellWidth);
        w+= 5;
        column.setPreferredWidth(w);
        column.setMinWidth(cellWidth+5);
        column.setMaxWidth(w);
        column.setWidth(w);
      }
      else if (keyName=="Status") {
        // special for Status, because the list is known and fixed.
        TableCellRenderer r = getCellRenderer(0, i);
        // The set of status values is fixed, so every value is measured instead of scanning rows.
        Status[] status = Status.getAllAvailableStatusForTask();
        for (int j=0 ; j<status.length ; j++) {
          int w = getPreferredWidth(
              r.getTableCellRendererComponent(this, status[j], true, true, 0, i))
              +5;
          headerWidth = Math.max(headerWidth, w);
        }
        column.setPreferredWidth(headerWidth);
        column.setMaxWidth(headerWidth);
        column.setWidth(headerWidth);
      }
      else {
        int w = 0;
        // By default only the first 200 rows are scanned, to bound the cost on large tables.
        int maxLines = fullScan ? getRowCount() : Math.min(getRowCount(), 200);

        // Resources and Description are capped at the width of a label of 30 and 45 characters.
        // Once a cell reaches the cap, scanning stops.
        int max = Integer.MAX_VALUE;
        if (keyName=="Resources") {
          Component c = new JLabel("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
          max = getPreferredWidth(c);
        }
        else if (keyName=="Description") {
          Component c = new JLabel("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
          max = getPreferredWidth(c);
        }

        for (int j=0 ; j<maxLines ; j++) {
          int w2 = getPreferredWidth(
              getCellRenderer(j, i).getTableCellRendererComponent(this, getValueAt(j, i), true, true, j, i));
          w = Math.max(w, w2);
          if (w>=max) {
            w = max;
            break;
          }
        }
        int cellWidth = w;
        w = Math.max(headerWidth, w);
        w+= 5;
        
        // Without a min width these value columns could be squeezed until the numbers are cut off.
        if (keyName=="Duration" || keyName=="Work" || keyName=="WorkedHours" || keyName=="ActualWork" || keyName=="RemainingWork") {
          // make sure the column will remain visible
          column.setMinWidth(cellWidth+5);
        }
        else if (keyName=="Id" || keyName=="Name") {
          TableCellRenderer r = getCellRenderer(0, i);
          
          // estimate how narrow the column can be made.
          Component c = r.getTableCellRendererComponent(this, "1.1.1..", true, true, 0, i);
          int min = Math.max(column.getMinWidth(), getPreferredWidth(c));
          column.setMinWidth(Math.min(min, w));
        }
        column.setPreferredWidth(w);
        column.setWidth(w); // sets actual width!
      }
    }
    invalidate();
  }
  
  public TableCellEditor getCellEditor(int row, int col) {
    // The editor is chosen by the key name of the model column, so moving columns in the view does
    // not change it.
    int modelCol = convertColumnIndexToModel(col);
    String keyName = ((AppGanttTreeTableModel)getModel()).getColumnKeyName(modelCol);

    TGNode n = getModel().nodeForRow(row);
    AppProjectModel projectModel;
    // Each node takes its settings from its own project model, so subproject rows use their own
    // calendar and cost settings. Other rows use the main project.
    if (n instanceof GanttNode) {
      projectModel = ganttCtrl.getModel().getProjectModel((GanttNode)n);
    } else {
      projectModel = ganttCtrl.getModel().getMainProjectModel();
    }

    if (keyName=="Name") {
      return new TGTreeTableNameEditor(this);
    }
    if (keyName=="Status") {
      return StatusEditor.getStatusEditor();
    }
    if (keyName=="Progress") {
      return new IntegerCellEditorWithLabel(ganttCtrl.getDateLocale(), 0, 100, "%");
    }
    if (keyName=="Priority") {
      return new IntegerCellEditor(ganttCtrl.getDateLocale(), 0, 1000);
    }
    if (keyName=="Description") {
      return new DescriptionEditor();
    }

    if (keyName=="Duration" || keyName=="Work") {
      ITimeUnits t = ganttCtrl.getModel().getGlobalContext().getTimeUnits();
      DurationEditor2 dEd = new DurationEditor2(t);
      // Duration defaults to days and Work defaults to hours.
      dEd.setDefaultUnit(keyName=="Duration" ? t.getDayTimeUnit() : t.getHourTimeUnit());
      return dEd;
    }
    if (keyName=="ActualWork" || keyName=="RemainingWork") {
      return new DurationEditor();
    }
    if (keyName=="Deadline" || keyName=="StartDate" || keyName=="EndDate" ||
        keyName=="ActualStart" || keyName=="ActualFinish") {
      Locale l = ganttCtrl.getDateLocale();
      // With time precision, the date editor needs a default time of day. Deadline uses end of
      // day. ActualStart and ActualFinish use the start or end of the working times on the first
      // working weekday of the calendar. Anything else, or a calendar with no working day, uses
      // midnight.
      if (getModel().getChartModel().getGlobalContext().isTimePrecision()) {
        // get the TGTime as used by DateFormat
        TGTime tgTime = null;
        if (keyName=="Deadline") {
          tgTime = new TGTime(23, 59, 59);
        }
        else if (keyName=="ActualStart" || keyName=="ActualFinish") {
          ScheduleCalendar nCalendar = projectModel.getProjectCalendar();
          // Stops at the first weekday that is both working and has working times.
          for (int nday=0 ; nday<7; nday++) {
            ScheduleCalendar.Weekday tg =  nCalendar.getWeekdayAt(nday);
            if (tg.isDayWorking && tg.workingTimes.length>0) {
              if (keyName=="ActualStart") {
                tgTime = tg.workingTimes[0].fromTime;
              } else
                tgTime = tg.workingTimes[tg.workingTimes.length-1].toTime;
              break;
            }
          }
        }
        if (tgTime==null) {
          tgTime = new TGTime(0, 0, 0);
        }

        DateFormat df = UDateFormat.getDateTimeInstance(l, tgTime);
        return new DateEditor(l, df);
      } else
        return new DateEditor(l);
    }
    if (keyName=="Resources") {
      return new ResourcesEditor(ganttCtrl,projectModel);
    }
    if (keyName=="predecessors") {
      return new PredecessorsEditor();
    }
    if (keyName=="schedulingConstraint") {
      return new ComboEditor(SchedulingMode.getAllSchedulingModes());
    }
    if (keyName=="AdditionalCost") {
      FinancialSettings s = projectModel.getProjectContext().getFinancialSettings();
      DecimalFormat df = FormatUtil.getCostFormat(ganttCtrl.getDateLocale(), s);
      return new DoubleCellEditor(df);
    }
    if (keyName=="ActualAdditionalCost") {
      FinancialSettings s = projectModel.getProjectContext().getFinancialSettings();
      DecimalFormat df = FormatUtil.getCostFormat(ganttCtrl.getDateLocale(), s);
      return new DoubleCellEditor(df);
    }
    if (keyName=="AdditionalCostDescription") {
      return new DescriptionEditor();
    }
    
    return super.getCellEditor(row, col);// editors for non-field columns
  }
  
  @Override
  protected void setResizingAndReorderingPolicy() {
    // resizing and reordering policy is left unchanged
  }


  @Override
  public void nodeExpanded() {
    // update nothing....
  }

  @Override
  public void nodeCollapsed() {
    // update nothing....
  }

  public void setGanttControler(AppGanttChart ganttControler) {
    this.ganttCtrl = ganttControler;
  }

  AppGanttChart getGanttControler() {
    return this.ganttCtrl;
  }
  
  @Override
  public boolean isIgnoreSelectionChange() {
    return updatingSelection;
  }

  // Simple flag set while the tree-table selection is propagated to the chart.
  private boolean updatingSelection = false;
  
  protected void updateSelectionModel(ListSelectionModel lsm) {
    
    lsm.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    lsm.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        // Only the final selection is pushed to the chart, not each step of a drag.
        if (e.getValueIsAdjusting()) {
          return;
        }
        // Guards against re-entry: setSelectedNodes may change this selection model again, and
        // isIgnoreSelectionChange reports the flag meanwhile.
        if (!updatingSelection) {
          updatingSelection = true;
          try {
            TGChartModel chartMdl = ganttCtrl.getModel();
            int minIx = lsm.getMinSelectionIndex();
            int maxIx = lsm.getMaxSelectionIndex();
            // An index of -1 means the selection is empty.
            if (minIx==-1 || maxIx==-1) {
              ganttCtrl.setSelectedNode(null);
            }
            else {
              List<TGNode> sel = new ArrayList<TGNode>();
              // With multiple-interval selection, the range from min to max can contain unselected
              // rows, so each index is tested.
              for (int i=minIx ; i<=maxIx ; i++) {
                if (lsm.isSelectedIndex(i)) {
                  TGNode n = chartMdl.getNodeByRowIndex(i);
                  sel.add(n);
                }
              }
              TGNode[] nodes = sel.toArray(new TGNode[0]);
              ganttCtrl.setSelectedNodes(nodes);
            }
          }
          finally {
            updatingSelection = false;
          }
        }
      }
    });
  }


  public void setValueAt(Object aValue, final int row, final int column) {
    super.setValueAt(aValue, row, column);
    
    // newNode is non-null when the edit created a node in the model.
    TGNode newNode = ((AppGanttTreeTableModel)getModel()).newNode;
    if (newNode != null) {
      final int idx = ganttCtrl.getModel().getRowIndex(newNode);
      if (idx > -1) {
        // Deferred so that it runs after the table has processed the row changes caused by the
        // edit.
        SwingUtilities.invokeLater(new Runnable() {
          @Override
          public void run() {
            // Keeps the selection at the same distance from the edited row. Example: an edit on
            // row 5 that left the lead on row 6 selects idx+1.
            int offset = getSelectionModel().getLeadSelectionIndex() - row;
            if (offset < -1 || offset > +1) {
              // the tree/table was reordered
              offset = 0;
            }
            getSelectionModel().setSelectionInterval(idx+offset, idx+offset);
            ganttCtrl.scrollToNode(newNode);
          }
        });
      }
    }
  }
   
  

  /**
   * Displays, if possible, a menu for the selected colum-header.
   * This is used to add or remove columns.
   */
  protected void showHeaderPopupMenu(MouseEvent evt) {
    final javax.swing.table.JTableHeader header = (JTableHeader) evt.getSource();
    int viewColumn = header.columnAtPoint(evt.getPoint());
    final int viewColumn2 = viewColumn;
    JPopupMenu pm = new JPopupMenu();
    
    // Show Columns...
    JMenuItem columnsMenu = new JMenuItem(AppGanttChart.NLS_BUNDLE.getString("add_columns"));
    columnsMenu.setAccelerator(GanttKeyStrokes.COLUMNS);
    
    columnsMenu.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        boolean isDebug = ColumnsDialog.isDebug(evt.getModifiers());
        Point clickPt = evt.getPoint();
        SwingUtilities.convertPointToScreen(clickPt, evt.getComponent());
        ColumnsDialog.showDialog(ganttCtrl, header, clickPt, isDebug);
      }
    });
    pm.add(columnsMenu);

    if (viewColumn>-1) {
      JMenuItem hideColumnMenu = new JMenuItem(AppGanttChart.NLS_BUNDLE.getString("hide_column"));
      // The last remaining column cannot be hidden.
      if (getModel().getColumnCount()==1) {
        hideColumnMenu.setEnabled(false);
      }
      else {
        hideColumnMenu.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            TGTreeTableModel m = getModel();
            int nCol = m.getColumnCount();
            // Copies every visible key except the clicked one, in view order. Example: 4 columns,
            // hide view column 1, keeps the keys of view columns 0, 2 and 3. The same list is
            // stored in the user preferences.
            String keyCol[] = new String[nCol-1]; // remove 1
            for (int i=0 ; i<viewColumn2 ; i++) {
              keyCol[i] = m.getColumnKeyName(convertColumnIndexToModel(i));
            }
            for (int i=viewColumn2+1 ; i<nCol ; i++) {
              keyCol[i-1] = m.getColumnKeyName(convertColumnIndexToModel(i));
            }
            setVisibleColumns(keyCol);
            ganttCtrl.getUserPreferences().setTableColumns(keyCol);
          }
        });
      }
      pm.add(hideColumnMenu);
    }
    
    pm.show(header, evt.getX(), evt.getY());
    
  }

  
  protected String getToolTipText(int rnum, int cnum, Point pt, TableCellRenderer r, Component c) {
    int col = convertColumnIndexToModel(cnum);
    String keyName = getModel().getColumnKeyName(col);
    if (keyName=="Resources") {
      // first try to find a tooltip showing to which task this resource is already attached.
      TGNode node = getModel().nodeForRow(rnum);
      String t = getResourcesColumnTooltip(node);
      if (t!=null) {
        return t;
      }
    }
    return super.getToolTipText(rnum, cnum, pt, r, c);
  }

  /**
   * The tooltip tries to use 136 chars per line (8 chars are used for indentation).
   * Overallocated resources are shown in red, together with the other tasks
   * they are allocated to in the same period.
   */
  protected String getResourcesColumnTooltip(TGNode n) {
    if (n instanceof GanttTask) {
      // Line length is counted in characters of the StringBuilder, measured from startOfLinePos.
      final int STR_MAXLEN = 136;
      final StringBuilder sb = new StringBuilder("<html>");
      GanttTask task = (GanttTask) n;
      AppProjectModel projModel = ganttCtrl.getModel().getProjectModel(task);
      // When the project excludes allocations of done tasks, a done task is never flagged and
      // other done tasks are not listed.
      boolean done = !projModel.includeAllocationsForDoneTasks();
      
      boolean taskIsDone = done && task.isDone(); // done tasks should not be flagged
      
      TaskResource[] alloc = task.getResources();
      // Returning null lets getToolTipText fall back to the default tooltip.
      if (alloc==null || alloc.length==0) {
        return null; // no tooltip for this
      }
      else {
        for (int i=0 ; i<alloc.length ; i++) {
          if (i>0) {
            sb.append("<br>");
          }
          Resource resource = alloc[i].getResource();

          // Add the "red" flag if the resource is overallocated.
          boolean isOverallocated;
          if (taskIsDone) {
            isOverallocated = false;
          }
          else {
            // Checks whether the resource's allocations go over 100 anywhere within this task's
            // span.
            isOverallocated = projModel.getResourceAllocations(resource).isValueOver(
                task.getStartDate().getTime(), task.getFinishDate().getTime(), 100);

            if (isOverallocated) {
              sb.append("<font color=red>");
            }
          }
          
          // The line is measured from the resource name, so the font tag before it does not count.
          int startOfLinePos = sb.length();
          sb.append(WDUtil.swingHtmlEscape(alloc[i].getCn()));
          resourcesRenderer.appendResourceUnits(alloc[i], sb);
          
          if (isOverallocated) {
            // In red, list the other tasks it is allocated to.
            Set<GanttTask> onTasks = projModel.getTasksForResource(alloc[i].getResource(), 
                task.getStartDate().getTime(), task.getFinishDate().getTime());

            boolean first = true;
            for (GanttTask t : onTasks) {
              // The task itself is never listed as a conflict.
              if (task==t || (done && t.isDone())) {
                continue;
              }
              if (first) {
                sb.append(" - ");
                sb.append(AppGanttChart.NLS_BUNDLE.getString("tasksInConflict"));
                sb.append(": ");
                first = false;
              }
              else {
                sb.append(", ");
              }
              String tName = t.getName();

              // Check whether tName is too wide to be appended to the tooltip
              int brkAt = -1;
              
              int allocLen = sb.length()-startOfLinePos;
              // Worked example: allocLen 100 and a 50-character name give 150 > 136. Since 100 ≤
              // 116, a break is searched inside the name between 16 and 36. Had allocLen been over
              // 116, the whole name would move to a new indented line.
              if ((allocLen+tName.length())>STR_MAXLEN) {
                if (allocLen>(STR_MAXLEN-20)) {
                  sb.append("<br>&nbsp;&nbsp;&nbsp;&nbsp;");// prepare indentation
                  // The new line starts counted as two characters for the indentation.
                  startOfLinePos = sb.length()-2;
                }
                else {
                  // Find a good break location, and insert "<br>&nbsp;&nbsp;&nbsp;&nbsp;" there
                  int maxbrk = STR_MAXLEN - allocLen;
                  brkAt = getBestBreakLocation(tName, maxbrk-20, maxbrk);
                }
              }
              
              if (brkAt>=0) {
                sb.append(WDUtil.swingHtmlEscape(tName.substring(0, brkAt)));
                sb.append("<br>&nbsp;&nbsp;&nbsp;&nbsp;");// prepare indentation
                startOfLinePos = sb.length()-2;
                sb.append(WDUtil.swingHtmlEscape(tName.substring(brkAt)));
              } else {
                sb.append(WDUtil.swingHtmlEscape(tName));
              }
              TaskResource[] ar = t.getResources();
              // Adds the units this same resource has on the conflicting task.
              for (int j=0 ; j<ar.length ; j++) {
                if (ar[j].getResource()==resource) {
                  resourcesRenderer.appendResourceUnits(ar[j], sb);
                  break;
                }
              }
            }
            sb.append("</font>");
          }
        }
      }
      sb.append("</html>");
      return sb.toString();
    }
    else if (n instanceof GanttWBS) {
      Resource[] ar = ((GanttWBS)n).getResources();
      if (ar==null || ar.length==0) {
        return null;
      }
      else if (ar.length==1) {
        // A single resource is returned as plain text, not as HTML.
        return ar[0].getCn();
      }
      else {
        final StringBuilder sb = new StringBuilder("<html>");
        for (int i=0 ; i<ar.length ; i++) {
          if (i>0) {
            sb.append("<br>");
          }
          sb.append(WDUtil.swingHtmlEscape(ar[i].getCn()));
        }
        sb.append("</html>");
        return sb.toString();
      }
    }
    return null;
  }
  
  /**
   * Handles double-click events.
   */
  public void mouseClicked(MouseEvent e) {
    if (e.getClickCount()!=2 || !SwingUtilities.isLeftMouseButton(e)) {
      return;
    }
    Point pt = e.getPoint();
    TGNode x = getNodeAtPoint(pt);
    if (x instanceof GanttNode) {
      SwingUtilities.convertPointToScreen(pt, e.getComponent());
      // When the pending cell edit cannot be stopped, the detail view is not opened.
      if (!ganttCtrl.stopCellEditing(false)) {
        // Column invalid or whatever.
        return;
      }
      ganttCtrl.showNodeDetail((GanttNode)x, pt);
    }
  }
  
  /**
   * Handles presses on the tree column:
   * <ul>
   * <li>Shows the social data when clicking on the right icon</li>
   * <li>Expands or collapses a WBS when clicking on its expand control</li>
   * </ul> 
   */
  public void mousePressed(MouseEvent e) {
    
    // A press on the row header does not move the focus by itself, so focus is moved here.
    if (!getView().hasFocus() && e.getSource()==getRowHeaderComponent()) {
      // Clicking on the row header does not move the focus by itself,
      // so move it to the table.
      requestFocusInWindow();
    }
    
    // Row-header presses only move the focus. The actions below apply only to presses on the table
    // itself.
    if (!SwingUtilities.isLeftMouseButton(e) || e.getComponent()!=this) {
      return;
    }
    
    Point pt = e.getPoint();
    int c = columnAtPoint(pt);
    // The tree column is found by its renderer type, not by its position.
    if (c>=0 && getTableHeader().getColumnModel().getColumn(c).getCellRenderer() instanceof TGTreeTableCellRenderer) {
      int r = rowAtPoint(pt);
      TGNode n = getModel().nodeForRow(r);
      Rectangle cellRect = getCellRect(r, c, true);
      if (n instanceof GanttNode) {
        // Only when the click-point is really on the icon,
        // the quick info is shown.
        TGTreeTableCellRenderer renderer = getTreeCellRenderer();
        if (renderer.isLocationInRightIcon(n, pt.x, pt.y, cellRect)) {
          e.consume();
          ganttCtrl.getActions().showSocialData((GanttNode) n, false);
          // Ends the adjusting state that the consumed press may have left on the selection model.
          getSelectionModel().setValueIsAdjusting(false);
        }
        else if (n instanceof GanttWBS && renderer.isLocationInExpandControl(n, pt.x, pt.y, cellRect)) {
          e.consume();
          GanttWBS wbs = (GanttWBS)n;
          // A collapsed subproject with no visible subtask is loaded on demand instead of being
          // expanded.
          if (!ganttCtrl.expandCollapseNode(wbs)) {
            // subproject?
            if (!wbs.isExpanded() && wbs.isSubProject() && !wbs.hasVisibleSubtask()) {
              ganttCtrl.loadSubproject(wbs);
            }
            else {
              System.out.println("expand/collapsed failed");
            }
          }
        }

      }
    }
  }

  public JPopupMenu getPopupMenuForCurrentSelection(Point p) {
    return ganttCtrl.getPopupMenuForSelectedNodes(p);
  }
  
  /**
   * Distributes the free width over the columns instead of using the
   * default JTable layout, then lays out the table header.
   */
  public void doLayout() { 
    // keep the column in "resizing" state.
    TableColumn resizingColumn = (tableHeader==null ? null : tableHeader.getResizingColumn());

    // Determine how much space is left at the right of the columns
    int target = getWidth();
    // Positive means unused space to the right of the columns; negative means the columns overflow
    // the table width.
    int change = target - getColumnModel().getTotalColumnWidth();
    if (change!=0) {
      
      // handle and distribute the space modifications
      accommodateDelta(resizingColumn, change);

      // if some space remains (accommodateDelta might not handle all the resize
      // if most columns have min/max width (eg. empty table), distribute remaining on the "resizingColumn"
      change = target - getColumnModel().getTotalColumnWidth();
      // This happens when most columns are pinned by min/max widths, for example in an empty
      // table. The remainder is forced onto the column being dragged, if there is one.
      if (change!=0 && resizingColumn!=null) {
        resizingColumn.setWidth(resizingColumn.getWidth()+change);
        
      }
    }
    // Layout the table header
    LayoutManager lm = getLayout();
    if (lm != null) {
      lm.layoutContainer(this);
    }
  }

  private int lastDeltaColumn = -1;
  
  /**
   * When column sizes get modifed, "deltaWidth" is either positive or negative.
   * This code determines how much each column should take or give back: first
   * towards the preferred widths, then up to the max/min widths.
   * For columns that are already at max/min, no further action is taken. 
   * 
   * @param receiver: the column that changed. If null, the size is distributed on all columns
   */
  private void accommodateDelta(TableColumn receiver, int deltaWidth) {
    int nCol = getColumnCount();
    // The column the user is dragging keeps its width and is not counted as a divisor.
    int nColTuner = receiver!=null ? nCol-1 : nCol; // not tune the resizing column itself
    int colWidth[] = new int[nCol];
    for (int i=0 ; i<nCol ; i++) {
      colWidth[i] = columnModel.getColumn(i).getWidth();
    }
    
    int change, startAt;
    
    // Loop as long as there are enough columns
    int tunningCol = nColTuner;
    while (tunningCol>0 && deltaWidth!=0) {
      // Allocate the space 
      change = deltaWidth/tunningCol;
      startAt = 0; // 0 by default. If only 1 pixel is left, start after column (lastDeltaColumn).
      if (change==0) {
        // Integer division rounded the delta to 0. Give it pixel by pixel, starting after lastDeltaColumn
        change = deltaWidth>0 ? 1 : -1;
        // Single pixels start after the column that last received space, so repeated layouts do
        // not always give them to column 0. When lastDeltaColumn is one of the last two columns,
        // they start at 0 again.
        if (lastDeltaColumn>=0 && lastDeltaColumn<(nCol-2)) {
          startAt = lastDeltaColumn+1;
        }
      }
      // Reset so that only columns that still have room after this round are counted as divisors
      // for the next round.
      tunningCol = 0;
      
      // all columns will be touched in the next loop, the increasing-decreasing order way it is decided by "delta".
      for (int c=0 ; deltaWidth!=0 && c<nCol ; c++) {
        int i = (c+startAt)%nCol;
        TableColumn col = columnModel.getColumn(i);
        if (col==receiver) {
          continue;
        }
        int pref = col.getPreferredWidth();
        int diff = pref-colWidth[i];
        // Only columns whose preferred width lies in the direction of the change take part. A
        // column already wider than preferred never grows in this phase.
        if ((deltaWidth<0 && diff<0) || (deltaWidth>0 && diff>0)) {
          // The gap to the preferred width fits within this round's share, so the column snaps to
          // its preferred width and is not counted again.
          if (Math.abs(diff)<=Math.abs(change)) {
            // First handle changes smaller than "change", then it will loop and try again with increasing/decreasing a bit more.
            colWidth[i] = pref;
            lastDeltaColumn = i;
            deltaWidth-= diff;
          }
          else {
            colWidth[i]+= change;
            lastDeltaColumn = i;
            deltaWidth-= change;
            // This column took a full share and may take more, so it divides the next round.
            tunningCol++;
          }
        }
      }
    }
    
    // Recomputed because tunningCol was consumed by the first phase.
    nColTuner = receiver!=null ? nCol-1 : nCol; // not tune the resizing column itself

    // Distribute the remaining delta up to the max/min width of each column.
    tunningCol = nColTuner;
    while (tunningCol>0 && deltaWidth!=0) {
      // Allocate the space 
      change = deltaWidth/tunningCol;
      startAt = 0;
      if (change==0) {
        // Integer division may round the delta to 0. 
        change = deltaWidth>0 ? 1 : -1;
        
        if (lastDeltaColumn>=0 && lastDeltaColumn<(nCol-2)) {
          startAt = lastDeltaColumn+1;
        }
      }
      tunningCol = 0;
      for (int c=0 ; deltaWidth!=0 && c<nCol ; c++) {
        int i = (c+startAt)%nCol;
        TableColumn col = columnModel.getColumn(i);
        if (col==receiver) {
          continue;
        }
        // The bound is max width when growing and min width when shrinking.
        int pref = deltaWidth>0 ? col.getMaxWidth() : col.getMinWidth();
        int diff = pref-colWidth[i];
        // diff 0 means the column already sits at its bound. It is skipped and not counted, which
        // is what lets the loop end.
        if (Math.abs(diff)<=Math.abs(change)) {
          // First handle changes smaller than "change", then it will loop and try again with increasing/decreasing a bit more.
          if (diff!=0) {
            colWidth[i] = pref;
            lastDeltaColumn = i;
            deltaWidth-= diff;
          }
        }
        else {
          colWidth[i]+= change;
          lastDeltaColumn = i;
          deltaWidth-= change;
          tunningCol++;
        }
      }
    }

    // now transfer the computed widths to all columns.
    for (int i=0 ; i<nCol ; i++) {
      TableColumn col = columnModel.getColumn(i);
      int oldWidth = col.getWidth();
      if (oldWidth!=colWidth[i]) {
        col.setWidth(colWidth[i]);
      }
    }
  }
	
  
  private JComponent rowHeader;

  /**
   * Gets the rowHeaderComponent attribute of the GanttTable object
   * 
   * @return   The rowHeaderComponent value
   */
  public JComponent getRowHeaderComponent() {
    if (rowHeader == null) {
      RowHeaderListModel listModel = new RowHeaderListModel();
      JList rowHeaderJList = new JList(listModel);
      rowHeaderJList.setFixedCellWidth(40);
      // Fixed to the table row height so header rows stay aligned with table rows.
      rowHeaderJList.setFixedCellHeight(getRowHeight());
      rowHeaderJList.setCellRenderer(new RowHeaderRenderer());
      // Shares the table's selection model, so selecting a row number selects the table row.
      rowHeaderJList.setSelectionModel(getSelectionModel());
      rowHeaderJList.addMouseListener(this);
      rowHeaderJList.setFocusable(false);

      // DnD on the JList
      if (dndManager!=null) {
        dndManager.setRowHeader(rowHeaderJList);
      }
      rowHeader = rowHeaderJList;
    }
    return rowHeader;
  }

  /**
  * List model that listens to Model change events. Needed by row header list.
  */
 class RowHeaderListModel extends AbstractListModel implements GanttModelListener, TableModelListener {
    
   RowHeaderListModel() {
     super();
     // Registers with the chart model, so ganttCtrl must be set before the row header is first
     // requested.
     ganttCtrl.getModel().addGanttModelListener(this);
   }
   
   public Object getElementAt(int row) {
      return getModel().nodeForRow(row);
   }

   public int getSize() {
     return getRowCount();
   }
   
   private void update() {
     fireContentsChanged(this, 0, getSize()-1);
   }

   public void tableChanged(TableModelEvent e) {
     update();
   }

   public void nodeCollapsed(GanttModelEvent e) {
     update();
   }

   public void nodeExpanded(GanttModelEvent e) {
     update();
   }

   public void structureChanged(GanttModelEvent e) {
     update();
   }

   public void nodesChanged(GanttModelEvent e) {
     // don't care...
   }
 }

 /**
  * A renderer to show a number per row.
  */
 public static class RowHeaderRenderer extends JLabel implements ListCellRenderer {
   public RowHeaderRenderer() {
     setOpaque(true);
     setBorder(new TGTableHeaderRenderer.TGHeaderBorder(false));
     setHorizontalAlignment(JLabel.CENTER);
     setForeground(Color.BLACK);
   }
   public void updateUI() {
     setFont(UIConstants.DEFAULT_FONT);
     super.updateUI();
   }
   @Override
   public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
     Color bg = null;

     if (value instanceof GanttNode) {
       GanttNode n = (GanttNode) value;
       boolean bold = false;
       // A collapsed subproject root is drawn like the closed link node of its parent, in bold,
       // showing the parent's line id.
       if (n.isProjectRoot() && n.getParent()!=null && !n.isExpanded()) {
         // simulate like we have a closed node
         n = (GanttNode) n.getParent();
         bold = true;
       }
       if (!bold && GanttNode.isSubprojectLink(n)) {
         if (!n.isExpanded()) {
           bold = true;
         }
       }
       
       if (bold) {
         setFont(UIConstants.BOLD_FONT);
       } else {
         setFont(UIConstants.DEFAULT_FONT);
       }
       setText(n.getFullLineId());
       bg = n.getProjectContext().getHeaderColor();
     } else {
       setText("");
     }
     if (bg==null) {
       bg = UIConstants.BACKGROUND_HEADER_COLOR;
     }
     setBackground(isSelected ? UIConstants.BACKGROUND_SELECTION_COLOR : bg);
     return this;
   }
 }

}

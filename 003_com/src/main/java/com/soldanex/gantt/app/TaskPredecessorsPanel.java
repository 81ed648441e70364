/*
 * Shows and edits a task's predecessor links in a four-column table: linked task name, link type,
 * lag and lag unit. The inner table model keeps no rows of its own; each read and write goes
 * straight to the GanttTask held as node, so the table mirrors the task's current predecessor
 * list. Rows are added through a task picker dialog and removed by selection, and update()
 * refreshes the view after the task changes elsewhere.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.ITimeUnits;
import com.soldanex.gantt.PredecessorUtil;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.app.dialog.TaskPickerDialog;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.gantt.app.ui.WDUtil;
import com.soldanex.gantt.table.TimeUnitCellEditor;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.components.ui.table.ITGTableModel;
import com.soldanex.project.components.ui.table.IntegerCellEditor;
import com.soldanex.project.components.ui.table.TGTableHeaderRenderer;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.ui.table.ComboCellEditor;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

@SuppressWarnings("serial")
public class TaskPredecessorsPanel extends TablePanel {

	/**
	 * Time units of the task's global context; they turn a stored lag-format code into the label
	 * shown in column 3.
	 */
	private ITimeUnits timeUnits;

	public TaskPredecessorsPanel(AppGanttChart gantt, GanttTask task) {
		super(gantt, task);
		timeUnits = task.getGlobalContext().getTimeUnits();
	}

	protected void init() {
		super.init();
		addButton.setToolTipText(nlsBundle.getString("add_predecessor"));
		deleteButton.setToolTipText(nlsBundle.getString("remove_predecessor"));
	}
	
	protected void initTable() {
		super.initTable();
		
		PredecessorsTableModel model = new PredecessorsTableModel();
		table.setModel(model);
		
		TableColumnModel cMod = table.getColumnModel();
		
		// type column
		String[] predecessorTypes = PredecessorUtil.getPredecessorTypesAsNlsString(nlsBundle);
		// Type codes and their localized names are passed side by side. Because setValueAt accepts
		// only Integer values, a column 1 edit must arrive as a code.
		Integer[] predecessorTypesAsInteger = Predecessor.getPredecessorTypesAsInteger();
		ComboCellEditor editor = new ComboCellEditor(predecessorTypesAsInteger, predecessorTypes);
		cMod.getColumn(1).setCellEditor(editor);
		
		IntegerCellEditor integerEditor = new IntegerCellEditor(Workbench.get().getFormatLocale(), false);
		cMod.getColumn(2).setCellEditor(integerEditor);
		TimeUnitCellEditor lagEditor = new TimeUnitCellEditor(node.getGlobalContext().getTimeUnits(), true);
		
		cMod.getColumn(3).setCellEditor(lagEditor);
		
		cMod.getColumn(0).setMinWidth(100);
		cMod.getColumn(1).setMinWidth(100);
		cMod.getColumn(2).setMinWidth(50);
		cMod.getColumn(3).setMinWidth(125);
		
		// The help icons and the header click handler are installed only when the icon resource is
		// found. Without it, the header keeps its default renderer and clicks do nothing.
		ImageIcon icon = WDUtil.getIcon("help.gif");
		if (icon != null) {
			JTableHeader header = table.getTableHeader();
			header.setDefaultRenderer(new HeaderRenderer(icon));
			
			header.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					int col = table.getTableHeader().columnAtPoint(e.getPoint());
					if (col==2) {
						WDDialog.showHelpMsgDialog(table, nlsBundle.getString("help_lag"));
					}
					if (col==3) {
						WDDialog.showHelpMsgDialog(table, nlsBundle.getString("help_lagUnit"));
					}
				}
			});
		}
		
		table.validate();
	}

	/**
	 * Header renderer that places the help icon before the text, on the lag and lag unit columns
	 * only.
	 */
	private static class HeaderRenderer extends TGTableHeaderRenderer {
		
		Icon helpIcon;
		
		public HeaderRenderer(Icon icon) {
			super(true);
			this.helpIcon = icon;
			setHorizontalAlignment(SwingConstants.CENTER);
			setHorizontalTextPosition(SwingConstants.LEADING);
		}
		
		public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column) {
			
			super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
			
			if (column==2 || column==3) {
				setIcon(helpIcon);
			}
			else {
				// One renderer instance paints every header cell, so the icon must be cleared for
				// other columns or it would carry over from the last lag column painted.
				setIcon(null);
			}
			
			return this;
		}
		
	}

	/**
	 * Table model backed directly by the task's predecessor list, where row i is predecessor i.
	 */
	private class PredecessorsTableModel extends AbstractTableModel implements ITGTableModel {
		
		private String[] columnNames = {
				AppGanttChart.NLS_BUNDLE.getString("task"),
				AppGanttChart.NLS_BUNDLE.getString("linkType"),
				AppGanttChart.NLS_BUNDLE.getString("lag"),
				AppGanttChart.NLS_BUNDLE.getString("lagFormat")
				};
		
		public PredecessorsTableModel() {
			super();
		}
		
		public int getColumnCount() {
			return 4;
		}
		
		public int getRowCount() {
			return ((GanttTask)node).getPredecessorsCount();
		}
		
		public String getColumnName(int column) {
			return columnNames[column];
		}
		
		public Object getValueAt(int row, int column) {
			
			Predecessor current = ((GanttTask)node).getPredecessor(row);
			
			switch (column) {
			case 0:
				// The name is found by looking up the predecessor's id as a node uid in the
				// project model of the task's own project.
				return ((TGNode)ganttChart.getModel().getProjectModel(((GanttTask)node).getProjectId()).getNodeByUid(current.getId())).getName();
			case 1:
				return PredecessorUtil.predecessorTypeAsNlsString(current.getType(), nlsBundle);
			case 2:
				return new Integer(current.getLag());
			case 3:
				return timeUnits.fromCode(current.getLagFormat()).getLabel();
			}
			
			return null;
		}
		
		public Class<?> getColumnClass(int column) {
			
			// The class is taken from row 0's value, so with predecessors present the lag column
			// reports Integer and the others String.
			Object o = getValueAt(0, column);
			if (o!=null) {
				return o.getClass();
			}
			else {
				return Object.class;
			}
		}
		
		public boolean isCellEditable(int row, int col) {
			
			// isEnabled here belongs to the enclosing panel, so disabling the panel makes every
			// cell read-only. When it is enabled, every column except the task name is editable.
			if (isEnabled()) {
				switch (col) {
				case 0:
					return false;
				}
				return true;
			}
			
			return false;
		}
		
		public void setValueAt(Object value, int row, int col) {
			
			// Non-Integer values are dropped without touching the task or firing an event.
			if (!(value instanceof Integer)) {
				return;
			}
			
			Predecessor current = ((GanttTask)node).getPredecessor(row);
			Predecessor pre = null;
			switch (col) {
			case 1:
				pre = new Predecessor(current.getId(), ((Integer)value).intValue(), current.getLag(), current.getLagFormat());
				break;
			case 2:
				pre = new Predecessor(current.getId(), current.getType(), ((Integer)value).intValue(), current.getLagFormat());
				break;
			case 3:
				pre = new Predecessor(current.getId(), current.getType(), current.getLag(), ((Integer)value).intValue());
				break;
				
			}
			
			// A new Predecessor with one field changed is swapped in by removing the old one and
			// reinserting at the same index, so the row keeps its position.
			if (pre!=null) {
				((GanttTask)node).removePredecessor(row);
				((GanttTask)node).addPredecessorAt(row, pre);
			}
			
			fireTableCellUpdated(row, col);
		}
		
		public void removeRow(int row) {
			if (((GanttTask)node).getPredecessorsCount()>row) {
				((GanttTask)node).removePredecessor(row);
				fireTableRowsDeleted(row, row);
			}
		}
		
		public void addRow(Predecessor row) {
			((GanttTask)node).addPredecessor(row);
			// The event assumes the new predecessor lands at the end; with 2 existing rows it
			// reports row 2 as inserted.
			fireTableRowsInserted(getRowCount()-1, getRowCount()-1);
		}
		
		public boolean isEditable() {
			return ganttChart.isEditable();
		}
		
		public boolean isLeaf(int row) {
			return true;
		}
		
		public boolean isValidElement(int row) {
			return true;
		}
		
		
	}

	/**
	 * Offers the chart's available predecessors for this task and adds each picked task as a
	 * predecessor with type code 1. It then selects the last new row and enables deletion; a null
	 * or empty selection changes nothing.
	 */
	protected void doAdd() {
		
		PredecessorsTableModel model = (PredecessorsTableModel)table.getModel();
		
    	TaskPickerDialog dlg = TaskPickerDialog.createTaskPicker(table);
    	dlg.init(ganttChart.getModel().getAvailablePredecessors((GanttTask)node), true);
    	dlg.setVisible(-1, -1, -1, 600, table);
    	
    	GanttNode[] selection = dlg.getSelection();

		if (selection!=null && selection.length>0) {
			for (int i=0; i<selection.length; i++) {
				model.addRow(new Predecessor(selection[i].getUid(), 1));
			}
			
			selectRow(model.getRowCount()-1);
			deleteButton.setEnabled(true);
		}
	}
	
	protected void doDelete() {
		
		int[] rows = table.getSelectedRows();
		
		if (rows.length==0) {
			return;
		}
		
		PredecessorsTableModel model = (PredecessorsTableModel)table.getModel();
		
		// Rows are removed from the highest index down so earlier indices stay valid. For rows 1
		// and 3, removing 1 first would shift the old row 3 to index 2.
		for (int i=rows.length-1; i>-1; i--) {
			model.removeRow(rows[i]);
		}
		int count = model.getRowCount();
		if (count==0) {
			deleteButton.setEnabled(false);
			
		}
		else if (rows.length==1) {
			// After a single-row delete the same index is reselected, or the row above when the
			// last row went. Deleting row 2 of 3 leaves a count of 2, so row 1 is selected.
			// Multi-row deletes do not reselect.
			int s = rows[0];
			if (count>s) {
				selectRow(s);
			}
			else {
				selectRow(s-1);
			}
		}
	}

	public void update() {
		PredecessorsTableModel model = (PredecessorsTableModel)table.getModel();
		model.fireTableDataChanged();
		// Delete is enabled only when the panel is enabled and at least one predecessor exists.
		deleteButton.setEnabled(isEnabled() && model.getRowCount()>0);
	}
}

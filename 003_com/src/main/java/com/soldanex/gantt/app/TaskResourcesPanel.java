/*
 * Shows a task's assigned resources in a table whose model, a TaskResourceTableModel.Form, is
 * built from the chart and the task. This panel supplies the column renderers and editors plus the
 * add and delete actions. The name column paints resources the model marks as highlighted in red
 * and shows each resource's email as a tooltip. updateHighlightedRows passes the refresh request
 * on to the model.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.Resource;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.treetable.resource.ResourceUnitsEditor;
import com.soldanex.gantt.app.treetable.resource.ResourceUnitsRenderer;
import com.soldanex.gantt.app.treetable.resource.ResourceWorkEditor;
import com.soldanex.gantt.app.treetable.resource.TaskResourceTableModel;
import com.soldanex.project.components.ui.table.TGTableCellRenderer;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TaskResourcesPanel extends TablePanel {
	
	TaskResourceTableModel.Form tableModel;

	public TaskResourcesPanel(AppGanttChart gantt, GanttTask task) {
		super(gantt, task);
	}
	
	protected void init() {
		super.init();
		addButton.setToolTipText(nlsBundle.getString("add_resource"));
		deleteButton.setToolTipText(nlsBundle.getString("remove_resource"));
	}
	
	protected void initTable() {
		super.initTable();
		
		tableModel = new TaskResourceTableModel.Form(ganttChart, (GanttTask)node);
		table.setModel(tableModel);
		
		TableColumnModel cMod = table.getColumnModel();
		cMod.getColumn(0).setCellRenderer(new TGTableCellRenderer() {
			
	        public JComponent getTableCellRendererComponent(JTable table, Object value,
	                boolean isSelected, boolean hasFocus, int row, int column) 
	        {
	        	JComponent comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	        	// The resource is read from the task's resources array by row index, so coloring
	        	// relies on table rows following that array's order.
	        	Resource res = ((GanttTask)node).getResources()[row].getResource();
	        	comp.setForeground(
	        			tableModel.isHighlightedResource(res)
	        			? Color.RED
	        					: Color.BLACK);
	        	return comp;
	        }
			
			protected void setValue(Object obj) {
				if (obj==null) {
					setText("");
					setToolTipText(null);
				}
				else {
					String email = ((Resource)obj).getEmail();
					// An empty email counts as none, so no blank tooltip appears.
					if ("".equals(email)) email = null;
					setToolTipText(email);
					setText(obj.toString());
				}
			}
		});
		
		TableColumn col = cMod.getColumn(1);
		col.setCellEditor(new ResourceUnitsEditor());
		col.setCellRenderer(new ResourceUnitsRenderer());
		col.setMaxWidth(100);
		
		col = cMod.getColumn(2);
		col.setCellEditor(new ResourceWorkEditor());
		col.setMaxWidth(200);
		
		table.validate();
	}
	
	public void updateHighlightedRows(){
		tableModel.updateHighlightedRows();
	}
	
	protected void doAdd() {
		
		TaskResourceTableModel.Form model = (TaskResourceTableModel.Form)table.getModel();
		
    	// The task's current resources are collected and passed to the picker together with the
    	// project model, and disabled resources are excluded. Each picked resource is then added
    	// with a value of 100.
    	ResourcePickerDialog rpd = ResourcePickerDialog.create(table); 
    	TaskResource[] trs = ((GanttTask)node).getResources();
    	Resource[] res = new Resource[trs.length];
    	for (int i=0; i<trs.length; i++) {
    		res[i] = trs[i].getResource();
    	}
    	rpd.setExcludeDisabled(true);
    	rpd.init(ganttChart.getModel().getProjectModel(node.getProjectId()), res, true);
    	rpd.setVisible(-1, -1, -1, 600, table);
    	Resource[] selection = rpd.getSelection();

		if (selection!=null && selection.length>0) {
			for (int i=0; i<selection.length; i++) {
				model.addRow(new TaskResource(selection[i], 100));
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
		
		TaskResourceTableModel.Form model = (TaskResourceTableModel.Form)table.getModel();
		
		// Rows go from the highest selected index down, so removing one does not shift those still
		// to be removed.
		for (int i=rows.length-1; i>-1; i--) {
			model.removeRow(rows[i]);
		}
		int count = model.getRowCount();
		if (count==0) {
			deleteButton.setEnabled(false);
		}
		else if (rows.length==1) {
			// After deleting a single row, the same index is reselected if it still exists, else
			// the row above. With 3 rows, deleting row 2 selects row 1.
			int s = rows[0];
			if (count>s) {
				selectRow(s);
			}
			else {
				selectRow(s-1);
			}
		}
	}

}

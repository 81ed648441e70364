/*
 * Shows allocation rows in a tree table, using an allocation-specific cell renderer and tinting
 * each unselected cell with its row's allocation color. prepareRenderer looks up the row's node
 * through the model. An allocation node supplies its own background color. A task row borrows the
 * color of its parent allocation node.
 */
package com.soldanex.gantt.allocation.treetable;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.allocation.AllocationsNode;
import com.soldanex.gantt.treetable.TGTreeTable;
import com.soldanex.gantt.treetable.TGTreeTableCellRenderer;
import com.soldanex.gantt.treetable.TGTreeTableModel;

import java.awt.Color;
import java.awt.Component;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.table.TableCellRenderer;

public class AllocationTreeTable  extends TGTreeTable {

	public AllocationTreeTable(TGTreeTableModel treeTableModel, Locale locale, TimeZone timeZone) {
		super(treeTableModel,locale, timeZone);
	}
	
	/**
	 * Supplies the renderer that chooses icons by allocation node type.
	 */
	protected TGTreeTableCellRenderer createTreeTableCellRenderer(){
		return new AllocationTreeTableCellRenderer();
	}
	
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column)  {
	    Component c = super.prepareRenderer(renderer, row, column);

	    // Colorize the background of non-selected cells to match the background color of the node
	    if (!isCellSelected(row, column)) {
	      // White is kept for rows whose node is neither an allocation node nor a task.
	      Color renderBackgroundColor = Color.WHITE;
	      
	      TGNode node = getModel().nodeForRow(row);
	      if (node instanceof AllocationsNode) {
	        AllocationsNode ganttNode = (AllocationsNode) node;
	        renderBackgroundColor = ganttNode.getBackgroundColor();
	      } else if ( node instanceof GanttTask) {
		      // Task rows need an allocation node as parent, or this cast throws
		      // ClassCastException.
		      AllocationsNode ganttParaNode = (AllocationsNode)((GanttTask) node).getParent();
		      renderBackgroundColor = ganttParaNode.getBackgroundColor();
	      }
	      c.setBackground(renderBackgroundColor);
	    }
	    return c;
	  }

}

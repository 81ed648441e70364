/*
 * Edits a tree-table node's name, with invalid characters checked. isCellEditable turns down mouse
 * clicks on the expand control or the right-side icon, leaving them to the tree. Any other click
 * is shifted so it is relative to where the name text starts.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.treetable.TGTreeTableCellRenderer;
import com.soldanex.project.components.ui.table.TextCellEditor;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.EventObject;

class TGTreeTableNameEditor extends TextCellEditor {
   private AppGanttTreeTable treeTable;

   TGTreeTableNameEditor(AppGanttTreeTable treeTable) {
      setCheckInvlaidCharacters(true);
      this.treeTable = treeTable;
   }

   @Override
   public boolean isCellEditable(EventObject event) {
      if (super.isCellEditable(event)) {
         if (event instanceof MouseEvent) {
            MouseEvent mouseEvent = (MouseEvent) event;
            int row = treeTable.rowAtPoint(mouseEvent.getPoint());
            TGNode node = treeTable.getModel().nodeForRow(row);
            int col = treeTable.columnAtPoint(mouseEvent.getPoint());
            Rectangle cellRect = treeTable.getCellRect(row, col, true);
            TGTreeTableCellRenderer renderer = treeTable.getTreeCellRenderer();
            // Clicks on the expand control or the right-side icon start no edit, so they keep
            // their own action.
            if (renderer.isLocationInExpandControl(node, mouseEvent.getX(),
                  mouseEvent.getY(), cellRect))
               return false;
            if (renderer
                  .isLocationInRightIcon(node, mouseEvent.getX(), mouseEvent.getY(), cellRect))
               return false;

            int x = renderer.getXTextOffset(node);
            // The offset is clamped to the click position, so the shifted x is never negative.
            // With a text offset of 40, a click at 55 becomes 15, and a click at 30 becomes 0.
            if (x > mouseEvent.getX())
               x = mouseEvent.getX();

            // shift the event so that it is relative to the start of the text
            mouseEvent.translatePoint(-x, 0);
            return true;
         }
         // Events that are not mouse events, such as key presses, are accepted whenever the
         // superclass accepts them.
         return true;
      }
      return false;
   }

}

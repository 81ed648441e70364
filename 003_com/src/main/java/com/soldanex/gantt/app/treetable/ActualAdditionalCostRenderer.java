/*
 * Cost cell renderer that, for a null cell value, shows the row node's additional cost in italic
 * instead, or 0 when the node is pending. getTableCellRendererComponent records the row's node
 * before the superclass calls setValue.
 */
package com.soldanex.gantt.app.treetable;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.treetable.TGTreeTableModel;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableModel;

public class ActualAdditionalCostRenderer extends CostRenderer {

    private GanttNode currentNode = null;

    public JComponent getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Reset for every cell, so a row that is not a GanttNode never uses the previous row's
        // node.
        currentNode = null;
        TableModel model = table.getModel();
        if (model instanceof TGTreeTableModel) {
            TGNode tgn = ((TGTreeTableModel) model).nodeForRow(row);
            if (tgn instanceof GanttNode) {
                currentNode = (GanttNode) tgn;
            }
        }
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    protected void setValue(Object value) {
        if (!disabled && value == null && currentNode != null) {
            super.setValue(currentNode.isPending() ? 0.0D : currentNode.getAdditionalCost());
            Font f = getFont();
            // Style 2 is Font.ITALIC; adding Font.BOLD (1) gives 3, keeping an existing bold font.
            int style = 2;
            if (f.isBold()) {
                style++;
            }
            setFont(f.deriveFont(style));
        } else {
            super.setValue(value);
        }
    }
}

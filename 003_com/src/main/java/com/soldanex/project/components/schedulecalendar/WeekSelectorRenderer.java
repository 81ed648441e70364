/*
 * Draws the edit-mode week-selector column: blank in the weekday row and ">>" in every other row,
 * ignoring the cell value and selection state.
 */
package com.soldanex.project.components.schedulecalendar;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer for the week selector column of the month
 */
class WeekSelectorRenderer extends DefaultTableCellRenderer {
	WeekSelectorRenderer(){
		setHorizontalAlignment(CENTER);
	}
	public Component getTableCellRendererComponent(JTable table, Object value,
						boolean isSelected, boolean hasFocus, int row, int column){
		setText(row == 0 ? "" : ">>");
		return this;
	}
}

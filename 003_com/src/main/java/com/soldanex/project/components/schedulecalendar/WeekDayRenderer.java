package com.soldanex.project.components.schedulecalendar;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer for the Week-Day row
 */
class WeekDayRenderer extends DefaultTableCellRenderer {
	/**
	 * Centres the weekday labels that the model supplies in row 0.
	 */
	WeekDayRenderer(){
		setHorizontalAlignment(CENTER);
	}
}

/*
 * Renders a day cell: blank grey padding cells, bold underlined numbers for exception days, and
 * background colours for selected, working and non-working days.
 */
package com.soldanex.project.components.schedulecalendar;

import java.awt.Color;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer of the days of the month
 */
class DayRenderer extends DefaultTableCellRenderer {
	private Color NULL_BACKGROUND = new Color(228, 228, 228);
	private Color NON_WORKING_BACKGROUND = Color.LIGHT_GRAY;
	private Color SELECTED_BACKGROUND = Color.BLACK;

	public DayRenderer(){
		setHorizontalAlignment(RIGHT);
		setVerticalAlignment(TOP);
	}

	protected void setValue(Object value){
		DayData dd = (DayData)value;
		// Null values mark padding cells outside the month.
		if (value == null){
			setText("");
			setBackground(NULL_BACKGROUND);
		}
		else{
			if (dd.edited)
				setText("<html><b><u>" + dd.date + "</u></b></html>");
			else
				setText(String.valueOf(dd.date));
			if (dd.selected){
				setBackground(SELECTED_BACKGROUND);
				setForeground(Color.WHITE);
			}
			else{
				setBackground(dd.isWorkingDay() ? Color.WHITE : NON_WORKING_BACKGROUND);
				setForeground(Color.BLACK);
			}
		}
	}
}

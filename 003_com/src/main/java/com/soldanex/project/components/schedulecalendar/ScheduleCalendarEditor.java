/*
 * Builds a panel with a month label between year and month navigation buttons, above the month
 * table. Each button moves the shared model by its field and amount. The label is then re-read
 * from the model's month and year using the locale's month names.
 */
package com.soldanex.project.components.schedulecalendar;

import com.soldanex.project.schedule.ScheduleCalendar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>Simple editor component for the data of ScheduleCalendar class. It can act
 * as a calendar to check out what time is working or non-working.</p>
 */
public class ScheduleCalendarEditor {
	protected CalendarTable table;
	protected CalendarTableModel model;
	protected DateFormatSymbols dfSymbols;
	protected JPanel mainPanel;	
	protected JLabel lbCurrentMonth;

	public ScheduleCalendarEditor(Locale locale){
		dfSymbols = new DateFormatSymbols(locale);
		model = new CalendarTableModel(locale, dfSymbols);
		table = new CalendarTable(model, locale);
		mainPanel = new JPanel(new BorderLayout());
		JPanel topPanel = new JPanel(new FlowLayout());
		topPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.BLACK));
		// Create change-date buttons and add to panel
		lbCurrentMonth = new JLabel();
		// Only YEAR and MONTH are passed, the two fields the model accepts; any other field makes
		// it throw IllegalArgumentException.
		topPanel.add(new ChangeDateButton(" << ", Calendar.YEAR, -1));
		topPanel.add(new ChangeDateButton("  <  ", Calendar.MONTH, -1));
		topPanel.add(lbCurrentMonth);
		topPanel.add(new ChangeDateButton("  >  ", Calendar.MONTH, 1));
		topPanel.add(new ChangeDateButton(" >> ", Calendar.YEAR, 1));
		mainPanel.add(topPanel, BorderLayout.NORTH);
		mainPanel.add(table, BorderLayout.CENTER);
		// put initial label value
		updateLabel();
	}

	public JComponent getComponent(){
		return mainPanel;
	}

	/**
	 * Only the day data changes, so the month label stays valid.
	 */
	public void setScheduleCalendar(ScheduleCalendar sc){
		model.setScheduleCalendar(sc);
	}

	protected void updateLabel(){
		String[] months = dfSymbols.getMonths();
		// Month names are indexed from 0, matching Calendar.MONTH, e.g. 0 gives the locale's name
		// for January.
		String month = months[model.getMonth0Based()];
		lbCurrentMonth.setText(month + ' ' + model.getYear());
	}


	private class ChangeDateButton extends JButton implements ActionListener{
		private int field;
		private int amount;
		ChangeDateButton(String caption, int field, int amount){
			super(caption);
			this.field = field;
			this.amount = amount;
			addActionListener(this);
		}

		public void actionPerformed(ActionEvent ae){
			ScheduleCalendarEditor.this.model.changeDate(field, amount);
			// Must follow changeDate, since the label reads the month and year the model has just
			// moved to.
			updateLabel();
		}
	}
}

/*
 * Shows a month model as a grid whose first row holds weekday names and whose other rows hold
 * days. It picks a renderer per cell and builds hover tooltips listing each working period of a
 * working day. In edit mode, column 0 is checked before the row, so even its header cell uses the
 * week-selector renderer.
 */
package com.soldanex.project.components.schedulecalendar;

import com.soldanex.util.date.TGTime;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Table showing the days of a month
 */
class CalendarTable extends JTable{
	private TableCellRenderer dayRenderer;
	private TableCellRenderer weekDayRenderer;
	private TableCellRenderer weekSelectorRenderer;
	private DateFormat timeFormat;
	public CalendarTable(CalendarTableModel tm, Locale locale){
		super(tm);
		timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
		// initialize renderers
		dayRenderer = new DayRenderer();
		weekDayRenderer = new WeekDayRenderer();
		weekSelectorRenderer = new WeekSelectorRenderer();
		getTableHeader().setReorderingAllowed(false);
		getTableHeader().setResizingAllowed(false);
		setRowSelectionAllowed(false);
		setColumnSelectionAllowed(false);
		setRowHeight(30);
	}
	public TableCellRenderer getCellRenderer(int row, int column) {
		CalendarTableModel tm = getCalendarTableModel();
		if (tm.isEditable() && column == 0) {
			return weekSelectorRenderer;
		}
		else if (row == 0)
			return weekDayRenderer;
		else
			return dayRenderer;
	}

	protected CalendarTableModel getCalendarTableModel(){
		return (CalendarTableModel)getModel();
	}

	public String getToolTipText(MouseEvent me){
		Point p = me.getPoint();
		int column = columnAtPoint(p);
		int row = rowAtPoint(p);
		if (column == -1 || row == -1) return null;
		Object value = getValueAt(row, column);
		if (value instanceof DayData){
			DayData dd = (DayData)value;
			// Non-working days have no working times, so they get no tooltip.
			if (!dd.isWorkingDay()) return null;
			// HTML markup puts each working period on its own line, e.g. two periods give "from -
			// to<br>from - to".
			StringBuffer sb = new StringBuffer("<html>");
			for(int w = 0; w < dd.workingTimes.length; w++){
				if (w > 0)
					sb.append("<br>");
				sb.append(formatTime(dd.workingTimes[w].fromTime));
				sb.append(" - ");
				sb.append(formatTime(dd.workingTimes[w].toTime));
			}
			sb.append("</html>");
			return sb.toString();
		}
		return null;
	}

	protected String formatTime(TGTime time){
		// Sets hour and minute on the formatter's own calendar so they print in its time zone; the
		// date left in that calendar does not matter, as only the time is shown.
		Calendar cal = timeFormat.getCalendar();
		cal.set(Calendar.HOUR_OF_DAY, time.hours);
		cal.set(Calendar.MINUTE, time.minutes);
		return timeFormat.format(cal.getTime());
	}

	public Point getToolTipLocation(MouseEvent me){
		Point p = me.getPoint();
		p.x += 20;
		return p;
	}
}

/*
 * Renders date cells as centered short-form text for a fixed locale and time zone, with the
 * calendar icon handed to the edit-icon renderer. One DateFormat is built per instance and reused
 * for every cell.
 */
package com.soldanex.project.components.ui.table;

import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

public class DateTableCellRenderer extends TGTableCellRendererWithEditIcon {

	private DateFormat dateFormat;

	private static Icon ICON;

	static {
		try {
			ICON = new ImageIcon(
					DateTableCellRenderer.class.getResource("/com/soldanex/gantt/app/resources/calendar.gif"));
		} catch (Exception e) {
			// the icon stays null if the resource cannot be loaded
		}
	}

	public DateTableCellRenderer(Locale locale, TimeZone timezone) {
		this(locale, timezone, false);
	}

	public DateTableCellRenderer(Locale locale, TimeZone timezone, boolean withTime) {
		super(SwingConstants.CENTER, ICON);
		// withTime picks SHORT date plus SHORT time, else date only. The zone is then set on the
		// format, so every cell shows that zone rather than the JVM default.
		this.dateFormat = withTime ? DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale)
				: DateFormat.getDateInstance(DateFormat.SHORT, locale);
		this.dateFormat.setTimeZone(timezone);
	}

	@Override
	protected void setValue(Object value) {
		if (value == null) {
			setText("");
		} else {
			// DateFormat.format(Object) takes a Date or a Number of milliseconds. Other types
			// throw IllegalArgumentException.
			setText(dateFormat.format(value));
		}
	}

	public DateFormat getDateFormat() {
		return dateFormat;
	}

}

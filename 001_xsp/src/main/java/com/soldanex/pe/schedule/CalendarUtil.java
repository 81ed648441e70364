package com.soldanex.pe.schedule;

import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Calendar documents of tg_pe_project (see com.soldanex.project.schedule.ScheduleCalendar for
 * their fields).
 */
public class CalendarUtil {

	/**
	 * Merges a base calendar into a calendar, in place, as ScheduleCalendar.mergeWithBaseCalendar
	 * does: the weekdays (daytype 1 to 7) that the calendar leaves undefined are copied from the
	 * base, and the base's exception days (daytype 0) are appended after the calendar's own.
	 */
	public static void mergeCalendars(Document job, Document offDays) {
		Element weekdays = job.getRootElement().getChild("weekdays");
		if (weekdays == null) {
			weekdays = new Element("weekdays");
			job.getRootElement().addContent(weekdays);
		}
		Element baseWeekdays = offDays.getRootElement().getChild("weekdays");
		if (baseWeekdays == null)
			return;
		List own = weekdays.getChildren("weekday");
		List base = baseWeekdays.getChildren("weekday");
		for (int i = 0; i < base.size(); i++) {
			Element day = (Element) base.get(i);
			String dayType = day.getChildText("daytype");
			boolean defined = false;
			for (int j = 0; j < own.size() && !"0".equals(dayType); j++)
				defined |= dayType.equals(((Element) own.get(j)).getChildText("daytype"));
			if (!defined)
				weekdays.addContent((Element) day.clone());
		}
	}
}

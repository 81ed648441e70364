/*
 * Loads the project's calendars once, at construction, from the calendars document returned by the
 * web-service helper. They are stored by id, and the base calendars are kept sorted by name.
 * getCalendar merges a calendar with its base the first time it is looked up, changing the stored
 * object. Task lookups fall back from resource calendars to the task calendar and then to the
 * project calendar.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.pe.app.ws.GanttWSHelper;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.jdom.Element;

public class CalendarAccessor {
	/**
	 * Read from the projectCalendarId attribute on the document's root element.
	 */
	protected String prjCalendarId;
	protected HashMap<String, ScheduleCalendar> calendars;
	protected ScheduleCalendar[] baseCalendars;

	public CalendarAccessor(GanttWSHelper wsHelper) {
		loadCalendars(wsHelper);
	}

	public ScheduleCalendar getProjectCalendar() {
		return getCalendar(prjCalendarId);
	}

	/**
	 * Returns null when the task has no calendar id, so callers can fall back to the project
	 * calendar.
	 */
	public ScheduleCalendar getTaskCalendar(GanttTask task) {
		String calId = task.getCalendarId();
		if (!UString.isEmpty(calId)) {
			return getCalendar(calId);
		}
		return null;
	}

	/**
	 * Returns one calendar per resource, in the same order as the task's resources. With no
	 * resources the array is empty, and on any exception the result is null.
	 */
	public ScheduleCalendar[] getTaskCalendars(GanttTask task) {
		try {
			boolean ignoreResourceCal = task.isIgnoreResourcesCalendar();
			ScheduleCalendar[] taskCals = null;
			TaskResource[] resources = task.getResources();
			if (resources != null) {
				ScheduleCalendar taskCal = getTaskCalendar(task);
				ScheduleCalendar prjCal = getProjectCalendar();
				taskCals = new ScheduleCalendar[resources.length];
				//loop resources
				for (int i = 0; i < resources.length; i++) {
					// When the task ignores resource calendars, every entry becomes the task
					// calendar, or the project calendar if the task has none.
					if (!ignoreResourceCal) {
						String resCalId = resources[i].getResource().getCalendarId();
						if (!UString.isEmpty(resCalId)) {
							taskCals[i] = getCalendar(resCalId);
						}
					}
					if (taskCals[i] == null) {
						taskCals[i] = taskCal != null ? taskCal : prjCal;
					}
				}
			} else {
				//no resources
				taskCals = new ScheduleCalendar[0];
			}
			return taskCals;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public ScheduleCalendar[] getBaseCalendars() {
		return baseCalendars;
	}

	public ScheduleCalendar getCalendar(String calId) {
		ScheduleCalendar cal = calendars.get(calId);
		// The merge is applied to the cached calendar itself and skipped once it has been merged.
		// The recursion resolves chains of base calendars. A base id that does not resolve leaves
		// the calendar unmerged.
		if (cal != null && !cal.isBaseCalendar() && !cal.isMergedWithBaseCalendar()) {
			String baseCalId = cal.getBaseCalendarId();
			if (!UString.isEmpty(baseCalId)) {
				ScheduleCalendar baseCal = getCalendar(baseCalId);
				if (baseCal != null) {
					cal.mergeWithBaseCalendar(baseCal);
				} else {
					System.out.println("nnn");
				}
			}
		}
		return cal;
	}

	private void loadCalendars(GanttWSHelper wsHelper) {
		calendars = new HashMap<String, ScheduleCalendar>();
		try {
			Element root = wsHelper.getCalendarsFromWS().getRootElement();
			prjCalendarId = root.getAttributeValue("projectCalendarId");
			ArrayList<ScheduleCalendar> listBaseCals = new ArrayList<ScheduleCalendar>();
			List children = root.getChildren("calendar");
			if (children != null) {
				// The children are copied to an array first, because detach removes each element
				// from the live child list being iterated.
				Element[] els = (Element[]) children.toArray(new Element[children.size()]);
				for (int i = 0; i < els.length; i++) {
					Element elCal = els[i];
					elCal.detach();
					ScheduleCalendar cal = new ScheduleCalendar(elCal);
					calendars.put(cal.getCalendarId(), cal);
					if (cal.isBaseCalendar()) {
						listBaseCals.add(cal);
					}
				}
			}
			this.baseCalendars = listBaseCals.toArray(new ScheduleCalendar[0]);
			Arrays.sort(baseCalendars, new Comparator<ScheduleCalendar>() {
				@Override
				public int compare(ScheduleCalendar o1, ScheduleCalendar o2) {
					String name1 = o1.getName();
					String name2 = o2.getName();
					// Calendars with a null name sort before all named ones.
					return name1 == null ? (name2 == null ? 0 : -1) : (name2 == null ? 1 : name1.compareTo(name2));
				}

			});
		} catch (Exception ex) {
			// On failure the map stays as loaded so far, and baseCalendars may remain null.
			ex.printStackTrace();
		}
	}

}

package com.soldanex.pe.schedule;

import com.norrivex.docdb.TDBDatabase;
import com.norrivex.docdb.TDBDocument;
import com.norrivex.docdb.TDBException;
import com.norrivex.docdb.TDBSession;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.project.schedule.xsp.XspTask;

import java.util.ArrayList;

/**
 * Reschedules one task document that was changed, then the open tasks that follow it and the
 * WBSs and dates of its project: validateTaskAndLockDocuments, onQuerySaveTaskDocument,
 * saveTaskDocument, then onPostSaveTaskDocument.
 */
public class TaskScheduler {

	private final TDBSession session;
	private final TDBDocument taskDocument;
	private final XspTask task;
	private final ScheduleComputation computation;
	private final ScheduleCalendar projectCalendar;
	private final ScheduleCalendar taskCalendar;
	private final ScheduleCalendar[] resourceCalendars;
	private boolean applyActualDates;
	private final ArrayList<String> successorUids = new ArrayList<String>();
	private final ArrayList<String> successorPredUids = new ArrayList<String>();
	private final ArrayList<String> successorDocIds = new ArrayList<String>();

	/**
	 * @param taskCalendarDocument the task's own calendar, null when it has none
	 * @param resourceCalendarDocuments the calendar of each resource of the task, in order
	 */
	public TaskScheduler(TDBSession session, TDBDocument taskDocument, TDBDocument calendarDocument,
			TDBDocument taskCalendarDocument, TDBDocument[] resourceCalendarDocuments) throws Exception {
		this.session = session;
		this.taskDocument = taskDocument;
		this.task = new XspTask(taskDocument);
		this.computation = new ScheduleComputation(session, task.getSiteId(), task.getProjectId(), task.isTemplate());
		this.projectCalendar = new ScheduleCalendar(calendarDocument.getDOM());
		this.taskCalendar = taskCalendarDocument == null ? null : new ScheduleCalendar(taskCalendarDocument.getDOM());
		this.resourceCalendars = new ScheduleCalendar[resourceCalendarDocuments.length];
		for (int i = 0; i < resourceCalendarDocuments.length; i++)
			resourceCalendars[i] = new ScheduleCalendar(resourceCalendarDocuments[i].getDOM());
	}

	/**
	 * Validates the task (actual dates, predecessors) and locks it and the open tasks that follow
	 * it.
	 * 
	 * @return 0 when the task can be scheduled, the code of validateTask otherwise, 1 when a
	 *         document is locked by another session
	 */
	public int validateTaskAndLockDocuments() throws Exception {
		applyActualDates = computation.mustApplyAutomaticRescheduleOnTask(task);
		int status = computation.validateTask(task, projectCalendar, taskCalendar, resourceCalendars, applyActualDates);
		if (status != 0)
			return status;
		TDBDatabase scheduleDatabase = session.openDatabase("tg_pe_schedule");
		try {
			ScheduleUtil.getAllUnDoneTaskSuccessors(scheduleDatabase, task.getUid(), task.getProjectId(), task.getSiteId(),
					successorUids, successorPredUids, successorDocIds);
			taskDocument.lock(ScheduleUtil.LOCK_DELAY);
			try {
				scheduleDatabase.lock(successorDocIds.toArray(new String[0]), ScheduleUtil.LOCK_DELAY);
			} catch (TDBException e) {
				taskDocument.unlock();
				throw e;
			}
		} catch (TDBException e) {
			return 1;
		} finally {
			scheduleDatabase.close();
		}
		return 0;
	}

	public void onQuerySaveTaskDocument() throws Exception {
		computation.onQuerySaveTaskDocument(task, false, projectCalendar, taskCalendar, resourceCalendars, applyActualDates);
	}

	public void saveTaskDocument() throws Exception {
		task.save(taskDocument);
		taskDocument.unlock();
	}

	/**
	 * Reschedules the open tasks that follow the task, then the WBSs and dates of the project.
	 */
	public void onPostSaveTaskDocument() throws Exception {
		TDBDatabase scheduleDatabase = session.openDatabase("tg_pe_schedule");
		try {
			ScheduleUtil.updateSuccessors(successorUids, successorPredUids, successorDocIds, scheduleDatabase, null,
					projectCalendar, false, null, null, null, null);
			ScheduleUtil.updateAllWBSsAndProjectDates(scheduleDatabase, task.getSiteId(), task.getProjectId(), task.isTemplate());
		} finally {
			scheduleDatabase.close();
		}
	}
}

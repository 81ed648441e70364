/*
 * Connects the abstract scheduling engine to a PEAppProjectModel. The overridden getters read
 * project settings and predecessor dates and durations from that model, and the public entry
 * points work on top of them. computeTaskValues validates and recomputes one task.
 * onPostUpdateTaskValues and onPostUpdateWbsValues push changes to successors that are not done
 * and collect the affected WBS ancestors into a set. rescheduleWBS then recomputes that set in id
 * order and refreshes project dates and financials. Calendars come from the model's
 * CalendarAccessor on each call, and the model is the only shared state.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.GanttChartException;
import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.TGNode;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.UnexpectedChangeException;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.project.schedule.AbstractScheduleComputation;
import com.soldanex.project.schedule.CalendarUtil;
import com.soldanex.project.schedule.IPredecessor;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.project.schedule.ScheduleCst;
import com.soldanex.project.schedule.WBSComputation;
import com.soldanex.util.UString;
import com.soldanex.util.date.TGTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class AppScheduleComputation extends AbstractScheduleComputation {

	/**
	 * Holds every setting, node, calendar and project-level update this class uses.
	 */
	private PEAppProjectModel model;

	public AppScheduleComputation(PEAppProjectModel model) {
		this.model = model;
	}

	/**
	 * @override
	 */
	protected boolean isWorkDistributionModeShortest() {
		return model.isWorkDistributionModeShortest();
	}

	/**
	 * @override
	 */
	@Override
	public Date getProjectStartDate() throws Exception {
		return model.getProjectStartDate();
	}

	/**
	 * @override
	 */
	@Override
	public double getHoursPerDay() {
		return model.getProjectHoursPerDay();
	}

	/**
	 * @override
	 */
	@Override
	public double getHoursPerWeek() throws Exception {
		return model.getProjectHoursPerWeek();
	}

	/**
	 * @override
	 */
	@Override
	public double getHoursPerMonth() throws Exception {
		return model.getProjectHoursPerMonth();
	}

	/**
	 * @override
	 */
	@Override
	protected double getTaskDuration(String predId) throws Exception {
		// Predecessors are looked up by uid. A missing node, or one that is not a task such as a
		// WBS, raises GanttChartException with code 2.
		GanttNode task = model.getNodeByUid(predId);
		if (task == null || !(task instanceof GanttTask)) {
			throw new GanttChartException(2, "Predecessor " + predId + " not found");
		}
		return ((GanttTask) task).getDurationInHours();
	}

	/**
	 * @override
	 */
	@Override
	protected Date getTaskEndDateTime(String predId) throws Exception {
		GanttNode task = model.getNodeByUid(predId);
		if (task == null || !(task instanceof GanttTask)) {
			throw new GanttChartException(2, "Predecessor " + predId + " not found");
		}
		Date end = ((GanttTask) task).getDuration().getEnd();
		// A java.sql.Date is turned into a plain java.util.Date that holds the same millisecond
		// value.
		if (end instanceof java.sql.Date)
			end = new Date(end.getTime());
		return end;
	}

	/**
	 * @override
	 */
	@Override
	protected Date getTaskStartDateTime(String predId) throws Exception {
		GanttNode task = model.getNodeByUid(predId);
		if (task == null || !(task instanceof GanttTask)) {
			throw new GanttChartException(2, "Predecessor " + predId + " not found");
		}
		Date start = ((GanttTask) task).getDuration().getStart();
		if (start instanceof java.sql.Date)
			start = new Date(start.getTime());
		return start;
	}

	/**
	 * @override
	 */
	@Override
	public boolean isAutomaticRescheduleProject() {
		return model.isAutomaticReschedule();
	}

	public void computeTaskValues(GanttTask task, GanttTask taskSaved) throws Exception {
		computeTaskValues(task, taskSaved, true);
	}

	/**
	 * When applyAutoReschedule is false, the task's computed values are recalculated without
	 * validation or rescheduling.
	 */
	public void computeTaskValues(GanttTask task, GanttTask taskSaved, boolean applyAutoReschedule) throws Exception {
		// recompute work in hours from the displayed work
		int form = task.getWorkFormat();
		// Work in hours is rebuilt from the displayed work and its format, and is written back
		// only when it differs.
		double nhours = getDurationInHours(task.getWorkDisplay(), form);
		if (task.getWorkInHours() != nhours)
			task.setWorkInHours(nhours);

		CalendarAccessor calAccessor = model.getCalendarAccessor();
		ScheduleCalendar projectCal = calAccessor.getProjectCalendar();
		ScheduleCalendar taskCal = calAccessor.getTaskCalendar(task);
		ScheduleCalendar[] taskCals = calAccessor.getTaskCalendars(task);

		if (applyAutoReschedule) {
			boolean applyAuto = mustApplyAutomaticRescheduleOnTask(task);
			// check auto reschedule
			int changeResult = validateTask(task, projectCal, taskCal, taskCals, applyAuto);
			// validateTask returns 0 on success. Code 9 gets one repair attempt: the saved task's
			// actual dates and progress are passed to fixAutoRescheduleConstraints, and the task
			// is validated again. taskSaved is only read on this path.
			if (changeResult == 9) {
				fixAutoRescheduleConstraints(task, taskSaved.getActualStartDate(), taskSaved.getActualFinishDate(),
						taskSaved.getProgress(), model.getProjectHandlePredConstraint());
				changeResult = validateTask(task, projectCal, taskCal, taskCals, applyAuto);
			}
			// Any code still nonzero becomes a ChangeException that carries the task message key.
			// For example, a code 9 that the repair did not clear gives "task_save_error_9".
			if (changeResult != 0) {
				String messageKey = ChangeResult.getTaskErrorMessageKey(changeResult);
				throw new ChangeException(messageKey);
			}
			onQuerySaveTaskDocument(task, false, projectCal, taskCal, taskCals, applyAuto);
		} else {
			calculateTaskComputedValues(task, projectCal, taskCal, taskCals);
		}
	}

	/**
	 * Repairs the task according to the project's predecessor-constraint mode. The remove mode
	 * drops all predecessors. The ignore-actuals mode copies the passed actual dates and progress
	 * back onto the task. Any other mode clears both actual dates and sets percent complete to 1.
	 */
	public void fixAutoRescheduleConstraints(GanttTask task, Date actualStartDate, Date actualFinishDate,
			double progress, int projectHandlePredConstraint) {
		if (projectHandlePredConstraint == ScheduleCst.PE_AUTO_RESCHEDULE_REMOVE_PREDECESSORS) {
			if (task.hasPredecessors())
				task.getPredecessorsList().clear();
		} else if (projectHandlePredConstraint == ScheduleCst.PE_AUTO_RESCHEDULE_IGNOREACTUALS_IGNOREPROGRESS) {
			task.setActualStartDate(actualStartDate);
			task.setActualFinishDate(actualFinishDate);
			task.setPercentComplete(progress);
		} else {
			// any other mode: clear the actual dates
			task.setActualStartDate(null);
			task.setActualFinishDate(null);
			task.setPercentComplete(1);
		}
	}

	/**
	 * Runs after a task edit. Successors are updated only when dates or percent complete were
	 * edited. The new parent chain, plus the old parent chain after a move, is always rescheduled,
	 * and financials are recomputed last.
	 */
	public void onPostUpdateTaskValues(GanttTask task, boolean editingDatesOrPercentage, GanttWBS oldParent)
			throws Exception {
		HashSet<GanttWBS> wbsToReschedule = new HashSet<GanttWBS>();
		CalendarAccessor calAccessor = model.getCalendarAccessor();
		ScheduleCalendar projCal = calAccessor.getProjectCalendar();

		// if dates or % complete have been edited
		// we propagate to task successors
		if (editingDatesOrPercentage) {
			updateTaskSuccessors(task, projCal, calAccessor, wbsToReschedule);
		}

		// for wbs used to reschedule
		// if % complete has been edited
		// we propagate to parent
		// if user has moved the task in the wbs
		// we propagate to the parent and to the passed old parent
		GanttWBS parent = model.getWBSByHierarchicalId(task.getParentHierarchicalId());
		wbsToReschedule.add(parent);
		// Adds the ancestors above the parent. The parent itself was added on the line before.
		addAllNodeParentToSet(parent, wbsToReschedule);
		if (oldParent != null) {
			wbsToReschedule.add(oldParent);
			addAllNodeParentToSet(oldParent, wbsToReschedule);
		}

		rescheduleWBS(projCal, wbsToReschedule);
		model.updateFinancial();
	}

	public void onPostUpdateWbsValues(GanttWBS wbs, GanttWBS oldParent) throws Exception {
		HashSet<GanttWBS> wbsToReschedule = new HashSet<GanttWBS>();
		CalendarAccessor calAccessor = model.getCalendarAccessor();
		ScheduleCalendar projCal = calAccessor.getProjectCalendar();

		// reschedule current WBS
		wbsToReschedule.add(wbs);
		// reschedule parent WBS
		GanttWBS parent = model.getWBSByHierarchicalId(wbs.getParentHierarchicalId());
		// A WBS with no parent found (for example the root) adds only itself and any old parent
		// chain.
		if (parent != null) {
			wbsToReschedule.add(parent);
			addAllNodeParentToSet(parent, wbsToReschedule);
		}

		// if user has moved the task in the wbs tree
		// we propagate to the parent and to the passed old parent
		if (oldParent != null) {
			wbsToReschedule.add(oldParent);
			addAllNodeParentToSet(oldParent, wbsToReschedule);
		}
		rescheduleWBS(projCal, wbsToReschedule);
		model.updateFinancial();
	}

	/**
	 * Builds a reverse index from predecessor id to the tasks that name it, skipping tasks whose
	 * status is "Done". For example, if B and C both list A, the result is {A: [B, C]}. A task
	 * that lists the same predecessor twice appears twice in its list.
	 */
	private HashMap<String, ArrayList<GanttTask>> computeSuccessorsMapNotDone() {
		Iterator<?> it = model.getAllNodes().iterator();
		HashMap<String, ArrayList<GanttTask>> successorsMap = new HashMap<String, ArrayList<GanttTask>>();
		while (it.hasNext()) {
			Object o = it.next();
			if (o instanceof GanttTask) {
				GanttTask task = (GanttTask) o;
				if (!UString.equals(task.getStatus(), "Done")) {
					IPredecessor[] preds = task.getPredecessors();
					if (preds != null) {
						for (int i = 0; i < preds.length; i++) {
							ArrayList<GanttTask> list = successorsMap.get(preds[i].getId());
							if (list == null) {
								list = new ArrayList<GanttTask>();
								successorsMap.put(preds[i].getId(), list);
							}
							list.add(task);
						}
					}
				}
			}
		}
		return successorsMap;
	}

	/**
	 * Walks up from node and adds each ancestor WBS, but not node itself. The walk stops at a null
	 * parent, at a parent in a different project context, or when add returns false because the
	 * ancestor is already in the set. Each parent is cast to GanttWBS.
	 */
	private void addAllNodeParentToSet(GanttNode node, HashSet<GanttWBS> wbsToReschedule) {
		do {
			node = (GanttWBS) node.getParent();
			if (node == null)
				break;
			if (model.getProjectContext() != node.getProjectContext())
				break;
		} while (wbsToReschedule.add((GanttWBS) node));
	}

	public void updateTaskSuccessors(GanttTask task) throws Exception {
		HashSet<GanttWBS> wbsToReschedule = new HashSet<GanttWBS>();
		CalendarAccessor calAccessor = model.getCalendarAccessor();
		ScheduleCalendar projCal = calAccessor.getProjectCalendar();
		updateTaskSuccessors(task, projCal, calAccessor, wbsToReschedule);
	}

	private void updateTaskSuccessors(GanttTask task, ScheduleCalendar projCal, CalendarAccessor calAccessor,
			HashSet<GanttWBS> wbsToReschedule) throws Exception {
		// Builds a new successor map for every call, so it reflects the model's predecessor lists
		// as they are now.
		updateTaskSuccessors(task, projCal, calAccessor, computeSuccessorsMapNotDone(), wbsToReschedule,
				new HashSet<GanttTask>());
	}

	private void updateTaskSuccessors(GanttTask task, ScheduleCalendar projCal, CalendarAccessor calAccessor,
			HashMap<String, ArrayList<GanttTask>> successorsMap, HashSet<GanttWBS> wbsToReschedule,
			HashSet<GanttTask> alreadyCalculated) throws Exception {
		// alreadyCalculated holds the tasks on the current chain from the edited task. Meeting one
		// of them again means the predecessor links form a loop.
		if (!alreadyCalculated.add(task))
			throw new IllegalStateException("Circular reference detected.");
		ArrayList<GanttTask> successors = successorsMap.get(task.getUid());
		if (successors != null && successors.size() > 0) {
			for (int i = 0; i < successors.size(); i++) {
				GanttTask successor = successors.get(i);
				ScheduleCalendar taskCal = calAccessor.getTaskCalendar(successor);
				ScheduleCalendar[] taskCals = calAccessor.getTaskCalendars(successor);
				Date oldStartDate = successor.getStartDate();
				Date oldEndDate = successor.getFinishDate();
				// Each successor is recomputed. The cascade only continues below successors whose
				// start or finish actually moved, which limits the recursion to tasks that
				// changed.
				calculateTaskComputedValues(successor, projCal, taskCal, taskCals);
				Date newStartDate = successor.getStartDate();
				Date newEndDate = successor.getFinishDate();
				if (!newStartDate.equals(oldStartDate) || !newEndDate.equals(oldEndDate)) {
					// The resource maps get the old start and end times, so the successor's
					// previous booking can be replaced.
					model.updateResourceMaps(successor, oldStartDate.getTime(), oldEndDate.getTime(),
							successor.getResources(), successor.getStatus());
					// reschedule parent WBS
					addAllNodeParentToSet(successor, wbsToReschedule);
					// compute successors
					updateTaskSuccessors(successor, projCal, calAccessor, successorsMap, wbsToReschedule,
							(i < successors.size() - 1 ? (HashSet<GanttTask>) alreadyCalculated.clone()
									: alreadyCalculated));
				}
			}
		}
	}

	/**
	 * Any failure during the full recompute is wrapped in UnexpectedChangeException.
	 */
	public void runFullReschedule() throws ChangeException {
		try {
			CalendarAccessor calAccessor = model.getCalendarAccessor();
			ScheduleCalendar projCal = calAccessor.getProjectCalendar();

			updateAllTasks(projCal, calAccessor);

			rescheduleAllProjectWBS(projCal);
		} catch (Exception e) {
			throw new UnexpectedChangeException(e);
		}
	}

	/**
	 * Recomputes every task that is not done, in dependency order. uids holds the tasks with
	 * predecessors that have not been computed yet. Predecessors that are done, have no
	 * predecessors of their own, or are unknown ids are never in uids, so they never block a task.
	 */
	private void updateAllTasks(ScheduleCalendar projCal, CalendarAccessor calAccessor) throws Exception {
		ArrayList<GanttTask> noPredTasks = new ArrayList<GanttTask>();
		ArrayList<GanttTask> tasksQueue = new ArrayList<GanttTask>();
		Iterator<?> it = model.getAllNodes().iterator();
		HashSet<String> uids = new HashSet<String>();
		//Collect all tasks with no predecessors
		//and a queue of all tasks with predecessors
		while (it.hasNext()) {
			Object o = it.next();
			if (o instanceof GanttTask) {
				GanttTask task = (GanttTask) o;
				if ("Done".equals(task.getStatus()))
					continue;
				if (task.getPredecessorsCount() == 0) {
					noPredTasks.add(task);
				} else {
					tasksQueue.add(task);
					uids.add(task.getUid());
				}
			}
		}
		//calculate values for all tasks with no predecessors, in reverse order
		for (int i = (noPredTasks.size() - 1); i >= 0; i--) {
			GanttTask task = noPredTasks.get(i);
			calculateTaskComputedValues(task, projCal, calAccessor.getTaskCalendar(task),
					calAccessor.getTaskCalendars(task));
		}
		//calculate values for tasks with predecessors
		//that are not yet done
		while (tasksQueue.size() > 0) {
			GanttTask task = tasksQueue.remove(0);
			ArrayList<?> preds = task.getPredecessorsList();
			if (preds != null) {
				boolean skip = false;
				for (int i = 0; i < preds.size(); i++) {
					Predecessor pred = (Predecessor) preds.get(i);
					if (uids.contains(pred.getId())) {
						skip = true;
						break;
					}
				}
				// A task that still has an uncomputed predecessor goes back to the end of the
				// queue. For example, take C after B and B after A. The queue [C,B] becomes [B,C].
				// B is computed because A is not in uids, and then C is computed.
				if (skip) {
					tasksQueue.add(task);
					continue;
				}
			}
			calculateTaskComputedValues(task, projCal, calAccessor.getTaskCalendar(task),
					calAccessor.getTaskCalendars(task));
			// Removing the uid releases the tasks queued behind this one.
			uids.remove(task.getUid());
		}
	}

	/**
	 * reschedules the progress of all wbs
	 */
	protected void computeAllWBSProgress() {
		// check if project WBS is initialized (has a root node)
		GanttWBS root = model.getRootNode();
		if (root == null)
			return;

		WBSComputation wbsComp = new WBSComputation();
		wbsComp.setReferenceDate(root.getGlobalContext().getCurrentDate());
		wbsComp.rescheduleAllWBSProgress(root);
	}

	/**
	 * reschedules all wbs of the project, then updates the project dates
	 * 
	 * @param projectCal
	 */
	protected void rescheduleAllProjectWBS(ScheduleCalendar projectCal) {
		// check if project WBS is initialized (has a root node)
		GanttWBS root = model.getRootNode();
		if (root == null)
			return;

		WBSComputation wbsComp = new WBSComputation();
		wbsComp.setReferenceDate(root.getGlobalContext().getCurrentDate());
		// Recomputes the whole WBS tree before the project dates and the parent project are
		// refreshed. Those two steps read the WBS results.
		wbsComp.rescheduleAllWBS(projectCal, root, 3, getHoursPerDay());

		// manage project level dates
		model.updateProjectDates();
		model.rescheduleParentProject();
	}

	public void rescheduleWBSAndParents(GanttWBS wbs) {
		CalendarAccessor calAccessor = model.getCalendarAccessor();
		ScheduleCalendar projCal = calAccessor.getProjectCalendar();
		HashSet<GanttWBS> wbsToReschedule = new HashSet<GanttWBS>();
		wbsToReschedule.add(wbs);
		addAllNodeParentToSet(wbs, wbsToReschedule);
		rescheduleWBS(projCal, wbsToReschedule);
	}

	private void rescheduleWBS(ScheduleCalendar projCal, HashSet<GanttWBS> wbsToReschedule) {
		// An empty set returns early, and project dates are not touched.
		if (wbsToReschedule.size() == 0)
			return;

		GanttWBS[] wbss = wbsToReschedule.toArray(new GanttWBS[0]);
		// A HashSet has no stable order, so the nodes are sorted by id to fix the computation
		// order. The reference date comes from the first sorted node.
		Arrays.sort(wbss, TGNode.sortedIdComparator);
		WBSComputation wbsComp = new WBSComputation();
		wbsComp.setReferenceDate(wbss[0].getGlobalContext().getCurrentDate());
		wbsComp.rescheduleWBS(projCal, wbss, 3, getHoursPerDay());

		// manage project level dates
		model.updateProjectDates();
		model.rescheduleParentProject();
	}

	public void setWorkFromDuration(GanttTask task, TGDuration duration) throws Exception {
		TaskResource[] resources = task.getResources();
		// totPercent is the sum of the resource units, or 100 when there are no resources.
		int totPercent = 0;
		if (resources == null || resources.length == 0) {
			totPercent = 100;
		} else {
			for (int i = 0; i < resources.length; i++)
				totPercent += resources[i].getUnit();
		}
		// Work is duration × units / 100. For example, units of 100 and 50 give 150, so 8 hours of
		// duration becomes 12 hours of work, stored as 43,200,000 ms before formatting.
		double workHours = getDurationInHours(duration.getValue() * totPercent / 100.0, duration.getUnit().getCode());
		long work = (long) (workHours * 3600000.0);
		task.setWorkDisplay(getDurationInDurationFormat(work, task.getWorkFormat()));
	}

	public void setDurationFromWork(GanttTask task, TGDuration duration) throws Exception {
		TaskResource[] resources = task.getResources();
		int totPercent = 0;
		if (resources == null || resources.length == 0) {
			totPercent = 100;
		} else {
			for (int i = 0; i < resources.length; i++)
				totPercent += resources[i].getUnit();
		}
		// Inverse of setWorkFromDuration: duration is work × 100 / units. For example, 12 hours of
		// work with units totalling 150 gives 8 hours.
		double durationHours = getDurationInHours(duration.getValue() * 100.0 / totPercent,
				duration.getUnit().getCode());
		long dur = (long) (durationHours * 3600000.0);
		task.setDurationDisplay(getDurationInDurationFormat(dur, task.getDurationFormat()));
	}

	public void setDurationFromDates(GanttTask task, Date endDate) throws Exception {
		ScheduleCalendar projCal = model.getProjectCalendar();
		ScheduleCalendar taskCal = model.getCalendarAccessor().getTaskCalendar(task);
		ScheduleCalendar[] taskCals = model.getCalendarAccessor().getTaskCalendars(task);
		TGTime time = new TGTime(endDate);
		// An end time of exactly midnight (hours and minutes both zero) is moved to 23:59:59 on
		// the same day, so a date-only value covers that whole day.
		if (time.hours == 0 && time.minutes == 0) {
			time = new TGTime(23, 59, 59);
			endDate = time.applyTime(endDate);
		}
		// The end is aligned with the resource calendars. If there are none, the task calendar is
		// used, and if that is missing, the project calendar. Duration and work are then derived
		// from the resulting dates.
		endDate = CalendarUtil.getLastEndDate(endDate, taskCals != null && taskCals.length > 0 ? taskCals
				: new ScheduleCalendar[] { taskCal != null ? taskCal : projCal });
		task.setFinishDate(endDate);
		calculateDurationAndWorkFromDates(task, projCal, taskCal, taskCals);
	}
}

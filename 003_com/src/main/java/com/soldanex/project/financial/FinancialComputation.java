package com.soldanex.project.financial;

import com.norrivex.util.TString;
import com.soldanex.pe.timesheet.ItemResourceData;
import com.soldanex.pe.timesheet.ItemTimeSheetData;
import com.soldanex.pe.timesheet.TimeSheetEntry;
import com.soldanex.project.schedule.CalendarUtil;
import com.soldanex.project.schedule.ITaskResource;
import com.soldanex.project.schedule.ScheduleCalendar;
import com.soldanex.project.schedule.ScheduleCst;
import com.soldanex.project.schedule.SubprojectOptions;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Rolls costs up a WBS tree from the tasks at its leaves to the root. Subclasses supply the tree,
 * the rates, the calendars and the timesheet data. The rollup rules are fixed here.
 */
public abstract class FinancialComputation {
	// for computing and storing resources' fixed cost by resource. to avoid
	// duplication of adding costs of resources that are reused.
	private double fixedResourceCost, actualFixedResourceCost;
	private HashSet<String> fixedCostDns = new HashSet<String>(),
			actualFixedCostDns = new HashSet<String>();

	private boolean hasSubproject = false;

	private boolean hasFinancialRollupSubproject = false;

	public void process() {
		// clear fixed costs
		fixedResourceCost = 0.0;
		// These accumulators are filled while processWBS walks the tree. They must be cleared
		// first, or a second process() call would count fixed costs twice.
		actualFixedResourceCost = 0.0;
		fixedCostDns.clear();
		actualFixedCostDns.clear();

		IFinancialWBS root = getRoot();
		if (root != null) {
			processWBS(root);
			// add resource fixed costs (if any)
			root.setProjectedResourceCost(root.getProjectedResourceCost()
					+ fixedResourceCost);
			// The same fixed total goes into both projected and initially planned cost. Actual
			// cost only gets the fixed costs of resources on tasks that are not pending.
			root.setInitiallyPlannedResourceCost(root
					.getInitiallyPlannedResourceCost() + fixedResourceCost);
			root.setActualResourceCost(root.getActualResourceCost()
					+ actualFixedResourceCost);
		}
	}

	/*
	 * Must return true if there is an actually worked subtask.
	 */
	private boolean processWBS(IFinancialWBS wbs) {
		// A subproject without financial rollup returns false, so its worked state never marks its
		// parents as worked.
		if (wbs.isSubProject()) {
			hasSubproject = true;
			if (isRollupWBSCost(wbs)) {
				hasFinancialRollupSubproject = true;
				return processSubproject(wbs);
			} else {
				processSubprojectNoRollup(wbs);
				return false;
			}
		}
		return processWBSIgnoreSubproject(wbs);
	}

	protected boolean processWBSIgnoreSubproject(IFinancialWBS wbs) {
		double actualAdditionalCostChildren = 0,
		// take care separately self, in order to sum children's projected and
		// initially-planed rated separately from self
		// those children which are added by rate (important only for
		// subprojects)
		initiallyPlanedAdditionalRateChildren = 0, projectedAdditionalRateChildren = 0,
		// the rest of the costs (apply for all children)
		actualResourceChildren = 0, projectedResourceChildren = 0, initiallyPlanedResourceChildren = 0;
		boolean hasActuallyWorked = false;
		// iterate sub-tasks and sum up values
		for (Iterator it = wbs.allChildrenIterator(); it.hasNext();) {
			IFinancialNode child = (IFinancialNode) it.next();
			boolean addRate;
			if (child instanceof IFinancialWBS) {
				IFinancialWBS childWBS = (IFinancialWBS) child;
				addRate = isRollupWBSCost(childWBS);
				// processWBS must run before the child's getters are read, because it stores the
				// values summed below. A child that does not roll up is still processed, and still
				// reports whether any of its tasks were worked.
				hasActuallyWorked |= processWBS(childWBS);
				if (addRate) {
					projectedAdditionalRateChildren += childWBS
							.getProjectedAdditionalCost();
					initiallyPlanedAdditionalRateChildren += childWBS
							.getInitiallyPlannedAdditionalCost();
				}
			} else {
				addRate = true;
				IFinancialTask childTask = (IFinancialTask) child;
				hasActuallyWorked |= processTask(childTask);
				// A task's projected additional cost is the larger of planned and actual: planned
				// 100 and actual 130 give 130.
				projectedAdditionalRateChildren += Math
						.max(child.getAdditionalCost(),
								child.getActualAdditionalCost());
				initiallyPlanedAdditionalRateChildren += child
						.getAdditionalCost();
			}
			if (addRate) {
				actualAdditionalCostChildren += child
						.getActualAdditionalCost();
				projectedResourceChildren += child.getProjectedResourceCost();
				actualResourceChildren += child.getActualResourceCost();
				initiallyPlanedResourceChildren += child
						.getInitiallyPlannedResourceCost();
			}
		}
		double actualAdditionalCostSelf;
		double projectedAdditionalRateSelf;

		// A specified actual wins. Otherwise the node's own planned amount counts as spent only
		// once some task beneath it is not pending; before that it counts 0.
		if (wbs.getSpecifiedActualAdditionalCost() != null)
			actualAdditionalCostSelf = wbs.getSpecifiedActualAdditionalCost();
		else if (hasActuallyWorked)
			actualAdditionalCostSelf = wbs.getAdditionalCost();
		else
			actualAdditionalCostSelf = 0;
		double actualAdditionalCost = actualAdditionalCostChildren
				+ actualAdditionalCostSelf;

		// This is the same max(specified, planned) rule as getNodeProjectedAdditionalCost.
		if (wbs.getSpecifiedActualAdditionalCost() != null) {
			if (wbs.getSpecifiedActualAdditionalCost() > wbs
					.getAdditionalCost())
				projectedAdditionalRateSelf = wbs
						.getSpecifiedActualAdditionalCost();
			else
				projectedAdditionalRateSelf = wbs.getAdditionalCost();
		} else
			projectedAdditionalRateSelf = wbs.getAdditionalCost();
		double projectedAdditionalRate = projectedAdditionalRateChildren
				+ projectedAdditionalRateSelf;

		// set to parsed task WBS:
		wbs.setNodeActualAdditionalCost(actualAdditionalCostSelf);
		wbs.setActualAdditionalCost(actualAdditionalCost);
		wbs.setProjectedAdditionalCost(projectedAdditionalRate);
		wbs.setInitiallyPlannedAdditionalCost(initiallyPlanedAdditionalRateChildren
				+ wbs.getAdditionalCost());
		// A WBS node's resource costs are only the sums of its rolled-up children. Fixed resource
		// costs are added once, at the root, in process().
		wbs.setActualResourceCost(actualResourceChildren);
		wbs.setProjectedResourceCost(projectedResourceChildren);
		wbs.setInitiallyPlannedResourceCost(initiallyPlanedResourceChildren);

		return hasActuallyWorked;
	}

	protected abstract boolean processSubproject(IFinancialWBS wbs);

	protected void processSubprojectNoRollup(IFinancialWBS wbs) {
		// default implementation does nothing
	}

	private boolean processTask(IFinancialTask task) {
		double actualAdditionalRate;
		// With no specified actual, a pending task has spent none of its additional cost and any
		// other task has spent all of it.
		if (task.getSpecifiedActualAdditionalCost() != null)
			actualAdditionalRate = task.getSpecifiedActualAdditionalCost();
		else
			actualAdditionalRate = task.isPending() ? 0 : task
					.getAdditionalCost();
		task.setActualAdditionalCost(actualAdditionalRate);

		double costBasedOnAssignments = computeResourceCostBasedOnAssignments(task);
		double perUseRate = computePerUseResourceCost(task);
		boolean actualWorkComputationModeTimesheet = isActualWorkComputationModeTimesheet();
		double costBasedOnTimesheets = 0;
		if (actualWorkComputationModeTimesheet) {
			costBasedOnTimesheets = computeResourceCostBasedOnTimesheets(task);
		}

		double actualResourceCost = computeActualResourceCost(task,
				costBasedOnAssignments, perUseRate,
				actualWorkComputationModeTimesheet, costBasedOnTimesheets);
		double projectedResourceCost = computeProjectedResourceCost(task,
				costBasedOnAssignments, perUseRate,
				actualWorkComputationModeTimesheet, costBasedOnTimesheets);

		task.setActualResourceCost(actualResourceCost);
		task.setProjectedResourceCost(projectedResourceCost);
		// The initially planned cost ignores progress: full assignment cost plus per-use charges.
		task.setInitiallyPlannedResourceCost(costBasedOnAssignments
				+ perUseRate);

		return !task.isPending();
	}

	/**
	 * Calculates projected resource cost for task
	 * 
	 * @param task
	 *            task
	 * @param costBasedOnAssignments
	 *            cost can be calculated based on assignments
	 * @param perUseRate
	 *            per use rate
	 * @param actualWorkComputationModeTimesheet
	 *            boolean flag
	 * @param costBasedOnTimesheets
	 *            cost taken from timesheet
	 * @return projected resource cost for task
	 */
	private double computeProjectedResourceCost(IFinancialTask task,
			double costBasedOnAssignments, double perUseRate,
			boolean actualWorkComputationModeTimesheet,
			double costBasedOnTimesheets) {
		double projectedResourceCost;
		double taskWork;
		double timesheetCost = costBasedOnTimesheets;
		double assignmentsCost = costBasedOnAssignments;

		taskWork = task.getWorkInHours();
		// For a done task, projected cost is scaled to the work actually done. Assignments 1000
		// for 40 h with 50 h specified give 1250.
		if (task.isDone()) { // for done tasks, projected cost equals to actual
			if (actualWorkComputationModeTimesheet)
				projectedResourceCost = timesheetCost; // timesheet
			else {
				projectedResourceCost = assignmentsCost; // resources
				if (projectedResourceCost != 0) {
					double actualWork = task.getSpecifiedActualWork();
					if (actualWork >= 0)
						projectedResourceCost = assignmentsCost
								* actualWork / taskWork;
				}
			}
		} else { // for other (non-complete) tasks, actual and
			// projected estimation are diverged
			if (actualWorkComputationModeTimesheet) {
				// remaining part estimated from assignments, worked part from
				// timesheet
				projectedResourceCost = assignmentsCost;
				// Worked hours are priced from the timesheet and the rest from assignments.
				// Assignments 1000 for 40 h with 10 h remaining give 250, plus the timesheet cost.
				if (assignmentsCost != 0) {
					double remaningWork = task.getSpecifiedRemainingWork();
					if (remaningWork < 0) // estimate
						remaningWork = task.getEstimatedRemainingWork();
					projectedResourceCost = assignmentsCost
							* (remaningWork / taskWork);
				}
				projectedResourceCost += timesheetCost;
			} else {
				projectedResourceCost = assignmentsCost; // resources
				if (assignmentsCost != 0) {
					double actualWork = task.getSpecifiedActualWork();
					double remaningWork = task.getSpecifiedRemainingWork();
					// If neither actual nor remaining work is specified, the full assignment cost
					// stands.
					if (actualWork >= 0 || remaningWork >= 0) {
						// if one of the actual work or remaining work is
						// specified manually
						// add projected cost based on the defined work
						if (actualWork < 0)
							actualWork = getEstimatedActualWork(task);
						if (remaningWork < 0)
							remaningWork = task.getEstimatedRemainingWork();
						projectedResourceCost = assignmentsCost
								* ((actualWork + remaningWork) / taskWork);
					}
				}
			}
		}
		return projectedResourceCost + perUseRate;
	}

	/**
	 * Calculates actual task resource cost
	 * 
	 * @param task
	 *            task which resource cost has to be calculated
	 * @param costBasedOnAssignments
	 *            cost can be calculated based on assignments
	 * @param perUseRate
	 *            per use rate
	 * @param actualWorkComputationModeTimesheet
	 *            boolean flag
	 * @param costBasedOnTimesheets
	 *            cost taken from timesheet
	 * @return actual resource cost
	 */
	private double computeActualResourceCost(IFinancialTask task,
			double costBasedOnAssignments, double perUseRate,
			boolean actualWorkComputationModeTimesheet,
			double costBasedOnTimesheets) {
		double actualResourceCost;
		double timesheetCost = costBasedOnTimesheets;
		double assignmentsCost = costBasedOnAssignments;

		if (actualWorkComputationModeTimesheet)
			actualResourceCost = timesheetCost; // timesheet
		else { // by default, get cost from assignments
			if (task.getTaskResources().length == 0) // 1. get
				// taskResources
				return 0;

			actualResourceCost = assignmentsCost; // resources
			if (actualResourceCost != 0) {
				// set actual work
				double actualWork = task.getSpecifiedActualWork();
				// An unspecified actual work is estimated as workInHours times progress. Work 40 h
				// at progress 0.25 gives 10 h, so assignments of 1000 become 250.
				if (actualWork < 0)
					// estimate
					actualWork = getEstimatedActualWork(task);
				actualResourceCost = actualResourceCost * actualWork
						/ task.getWorkInHours();
			}
		}
		// A per-use charge counts as spent once the task is no longer pending, in either mode.
		if (!task.isPending())
			actualResourceCost += perUseRate;
		return actualResourceCost;
	}

	/**
	 * Calculates resource cost from all timesheet entries for all resources
	 * which available in the specified item
	 * 
	 * @param task
	 *            task which resource cost has to be calculated
	 * @return resource cost for the specified timesheet
	 */
	private double computeResourceCostBasedOnTimesheets(IFinancialTask task) {
		return computeResourceCostBasedOnTimesheets(task, null);
	}

	/**
	 * Calculates resource cost from timesheet entries for required resource
	 * which available in the specified item
	 * 
	 * @param task
	 *            task which resource cost has to be calculated
	 * @param resName
	 *            resource name for which cost has to be calculated. If null -
	 *            calculate for all resources
	 * @return resource cost for the specified timesheet
	 */
	protected double computeResourceCostBasedOnTimesheets(IFinancialTask task,
			String resName) {
		Map.Entry entry;
		ItemTimeSheetData itemTimesheetData = getTimeSheetData(task);
		if (itemTimesheetData == null)
			return 0;

		if (resName != null)
			return getTimesheetCost(resName,
					itemTimesheetData.getResourceData(resName));

		double cost = 0;
		HashMap timesheetData = itemTimesheetData.getResourceData();
		if (timesheetData == null)
			return 0;

		Iterator itResData = timesheetData.entrySet().iterator();
		while (itResData.hasNext()) { // get cost for each resource (in the task)
			entry = (Map.Entry) itResData.next();
			String resourceName = (String) entry.getKey();
			ItemResourceData itemResourceData = (ItemResourceData) entry
					.getValue();
			cost += getTimesheetCost(resourceName, itemResourceData);
		}
		return cost;
	}
	
	private double getTimesheetCost(String resourceName, ItemResourceData itemResourceData) {
		// A resource with no data or zero total hours costs nothing, as does a resource without
		// cost rates.
		if (itemResourceData != null && itemResourceData.getResourceHours() != 0) {
			CostRates costRates = getCostRates(resourceName);
			if (costRates == null)
				return 0;
			double cost = 0;
			for (TimeSheetEntry timeSheetEntry: itemResourceData.getEntries()) {
				// Each timesheet entry is priced at the rate valid on the entry's date, so hours
				// on both sides of a rate change are priced differently.
				cost += getCost(
						costRates.getCostRate(timeSheetEntry.getDate()), // get
																			// rate
						timeSheetEntry.getEntryHours());
			}
			return cost;
		}
		return 0;
	}

	/**
	 * Calculate resource cost form all resource assignment entries for all
	 * availbale resources
	 */
	protected double computeResourceCostBasedOnAssignments(IFinancialTask task) {
		// A task with zero work returns 0. The ratio branches in the actual and projected
		// computations are skipped when the assignment cost is 0, so they never divide by this
		// zero work.
		if (task.getWorkInHours() == 0)
			return 0;
		double cost = 0;
		ITaskResource[] taskResources = task.getTaskResources(); // property
		// "resources"
		if (taskResources.length == 0)
			return 0;

		for (int nTaskRes = 0; nTaskRes < taskResources.length; nTaskRes++) {
			cost += getCost(taskResources[nTaskRes], task); // get
			// cost
			// for
			// each
			// resource
			// (in
			// the
			// task)
		}
		return cost;
	}

	/*
	 * Returns the sum of per-use costs. Has a side effect on fixedCostDns and
	 * fixedResourceCost. The latter two are the sets/sums of RBS. These total
	 * costs are stored in the returned wbs trees. We assume RBS's are only under
	 * the root. We cannot add them to specific wbs's.
	 */
	private double computePerUseResourceCost(IFinancialTask task) {
		// The per-use rate is the one valid at the task start. It is charged once per assignment,
		// whatever the work.
		double cost = 0;
		ITaskResource[] taskResources = task.getTaskResources(); // property
		// "resources"
		for (int nTaskRes = 0; nTaskRes < taskResources.length; nTaskRes++) {
			CostRates costRates = getCostRates(taskResources[nTaskRes]);
			if (costRates == null)
				continue;
			ICostRate costRate = costRates
					.getCostRate(task.getStartDate());
			if (costRate != null && isPerUse(costRate))
				cost += costRate.getCost();

			// A fixed rate is looked up at the project start date, not the task date. This keeps
			// one amount per resource across all its tasks.
			ICostRate rbsCostRate = costRates.getCostRate(getProjectStartDate());
			if (rbsCostRate != null && isFixed(rbsCostRate)) {
				String dn = taskResources[nTaskRes].getDn();
				// Set.add returns false for a dn already seen, so a resource's fixed cost is
				// counted once per process() call, however many tasks use it. The actual set only
				// admits resources on tasks that are not pending.
				if (fixedCostDns.add(dn)) {
					fixedResourceCost += rbsCostRate.getCost();
				}
				if (!task.isPending() && actualFixedCostDns.add(dn)) {
					actualFixedResourceCost += rbsCostRate.getCost();
				}
			}

		}
		return cost;
	}

	protected CostRates getCostRates(ITaskResource resource) {
		return getCostRates(resource.getDn());
	}

	/**
	 * Return object which contains all costs rates containig by requested
	 * resource
	 * 
	 * @param resName
	 *            resource which cost rates have to be returned
	 */
	protected abstract CostRates getCostRates(String resName);

	/**
	 * Calculate cost for resource depend from times worked for each segment
	 * by resource
	 * 
	 * @param taskResource
	 *            assigned resource
	 * @param task
	 *            task the resource is assigned to
	 * @return cost of the resource's work on the task
	 */
	protected double getCost(ITaskResource taskResource, IFinancialTask task) {
		CostRates costRates = getCostRates(taskResource);
		if (costRates == null)
			return 0;

		// The checks below read variableCosts as ordered by ascending from. Before the first from,
		// the default rate applies.
		VariableCost[] variableCosts = costRates.variableCosts;
		if (variableCosts == null || variableCosts.length == 0) {
			return getCost(costRates.defaultCost, taskResource.getWork());
		}

		// XXX this should be timesheet finish date
		final Date taskStartDate = task.getStartDate();
		final Date taskFinishDate = task.getFinishDate();
		// XXX: assert
		if (taskFinishDate.before(variableCosts[0].from)) {
			return getCost(costRates.defaultCost, taskResource.getWork());
		}

		// XXX: assert
		if (variableCosts[variableCosts.length - 1].from.before(taskStartDate)) {
			return getCost(variableCosts[variableCosts.length - 1].costRate,
					taskResource.getWork());
		}

		// find the range containing the task start
		int i;
		// i = -1 stands for the default period. On break, i is the range holding the task start,
		// and the task spans more than one range.
		for (i = -1; i < variableCosts.length - 1; i++) {
			if (!taskStartDate.before(variableCosts[i + 1].from)) {
				continue;
			}
			if (taskFinishDate.before(variableCosts[i + 1].from)) {
				// the task is in one range
				return getCost(variableCosts[i].costRate, taskResource.getWork());
			}
			break;
		}

		// Task is split into several ranges.

		// There is a different calendar for each resource and one calendar for
		// the task. We need to determine a working calendar for the period.
		// Resouce calendar will work only if 1) it is a single resource job, 2)
		// the resource calendar is the same within all the ranges
		ScheduleCalendar cal;
		// The calendar is resolved from the resource (unless the task ignores resource calendars),
		// then the task, then the project.
		String calendarId = null;
		if (!task.isIgnoreResourcesCalendar()) {
			calendarId = getResourceCalendarId(taskResource);
		}
		if (TString.isEmpty(calendarId)) {
			calendarId = task.getCalendarId();
			if (TString.isEmpty(calendarId)) { // Default to project calendar
				calendarId = getProjectCalendarId();
			}
		}
		cal = getCalendar(calendarId);
		double work = taskResource.getWork();
		double sum = 0;

		int percentWork = taskResource.getUnit();
		// Work is split by the calendar time the task spends in each range. The time is scaled by
		// the resource units: 16 working hours at 50% give 8 h. A range never gets more than the
		// work still left.
		if (task.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN) {
			/* This is a duration driven calculation */
			long dwork;
			Date taskEndDate = taskFinishDate;
			int j;
			// Find the last range that starts before the task finishes. Work is filled backwards
			// from the finish.
			for (j = variableCosts.length - 1; j > 0; j--) {
				if (taskEndDate.after(variableCosts[j].from))
					break;
			}// Now from range j:

			for (; j >= 0 && work > 0; j--) {
				dwork = CalendarUtil.getDurationInMs(variableCosts[j].from,
						taskEndDate, cal);
				if (dwork > 0) {
					if (percentWork != 100) {
						dwork = dwork * percentWork / 100;
					}
					double w = Math.min(CalendarUtil.msToHours(dwork), work);
					sum += getCost(j < 0 ? costRates.defaultCost
							: variableCosts[j].costRate, w);
					work -= w;
				}
				taskEndDate = variableCosts[j].from;
			}

			// Work left after walking back past the first range is priced at the default rate.
			if (work > 0) { // Allocate the remaining work to the default rate
				if (j != -1) {
					System.out.println("FinancialComputation: assertion 01 failed");
				}
				sum += getCost(costRates.defaultCost, work);
			}

		} else {
			Date d1 = task.getStartDate();
			long dwork;
			int j;
			// Fill forward from the task start, beginning in range i, which may be the default
			// period.
			for (j = i; j < variableCosts.length - 1; j++) {
				if (work <= 0)
					break;

				dwork = CalendarUtil.getDurationInMs(d1, variableCosts[j + 1].from, cal);
				if (dwork > 0) {
					if (percentWork != 100) {
						dwork = dwork * percentWork / 100;
					}
					double w = Math.min(CalendarUtil.msToHours(dwork), work);
					sum += getCost(j < 0 ? costRates.defaultCost
							: variableCosts[j].costRate, w);
					work -= w;
				}
				d1 = variableCosts[j + 1].from;
			}

			// Work left over once the last range starts is priced at the last rate.
			if (work > 0) { // Allocate the remaining work to the last range
				if (j != variableCosts.length - 1) {
					System.out.println("FinancialComputation: assertion 02 failed");
				}
				sum += getCost(variableCosts[variableCosts.length - 1].costRate, work);
			}

		}

		return sum;
	}

	/**
	 * Calculate cost depend from involved hours
	 * 
	 * @param costRate
	 *            requisite cost rate
	 * @param hours
	 *            requsite worked hours
	 * @return final cost
	 */
	public double getCost(ICostRate costRate, double hours) {
		// A null rate or zero hours costs 0. Negative hours are rejected.
		if (costRate == null || hours == 0)
			return 0;

		if (hours < 0)
			throw new IllegalArgumentException("worked hours is invalid: "
					+ hours);

		// Fixed and per-use rates do not depend on hours. They are charged in
		// computePerUseResourceCost instead, so they give 0 here.
		if (isFixed(costRate)) {
			return 0;
		} else if (isPerUse(costRate)) {
			return 0;
		} else if (isByHour(costRate)) {
			return costRate.getCost() * hours;
		} else if (isByDay(costRate)) {
			// if the costRate's unit was day, then worked hours count still in
			// hours - we have to convert it to days
			return costRate.getCost() * hours / getProjectHoursPerDay();
		} else if (isByWeek(costRate)) {
			// for unit week repeat the same as for day
			return costRate.getCost() * hours / getProjectHoursPerWeek();
		} else if (isByMonth(costRate)) {
			// for unit month
			return costRate.getCost() * hours / getProjectHoursPerMonth();
		}
		throw new IllegalStateException("Unknown unit: "
				+ costRate.getRateUnitCode());
	}

	protected abstract IFinancialWBS getRoot();

	protected abstract boolean isActualWorkComputationModeTimesheet();

	protected abstract double getProjectHoursPerDay();

	protected abstract double getProjectHoursPerWeek();

	protected abstract double getProjectHoursPerMonth();

	protected abstract Date getProjectStartDate();

	/**
	 * A node without subproject options is an ordinary WBS and always rolls up.
	 */
	private boolean isRollupWBSCost(IFinancialWBS wbs) {
		if (wbs.getSubprojectOptions() == null) {
			return true;
		}
		return wbs.getSubprojectOptions().isFinancialRollup();
	}

	protected abstract ItemTimeSheetData getTimeSheetData(IFinancialTask wbs);
	
	/**
	 * Return hours in case actualWorkComputationModeTimesheet mode set to TRUE
	 * or assignments otherwise
	 * 
	 * @param wbs
	 * @return hours
	 */
	protected double getEstimatedActualWork(IFinancialTask wbs) {
		if (isActualWorkComputationModeTimesheet()) {
			return getTimeSheetData(wbs).getItemHours();
		}
		return wbs.getWorkInHours() * wbs.getProgress();
	}

	protected boolean isByHour(ICostRate costRate) {
		return costRate.getRateUnitCode() == "byhour";
	}

	protected boolean isByDay(ICostRate costRate) {
		return costRate.getRateUnitCode() == "byday";
	}

	protected boolean isByWeek(ICostRate costRate) {
		return costRate.getRateUnitCode() == "byweek";
	}

	protected boolean isByMonth(ICostRate costRate) {
		return costRate.getRateUnitCode() == "bymonth";
	}

	protected boolean isPerUse(ICostRate costRate) {
		return costRate.getRateUnitCode() == "peruse";
	}

	protected boolean isFixed(ICostRate costRate) {
		return costRate.getRateUnitCode() == "fixed";
	}

	public static double getNodeProjectedAdditionalCost(IFinancialNode node) {
		Double actual = node.getSpecifiedActualAdditionalCost();
		double additional = node.getAdditionalCost();
		return actual == null ? additional : Math.max(actual, additional);
	}

	public boolean hasSubproject() {
		return hasSubproject;
	}

	public boolean hasFinancialRollupSubproject() {
		return hasFinancialRollupSubproject;
	}

	public abstract double getComputedBudget();

	/**
	 * This reads the values stored on the root by the last process() call.
	 */
	public double getInitiallyPlannedCost() {
		IFinancialWBS root = getRoot();
		return root.getInitiallyPlannedResourceCost()
				+ root.getInitiallyPlannedAdditionalCost();
	}

	public double getDeclaredBudget() {
		return getFinancialSettings().getBudget();
	}

	protected abstract FinancialSettings getFinancialSettings();

	protected abstract ScheduleCalendar getCalendar(String calendarId);

	protected abstract String getResourceCalendarId(ITaskResource taskResource);

	protected abstract String getProjectCalendarId();

	// ==============================================================
	// IFinancialNode
	// ==============================================================

	public static interface IFinancialNode {
		String getUid();

		double getAdditionalCost();

		Double getSpecifiedActualAdditionalCost();

		void setActualAdditionalCost(double cost);

		double getActualAdditionalCost();

		void setActualResourceCost(double cost);

		double getActualResourceCost();

		void setProjectedResourceCost(double cost);

		double getProjectedResourceCost();

		void setInitiallyPlannedResourceCost(double cost);

		double getInitiallyPlannedResourceCost();
	}

	public static interface IFinancialTask extends IFinancialNode {
		boolean isDone();

		boolean isPending();

		double getWorkInHours();

		/**
		 * A negative value means not specified; callers test for < 0 and estimate instead.
		 */
		double getSpecifiedActualWork(); // in hours may be -1

		double getSpecifiedRemainingWork(); // in hours may be -1

		double getEstimatedRemainingWork(); // in hours

		ITaskResource[] getTaskResources();

		Date getStartDate();

		Date getFinishDate();

		boolean isIgnoreResourcesCalendar();

		String getCalendarId();

		int getSchedulingMode();

		double getProgress();
	}

	public static interface IFinancialWBS extends IFinancialNode {
		void setProjectedAdditionalCost(double projectedAdditionalCostRate);

		double getProjectedAdditionalCost();

		void setInitiallyPlannedAdditionalCost(
				double initiallyPlanedAdditionalCostRate);

		double getInitiallyPlannedAdditionalCost();

		void setNodeActualAdditionalCost(double actualAdditionalCostSelf);

		double getNodeActualAdditionalCost();

		boolean isSubProject();

		SubprojectOptions getSubprojectOptions();

		Iterator<? extends IFinancialNode> allChildrenIterator();
	}

}

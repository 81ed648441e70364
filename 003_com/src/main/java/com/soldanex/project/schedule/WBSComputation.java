package com.soldanex.project.schedule;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Rolls up work, dates, status and progress from children into their parent WBS items.
 * COMPUTE_DATES and COMPUTE_PROGRESS are bit flags and may be combined with |.
 */
public class WBSComputation {
	public static final int COMPUTE_DATES = 1;
	public static final int COMPUTE_PROGRESS = 1 << 1;

	protected Date refDate;

	/**
	 * Specify the reference date used to compute tasks planned progress. If not
	 * set, the current date is used
	 */
	public void setReferenceDate(Date date) {
		refDate = date;
	}

	public Date getReferenceDate() {
		return refDate;
	}

	/**
	 * Reschedule the dates of the given WBS item and all its descendants.
	 */
	public void rescheduleAllWBSDates(ScheduleCalendar defaultPTC, IWBS rootWBS, double hours_per_day) {
		rescheduleAllWBS(defaultPTC, rootWBS, COMPUTE_DATES, hours_per_day);
	}

	public void rescheduleAllWBSProgress(IWBS rootWBS) {
		// Progress only: no calendar and no list of empty items are needed, and hours_per_day is
		// read only when dates are computed.
		rescheduleWBS(null, rootWBS, null, true, COMPUTE_PROGRESS, 0);
	}

	/**
	 * Reschedule the given WBS item and all its descendants.
	 */
	public void rescheduleAllWBS(ScheduleCalendar defaultCal, IWBS rootWBS, int computationType, double hours_per_day) {
		// The list of empty items is kept only when computing dates. When it is null, both the
		// collection and the final date pass are skipped.
		ArrayList<IWBS> updWBS = null;

		if ((computationType & COMPUTE_DATES) != 0)
			updWBS = new ArrayList<IWBS>();

		rescheduleWBS(defaultCal, rootWBS, updWBS, true, computationType, hours_per_day);
		this.computeDatesForWbsWithoutSubTasks(updWBS);
	}

	/**
	 * Compute the schedule only for the given WBS items, processed from the
	 * last to the first
	 */
	public void rescheduleWBS(ScheduleCalendar defaultCal, IWBS[] tasks, int computationType, double hours_per_day) {
		ArrayList<IWBS> updWBS = null;

		if ((computationType & COMPUTE_DATES) != 0)
			updWBS = new ArrayList<IWBS>();

		// Each item rolls up only its direct children's current values, so an item listed after
		// its ancestor is computed before that ancestor reads it.
		for (int i = tasks.length - 1; i >= 0; i--)
			this.rescheduleWBS(defaultCal, tasks[i], updWBS, false, computationType, hours_per_day);

		this.computeDatesForWbsWithoutSubTasks(updWBS);
	}

	/**
	 * Compute and update the schedule of tha given node
	 * 
	 * @param updWBS
	 *            Collection of WBS with no subtask
	 * @param recursive
	 *            If true, the update is repeated recursively for the
	 *            descendants nodes. If false, the update is done only for
	 *            the given node.
	 * 
	 * @see #computeDatesForWbsWithoutSubTasks(ArrayList)
	 */
	protected void rescheduleWBS(ScheduleCalendar defaultPTC, IWBS WBS, ArrayList<IWBS> updWBS, boolean recursive,
			int computationType, double hours_per_day) {
		Iterator<? extends INode> it = WBS.allChildrenIterator();

		boolean computeProgress = ((computationType & COMPUTE_PROGRESS) != 0);
		boolean computeDates = ((computationType & COMPUTE_DATES) != 0);

		// A sub-project with no loaded children keeps its own dates and only gets its duration
		// recomputed. It is never queued, so the date pass does not reset it.
		if (WBS.isSubProject() && !it.hasNext()) {
			if (computeDates)
				WBS.setDurationInDays(CalendarUtil.msToHours(
						CalendarUtil.getDurationInMs(WBS.getStartDate(), WBS.getFinishDate(), defaultPTC))
						/ hours_per_day);

			return;
		} else if (!it.hasNext()) {
			WBS.setHasChildren(false);
		} else {
			WBS.setHasChildren(true);

			boolean hasChild = false;
			double totalDurationInHours = 0;

			Date startDate = null;
			Date finishDate = null;

			double totalComputedWorkedHours = 0;
			double totalPlannedWorkedHours = 0;

			boolean hasDoneChild = false;
			boolean hasInProgressChild = false;
			boolean hasPendingChild = false;

			while (it.hasNext()) {
				double durationInHours;
				INode childNode = it.next();

				if (childNode instanceof IWBS) {
					IWBS childWBS = (IWBS) childNode;

					// Post-order: the child's totals must be current before this node sums them.
					if (recursive)
						this.rescheduleWBS(defaultPTC, childWBS, updWBS, recursive, computationType, hours_per_day);

					durationInHours = childWBS.getWorkInHours();
					// A child WBS with no work and no leaf below it is ignored for dates, status
					// and totals. In recursive mode the child's stored flag is trusted. Otherwise
					// its tree is walked and its empty WBS items are queued.
					if (durationInHours == 0 && !hasSubTaskRecursive(childWBS, recursive ? null : updWBS))
						continue;
				} else
					durationInHours = childNode.getWorkInHours();

				hasChild = true;
				// Zero-work children such as milestones still count for dates and status, but not
				// for work or worked hours.
				if (durationInHours > 0) {
					totalDurationInHours += durationInHours;

					if (computeProgress) {
						totalComputedWorkedHours += childNode.getComputedWorkedHours();
						totalPlannedWorkedHours += childNode.getPlannedWorkedHours();
					}
				}

				if (computeProgress) {
					if ("Done".equals(childNode.getStatus()))
						hasDoneChild = true;
					else if ("In Progress".equals(childNode.getStatus()))
						hasInProgressChild = true;
					else if ("Pending".equals(childNode.getStatus()))
						hasPendingChild = true;
				}

				if (computeDates) {
					if (startDate == null || childNode.getStartDate().getTime() < startDate.getTime())
						startDate = childNode.getStartDate();
					if (finishDate == null || childNode.getFinishDate().getTime() > finishDate.getTime())
						finishDate = childNode.getFinishDate();
				}
			}

			if (hasChild) {
				if (computeDates) {
					WBS.setDates(startDate, finishDate);
					WBS.setDurationInDays(
							CalendarUtil.msToHours(CalendarUtil.getDurationInMs(startDate, finishDate, defaultPTC))
									/ hours_per_day);
				}

				WBS.setWorkInHours(totalDurationInHours);

				if (computeProgress) {
					// Any in-progress child, or a mix of done and pending children, gives "In
					// Progress". Statuses other than these three are ignored.
					if (hasInProgressChild || (hasDoneChild && hasPendingChild))
						WBS.setStatus("In Progress");
					else if (hasDoneChild)
						WBS.setStatus("Done");
					else
						WBS.setStatus("Pending");

					WBS.setComputedWorkedHours(totalComputedWorkedHours);
					WBS.setPlannedWorkedHours(totalPlannedWorkedHours);

					if (totalDurationInHours == 0) // If there's no subtask
													// with an effort, check if
													// at least we have
													// milestones
						this.computeCompletionForWbsWithMilestonesOnly(WBS);
					else {
						double progress = totalComputedWorkedHours / totalDurationInHours;

						// 100% is shown only when no child is pending or in progress, and any
						// nonzero progress shows at least 1%. Example: 995 of 1000 hours with one
						// pending child gives 0.99, and 5 of 1000 hours gives 0.01 instead of
						// 0.005.
						if (progress > 0.99 && (hasInProgressChild || hasPendingChild))
							progress = 0.99;
						else if (progress > 0 && progress < 0.01)
							progress = 0.01;

						WBS.setProgress(progress);
						WBS.setPlannedProgress(totalPlannedWorkedHours / totalDurationInHours);
					}
				}

				WBS.setHasSubTask(true);
				return;
			}
		}

		// Reached for leafless items: they are queued for the date pass and their totals are reset
		// to zero.
		if (updWBS != null)
			updWBS.add(WBS);

		WBS.setHasSubTask(false);
		WBS.setWorkInHours(0);

		if (computeProgress) {
			WBS.setProgress(0);
			WBS.setPlannedProgress(0);
			WBS.setStatus("Pending");
			WBS.setComputedWorkedHours(0);
			WBS.setPlannedWorkedHours(0);
		}

		WBS.setDurationInDays(0);
	}

	/**
	 * For all the WBS item that has no subtask, set the dates to the start date
	 * of the parent node (or to its own start date if it has no parent)
	 * <p>
	 * This function must be called at the end of an update operation
	 * 
	 * @param updWBS
	 *            The collection of WBS item with no subtask
	 */
	protected void computeDatesForWbsWithoutSubTasks(ArrayList<IWBS> updWBS) {
		if (updWBS == null || updWBS.isEmpty())
			return;

		// An item can be queued twice, by hasSubTaskRecursive and by rescheduleWBS, so each one is
		// handled once.
		HashSet<IWBS> updated = new HashSet<IWBS>();

		for (int i = updWBS.size() - 1; i >= 0; i--) {
			IWBS WBS = updWBS.get(i);
			if (!updated.add(WBS))
				continue; // Skip already updated WBS

			IWBS parentWBS = WBS.getParentWBS();
			Date d;
			// This runs after all roll-ups, so the parent's start is final. Empty items are
			// collapsed to a zero-length range at that date.
			if (parentWBS == null)
				d = WBS.getStartDate();
			else
				d = parentWBS.getStartDate();

			WBS.setDates(d, d);
		}
	}

	/**
	 * Compute the completion rate of a collection of milestones
	 */
	protected void computeCompletionForWbsWithMilestonesOnly(IWBS WBS) {
		double[] r = new double[3]; // r[0]: Nb. of milestones; r[1]: Nb. of
									// planned completed milestones; r[2]: sum
									// of the milestones progress;

		getDataForWbsWithMilestonesOnly(WBS, r, refDate != null ? refDate.getTime() : System.currentTimeMillis());

		// With no milestones both values are set to 0 rather than dividing by zero.
		if (r[0] == 0) {
			WBS.setProgress(0);
			WBS.setPlannedProgress(0);
		} else {
			WBS.setProgress(r[2] / r[0]);
			WBS.setPlannedProgress(r[1] / r[0]);
		}
	}

	/**
	 * Count the milestones subtasks of the given WBS item
	 * 
	 * @param WBS
	 *            The item for which to compute the milestones
	 * @param r
	 *            An out parameter that will contain the the total number of
	 *            milestones in <code>r[0]</code>, the number of milestones
	 *            planned to be completed in <code>r[1]</code> and the sum of
	 *            the milestones progress in <code>r[2]</code>.
	 * @param refDateInMs
	 *            The reference date in ms to determined if a planned finish
	 *            date is reached (if a milestone has a planned finish date set
	 *            before the reference date, it is considered as a planned
	 *            completed milestone)
	 */
	private void getDataForWbsWithMilestonesOnly(IWBS WBS, double[] r, long refDateInMs) {
		Iterator<? extends INode> it = WBS.allChildrenIterator();

		// Sub-projects contribute no milestones.
		if (WBS.isSubProject())
			return;

		while (it.hasNext()) {
			INode childNode = it.next();
			if (childNode instanceof IWBS)
				this.getDataForWbsWithMilestonesOnly((IWBS) childNode, r, refDateInMs);
			else {
				// A child counts as planned complete once its finish date, or its start for a
				// zero-length child, is strictly before the reference time.
				if (!childNode.getStartDate().equals(childNode.getFinishDate())) {
					if (childNode.getFinishDate().getTime() < refDateInMs)
						r[1]++;
				} else if (childNode.getStartDate().getTime() < refDateInMs)
					r[1]++;

				r[0]++;
				r[2] += childNode.getProgress();
			}
		}
	}

	/**
	 * True when a sub-project or a non-WBS node exists below. With a null list the stored
	 * hasSubTask flag is used. Otherwise each WBS found empty is appended to the list.
	 */
	private boolean hasSubTaskRecursive(IWBS WBS, ArrayList<IWBS> updWBS) {
		if (WBS.isSubProject())
			return true;
		else if (updWBS == null)
			return WBS.hasSubTask();

		Iterator<? extends INode> it = WBS.allChildrenIterator();

		while (it.hasNext()) {
			INode childNode = it.next();
			if (childNode instanceof IWBS) {
				if (hasSubTaskRecursive((IWBS) childNode, updWBS))
					return true;
			} else
				return true;
		}
		if (updWBS != null)
			updWBS.add(WBS);

		return false;
	}

	/**
	 * Read view shared by leaf tasks and WBS items.
	 */
	public static interface INode {
		public double getWorkInHours();

		public Date getStartDate();

		public Date getFinishDate();

		public String getStatus();

		public double getProgress();

		public double getPlannedProgress();

		public double getComputedWorkedHours();

		public double getPlannedWorkedHours();
	}

	/**
	 * WBS item whose aggregated fields are written by the roll-up.
	 */
	public static interface IWBS extends INode {
		public Iterator<? extends INode> allChildrenIterator();

		public void setDates(Date start, Date end);

		public void setDurationInDays(double durationInDays);

		public void setWorkInHours(double durationInHours);

		public boolean isSubProject();

		public void setStatus(String status);

		public void setProgress(double progress);

		public void setPlannedProgress(double plannedProgress);

		public IWBS getParentWBS();

		public void setHasChildren(boolean hasChildren);

		public boolean hasSubTask();

		public void setHasSubTask(boolean hasSubTask);

		public void setComputedWorkedHours(double computedWorkedHours);

		public void setPlannedWorkedHours(double planedWorkedHours);
	}
}

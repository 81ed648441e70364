package com.soldanex.gantt;

import com.soldanex.pe.timesheet.ItemTimeSheetData;
import com.soldanex.project.components.ObjectType;
import com.soldanex.project.financial.FinancialComputation;
import com.soldanex.project.schedule.IPredecessor;
import com.soldanex.project.schedule.ITaskResource;
import com.soldanex.project.schedule.ITaskSchedule;
import com.soldanex.project.schedule.ITaskSummary;
import com.soldanex.project.schedule.Predecessor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import org.jfree.data.time.TimePeriod;

/**
 * Gantt task for default Gantt model.
 */
public class GanttTask extends GanttNode implements ITaskSummary, ITaskSchedule, FinancialComputation.IFinancialTask, Serializable {

	public static final ObjectType TYPE = new ObjectType("task");

	public static final int PE_SCHEDULING_MODE_EFFORT_DRIVEN = 0;
	public static final int PE_SCHEDULING_MODE_DURATION_DRIVEN = 1;
	public static final int PE_SCHEDULING_MODE_FORCE_DATES = 2;
	public static final int PE_SCHEDULING_MODE_DEADLINE_DRIVEN = 3;

	/**
	 * -1 marks remaining or actual work as not specified. Both setters turn any negative value
	 * into this marker.
	 */
	private static final double UNDEFINED_WORK = -1.0;
	
	private static final IPredecessor[] EMPTY_PREDECESSORS_ARRAY = new IPredecessor[0];

	private ArrayList<Predecessor> predecessors;
	private TaskResource[] resources;
	
	private Date actualStartDate;
	private Date actualFinishDate;
	private boolean skipAutoReschedule;
	private Date deadlineDate;
	/**
	 * A new task starts at priority 500.
	 */
	private int priority = 500;
	
	private double remainingWork = UNDEFINED_WORK;
	private double actualWork = UNDEFINED_WORK;
	private double timeSheetHours;
	private ItemTimeSheetData timeSheetData;
	private int schedulingMode;
	
	protected int durationFormat;
	private double durationInHours;
	protected int workFormat;
	private double workInHours;
	private String calendarId;
	private boolean ignoreResourcesCalendar;
	
	private Date lateStart;
	private Date lateFinish;
	
	private double totalSlack = 0;

	
	public GanttTask(String key, String uid, String name, String order, Date start, Date finish) {
		super(key, uid, name, order, start, finish);
		// Resources are never null through the constructor or setResources; the empty case uses
		// the shared empty array.
		resources = TaskResource.EMPTY_ARRAY;
	}
	
	public boolean hasPredecessors() {
		return predecessors != null && !predecessors.isEmpty();
	}

	public ArrayList<Predecessor> getPredecessorsCopy() {
		// ArrayList.clone is shallow: the list is new, but the Predecessor objects are shared.
		return predecessors == null ? null : (ArrayList<Predecessor>)predecessors.clone();
	}

	public ArrayList<Predecessor> getPredecessorsList() {
		// This returns the live list, which may be null.
		return predecessors;
	}

	public int getPredecessorsCount() {
		if (predecessors != null) {
			return predecessors.size();
		}
		return 0;
	}

	public void setPredecessors(ArrayList<Predecessor> predecessors) {
		this.predecessors = predecessors;
	}

	public Predecessor getPredecessor(int index) {
		// Only the upper bound is checked. A negative index still reaches ArrayList.get and
		// throws.
		if (predecessors != null && index < predecessors.size()) {
			return predecessors.get(index);
		}
		return null;
	}

	public Predecessor addPredecessor(Predecessor predecessor) {
		if (predecessor == null) {
			throw new NullPointerException();
		}
		// Duplicate ids are rejected before the list is created. Because the id is compared with
		// equals, the new predecessor's id must not be null.
		if (predecessors != null) {
			for (int i = 0; i < predecessors.size(); i++) {
				if (predecessor.getId().equals(predecessors.get(i).getId())) {
					throw new IllegalStateException("Predecessor " + predecessor.getId() + " already exist on task " + getUid()); 
				}
			}
		}
		if (predecessors == null) {
			predecessors = new ArrayList<Predecessor>();
		}
		predecessors.add(predecessor);
		return predecessor;
	}
	
	public Predecessor addPredecessor(String key, int type) {
		return addPredecessor(new Predecessor(key, type));
	}
	
	public Predecessor removePredecessor(String key) {
		if (key == null) {
			throw new NullPointerException();
		}
		if (predecessors == null) {
			return null;
		}
		for (int i = 0; i < predecessors.size(); i++) {
			if (key.equals(predecessors.get(i).getId())) {
				return predecessors.remove(i);
			}
		}
		return null;
	}

	public Predecessor removePredecessor(int index) {
		if (predecessors != null && index < predecessors.size()) {
			return predecessors.remove(index);
		}
		return null;
	}
	
	public void addPredecessorAt(int index, Predecessor predecessor) {
		// Unlike addPredecessor, this neither checks for duplicates nor creates the list. An index
		// past the end, or a task with no list, is silently ignored.
		if (predecessors != null && index <= predecessors.size()) {
			predecessors.add(index, predecessor);
		}
	}
	
	public void setResources(TaskResource[] resources) {
		if (resources == null) {
			resources = TaskResource.EMPTY_ARRAY;
		}
		this.resources = resources;
	}

	public TaskResource[] getResources() {
		return resources;
	}
	
	public TaskResource[] getResourcesCopy() {
		// The shared empty array has nothing to clone, so it is returned as is. Other resources
		// are cloned one by one.
		if (resources == null || resources == TaskResource.EMPTY_ARRAY) {
			return resources;
		}
		TaskResource[] copy = new TaskResource[resources.length];
		for (int i = 0; i < resources.length; i++) {
			copy[i] = resources[i].clone();
		}
		return copy;
	}

// *******************************************************************************
// Factor out getter and setter
// *******************************************************************************

	@Override
	public double getPlannedProgress() {
		Date start = getDuration().getStart();
		long startTime = start.getTime();
		long now = getGlobalContext().getCurrentDate().getTime();
		// The start check comes first, so a zero-length task never reaches the division. The
		// result is 0 before start and 1 at or after finish.
		if (startTime >= now) {
			return 0;
		}
		Date finish = getFinishDate();
		long finishTime = finish.getTime();
		if (finishTime <= now) {
			return 1;
		}
		// Planned progress is linear in elapsed time: start at 0h, finish at 10h and now at 4h
		// gives 0.4.
		return ((double)(now - startTime) / (double)(finishTime - startTime));
	}
	
	public boolean isMilestone() {
		// A milestone needs both zero duration hours and equal start and end times.
		if (getDurationInHours() == 0 ){
			TimePeriod timePeriod = getDuration();
			return (timePeriod.getEnd().getTime()) == timePeriod.getStart().getTime();
		}
		return false;
	}
	@Override
	public boolean setExpanded(boolean expanded) {
		return !expanded;
	}

	/**
	 * @return Returns the actualStart.
	 */
	public Date getActualStartDate() {
		return actualStartDate;
	}

	/**
	 * @param actualStartDate The actualStartDate to set.
	 */
	public void setActualStartDate(Date actualStartDate) {
		this.actualStartDate = actualStartDate;
	}

	/**
	 * @return Returns the actualFinishDate
	 */
	public Date getActualFinishDate() {
		return actualFinishDate;
	}

	/**
	 * @param actualFinishDate The actualFinishDate to set.
	 */
	public void setActualFinishDate(Date actualFinishDate) {
		this.actualFinishDate = actualFinishDate;
	}


	/**
	 * @return Returns the skipAutoReschedule
	 */
	public boolean isSkipAutoReschedule() {
		return skipAutoReschedule;
	}

	/**
	 * @param skipAutoReschedule The skipAutoReschedule to set.
	 */
	public void setSkipAutoReschedule(boolean skipAutoReschedule) {
		this.skipAutoReschedule = skipAutoReschedule;
	}

	/**
	 * @return Returns the deadlineDate.
	 */
	public Date getDeadlineDate() {
		return deadlineDate;
	}

	/**
	 * @param deadlineDate The deadlineDate to set.
	 */
	public void setDeadlineDate(Date deadlineDate) {
		this.deadlineDate = deadlineDate;
	}

	/**
	 * @return Returns the priority
	 */
	public int getPriority() {
		return priority;
	}
	
	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * Returns the specified remaining work
	 * @return the revised remaining work
	 */
	public double getSpecifiedRemainingWork() {
		return remainingWork;
	}

	/**
	 * Sets the revised remaining work
	 * @param revisedWork revisedWork
	 */
	public void setSpecifiedRemainingWork(double revisedWork) {
		// a negative value means undefined
		if (revisedWork < 0) {
			revisedWork = UNDEFINED_WORK;
		}
		this.remainingWork = revisedWork;
	}
	
	/**
	 * Resets the revised work
	 */
	public void resetSpecifiedRemainingWork() {
		setSpecifiedRemainingWork(UNDEFINED_WORK);
	}
	
	/**
	 * Returns the remaining work prorated from the completion
	 */
	public double getEstimatedRemainingWork() {
		// Remaining work is prorated: 40 hours at progress 0.25 gives 30.
		return getWorkInHours() * (1-getProgress());
	}

	/**
	 * Returns the specified actual work
	 * @return the actual work
	 */
	public double getSpecifiedActualWork() {
		return actualWork;
	}

	/**
	 * Sets the actual work on the task
	 * @param actualWork actual work
	 */
	public void setSpecifiedActualWork(double actualWork) {
		// a negative value means undefined
		if (actualWork < 0) {
			actualWork = UNDEFINED_WORK;
		}
		this.actualWork = actualWork;
	}

	/**
	 * Resets the actual work
	 */
	public void resetSpecifiedActualWork() {
		setSpecifiedActualWork(UNDEFINED_WORK);
	}
	
	/**
	 * Returns the estimated actual work
	 * @return the actual work estimated according to the computation mode
	 */
	public double getEstimatedActualWork() {
		// In timesheet mode, logged hours are used as actual work; otherwise actual work is work
		// prorated by progress.
		if (getProjectContext().isActualWorkComputationModeTimesheet()) {
			return timeSheetHours;
		} 
		else {
			return getWorkInHours() * getProgress();
		}
	}

	/**
	 * Computes worked hours from completion and work-hours
	 * @return completion % x workHours
	 */
	public double getComputedWorkedHours() {
		return getWorkInHours() * getProgress();
	}
	
	/**
	 * Computes worked hours from planned completion and work-hours
	 * @return planned completion % x workHours
	 */
	public double getPlannedWorkedHours() {
		return getWorkInHours() * getPlannedProgress();
	}

	/**
	 * Returns the sum of worked hours of timesheet entries 
	 * @return the sum of worked hours of timesheet entries
	 */
	public double getTimeSheetHours() {
		return timeSheetHours;
	}
	
	/**
	 * Sets the sum of worked hours of timesheet entries
	 * @param hours hours
	 */
	public void setTimeSheetHours(double hours) {
		this.timeSheetHours = hours;
	}

	/**
	 * Returns the timesheet data (entries) of the task 
	 * @return the timesheet data (entries) of the task
	 */
	public ItemTimeSheetData getTimeSheetData() {
		return timeSheetData;
	}

	/**
	 * Sets the timesheet data (entries) of the task 
	 * @param timeSheetData the timesheet data (entries) of the task
	 */
	public void setTimeSheetData(ItemTimeSheetData timeSheetData) {
		this.timeSheetData = timeSheetData;
	}

	/**
	 * Returns the scheduling mode
	 * @return the scheduling mode
	 */
	public int getSchedulingMode() {
		return schedulingMode;
	}
	
	/**
	 * Sets the scheduling mode
	 * @param mode the new scheduling mode
	 */
	public void setSchedulingMode(int mode) {
		schedulingMode = mode;
	}

	/**
	 * @return the durationFormat
	 */
	@Override
	public int getDurationFormat() {
		return durationFormat;
	}

	/**
	 * @param durationFormat the durationFormat to set
	 */
	@Override
	public void setDurationFormat(int durationFormat) {
		this.durationFormat = durationFormat;
	}

	/**
	 * @return the durationInHours
	 */
	public double getDurationInHours() {
		return durationInHours;
	}

	/**
	 * @param durationInHours the durationInHours to set
	 */
	public void setDurationInHours(double durationInHours) {
		this.durationInHours = durationInHours;
	}

	/**
	 * @return the workFormat
	 */
	@Override
	public int getWorkFormat() {
		return workFormat;
	}

	/**
	 * @param workFormat the workFormat to set
	 */
	@Override
	public void setWorkFormat(int workFormat) {
		// format 0 is replaced by format 5
		if (workFormat == 0) {
			// The setter never stores format 0.
			workFormat = 5;
		}
		this.workFormat = workFormat;
	}

	/**
	 * @return the workInHours
	 */
	@Override
	public double getWorkInHours() {
		return workInHours;
	}

	/**
	 * @param workInHours the workInHours to set
	 */
	public void setWorkInHours(double workInHours) {
		this.workInHours = workInHours;
	}

	public String getCalendarId() {
		return calendarId;
	}

	public void setCalendarId(String calendarId) {
		this.calendarId = calendarId;
	}

	public boolean isIgnoreResourcesCalendar() {
		return ignoreResourcesCalendar;
	}
	
	public void setIgnoreResourcesCalendar(boolean ignore) {
		this.ignoreResourcesCalendar = ignore;
	}
	
	public double getTotalSlack() {
		return totalSlack;
	}

	public void setTotalSlack(double totalSlack) {
		this.totalSlack = totalSlack;
	}

	@Override
	public GanttTask clone() {
		// super.clone drops the social data. The predecessor list is copied with shared entries,
		// and each resource is cloned.
		GanttTask copy = (GanttTask)super.clone();
		if (predecessors != null) {
			copy.predecessors = getPredecessorsCopy();
		}
		if (resources != null) {
			copy.resources = getResourcesCopy();
		}
		return copy;
	}
	
	@Override
	public boolean isLeaf() {
		return true;
	}
	
	public Date getLateStart() {
		return lateStart;
	}

	public void setLateStart(Date lateStart) {
		this.lateStart = lateStart;
	}

	public Date getLateFinish() {
		return lateFinish;
	}

	public void setLateFinish(Date lateFinish) {
		this.lateFinish = lateFinish;
	}
	
	// ==========================
	// ITaskSchedule methods
	// ==========================
	public ITaskResource[] getTaskResources() {
		return getResources();
	}

	public IPredecessor[] getPredecessors() {
		if (predecessors == null) {
			return EMPTY_PREDECESSORS_ARRAY;
		}
		// With an empty list, toArray returns the shared zero-length array itself; otherwise it
		// allocates a new array of the right size.
		return predecessors.toArray(EMPTY_PREDECESSORS_ARRAY);
	}
	
	public IPredecessor getPredecessor(String key) {
		if (predecessors == null) {
			return null;
		}
		for (int i = 0; i < predecessors.size(); i++) {
			Predecessor predecessor = predecessors.get(i);
			// The key must not be null.
			if (key.equals(predecessor.getId())) {
				return predecessor;
			}
		}
		return null;
	}

	public boolean isForceStartDate() {
		// Forcing the start date is not supported for this type, so the setter below has no
		// effect.
		return false;
	}

	public void setForceStartDate(boolean forceDate) {
		//ignored
	}

	public boolean isTemplate() {
		return false;
	}

	public boolean isSkipDocumentInitialization() {
		return false;
	}

	public void setPercentage(int percentage) {
		// A whole percent becomes a fraction: 75 gives 0.75.
		setPercentComplete(((double) percentage) / 100);
	}

	public ObjectType getType() {
		return TYPE;
	}

	// *******************************************************************************
	// Financial
	// *******************************************************************************

	/**
	 * {@inheritDoc}
	 */
	@Override
	public double getProjectedAdditionalCost() {
		return FinancialComputation.getNodeProjectedAdditionalCost(this);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public double getInitiallyPlannedAdditionalCost() {
		// A task's initial plan is only its own additional cost, with nothing rolled up.
		return getAdditionalCost();
	}
}

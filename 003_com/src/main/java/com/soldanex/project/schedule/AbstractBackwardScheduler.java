/*
 * Computes late start, late finish and total slack for each task by walking the task network
 * backwards from the project end. runBackwardPass asks the subclass to load the task summaries in
 * initData. It then inverts the predecessor links into a successor map and processes tasks from a
 * queue, so that a task is computed only after all its pending successors. runBackwardPassForTask
 * derives each task's dates from its successors' late dates, relation types and lags, shifted
 * through calendars the subclass provides. The results are written back onto the same ITaskSummary
 * objects. clean runs afterwards even on failure.
 */
package com.soldanex.project.schedule;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Abstract class for 'Backward schedule' implementation in order to compute LFS/LFF and also Total Slack.
 */
public abstract class AbstractBackwardScheduler
{

    //------------------------------
    // Members
    //------------------------------
    protected AbstractScheduleComputation scheduleComputation;

    /**
     * Not assigned in this class. A subclass must set it and projectEnd, for example in initData,
     * before the pass reads them.
     */
    protected ScheduleCalendar projectCalendar;

    /**
     * Used as the starting late finish of every task that is not done, before successor
     * constraints pull it earlier.
     */
    protected Date projectEnd;

    //------------------------------
    // Construction
    //------------------------------
    protected AbstractBackwardScheduler(AbstractScheduleComputation scheduleComputation)
    {
        this.scheduleComputation = scheduleComputation;
    }


    //------------------------------
    // Public methods
    //------------------------------
    /**
     * Runs backward schedule.
     * @return Map which contains ITaskSummary objects modified during the pass, keyed by task summary unique id.
     */
    public HashMap<String, ITaskSummary> runBackwardPass() throws Exception
    {
        try
        {
            // Filled by the subclass in initData. The same map, with late dates and slack set on
            // its entries, is the return value.
            HashMap<String, ITaskSummary> taskSummaries = new HashMap<String, ITaskSummary>();

            // Init objects
            initData(taskSummaries);

            // First pass to create predecessor-to-successor sparse matrix
            // Map key - TaskUid of a predecessor
            // Map value - list of successor's Uid
            HashMap<String, List<String>> succMatrix = new HashMap<String, List<String>>();

            // Second pass works through every task summary
            // A task is treated once all of its successors have been treated
            LinkedHashSet<String> secondPassTaskSummaries = new LinkedHashSet<String>();
            ITaskSummary taskSummary;
            for (ITaskSummary task : taskSummaries.values())
            {
                // Every task is queued once. Task order is that of the HashMap, and successors
                // decide the real processing order.
                secondPassTaskSummaries.add(task.getUid());

                IPredecessor[] preds = task.getPredecessors();
                if (preds != null)
                {
                    for (int i = 0; i < preds.length; i++)
                    {
                        IPredecessor p = preds[i];

                        // The map is keyed by the predecessor's id but later looked up by task
                        // uid, so the two must hold the same values.
                        List<String> succs = succMatrix.get(p.getId());
                        if (succs == null)
                        {
                            succs = new ArrayList<String>();
                            succMatrix.put(p.getId(), succs);
                        }

                        succs.add(task.getUid());
                    }
                }
            }

            // Iterative process through second pass taskSummaries
            Iterator<String> iterator;
            int i;
            // Example: B has predecessor A, and the queue is [A, B]. A is taken, but B is still
            // queued, so A goes to the end as [B, A]. B is computed with no successors, and then A
            // is computed from B's late dates.
            while (secondPassTaskSummaries.isEmpty() == false)
            {
                // Get task UID
                iterator = secondPassTaskSummaries.iterator();
                taskSummary = taskSummaries.get(iterator.next());
                iterator.remove();

                // Take successor summaries of the current task as a dependency
                // For completed task, we don't have to do any computation -> no dependency
                List<String> succs;
                // Done tasks are computed at once, whatever the state of their successors, because
                // their late dates are just their actual dates.
                if ("Done".equals(taskSummary.getStatus()))
                {
                    succs = null;
                }
                else
                {
                    succs = succMatrix.get(taskSummary.getUid());
                    if (succs != null)
                    {
                        for (i = 0; i < succs.size(); i++)
                        {
                            // Any successor still in the queue means its late dates are not ready.
                            // Re-adding the task after iterator.remove places it at the end of the
                            // LinkedHashSet.
                            if (secondPassTaskSummaries.contains(succs.get(i)))
                            {
                                // Remove summary and put it at the end of list
                                secondPassTaskSummaries.add(taskSummary.getUid());
                                taskSummary = null;
                                break;
                            }
                        }
                    }
                }
                // A null summary means the task was re-queued this round.
                if (taskSummary != null)
                {
                    // Launch current task computation
                    runBackwardPassForTask(taskSummary, succs, taskSummaries);
                }
            }

            return taskSummaries;
        }
        finally
        {
            // Runs even when the pass throws, so the subclass hook always sees the end of the
            // pass.
            clean();
        }
    }


    /**
     * Relies on every successor listed in succs already having its late start and late finish set
     * by an earlier call.
     */
    private void runBackwardPassForTask(ITaskSummary summary, List<String> succs, HashMap<String, ITaskSummary> taskSummaries)
            throws Exception
    {
        Date lfs;
        Date lff;
        double tf;

        // If Completed task, LF dates are the same as start & finish dates
        if ("Done".equals(summary.getStatus()))
        {
            lfs = summary.getStartDate();
            lff = summary.getFinishDate();
            // A Done task gets a total slack of -99.0. This value is kept apart from the -1 used
            // below for zero slack.
            tf = -99.0;
        }
        else
        {
            boolean isInProgress = "In Progress".equals(summary.getStatus());

            // Compute task availability calendars
            ScheduleCalendar taskCalendar = getTaskCalendar(summary);
            // Resource calendars are looked up against the task calendar when there is one, and
            // the project calendar otherwise. A null or empty result falls back to that single
            // calendar.
            ScheduleCalendar[] rscUserCalendars = getTaskUserCalendars(summary, taskCalendar != null ? taskCalendar
                    : projectCalendar);
            if (rscUserCalendars == null || rscUserCalendars.length == 0)
            {
                rscUserCalendars = new ScheduleCalendar[] { taskCalendar != null ? taskCalendar : projectCalendar };
            }

            lfs = null;
            // Late start stays null until a successor constrains it. Late finish only moves
            // earlier from the project end.
            lff = projectEnd; // Last finish task is project end when backward scheduling

            // Handle successors relations
            if (succs != null)
            {
                for (int i = 0; i < succs.size(); i++)
                {
                    // Get successor summary
                    ITaskSummary succSummary = taskSummaries.get(succs.get(i));

                    // Get predecessor relation
                    IPredecessor succRelation = succSummary.getPredecessor(summary.getUid());

                    // For an in-progress task, relation types 2 and 3 are skipped, so only types 0
                    // and 1 can constrain it.
                    int relType = succRelation.getType();

                    // If the task is in progress, relations of type 2 and 3 are ignored
                    if (isInProgress == false || (relType != 3 && relType != 2))
                    {
                        // Get relation LF from relation type
                        Date predStartDate;
                        // Types 0 and 2 take the successor's late finish as the reference date.
                        // Types 1 and 3 take its late start.
                        if (relType != 0 && relType != 2)
                        {
                            predStartDate = succSummary.getLateStart();
                        }
                        else
                        {
                            predStartDate = succSummary.getLateFinish();
                        }

                        // Make it deal with the predecessor Lag.
                        int lag = succRelation.getLag();
                        long predLagMS = 0;
                        boolean elapsedLag = false;

                        // A zero lag counts as already applied, so no calendar shift happens
                        // below.
                        if (lag == 0)
                        {
                            elapsedLag = true;
                        }
                        else
                        {
                            int lagFormat = succRelation.getLagFormat();
                            // Lag format 19 is scaled from this task's duration in hours instead
                            // of being converted through getLagDurationMs.
                            if (lagFormat != 19)
                            {
                                // Get lag
                                predLagMS = getLagDurationMs(lag, lagFormat);
                            }
                            else
                            {
                                // Special case for lag duration : it depends on duration of the task !
                                predLagMS = (long) (summary.getDurationInHours() * lag * 3600.0 * 10.0);
                            }

                            // If lag format is elapsed duration format, this elapsedLag needs to be decreased to
                            // predStart.
                            if (ScheduleCst.isElapsedDurationFormat(lagFormat))
                            {
                                // An elapsed-format lag is subtracted in plain milliseconds,
                                // ignoring working time, and is then marked as applied.
                                predStartDate = new Date(predStartDate.getTime() - predLagMS);
                                elapsedLag = true;
                            }
                        }

                        // Types 2 and 3 constrain the late start and types 0 and 1 the late
                        // finish. In each case the earliest constraint over all successors wins.
                        if (relType != 1 && relType != 0)
                        {
                            // Lag has been taken care of, no need to re-apply Lag duration
                            if (!elapsedLag)
                            {
                                // A negative duration moves the reference date back through the
                                // project calendar's working time by the lag.
                                predStartDate = scheduleComputation.addDurationToGetStartDate(predStartDate, -predLagMS,
                                        projectCalendar);
                            }

                            // Keep the earliest constraint on the late start
                            if (lfs == null || predStartDate.before(lfs))
                            {
                                lfs = predStartDate;
                            }
                        }
                        else
                        {
                            if (!elapsedLag)
                            {
                                predStartDate = scheduleComputation.addDurationToGetEndDate(predStartDate, -predLagMS,
                                        projectCalendar);
                            }
                            // Keep the earliest constraint on the late finish
                            if (predStartDate.before(lff))
                            {
                                lff = predStartDate;
                            }
                        }
                    }
                }
            }

            // Once we have the successors constraints, we can compute LFS, LFF and total slack
            int schedulingMode = summary.getSchedulingMode();
            // Deadline-driven and force-dates tasks take the else branch, which keeps their own
            // dates and computes only slack.
            if (schedulingMode != ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN && schedulingMode != ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES)
            {
                if (lfs != null)
                {
                    // A late start taken from successors is snapped to a start time in the
                    // resource calendars. It is kept only if the finish derived from it is earlier
                    // than the current late finish; otherwise it is dropped and rebuilt from the
                    // late finish.
                    lfs = CalendarUtil.getFirstStartDate(lfs, rscUserCalendars);
                    Date finishFromStart;
                    if (lfs.equals(summary.getStartDate()))
                    {
                        finishFromStart = summary.getFinishDate();
                    }
                    else
                    {
                        finishFromStart = computeFinishDateKnowingStartDate(summary, schedulingMode, lfs,
                                projectCalendar, taskCalendar, rscUserCalendars);
                    }
                    if (finishFromStart.before(lff))
                    {
                        lff = finishFromStart;
                    }
                    else
                    {
                        lfs = null;
                    }
                }

                // Snaps the late finish to the last end time the resource calendars allow.
                lff = CalendarUtil.getLastEndDate(lff, rscUserCalendars);

                // Compute Latest Start from latest finish
                if (!isInProgress && !lff.equals(summary.getFinishDate()))
                {
                    // For a task not in progress whose late finish moved, the late start is
                    // derived backwards from the late finish, unless a start constraint was
                    // already kept. Otherwise the planned start is used.
                    if (lfs == null)
                    {
                        lfs = computeStartDateKnowingFinishDate(summary, schedulingMode, lff, projectCalendar,
                                taskCalendar, rscUserCalendars);
                    }
                }
                else
                {
                    lfs = summary.getStartDate();
                }

                double finishTf;
                // If the planned finish is after the computed late finish, the message is printed,
                // the late finish is pinned to the planned finish, and the finish slack becomes
                // zero.
                if (summary.getFinishDate().after(lff))
                {
                    System.out.println("late finish is incorrect for task " + summary.getUid());
                    lff = summary.getFinishDate();
                    finishTf = 0.0;
                }
                else
                {
                    finishTf = scheduleComputation.getDurationBetweenDates(summary.getFinishDate(), lff, projectCalendar);
                }

                double startTf;
                // In-progress tasks, and tasks whose late start equals their start, get zero start
                // slack.
                if (!isInProgress && !summary.getStartDate().equals(lfs))
                {
                    if (summary.getStartDate().after(lfs))
                    {
                        System.out.println("late start is incorrect for task " + summary.getUid());
                        lfs = summary.getStartDate();
                        startTf = 0.0;
                    }
                    else
                    {
                        startTf = scheduleComputation.getDurationBetweenDates(summary.getStartDate(), lfs,
                                projectCalendar);
                    }
                }
                else
                {
                    startTf = 0.0;
                }

                // An in-progress task's slack comes from its finish alone. Otherwise the smaller
                // of the start and finish slacks is used, for example min(3.0, 5.0) = 3.0.
                tf = isInProgress ? finishTf : Math.min(startTf, finishTf);
            }
            else
            {
                // Those tasks keep their own start and finish dates, only the total slack is computed
                Date lastEndDate = CalendarUtil.getLastEndDate(lff, rscUserCalendars);
                // Slack runs from the planned finish to the calendar-snapped late finish. A
                // planned finish past that point yields zero.
                if (summary.getFinishDate().after(lastEndDate))
                {
                    System.out.println("late finish is incorrect for task " + summary.getUid());
                    tf = 0.0;
                }
                else
                {
                    tf = scheduleComputation.getDurationBetweenDates(summary.getFinishDate(), lastEndDate,
                            projectCalendar);
                }

                // A late start constraint can only lower a positive slack, to the working duration
                // between the planned start and the snapped late start.
                if (lfs != null && tf > 0.0)
                {
                    Date effectiveLS = CalendarUtil.getFirstStartDate(lfs, rscUserCalendars);
                    if (summary.getStartDate().after(effectiveLS))
                    {
                        System.out.println("late start is incorrect for task " + summary.getUid());
                        tf = 0.0;
                    }
                    else
                    {
                        double startTFs = scheduleComputation.getDurationBetweenDates(summary.getStartDate(),
                                effectiveLS, projectCalendar);
                        if (startTFs < tf)
                        {
                            tf = startTFs;
                        }
                    }
                }

                // These modes report their own dates as late dates whatever the successors
                // require.
                lfs = summary.getStartDate();
                lff = summary.getFinishDate();
            }

            // A null slack is stored as -1
            if (tf == 0.0)
            {
                // Zero slack is stored as -1. A positive slack is stored as computed, and Done
                // tasks keep -99.0.
                tf = -1.0;
            }
        }

        // Writes onto the shared summary object, which later predecessors read through
        // getLateStart and getLateFinish.
        summary.setLateStart(lfs);
        summary.setLateFinish(lff);
        summary.setTotalSlack(tf);
    }

    //------------------------------
    // Protected methods
    //------------------------------
    protected Date computeFinishDateKnowingStartDate(ITaskSummary taskSummary, int taskSchedulingMode, Date startDate,
            ScheduleCalendar projectCalendar, ScheduleCalendar taskCalendar,
            ScheduleCalendar[] scheduleCalendars) throws Exception
    {
        // Only effort-driven and duration-driven modes are supported. Any other mode throws
        // IllegalStateException.
        Date endDate = null;
        if (taskSchedulingMode == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN)
        {
            endDate = scheduleComputation.calculateEndDateFromWork(taskSummary, startDate, projectCalendar, taskCalendar, scheduleCalendars);
        }
        else if (taskSchedulingMode == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN)
        {
            endDate = scheduleComputation.calculateEndDateFromDuration(taskSummary, startDate, projectCalendar, taskCalendar,
                    scheduleCalendars);
        }
        else
        {
            throw new IllegalStateException("Scheduling mode not supported: " + taskSchedulingMode);
        }

        return endDate;
    }
    
    /**
     * Mirrors computeFinishDateKnowingStartDate, working backwards from a finish date with the
     * same two supported modes.
     */
    protected Date computeStartDateKnowingFinishDate(ITaskSummary taskSummary, int taskSchedulingMode, Date finishDate,
            ScheduleCalendar projectCalendar, ScheduleCalendar taskCalendar,
            ScheduleCalendar[] scheduleCalendars) throws Exception
    {
        Date startDate = null;
        if (taskSchedulingMode == ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN)
        {
            startDate = scheduleComputation.calculateStartDateFromWork(taskSummary, finishDate, projectCalendar, taskCalendar, scheduleCalendars);
        }
        else if (taskSchedulingMode == ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN)
        {
            startDate = scheduleComputation.calculateStartDateFromDuration(taskSummary, finishDate, projectCalendar, taskCalendar,
                    scheduleCalendars);
        }
        else
        {
            throw new IllegalStateException("Scheduling mode not supported: " + taskSchedulingMode);
        }

        return startDate;
    }


    protected long getLagDurationMs(int lag, int lagFormat) throws Exception
    {
        // Converts a lag in the given format to milliseconds. Overridable by subclasses.
        return scheduleComputation.getDurationInMilliseconds(lag, lagFormat);
    }


    //------------------------------
    // Abstract methods
    //------------------------------
    protected abstract void initData(Map<String, ITaskSummary> taskSummaries) throws Exception;

    /**
     * May return null, and callers then use the project calendar instead.
     */
    protected abstract ScheduleCalendar getTaskCalendar(ITaskSummary taskSummary) throws Exception;

    /**
     * May return null or an empty array, and runBackwardPassForTask then uses the task or project
     * calendar alone.
     */
    protected abstract ScheduleCalendar[] getTaskUserCalendars(ITaskSummary taskSummary,
            ScheduleCalendar taskCompleteCalendar) throws Exception;


    /**
     * Called from the finally block of runBackwardPass after every pass, whether it succeeds or
     * fails.
     */
    protected void clean()
    {
        // Hook for subclasses, does nothing by default
    }
}

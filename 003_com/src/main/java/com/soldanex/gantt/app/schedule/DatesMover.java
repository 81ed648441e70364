/*
 * Shifts the dates of Gantt tasks by a time offset, either for a whole selection or for a single
 * task's start, end or both, and records the result as model changes. Whether and how a task may
 * move depends on its scheduling mode, encoded as bit flags by getMoveDatesAvailableActions. Each
 * move edits a clone of the task and passes the original and the clone to
 * model.checkComputeAndUpdateTaskValues. Selection moves reach every not-done leaf task under the
 * chosen nodes, rewrite predecessor lags so existing links still admit the shift, and link all
 * resulting changes into one named change.
 */
package com.soldanex.gantt.app.schedule;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.ProjectModel;
import com.soldanex.gantt.TaskPredecessor;
import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.AppProjectModel;
import com.soldanex.gantt.app.UnexpectedChangeException;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.project.components.ui.Workbench;
import com.soldanex.project.schedule.IPredecessor;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.project.schedule.ScheduleCst;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

import org.jfree.data.time.TimePeriod;

public class DatesMover {

    /**
     * Distinct bits combined by getMoveDatesAvailableActions; only the force-dates mode sets all
     * three.
     */
    private static final int CAN_MOVE_START_DATE = 0x01;
    private static final int CAN_MOVE_END_DATE = 0x10;
    private static final int CAN_MOVE_DATES = 0x100;

    /**
     * The products fit in int, and MS_DAY is 86,400,000.
     */
    private static final long MS_MINUTE = 1000 * 60;
    private static final long MS_HOUR = 1000 * 60 * 60;
    private static final long MS_DAY = 1000 * 60 * 60 * 24;

    private AppGanttChartModel model;

    private enum PredecessorAction {
        REMOVE,
        ADD_LAG,
        KEEP,
    }

    /**
     * When true, moveTaskDates also shifts the clone's deadline by the same offset; false by
     * default.
     */
    private boolean moveDeadline = false;

    public DatesMover(AppGanttChartModel model) {
        this.model = model;
    }

    public boolean isMoveDeadline() {
        return moveDeadline;
    }

    public void setMoveDeadline(boolean moveDeadline) {
        this.moveDeadline = moveDeadline;
    }

    /**
     * True only when the model is editable, no selected node is done, no node yields a negative
     * code, and at least one yields a positive one, so an empty array or selection of empty
     * summaries gives false.
     */
    public boolean canMoveDates(GanttNode[] tasks) {
        if (!model.isEditable()) {
            return false;
        }

        boolean canMove = false;

        for (GanttNode node : tasks) {

            if (node.isDone()) {
                return false;
            }

            int code = canMoveDates(node);

            if (code < 0) {
                return false;
            } else if (code > 0) {
                canMove = true;
            }
        }

        return canMove;
    }

    /**
     * Returns -1 if anything inside blocks the move, otherwise the count of movable leaf tasks, so
     * an empty summary gives 0; the first negative child code stops the scan.
     */
    private int canMoveDates(GanttNode node) {
        if (node instanceof GanttWBS) {
            GanttWBS wbs = (GanttWBS) node;
            // A subproject with no loaded subtasks and an intact link cannot be moved.
            if (wbs.isSubProject() && wbs.getAllSubTaskCount() == 0 && !wbs.isBrokenSubprojectLink()) {
                return -1;
            }

            int code = 0;

            for (int i = 0; i < wbs.getAllSubTaskCount(); i++) {
                int subTaskCode = canMoveDates(wbs.getSubtaskInAll(i));

                if (subTaskCode < 0) {
                    return subTaskCode;
                }

                code += subTaskCode;
            }

            return code;
        } else if (node instanceof GanttTask) {
            int actions = getMoveDatesAvailableActions((GanttTask) node);
            return (actions & CAN_MOVE_DATES) == CAN_MOVE_DATES ? 1 : -1;
        } else {
            return -1;
        }
    }

    /**
     * Returns the earliest start among the nodes, or null for a null or empty array.
     */
    public Date getLowestStartDate(GanttNode[] tasks) {
        if (tasks == null) {
            return null;
        }

        Date lowest = null;

        for (GanttNode task : tasks) {
            if (lowest == null || task.getStartDate().before(lowest)) {
                lowest = task.getStartDate();
            }
        }

        return lowest;
    }

    private HashSet<GanttTask> getAllSubTasksNotDone(GanttNode[] nodes) {
        HashSet<GanttTask> subTasks = new HashSet<>();

        for (GanttNode node : nodes) {
            addAllSubtasksNotDone(node, subTasks);
        }

        return subTasks;
    }

    /**
     * Summaries are walked recursively; only leaf tasks not done are collected, so a task reached
     * twice through overlapping selections is stored once.
     */
    private void addAllSubtasksNotDone(GanttNode node, HashSet<GanttTask> subTasks) {
        if (node instanceof GanttWBS) {
            GanttWBS wbs = (GanttWBS) node;

            for (int i = 0; i < wbs.getAllSubTaskCount(); i++) {
                addAllSubtasksNotDone(wbs.getSubtaskInAll(i), subTasks);
            }
        } else if (node instanceof GanttTask && !node.isDone()) {
            subTasks.add((GanttTask) node);
        }
    }

    public void moveDates(GanttNode[] nodes, int ndays) throws ChangeException {
        // ndays is widened to long by MS_DAY, so for example -3 days gives -259,200,000 ms without
        // int overflow.
        long dt = ndays * MS_DAY;

        // Everything recorded after this change is linked into one change in the finally block,
        // even when a move throws part-way.
        Change lastChange = model.getChangeManager().getLastChange();

        try {

            HashSet<GanttTask> subTasks = getAllSubTasksNotDone(nodes);

            for (GanttTask task : subTasks) {

                // A task whose predecessor chain reaches another task of the set is not shifted
                // directly; only tasks with no such link are moved, each with its lags raised by
                // the shift.
                if (hasPredecessorInTasksSet(task, subTasks)) {
                    continue;
                }

                moveTaskDates(task, dt, false, PredecessorAction.ADD_LAG, null);
            }

        } finally {
            String name = Workbench.getNLSString("moveDates");

            if (nodes.length == 1) {
                name += " (\"" + nodes[0].getName() + "\")";
            }

            model.getChangeManager().linkChangesAfter(lastChange, name);
        }
    }

    /**
     * Walks predecessors depth first; a done or unknown predecessor ends that branch of the
     * search.
     */
    private boolean hasPredecessorInTasksSet(GanttTask task, HashSet<GanttTask> subTasks) {
        ProjectModel projectModel = model.getProjectModel(task);
        IPredecessor[] predecessors = task.getPredecessors();

        for (IPredecessor pred : predecessors) {
            GanttTask predTask = (GanttTask) projectModel.getNodeByUid(pred.getId());
            if (subTasks.contains(predTask)) {
                return true;
            }

            if (predTask != null && !predTask.isDone() && hasPredecessorInTasksSet(predTask, subTasks)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns 0 when the project schedule is not editable or the mode is none of the four handled
     * here.
     */
    private int getMoveDatesAvailableActions(GanttTask task) {

        if (!model.isProjectScheduleEditable(task)) {
            return 0;
        }

        switch (task.getSchedulingMode()) {
            case ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN:
            case ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN:
                return CAN_MOVE_DATES;

            case ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES:
                return CAN_MOVE_DATES | CAN_MOVE_START_DATE | CAN_MOVE_END_DATE;

            case ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN:
                return CAN_MOVE_DATES;

            default:
                return 0;
        }
    }

    /**
     * Only force-dates tasks pass this check; a null shifted date leaves the task unchanged.
     */
    public void moveTaskStartDate(GanttTask task, long ms, boolean back, Component dialogParent) throws ChangeException {

        if ((getMoveDatesAvailableActions(task) & CAN_MOVE_START_DATE) != CAN_MOVE_START_DATE) {
            throw new ChangeException("operation_not_available");
        }

        TimePeriod duration = task.getDuration();
        Date newStartDate = model.shiftDate(duration.getStart(), ms, back);

        if (newStartDate == null) {
            return;
        }
        // The node's period would make such a start a zero-length task: refused, as TaskUpdater does.
        if (newStartDate.after(duration.getEnd())) {
            throw new ChangeException("startAfterEnd", "startDate");
        }

        try {
            // The original task stays untouched; the model compares it with the edited clone when
            // computing and applying the update.
            GanttTask tempTask = task.clone();
            tempTask.setStartDate(newStartDate);
            model.checkComputeAndUpdateTaskValues(task, tempTask, dialogParent, 0);
        } catch (ChangeException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedChangeException(e);
        }
    }

    public void moveTaskEndDate(GanttTask task, long ms, boolean back, Component dialogParent) throws ChangeException {

        if ((getMoveDatesAvailableActions(task) & CAN_MOVE_END_DATE) != CAN_MOVE_END_DATE) {
            throw new ChangeException("operation_not_available");
        }

        TimePeriod duration = task.getDuration();
        Date newEndDate = model.shiftDate(duration.getEnd(), ms, back);

        if (newEndDate == null) {
            return;
        }
        // An end equal to the start is accepted; the error names the start date field as
        // moveTaskStartDate does.
        if (newEndDate.before(duration.getStart())) {
            throw new ChangeException("startAfterEnd", "startDate");
        }

        try {
            GanttTask tempTask = task.clone();
            tempTask.setFinishDate(newEndDate);
            model.checkComputeAndUpdateTaskValues(task, tempTask, dialogParent, 0);
        } catch (ChangeException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedChangeException(e);
        }
    }

    /**
     * Unlike moveDates, the clone loses all its predecessor links before the shifted dates are
     * applied.
     */
    public void moveTaskStartEndDates(GanttTask task, long ms, boolean back, Component dialogParent) throws ChangeException {
        moveTaskDates(task, ms, back, PredecessorAction.REMOVE, dialogParent);
    }

    private void moveTaskDates(GanttTask task, long ms, boolean back, PredecessorAction predecessorAction, Component dialogParent)
            throws ChangeException {

        if ((getMoveDatesAvailableActions(task) & CAN_MOVE_DATES) != CAN_MOVE_DATES) {
            throw new ChangeException("operation_not_available");
        }

        TimePeriod duration = task.getDuration();
        Date newStartDate = null;
        Date newEndDate = null;

        // Effort- and duration-driven tasks get only a shifted, then adjusted, start;
        // deadline-driven tasks get only a shifted end. Other modes cannot reach here because the
        // check above throws.
        switch (task.getSchedulingMode()) {
            case ScheduleCst.PE_SCHEDULING_MODE_EFFORT_DRIVEN:
            case ScheduleCst.PE_SCHEDULING_MODE_DURATION_DRIVEN:

                newStartDate = model.shiftDate(duration.getStart(), ms, back);
                if (newStartDate != null) {
                    newStartDate = model.adjustStartDateForTask(task, newStartDate);
                }
                break;

            case ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES:

                newStartDate = model.shiftDate(duration.getStart(), ms, back);

                if (newStartDate != null) {
                    // Milliseconds, despite the name; the division truncates toward zero. A shift
                    // of +2.5 days gives 2, then 3; -2.5 days gives -2; +12 hours gives 0, then 1;
                    // -12 hours stays 0.
                    long daysDiff = (newStartDate.getTime() - duration.getStart().getTime());

                    int sign = (int) (daysDiff / MS_DAY);
                    if (daysDiff > 0) {
                        sign++;
                    }

                    // The end moves by whole calendar days to midnight; a count of 0 yields null,
                    // which leaves the end as it was.
                    newEndDate = shiftDays(duration.getEnd(), sign);
                }

                break;

            case ScheduleCst.PE_SCHEDULING_MODE_DEADLINE_DRIVEN:

                newEndDate = model.shiftDate(duration.getEnd(), ms, back);

                break;

        }

        // Happens when shiftDate returns null, so nothing is recorded.
        if (newStartDate == null && newEndDate == null) {

            return;
        }

        try {
            GanttTask tempTask = task.clone();

            if (tempTask.getPredecessorsCount() > 0) {
                if (predecessorAction == PredecessorAction.REMOVE) {
                    tempTask.getPredecessorsList().clear();
                } else if (predecessorAction == PredecessorAction.ADD_LAG) {

                    ArrayList<Predecessor> predecessors = tempTask.getPredecessorsList();

                    for (int i = 0; i < predecessors.size(); i++) {
                        Predecessor predecessor = predecessors.get(i);
                        // Each lag is recomputed against the original task's current dates, not
                        // the clone's.
                        predecessor = updateLag(new TaskPredecessor(task, predecessor), ms);
                        predecessors.set(i, predecessor);
                    }
                }
            }

            if (newStartDate != null) {
                tempTask.setStartDate(newStartDate);
            }

            if (newEndDate != null) {
                tempTask.setFinishDate(newEndDate);
            }

            if (moveDeadline) {
                moveDeadline(tempTask, ms, back);
            }

            // The clone carries the rewritten links, new dates and, if enabled, the new deadline
            // in one update.
            model.checkComputeAndUpdateTaskValues(task, tempTask, dialogParent, 0);

        } catch (ChangeException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedChangeException(e);
        }
    }

    /**
     * A task without a deadline, or a shift that returns null, keeps its deadline.
     */
    private void moveDeadline(GanttTask task, long ms, boolean back) {
        Date date = task.getDeadlineDate();

        if (date == null) {
            return;
        }

        Date newDate = model.shiftDate(date, ms, back);

        if (newDate == null) {
            return;
        }

        task.setDeadlineDate(newDate);
    }

    private Date shiftDays(Date date, int days) {
        if (days == 0) {
            return null;
        }

        // Truncating to midnight in the global time zone makes the result independent of the time
        // of day of the input.
        Calendar cal = Calendar.getInstance(model.getGlobalContext().getTimeZone());
        cal.setTimeInMillis(date.getTime());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        cal.add(Calendar.DAY_OF_MONTH, days);

        return cal.getTime();
    }

    /**
     * Returns a new Predecessor whose lag covers both the link's existing offset and the shift dt.
     */
    private Predecessor updateLag(TaskPredecessor taskPredecessor, long dt) {
        Predecessor predecessor = taskPredecessor.predecessor;

        if (predecessor.getLag() == 0) {
            int lagFormat;
            int lag;

            // Pick the coarsest unit (day, hour, minute) the shift fits within a minute
            long dayRest = Math.abs(dt % MS_DAY);
            // Within a minute of a whole number of days counts as days, with format 8 and a
            // rounded day count. For example 3 days gives lag 3; 2 hours 30 seconds falls through
            // to hours and gives format 6, lag 2; 90 minutes gives format 4, lag 90.
            if (dayRest < MS_MINUTE || MS_DAY - dayRest < MS_MINUTE) {

                lagFormat = 8;
                lag = (int) Math.round((double) dt / MS_DAY);

            } else {
                long hourRest = dayRest % MS_HOUR;

                if (hourRest < MS_MINUTE || MS_HOUR - hourRest < MS_MINUTE) {

                    lagFormat = 6;
                    lag = (int) Math.round((double) dt / MS_HOUR);

                } else {

                    lagFormat = 4;
                    // Minutes are truncated toward zero rather than rounded.
                    lag = (int) (dt / MS_MINUTE);

                }
            }

            return new Predecessor(predecessor.getId(), predecessor.getType(), lag, lagFormat);

        } else {

            // This local model is the task's project model and hides the field.
            AppProjectModel model = this.model.getProjectModel(taskPredecessor.task);
            long baseDiff;

            int lagFormat = predecessor.getLagFormat();
            // Lags in these formats are converted to milliseconds by the schedule computation; a
            // failure surfaces as UnexpectedChangeException in moveTaskDates.
            if (lagFormat == 12 || lagFormat == 10
                    || lagFormat == 8 || lagFormat == 6
                    || lagFormat == 4) {

                try {
                    baseDiff = model.getScheduleComputation().getDurationInMilliseconds(predecessor.getLag(), predecessor.getLagFormat());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            } else {
                // For other formats the current gap between the linked dates is measured instead,
                // or 0 when the predecessor is missing.
                GanttNode predNode = model.getNodeByUid(predecessor.getId());

                if (predNode == null) {
                    baseDiff = 0;
                } else {

                    Date predEnd;
                    Date end;

                    // FS compares predecessor finish with task start, SS start with start, FF
                    // finish with finish, and any other type predecessor start with task finish.
                    if (predecessor.getType() == Predecessor.CONSTRAINT_FS) {
                        predEnd = predNode.getFinishDate();
                        end = taskPredecessor.task.getStartDate();
                    } else if (predecessor.getType() == Predecessor.CONSTRAINT_SS) {
                        predEnd = predNode.getStartDate();
                        end = taskPredecessor.task.getStartDate();
                    } else if (predecessor.getType() == Predecessor.CONSTRAINT_FF) {
                        predEnd = predNode.getFinishDate();
                        end = taskPredecessor.task.getFinishDate();
                    } else {
                        predEnd = predNode.getStartDate();
                        end = taskPredecessor.task.getFinishDate();
                    }

                    // For example, an FS link with predecessor finish and task start 24 hours
                    // apart, moved by 2 days, gives dt + baseDiff of 3 days and thus lag 3 in
                    // format 8.
                    baseDiff = end.getTime() - predEnd.getTime();
                }
            }

            // Resetting the lag to 0 makes the recursive call take the first branch, so recursion
            // stops after one level and picks its own unit for the combined offset.
            predecessor = new Predecessor(predecessor.getId(), predecessor.getType(), 0, predecessor.getLagFormat());

            return updateLag(new TaskPredecessor(taskPredecessor.task, predecessor), dt + baseDiff);
        }
    }
}

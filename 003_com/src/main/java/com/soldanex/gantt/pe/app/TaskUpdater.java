/*
 * Validates an edited copy of a Gantt task, reconciles its status with its progress and actual
 * dates, and then writes the differences into the original task while recording them in a Change.
 * checkComputeAndUpdateOriginal drives the sequence. First checkAndCompute rejects invalid field
 * values and runs the project's schedule computation when the edited fields call for it. Then
 * beforeUpdate corrects status, percent complete and actual dates, asking the user in interactive
 * mode, and updateTask copies each changed field onto the original. A null original means the copy
 * is a new task, so every field is recorded with an empty old value and the copy itself joins its
 * parent WBS. After a non-empty change the schedule computation's post-update hook runs; if it
 * fails, the change is handed back to the change manager to be reverted, guarded by a static flag
 * shared by all instances.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.GanttTask;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.TGDuration;
import com.soldanex.gantt.TaskResource;
import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.gantt.app.AppGanttChartModel;
import com.soldanex.gantt.app.ChangeCanceledException;
import com.soldanex.gantt.app.Status;
import com.soldanex.gantt.app.UnexpectedChangeException;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.gantt.app.change.ParentFieldValue;
import com.soldanex.gantt.app.ui.WDDialog;
import com.soldanex.project.schedule.Predecessor;
import com.soldanex.project.schedule.ScheduleCst;
import com.soldanex.util.UString;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Date;

import org.jfree.data.time.TimePeriod;

public class TaskUpdater
    extends NodeUpdater<GanttTask>
{
    /**
     * Values below 100 make ask return at once, so the corrections in beforeUpdate are applied
     * without a dialog; 100 or more shows a yes/no dialog before each correction.
     */
    private int interactiveMode;

    /**
     * The model must be a PEAppGanttChartModel, or the cast throws ClassCastException before
     * interactiveMode is stored.
     */
    public TaskUpdater(GanttTask copy, GanttTask original, AppGanttChartModel ganttModel,
        Component uiComponent, int interactiveMode)
    {
        super(copy, original, (PEAppGanttChartModel) ganttModel, uiComponent);
        this.interactiveMode = interactiveMode;
    }

    /**
     * Runs firstLevelCheck, then rejects tasks nested deeper than 32 levels, then recomputes task
     * values through the project's schedule computation only when isScheduleShouldBeUpdated says
     * so. A ChangeException from the computation is rethrown unchanged so its message key and
     * field survive; any other exception is wrapped in UnexpectedChangeException.
     */
    public void checkAndCompute()
        throws ChangeException
    {
        firstLevelCheck();

        // Level 32 is still accepted and 33 or more fails; the error is reported against the
        // parentInternalId field.
        if (copy.getLevel() > 32)
        {
            throw new ChangeException("error_max_level_32", "parentInternalId", getSourceName());
        }

        if (isScheduleShouldBeUpdated())
        {
            try
            {
                ganttModel.getProjectModel(copy.getProjectId()).getScheduleComputation()
                    .computeTaskValues(copy, original);
            }
            catch (ChangeException ce)
            {
                throw ce;
            }
            catch (Exception e)
            {
                throw new UnexpectedChangeException(e);
            }
        }
    }

    /**
     * Field checks that need no schedule computation. Each failure throws a ChangeException naming
     * a message key, the offending field and the source name, and the first failure ends the
     * method, so only one error is reported per call.
     */
    protected void firstLevelCheck()
        throws ChangeException
    {
        if (copy.getParent() == null)
        {
            throw new ChangeException("wbs_empty", "parentInternalId", getSourceName());
        }

        if (UString.isEmpty(copy.getName()))
        {
            throw new ChangeException("name_empty", "name", getSourceName());
        }

        Double percentComplete = copy.getPercentComplete();

        // A missing percent complete becomes -1 so it fails the same range test. The value is a
        // fraction: 0.5 passes and 50 fails.
        double percent = (percentComplete == null) ? -1 : percentComplete.doubleValue();
        if (percent < 0 || percent > 1)
        {
            throw new ChangeException("percentCompletNumberError", "percentComplete",
                getSourceName());
        }

        // Start after finish is only rejected when the task uses forced dates; in other scheduling
        // modes this check is skipped.
        if (copy.getSchedulingMode() == ScheduleCst.PE_SCHEDULING_MODE_FORCE_DATES
            && copy.getStartDate().after(copy.getFinishDate()))
        {
            throw new ChangeException("startAfterEnd", "startDate", getSourceName());
        }

        if (copy.getDurationDisplay() < 0)
        {
            throw new ChangeException("durationDisplayError", "durationdisplay", getSourceName());
        }

        if (copy.getWorkDisplay() < 0)
        {
            throw new ChangeException("workDisplayError", "workdisplay", getSourceName());
        }

        int priority = copy.getPriority();
        // Priority must lie in 0..1000 inclusive.
        if (priority < 0 || priority > 1000)
        {
            throw new ChangeException("priorityNumberError", "priority", getSourceName());
        }

        Date actualStart = copy.getActualStartDate();
        Date actualFinish = copy.getActualFinishDate();
        // Actual dates are compared only when both are set; equal dates pass because after is
        // strict.
        if (actualStart != null && actualFinish != null && actualStart.after(actualFinish))
        {
            throw new ChangeException("actualStartAfterActualEnd", "actualstart", getSourceName());
        }
    }

    /**
     * Makes status, percent complete and actual dates agree before the update. With automatic
     * rescheduling the smart variant fills missing actual dates from the planned dates; otherwise
     * they come from the current server time, clamped by the planned start. Each correction is
     * preceded by ask, so a refusal throws ChangeCanceledException before that correction is made.
     * It relies on firstLevelCheck having rejected a null percent complete, since the value is
     * unboxed here.
     */
    public void beforeUpdate()
        throws ChangeCanceledException
    {
        if (ganttModel.getProjectModel(copy.getProjectId()).isAutomaticReschedule())
        {
            beforeUpdateSmartScheduling();
        }
        else
        {
            // Any status that is neither pending nor in progress falls into the final else branch
            // and is handled as done.
            Status status = Status.fromCode(copy.getStatus());
            double pc = copy.getPercentComplete();
            boolean ac = copy.getActualStartDate() != null; // actualStart
            boolean at = copy.getActualFinishDate() != null; // actualEnd

            // Every actual date set from now is a clone or a fresh result of min/max, so the copy
            // never holds this instance.
            Date now = ganttModel.getGlobalContext().convertToServerTimeZone(
                ganttModel.getGlobalContext().getServerTime());
            // Pending task: an actual finish makes it done, full progress makes it done, and an
            // actual start or partial progress makes it in progress, tested in that order.
            if (status == Status.PENDING)
            {
                if (at)
                {
                    ask(ac ? "invalid_status_pending_actualStartEnd"
                        : "invalid_status_pending_actualEnd");
                    status = Status.DONE;
                    copy.setPercentComplete(Double.valueOf(1));
                    // Example: planned start 10th, actual finish 8th, now 12th gives actual start
                    // min(12th, min(10th, 8th)) = 8th, so the start never falls after the finish.
                    if (!ac)
                        copy.setActualStartDate(min(now, min(copy.getStartDate(),
                            copy.getActualFinishDate())));
                }
                else if (pc == 1.0)
                {
                    ask("invalid_status_pending_100");
                    status = Status.DONE;
                    // Without an actual start it becomes the earlier of now and the planned start;
                    // the actual finish is filled in after the branches.
                    if (!ac)
                        copy.setActualStartDate(min(now, copy.getStartDate()));
                }
                else if (ac)
                {
                    ask("invalid_status_pending_actualStart");
                    status = Status.IN_PROGRESS;
                }
                else if (pc > 0)
                {
                    ask("invalid_status_pending_1-99");
                    status = Status.IN_PROGRESS;
                    // Partial progress on a pending task with no actual start stamps the start
                    // with the current time.
                    copy.setActualStartDate((Date) now.clone());
                }
            }
            else if (status == Status.IN_PROGRESS)
            {
                if (at)
                {
                    ask(ac ? "invalid_status_in_progress_actualStartEnd"
                        : "invalid_status_in_progress_actualEnd");
                    status = Status.DONE;
                    copy.setPercentComplete(Double.valueOf(1));
                    if (!ac)
                        copy.setActualStartDate(min(now, min(copy.getStartDate(),
                            copy.getActualFinishDate())));
                }
                else if (pc == 1.0)
                {
                    ask("invalid_status_in_progress_100");
                    status = Status.DONE;
                    if (!ac)
                        copy.setActualStartDate(min(now, copy.getStartDate()));
                }
                else if (!ac)
                {
                    if (pc == 0)
                    {
                        ask("invalid_status_in_progress_noActualStart_0");
                        status = Status.PENDING;
                    }
                    else
                    {
                        ask("invalid_status_in_progress_noActualStart");
                        copy.setActualStartDate((Date) now.clone());
                    }
                }
            }
            else
            {
                // Done task: anything below full progress reopens it as in progress and clears the
                // actual finish; at full progress a missing actual start is filled without asking.
                if (pc != 1.0)
                {
                    ask("invalid_status_done_0-99");
                    status = Status.IN_PROGRESS;
                    copy.setActualFinishDate(null);
                    if (!ac)
                        copy.setActualStartDate((Date) now.clone());
                }
                else if (!ac)
                {
                    if (at)
                        copy.setActualStartDate(min(now, min(copy.getStartDate(),
                            copy.getActualFinishDate())));
                    else
                        copy.setActualStartDate(min(now, copy.getStartDate()));
                }
            }

            // The status code is written only when it differs from the stored one.
            if (!UString.equals(status.getCode(), copy.getStatus()))
            {
                copy.setStatus(status.getCode());
            }
            // Done tasks drop any specified remaining work and get an actual finish no earlier
            // than their actual start: actual start 14th and now 12th give finish 14th. Pending
            // tasks drop specified actual work.
            if (status == Status.DONE)
            {
                copy.resetSpecifiedRemainingWork();
                if (!at)
                {
                    copy.setActualFinishDate(max(now, copy.getActualStartDate()));
                }
            }
            else if (status == Status.PENDING)
            {
                copy.resetSpecifiedActualWork();
            }
        }

    }

    /**
     * Takes the same decisions as the manual branch, but missing actual dates come from the
     * planned start and finish instead of the clock, and each path to done sets its actual finish
     * inside its branch.
     */
    private void beforeUpdateSmartScheduling()
        throws ChangeCanceledException
    {
        // As in beforeUpdate, any status other than pending or in progress is handled by the final
        // else branch as done.
        Status status = Status.fromCode(copy.getStatus());
        double pc = copy.getPercentComplete();
        boolean ac = copy.getActualStartDate() != null; // actualStart
        boolean at = copy.getActualFinishDate() != null; // actualEnd

        if (status == Status.PENDING)
        {
            if (at)
            {
                ask(ac ? "invalid_status_pending_actualStartEnd"
                    : "invalid_status_pending_actualEnd");
                status = Status.DONE;
                copy.setPercentComplete(Double.valueOf(1));
                // With no actual start the earlier of planned start and actual finish is used:
                // planned start 10th and actual finish 8th give 8th.
                if (!ac)
                    copy.setActualStartDate(min(copy.getStartDate(), copy.getActualFinishDate()));
            }
            else if (pc == 1.0)
            {
                // Full progress: without an actual start both actual dates copy the planned ones;
                // with one, the finish is the later of planned finish and actual start, so planned
                // finish 20th and actual start 22nd give 22nd.
                ask("invalid_status_pending_100");
                status = Status.DONE;
                if (!ac)
                {
                    // Clones keep the actual dates from sharing the Date objects of the planned
                    // period.
                    copy.setActualStartDate((Date) copy.getStartDate().clone());
                    copy.setActualFinishDate((Date) copy.getFinishDate().clone());
                }
                else
                    copy.setActualFinishDate(max(copy.getFinishDate(), copy.getActualStartDate()));
            }
            else if (ac)
            {
                ask("invalid_status_pending_actualStart");
                status = Status.IN_PROGRESS;
            }
            else if (pc > 0)
            {
                ask("invalid_status_pending_1-99");
                status = Status.IN_PROGRESS;
                // Partial progress on a pending task starts it at its planned start.
                copy.setActualStartDate((Date) copy.getStartDate().clone());
            }
        }
        else if (status == Status.IN_PROGRESS)
        {
            if (at)
            {
                ask(ac ? "invalid_status_in_progress_actualStartEnd"
                    : "invalid_status_in_progress_actualEnd");
                status = Status.DONE;
                copy.setPercentComplete(Double.valueOf(1));
                if (!ac)
                    copy.setActualStartDate(min(copy.getStartDate(), copy.getActualFinishDate()));
            }
            else if (pc == 1.0)
            {
                ask("invalid_status_in_progress_100");
                status = Status.DONE;
                if (!ac)
                {
                    copy.setActualStartDate((Date) copy.getStartDate().clone());
                    copy.setActualFinishDate((Date) copy.getFinishDate().clone());
                }
                else
                    copy.setActualFinishDate(max(copy.getFinishDate(), copy.getActualStartDate()));
            }
            else if (!ac)
            {
                // Zero progress without an actual start sends the task back to pending; partial
                // progress keeps it in progress and takes the planned start as actual start.
                if (pc == 0)
                {
                    ask("invalid_status_in_progress_noActualStart_0");
                    status = Status.PENDING;
                }
                else
                {
                    ask("invalid_status_in_progress_noActualStart");
                    copy.setActualStartDate((Date) copy.getStartDate().clone());
                }
            }
        }
        else
        {
            // In the done branch, a task with both actual dates keeps them, one with only an
            // actual start gets finish max(planned finish, actual start), and one with neither
            // gets both planned dates.
            if (pc != 1.0)
            {
                ask("invalid_status_done_0-99");
                status = Status.IN_PROGRESS;
                copy.setActualFinishDate(null);
                if (!ac)
                    copy.setActualStartDate((Date) copy.getStartDate().clone());
            }
            else if (!ac)
            {
                if (at)
                    copy.setActualStartDate(min(copy.getStartDate(), copy.getActualFinishDate()));
                else
                {
                    copy.setActualStartDate((Date) copy.getStartDate().clone());
                    copy.setActualFinishDate((Date) copy.getFinishDate().clone());
                }
            }
            else if (!at)
            {
                copy.setActualFinishDate(max(copy.getFinishDate(), copy.getActualStartDate()));
            }
        }

        if (!UString.equals(status.getCode(), copy.getStatus()))
        {
            copy.setStatus(status.getCode());
        }
        // Unlike the manual branch, no actual finish is added here, because every path above that
        // ends in done already has one.
        if (status == Status.DONE)
        {
            copy.resetSpecifiedRemainingWork();
        }
        else if (status == Status.PENDING)
        {
            copy.resetSpecifiedActualWork();
        }
    }

    /**
     * Shows the message for nlskey in a yes/no dialog titled with the source name and throws
     * ChangeCanceledException on no. The text is one HTML string: a bundle entry that already
     * starts with "<html>" loses that tag and is appended after the source-name line, otherwise
     * the entry is appended and the closing tag is added.
     */
    private void ask(String nlskey)
        throws ChangeCanceledException
    {
        // only asks the user in interactive mode
        if (interactiveMode < 100)
            return;
        String s = "<html>" + getSourceName() + "<br>";
        String nls = AppGanttChart.NLS_BUNDLE.getString(nlskey);
        if (nls.startsWith("<html>"))
            s += nls.substring(6);
        else
            s += nls + "</html>";
        if (!WDDialog.showYesNoDialog(getUIComponent(), getSourceName(), s))
        {
            throw new ChangeCanceledException();
        }
    }

    /**
     * Looked up on every call from the copy's project id rather than cached.
     */
    private AppScheduleComputation getScheduleComputation()
    {
        return ganttModel.getProjectModel(copy.getProjectId()).getScheduleComputation();
    }

    /**
     * This setter, the two below and isSameDay delegate to the schedule computation of the copy's
     * project; the task passed in may be another object than copy.
     */
    protected void setWorkFromDuration(GanttTask task, TGDuration duration)
        throws Exception
    {
        getScheduleComputation().setWorkFromDuration(task, duration);
    }

    protected void setDurationFromWork(GanttTask task, TGDuration duration)
        throws Exception
    {
        getScheduleComputation().setDurationFromWork(task, duration);
    }

    protected void setDurationFromDates(GanttTask task, Date finishingDate)
        throws Exception
    {
        getScheduleComputation().setDurationFromDates(task, finishingDate);
    }

    protected boolean isSameDay(Date date1, Date date2)
    {
        return getScheduleComputation().isSameDay(date1, date2);
    }

    /**
     * Returns the later date as a fresh clone, or null when both are null; one null argument
     * yields a clone of the other, and equal dates yield a clone of d2, so callers never store a
     * shared Date.
     */
    private Date max(Date d1, Date d2)
    {
        if (d1 == null)
            return d2 == null ? null : (Date) d2.clone();

        if (d2 == null || d1.after(d2))
            return (Date) d1.clone();

        return (Date) d2.clone();
    }

    /**
     * Returns the earlier date, with the same null handling and cloning as max.
     */
    private Date min(Date d1, Date d2)
    {
        if (d1 == null)
            return d2 == null ? null : (Date) d2.clone();

        if (d2 == null || d1.before(d2))
            return (Date) d1.clone();

        return (Date) d2.clone();
    }

    /**
     * <p>
     * Computes and verifies the values of the 2 'nodes' and updates the original one with the new
     * values.
     * </p>
     * 
     * @return the change generated
     * @throws ChangeException if the values are invalid or if an "unexpected" problem happens.
     * @throws ChangeCanceledException
     */
    public Change checkComputeAndUpdateOriginal()
        throws ChangeException, ChangeCanceledException
    {
        // Order matters: values are checked and the schedule computed first, then beforeUpdate may
        // adjust status and actual dates, and only then are the differences read into the change.
        checkAndCompute();
        beforeUpdate();

        boolean relinkPredecessors = false;
        GanttWBS updaterOldWbs = null;

        if (original != null)
        {
            // Compared after checkAndCompute and beforeUpdate have run, so the test sees the final
            // copy dates; any moved planned date asks the post-update step to relink predecessors.
            if (copy.getStartDate().getTime() != original.getStartDate().getTime()
                || copy.getFinishDate().getTime() != original.getFinishDate().getTime())
            {
                relinkPredecessors = true;
            }

            if (!UString.equals(copy.getHierarchicalId(), original.getHierarchicalId()))
            {
                // The old parent WBS is looked up now because updateTask overwrites the original's
                // hierarchical id before the hook runs.
                updaterOldWbs = ganttModel.getProjectModel(original.getProjectId())
                    .getWBSByHierarchicalId(original.getParentHierarchicalId());
            }
        }

        Change updaterChange = updateTask();

        // A change with no operation skips the post-update hook and its revert handling.
        if (!Change.isNullOperation(updaterChange))
        {
            try
            {
                // The hook gets the original for an edit and the copy for a new task, since the
                // copy is the object added to the WBS in that case.
                if (original != null)
                {
                    ganttModel.getProjectModel(original.getProjectId()).getScheduleComputation()
                        .onPostUpdateTaskValues(original, relinkPredecessors, updaterOldWbs);
                }
                else
                {
                    ganttModel.getProjectModel(copy.getProjectId()).getScheduleComputation()
                        .onPostUpdateTaskValues(copy, relinkPredecessors, updaterOldWbs);
                }
            }
            catch (Exception e)
            {
                // The flag is static, so a failure while any revert is in progress only reports
                // and rethrows, without starting a nested revert.
                if (isRevertingChangeOnError)
                {
                    System.out.println("Unable to revert change");
                }
                else
                {
                    System.out.println("Task update failed. Revert change.");
                    try
                    {
                        isRevertingChangeOnError = true;
                        // Failures of the revert are printed and swallowed so the hook's exception
                        // is still the one rethrown; finally clears the flag even then.
                        ganttModel.getChangeManager().applyChange(updaterChange, true, true, null);
                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }
                    finally
                    {
                        isRevertingChangeOnError = false;
                    }
                    // Resource updating is switched off for the copy's project after the revert
                    // attempt.
                    ganttModel.getProjectModel(copy.getProjectId()).setUpdatingResources(false);
                }

                // Every failure of the hook ends as UnexpectedChangeException, whether or not a
                // revert was attempted.
                throw new UnexpectedChangeException(e);
            }
        }

        return updaterChange;
    }

    /**
     * Shared by all TaskUpdater instances rather than held per updater; set only around the revert
     * in checkComputeAndUpdateOriginal.
     */
    private static boolean isRevertingChangeOnError = false;

    /**
     * Field by field, records old and new values in the Change returned by updateNode and, for an
     * edit, copies only the differing values onto the original. For a new task every field is
     * recorded with an empty old value, null for objects, -1 for numbers and false for booleans,
     * and nullable dates, resources and predecessors are recorded only when set.
     */
    protected Change updateTask()
    {
        Change updaterChange;

        // updates general node fields (should be called first)
        updaterChange = updateNode();

        //
        // update specific task fields
        //

        // PercentComplete
        if (original != null)
        {
            // Progress is compared, but the percentComplete value is what is recorded and copied.
            if (copy.getProgress() != original.getProgress())
            {
                updaterChange.addModification("percentComplete", original.getPercentComplete(),
                    copy.getPercentComplete());
                original.setPercentComplete(copy.getPercentComplete());
            }
        }
        else
        {
            updaterChange.addModification("percentComplete", null, copy.getPercentComplete());
        }

        // StartDate FinishDate
        if (original != null)
        {
            // The original gets a new period: both dates when both changed, else the moved one
            // with the other kept. Example: only the start moves from the 3rd to the 5th, so the
            // period runs from the 5th and keeps its end.
            TimePeriod copyPeriod = copy.getDuration();
            TimePeriod origPeriod = original.getDuration();

            if (!isDatesEquals(copyPeriod.getStart(), origPeriod.getStart()))
            {
                updaterChange.addModification("startDate", origPeriod.getStart(),
                    copyPeriod.getStart());
                if (!isDatesEquals(copyPeriod.getEnd(), origPeriod.getEnd()))
                {
                    updaterChange.addModification("endDate", origPeriod.getEnd(),
                        copyPeriod.getEnd());
                    original.setDuration(copyPeriod.getStart(), copyPeriod.getEnd());
                }
                else
                {
                    original.setStartDate(copyPeriod.getStart());
                }
            }
            else if (!isDatesEquals(copyPeriod.getEnd(), origPeriod.getEnd()))
            {
                updaterChange.addModification("endDate", origPeriod.getEnd(), copyPeriod.getEnd());
                original.setFinishDate(copyPeriod.getEnd());
            }
        }
        else
        {
            TimePeriod period = copy.getDuration();
            if (period != null)
            {
                updaterChange.addModification("startDate", null, period.getStart());
                updaterChange.addModification("endDate", null, period.getEnd());
            }
        }

        // Status
        if (original != null)
        {
            if (!UString.equals(copy.getStatus(), original.getStatus()))
            {
                updaterChange.addModification("status", original.getStatus(), copy.getStatus());
                original.setStatus(copy.getStatus());
            }
        }
        else
        {
            updaterChange.addModification("status", null, copy.getStatus());
        }

        // Actual Start
        if (original != null)
        {
            // isDatesEquals treats two nulls as equal, so both setting and clearing an actual date
            // count as a change.
            if (!isDatesEquals(copy.getActualStartDate(), original.getActualStartDate()))
            {
                updaterChange.addModification("actualstart", original.getActualStartDate(),
                    copy.getActualStartDate());
                original.setActualStartDate(copy.getActualStartDate());
            }
        }
        else
        {
            if (copy.getActualStartDate() != null)
            {
                updaterChange.addModification("actualstart", null, copy.getActualStartDate());
            }
        }

        // Actual Finish
        if (original != null)
        {
            if (!isDatesEquals(copy.getActualFinishDate(), original.getActualFinishDate()))
            {
                updaterChange.addModification("actualfinish", original.getActualFinishDate(),
                    copy.getActualFinishDate());
                original.setActualFinishDate(copy.getActualFinishDate());
            }
        }
        else
        {
            if (copy.getActualFinishDate() != null)
            {
                updaterChange.addModification("actualfinish", null, copy.getActualFinishDate());
            }
        }

        // SkipAutoReschedule
        if (original != null)
        {
            if (copy.isSkipAutoReschedule() != original.isSkipAutoReschedule())
            {
                updaterChange.addBooleanModification("skipautoreschedule",
                    original.isSkipAutoReschedule(), copy.isSkipAutoReschedule());
                original.setSkipAutoReschedule(copy.isSkipAutoReschedule());
            }
        }
        else
        {
            updaterChange.addBooleanModification("skipautoreschedule", false,
                copy.isSkipAutoReschedule());
        }

        // Work
        if (original != null)
        {
            if (copy.getWorkDisplay() != original.getWorkDisplay())
            {
                updaterChange.addDoubleModification("workdisplay", original.getWorkDisplay(),
                    copy.getWorkDisplay());
                original.setWorkDisplay(copy.getWorkDisplay());
            }
        }
        else
        {
            // For a new task -1 stands as the old value of each numeric field.
            updaterChange.addDoubleModification("workdisplay", -1, copy.getWorkDisplay());
        }
        if (original != null)
        {
            if (copy.getWorkFormat() != original.getWorkFormat())
            {
                updaterChange.addIntModification("workformat", original.getWorkFormat(),
                    copy.getWorkFormat());
                original.setWorkFormat(copy.getWorkFormat());
            }
        }
        else
        {
            updaterChange.addIntModification("workformat", -1, copy.getWorkFormat());
        }
        if (original != null)
        {
            if (copy.getWorkInHours() != original.getWorkInHours())
            {
                updaterChange.addDoubleModification("work", original.getWorkInHours(),
                    copy.getWorkInHours());
                original.setWorkInHours(copy.getWorkInHours());
            }
        }
        else
        {
            updaterChange.addDoubleModification("work", -1, copy.getWorkInHours());
        }

        // Duration
        if (original != null)
        {
            if (copy.getDurationFormat() != original.getDurationFormat())
            {
                updaterChange.addIntModification("durationformat", original.getDurationFormat(),
                    copy.getDurationFormat());
                original.setDurationFormat(copy.getDurationFormat());
            }
        }
        else
        {
            updaterChange.addIntModification("durationformat", -1, copy.getDurationFormat());
        }
        if (original != null)
        {
            if (copy.getDurationInHours() != original.getDurationInHours())
            {
                updaterChange.addDoubleModification("durationInHours", original.getDurationInHours(),
                    copy.getDurationInHours());
                original.setDurationInHours(copy.getDurationInHours());
            }
        }
        else
        {
            updaterChange.addDoubleModification("durationInHours", -1, copy.getDurationInHours());
        }
        if (original != null)
        {
            if (copy.getDurationDisplay() != original.getDurationDisplay())
            {
                updaterChange.addDoubleModification("durationdisplay", original.getDurationDisplay(),
                    copy.getDurationDisplay());
                original.setDurationDisplay(copy.getDurationDisplay());
            }
        }
        else
        {
            updaterChange.addDoubleModification("durationdisplay", -1, copy.getDurationDisplay());
        }

        // Task Resources
        if (original != null)
        {
            // Any difference in resource, unit, specified flag or specified work replaces the
            // original's array with a fresh copy of the copy's array.
            if (!areSameTaskResources(copy.getResources(), original.getResources()))
            {
                updaterChange.addModification("taskResources", original.getResourcesCopy(), copy
                    .getResourcesCopy());

                // Change the reference of the structure (rather than modifying it)
                original.setResources(copy.getResourcesCopy());
            }
            else
            {
                // same resources: only propagate the work values
                TaskResource[] copyResources = copy.getResources();
                // The arrays matched one to one, so they have equal length and order and indexing
                // origResources by i stays in range. Work that is not specified is left out of the
                // comparison, so it may differ; it is copied here without appearing in the change.
                TaskResource[] origResources = original.getResources();
                if (copyResources != null)
                {
                    for (int i = 0; i < copyResources.length; i++)
                    {
                        origResources[i].setWork(copyResources[i].getWork());
                    }
                }
            }
        }
        else
        {
            if (copy.getResourcesCopy() != null)
            {
                updaterChange.addModification("taskResources", null, copy.getResourcesCopy());
            }
        }

        // Task predecessors
        if (original != null)
        {
            // Predecessors are compared in order, so the same links listed in another order count
            // as a change.
            if (!haveSamePredecessors(copy, original))
            {
                updaterChange.addModification("taskPredecessors", original
                    .getPredecessorsCopy(), copy.getPredecessorsCopy());

                // Change the reference of the structure (rather than modifying it)
                original.setPredecessors(copy.getPredecessorsCopy());
            }
        }
        else
        {
            if (copy.getPredecessorsCopy() != null)
            {
                updaterChange.addModification("taskPredecessors", null, copy
                    .getPredecessorsCopy());
            }
        }

        // DeadlineDate
        if (original != null)
        {
            if (!isDatesEquals(copy.getDeadlineDate(), original.getDeadlineDate()))
            {
                updaterChange.addModification("deadline", original.getDeadlineDate(), copy
                    .getDeadlineDate());
                original.setDeadlineDate(copy.getDeadlineDate());
            }
        }
        else
        {
            if (copy.getDeadlineDate() != null)
            {
                updaterChange.addModification("deadline", null, copy.getDeadlineDate());
            }
        }

        // Priority
        if (original != null)
        {
            if (copy.getPriority() != original.getPriority())
            {
                updaterChange.addIntModification("priority", original.getPriority(), copy
                    .getPriority());
                original.setPriority(copy.getPriority());
            }
        }
        else
        {
            updaterChange.addIntModification("priority", -1, copy.getPriority());
        }

        // SchedulingMode
        if (original != null)
        {
            if (copy.getSchedulingMode() != original.getSchedulingMode())
            {
                updaterChange.addIntModification("schedulingmode", original.getSchedulingMode(),
                    copy.getSchedulingMode());
                original.setSchedulingMode(copy.getSchedulingMode());
            }
        }
        else
        {
            updaterChange.addIntModification("schedulingmode", -1, copy.getSchedulingMode());
        }

        // CalendarId
        if (original != null)
        {
            if (!UString.equals(copy.getCalendarId(), original.getCalendarId()))
            {
                updaterChange.addModification("calendarid", original.getCalendarId(), copy
                    .getCalendarId());
                original.setCalendarId(copy.getCalendarId());
            }
        }
        else
        {
            updaterChange.addModification("calendarid", null, copy.getCalendarId());
        }

        // IgnoreResourcesCalendar
        if (original != null)
        {
            if (copy.isIgnoreResourcesCalendar() != original.isIgnoreResourcesCalendar())
            {
                updaterChange.addBooleanModification("ignoreresourcecalendar", original
                    .isIgnoreResourcesCalendar(), copy.isIgnoreResourcesCalendar());
                original.setIgnoreResourcesCalendar(copy.isIgnoreResourcesCalendar());
            }
        }
        else
        {
            updaterChange.addBooleanModification("ignoreresourcecalendar", false, copy
                .isIgnoreResourcesCalendar());
        }

        // hierarchical id
        if (original == null
            || !UString.equals(copy.getHierarchicalId(), original.getHierarchicalId()))
        {
            String originalHierarchicalId = original == null ? null : original
                .getHierarchicalId();

            String originalParentInternalId = null;
            GanttWBS oldparent = null;
            if (original != null)
            {
                oldparent = ganttModel.getProjectModel(original.getProjectId())
                    .getWBSByHierarchicalId(original.getParentHierarchicalId());
                originalParentInternalId = oldparent.getUid();
                oldparent.removeSubtask(original);
            }

            ParentFieldValue oldValue = new ParentFieldValue(originalParentInternalId,
                originalHierarchicalId);

            GanttWBS parent = ganttModel.getProjectModel(copy.getProjectId())
                .getWBSByHierarchicalId(copy.getParentHierarchicalId());
            String parentInternalId = parent.getUid();
            updaterChange.addModification("parentInternalId", oldValue, new ParentFieldValue(
                parentInternalId));

            if (original != null)
            {
                // The original takes the copy's id and joins the new parent; the old parent's ids
                // are recomputed too, since it lost a subtask.
                original.setHierarchicalId(copy.getHierarchicalId());
                parent.addSubtask(original);

                ganttModel.recomputeIdsForWbsIfChanged(oldparent);
            }
            else
            {
                parent.addSubtask(copy);
            }

            ganttModel.recomputeIdsForWbsIfChanged(parent);
        }

        // Actual work
        if (original != null)
        {
            // Actual and remaining work are compared on their specified values, which beforeUpdate
            // may have reset for done or pending tasks.
            if (copy.getSpecifiedActualWork() != original.getSpecifiedActualWork())
            {
                updaterChange.addDoubleModification("actualWork", original
                    .getSpecifiedActualWork(), copy.getSpecifiedActualWork());
                original.setSpecifiedActualWork(copy.getSpecifiedActualWork());
            }
        }
        else
        {
            updaterChange.addDoubleModification("actualWork", -1, copy.getSpecifiedActualWork());
        }

        // Work remaining to complete
        if (original != null)
        {
            if (copy.getSpecifiedRemainingWork() != original.getSpecifiedRemainingWork())
            {
                updaterChange.addDoubleModification("remainWork", original
                    .getSpecifiedRemainingWork(), copy.getSpecifiedRemainingWork());
                original.setSpecifiedRemainingWork(copy.getSpecifiedRemainingWork());
            }
        }
        else
        {
            updaterChange.addDoubleModification("remainWork", -1, copy.getSpecifiedRemainingWork());
        }

        return updaterChange;
    }

    /**
     * Compares millisecond values; both null is equal and exactly one null is not. Boxing into
     * Long gives the same result as comparing the two longs.
     */
    protected boolean isDatesEquals(Date firstDate, Date secondDate)
    {
        if (firstDate != null && secondDate != null)
        {
            return (new Long(firstDate.getTime())).equals(new Long(secondDate.getTime()));
        }
        else
        {
            return firstDate == null && secondDate == null;
        }
    }

    /**
     * Resources are compared position by position on resource dn, unit and whether work is
     * specified, and on work only when it is specified. Example: [A, B] and [B, A] differ, and so
     * do null and an empty array.
     */
    protected boolean areSameTaskResources(TaskResource[] newResources,
        TaskResource[] originalResources)
    {
        if (newResources != null)
        {
            if (originalResources == null)
            {
                return false;
            }
            if (newResources.length != originalResources.length)
            {
                return false;
            }
            else
            {
                for (int i = 0; i < newResources.length; i++)
                {
                    if (!UString.equals(newResources[i].getResource().getDn(), originalResources[i]
                        .getResource().getDn())
                        || newResources[i].isWorkSpecified() != originalResources[i]
                            .isWorkSpecified()
                        || newResources[i].getUnit() != originalResources[i].getUnit()
                        || (newResources[i].isWorkSpecified() && newResources[i].getWork() != originalResources[i]
                            .getWork()))
                    {
                        return false;
                    }
                }
                return true;
            }
        }
        else
        {
            if (originalResources != null)
            {
                return false;
            }
            return true;
        }
    }

    /**
     * Order-sensitive: predecessor i of each task must share id, type, lag and lag format. Counts
     * are compared first so the loop stays within both lists.
     */
    protected boolean haveSamePredecessors(GanttTask copy, GanttTask original)
    {
        if (copy.getPredecessorsCount() != original.getPredecessorsCount())
        {
            return false;
        }

        for (int i = 0; i < copy.getPredecessorsCount(); i++)
        {
            Predecessor copyPred = copy.getPredecessor(i);
            Predecessor originalPred = original.getPredecessor(i);

            if (!copyPred.getId().equals(originalPred.getId()))
            {
                return false;
            }
            if (copyPred.getType() != originalPred.getType())
            {
                return false;
            }
            if (copyPred.getLag() != originalPred.getLag())
            {
                return false;
            }
            if (copyPred.getLagFormat() != originalPred.getLagFormat())
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Decides whether checkAndCompute must run the schedule computation. A new task always needs
     * it; otherwise each changed field adds a name to a list, and
     * ScheduleCst.shouldComputeTaskSchedule decides from those names and whether automatic
     * rescheduling applies to the task. The names here are not the keys used in updateTask, for
     * example "percentage" versus "percentComplete".
     */
    protected boolean isScheduleShouldBeUpdated()
    {
        if (original == null)
            return true;

        // collects the names of the modified fields
        ArrayList dirtyFields = new ArrayList();

        // Task Name
        if (!UString.equals(copy.getName(), original.getName()))
        {
            dirtyFields.add("taskname");
        }

        // Task Description
        if (!UString.equals(copy.getNodeDescription(), original.getNodeDescription()))
        {
            dirtyFields.add("taskdescription");
        }

        // PercentComplete
        if (copy.getProgress() != original.getProgress())
        {
            dirtyFields.add("percentage");
        }

        // StartDate FinishDate
        TimePeriod copyPeriod = copy.getDuration();
        TimePeriod origPeriod = original.getDuration();

        if (!isDatesEquals(copyPeriod.getStart(), origPeriod.getStart()))
        {
            dirtyFields.add("startdate");
        }

        if (!isDatesEquals(copyPeriod.getEnd(), origPeriod.getEnd()))
        {
            dirtyFields.add("enddate");
        }

        // Status
        if (!UString.equals(copy.getStatus(), original.getStatus()))
        {
            dirtyFields.add("status");
        }

        // Actual Start
        if (!isDatesEquals(copy.getActualStartDate(), original.getActualStartDate()))
        {
            dirtyFields.add("actualstart");
        }

        // Actual Finish
        if (!isDatesEquals(copy.getActualFinishDate(), original.getActualFinishDate()))
        {
            dirtyFields.add("actualfinish");
        }

        // SkipAutoReschedule
        if (copy.isSkipAutoReschedule() != original.isSkipAutoReschedule())
        {
            dirtyFields.add("skipautoreschedule");
        }

        // Work
        if (copy.getWorkDisplay() != original.getWorkDisplay())
        {
            dirtyFields.add("workinworkformat");
        }
        if (copy.getWorkFormat() != original.getWorkFormat())
        {
            dirtyFields.add("workformat");
        }
        if (copy.getWorkInHours() != original.getWorkInHours())
        {
            dirtyFields.add("work");
        }

        // Duration
        if (copy.getDurationFormat() != original.getDurationFormat())
        {
            dirtyFields.add("durationformat");
        }
        if (copy.getDurationInHours() != original.getDurationInHours())
        {
            dirtyFields.add("durationinhours");
        }
        if (copy.getDurationDisplay() != original.getDurationDisplay())
        {
            dirtyFields.add("duration");
        }

        // Task Resources
        if (!areSameTaskResources(copy.getResources(), original.getResources()))
        {
            dirtyFields.add("user");
        }

        // Task Predecessors
        if (!haveSamePredecessors(copy, original))
        {
            dirtyFields.add("predecessors");
        }

        // Deadline

        if (!isDatesEquals(copy.getDeadlineDate(), original.getDeadlineDate()))
        {
            dirtyFields.add("deadline");
        }

        // Priority
        if (copy.getPriority() != original.getPriority())
        {
            dirtyFields.add("priority");
        }

        // SchedulingMode
        if (copy.getSchedulingMode() != original.getSchedulingMode())
        {
            dirtyFields.add("schedulingmode");
        }

        // CalendarId
        if (!UString.equals(copy.getCalendarId(), original.getCalendarId()))
        {
            dirtyFields.add("calendarid");
        }

        // IgnoreResourcesCalendar
        if (copy.isIgnoreResourcesCalendar() != original.isIgnoreResourcesCalendar())
        {
            dirtyFields.add("ignoreresourcecalendar");
        }

        // hierarchical id
        if (!UString.equals(copy.getHierarchicalId(), original.getHierarchicalId()))
        {
            // A move of the task in the WBS reports both the wbsid and wbssubid names.
            dirtyFields.add("wbsid");
            dirtyFields.add("wbssubid");
        }

        // Work remaining to complete
        if (copy.getSpecifiedRemainingWork() != original.getSpecifiedRemainingWork())
        {
            dirtyFields.add("specifiedhrstocomplete");
        }

        // The raw list is copied into a String array sized to its contents before the check.
        return ScheduleCst.shouldComputeTaskSchedule((String[]) dirtyFields
            .toArray(new String[dirtyFields.size()]), ganttModel.getProjectModel(
            copy.getProjectId()).getScheduleComputation()
            .mustApplyAutomaticRescheduleOnTask(copy));
    }

}

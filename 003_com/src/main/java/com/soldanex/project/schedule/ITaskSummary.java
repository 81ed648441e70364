package com.soldanex.project.schedule;

import java.util.Date;

/**
 * Mostly read accessors. Total slack and late start and finish also have setters. Work and
 * duration are exposed in hours.
 */
public interface ITaskSummary
{
    public String getUid();

    public String getStatus();
    public double getWorkInHours();
    public double getDurationInHours();
    public Date getStartDate();
    public Date getFinishDate();
    public Date getActualStartDate();
    public Date getActualFinishDate();
    public double getTotalSlack();
    public void setTotalSlack(double slack);
    Date getLateStart();
    public void setLateStart(Date lateStart);
    public Date getLateFinish();
    public void setLateFinish(Date lateFinish);

    /**
     * Returns the scheduling mode of the task.
     *
     * @return the scheduling mode constant.
     */
    public int getSchedulingMode();

    /**
     * The list of predecessors for this task.
     * @return the predecessors.
     */
    public IPredecessor[] getPredecessors();

    /**
     * Get a specific predecessor.
     * @param predecessorId the id of the predecessor to look for.
     * @return the predecessor with the given id.
     */
    public IPredecessor getPredecessor(String predecessorId);

    /**
     * Obtains a list of {@link ITaskResource} that are related to the
     * activity.
     * 
     * @return a list of {@link ITaskResource}.
     */
    public ITaskResource[] getTaskResources();

    public boolean isIgnoreResourcesCalendar();

    public String getCalendarId();

}

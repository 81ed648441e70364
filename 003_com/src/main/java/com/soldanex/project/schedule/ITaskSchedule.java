package com.soldanex.project.schedule;

import java.util.Date;

/**
 * Writable view of a task: adds setters for dates, percentage, status, work and duration to
 * ITaskSummary. getUid, declared in both interfaces, resolves to one method.
 */
public interface ITaskSchedule extends ITaskSummary
{
    public boolean isForceStartDate();
    public void setForceStartDate(boolean force);
    
    public boolean isSkipAutoReschedule();

    public boolean isTemplate();
    
    public boolean isSkipDocumentInitialization();
    
    public String getSiteId();
    public String getProjectId();

    public String getUid();
    
    /**
     * Only here is the uid writable; ITaskSummary exposes it read-only.
     */
    public void setUid(String uid);
    
    public String getName();

    public int getPercentage();
    public void setPercentage(int percentage);

    /**
     * Facade method to avoid depending on the name of the field.
     * 
     * @param value
     *            the value to set.
     * @see #getWorkFormat()
     */
    public void setWorkDisplay(double value);

    /**
     * Facade method to avoid depending on the name of the field.
     */
    public int getWorkFormat();

    /**
     * @param work
     *            the value to set in hours
     */
    public void setWorkInHours(double work);

    /**
     * Facade method to avoid depending on the name of the field.
     */
    public double getDurationDisplay();

    /**
     * Facade method to avoid depending on the name of the field.
     * 
     * @param vDisplay
     *            the value to store for display, using {@link #getDurationFormat()} to determine the
     *            time unit.
     */
    public void setDurationDisplay(double vDisplay);

    /**
     * Facade method to avoid depending on the name of the field.
     * 
     * @param hours
     *            the value to store in hours
     */
    public void setDurationInHours(double hours);

    /**
     * Gets the time unit used for the duration.
     * 
     * @return the time unit code.
     */
    public int getDurationFormat();

    /**
     * Sets the duration time unit to the given code.
     * 
     * @param durationFix
     *            the time unit code.
     */
    public void setDurationFormat(int durationFix);

    /**
     * Planned and actual dates are set separately; their getters come from ITaskSummary.
     */
    public void setStartDate(Date date);
    public void setFinishDate(Date date);

    public void setActualStartDate(Date actstart);
    public void setActualFinishDate(Date actFinish);

    public void setStatus(String value);

}

/*
 * Holds the settings of one project for the Gantt code: the global context and project id given at
 * construction, warning and critical thresholds, and display and scheduling flags that callers set
 * through plain setters. The thresholds start at the class defaults and change only through init.
 * getCurrentDate is read from the global context on each call and is not stored here.
 */
package com.soldanex.gantt;

import com.soldanex.project.components.IGlobalContext;
import com.soldanex.project.components.IProjectContext;
import com.soldanex.project.schedule.ScheduleCalendar;

import java.awt.Color;
import java.util.Date;

public class ProjectContext implements IProjectContext {
    /**
     * Starting values for the two threshold fields; a context on which init is never called
     * reports 0.1 and 0.2.
     */
    public static final double DEFAULT_WARNING_THRESHOLD = 0.1;
  public static final double DEFAULT_CRITICAL_THRESHOLD = 0.2;

    /**
     * Protected, so subclasses read the same global context that getGlobalContext returns.
     */
    protected IGlobalContext globalCtx;

    private String projectId;
    
    private double warningThreshold = DEFAULT_WARNING_THRESHOLD;
    private double criticalThreshold = DEFAULT_CRITICAL_THRESHOLD;

    private Color headerColor;

    private String projectName;

    private ScheduleCalendar projectCalendar;
    
    private boolean showPercentComplete;
    
    private boolean isTemplate;
    
    private boolean actualWorkComputationModeTimesheet;
    
    
    public ProjectContext(IGlobalContext globalCtx, String projectId) {
        super();
        this.globalCtx = globalCtx;
        this.projectId = projectId;
        
        // Starts false and changes only through setIsTemplate.
        isTemplate = false;
    }
    
    /**
     * Overwrites both thresholds with the values as given; nothing here checks their range or that
     * warning stays below critical.
     */
    public void init(double warningThreshold, double criticalTreshold){
        this.warningThreshold = warningThreshold;
        this.criticalThreshold = criticalTreshold;
    }

    public IGlobalContext getGlobalContext() {
        return this.globalCtx;
    }

    /**
     * Delegates on every call, so a change of date in the global context shows up here at once.
     */
    public Date getCurrentDate() {
        return globalCtx.getCurrentDate();
    }
    
    public double getWarningThreshold() {
        return this.warningThreshold;
    }
    
    public double getCriticalThreshold() {
        return this.criticalThreshold;
    }
    
    public String getProjectId() {
        return this.projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
       
    }
    public String getProjectName() {
        return this.projectName;
    }    
    
    public ScheduleCalendar getProjectCalendar() {
        return this.projectCalendar;
    }
    
    public void setProjectCalendar(ScheduleCalendar calendar) {
        this.projectCalendar = calendar;
        
    }

    /**
     * False until setShowPercentComplete is called, like the other boolean flags that have no
     * initializer.
     */
    public boolean showPercentComplete() {
        return this.showPercentComplete;
    }

    public void setShowPercentComplete(boolean showPercentComplete) {
        this.showPercentComplete = showPercentComplete;
    }
    
    public boolean isTemplate() {
        return this.isTemplate;
    }

    public void setIsTemplate(boolean isTemplate) {
        this.isTemplate = isTemplate;
    }

    public boolean isActualWorkComputationModeTimesheet() {
        return actualWorkComputationModeTimesheet;
    }

    public void setActualWorkComputationModeTimesheet(boolean actualWorkComputationModeTimesheet) {
        this.actualWorkComputationModeTimesheet = actualWorkComputationModeTimesheet;
    }

    public void setHeaderColor(Color headerColor) {
        this.headerColor = headerColor;
    }
    
    public Color getHeaderColor() {
        return headerColor;
    }
    
}

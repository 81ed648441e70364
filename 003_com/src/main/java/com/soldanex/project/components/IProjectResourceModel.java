/*
 * Declares the model that the resource editing code works against. It covers project roles, teams
 * and resources, financial settings and cost updates, permission and module checks, schedule
 * calendars, the WBS node tree, and listener registration. Edits that can be undone or tracked
 * return Change objects, and several operations may throw ChangeException.
 */
package com.soldanex.project.components;

import com.soldanex.gantt.GanttNode;
import com.soldanex.gantt.GanttWBS;
import com.soldanex.gantt.app.change.Change;
import com.soldanex.gantt.app.change.ChangeException;
import com.soldanex.project.components.resourceeditor.ProjectResource;
import com.soldanex.project.components.resourceeditor.ProjectRole;
import com.soldanex.project.components.resourceeditor.ProjectTeam;
import com.soldanex.project.components.resourceeditor.change.DeleteResourceChange;
import com.soldanex.project.components.resourceeditor.change.ReplaceOptions;
import com.soldanex.project.components.resourceeditor.change.ReplaceResourceChange;
import com.soldanex.project.financial.FinancialSettings;
import com.soldanex.project.schedule.ScheduleCalendar;

public interface IProjectResourceModel {
    
    public IProjectContext getProjectContext();

    public FinancialSettings getFinancialSettings();

    public void updateResourcesCost();

    public ProjectRole[] getProjectRoles();
    public ProjectRole getProjectRoleById(String id);    

    /**
     * Roles and teams are added through methods that return a Change, while the methods that
     * remove them return nothing.
     */
    public Change addProjectRole(ProjectRole projectRole);

    public void removeProjectRole(ProjectRole projectRole);
    
    public ProjectTeam[] getProjectTeams();
    public ProjectTeam getProjectTeamById(String id);
    
    public Change addProjectTeam(ProjectTeam projectTeam);

    public void removeProjectTeam(ProjectTeam projectTeam);
    
    public ProjectResource getProjectResource(String id);
    public ProjectResource[] getProjectResources();

    /**
     * There are two ways to add a resource: this one returns nothing, while addResourceForChange
     * returns the resulting Change.
     */
    public void addResource(ProjectResource resource);
    
    public Change addResourceForChange(ProjectResource resource);
    
    /**
     * Deleting and replacing resources report failure as ChangeException and return change objects
     * for the edit. replaceResource takes the new resource first, then the one being replaced,
     * then ReplaceOptions.
     */
    public DeleteResourceChange deleteResource(ProjectResource resource)
            throws ChangeException;
    
    public DeleteResourceChange[] deleteResources(ProjectResource[] resources) 
            throws ChangeException;
    
    public ReplaceResourceChange replaceResource(ProjectResource replaceWith, 
            ProjectResource replace, ReplaceOptions opt) throws ChangeException;
    
    /**
     * Registers an IProjectListener, whose resourcesUpdated and nodesUpdated callbacks each take a
     * ProjectEvent.
     */
    public void addProjectListener(IProjectListener projectListener);

    public void removeProjectListener(IProjectListener projectListener);

    public boolean isResourceEditable();
	/**
	 * determines if the current user can update the schedule
	 * @return true if the user can update the schedule
	 */
	public boolean isScheduleEditable();

    public boolean isFinancialModuleAvailable();
    		
	public boolean isFinancialEditable();

	public boolean isTimesheetModuleAvailable();
	
    public ScheduleCalendar getScheduleCalendar(String calendarId);
    
	public GanttWBS getRootNode();
	
	public GanttNode getNodeByUid(String uid);
	
	public void setUpdatingResources(boolean updatingResources);

    /**
     * Takes an array of uids and declares a plain Exception, so callers must handle checked
     * failures of any kind.
     */
    public void refreshResourcesFromServer(String[] uids) throws Exception;

    public void runFullReschedule() throws ChangeException;
    
    public boolean isResourceOverAllocated(ProjectResource projectResource);

	public void refresh();
}

/*
 * Shared string keys for gantt editing. Task columns appear in a long form and, mostly, a short
 * alias; after them come the element and attribute names used in the schedule-save XML, then a few
 * integer codes. As interface members all of them are implicitly public, static and final, so a
 * class can implement the interface and use them unqualified. There is no state or behaviour here,
 * only literal values.
 */
package com.soldanex.pe.webservices.gantt;

/**
 * Constants for Gantt Edit operations
 */
public interface GanttCst {
    /**
     * The long and short names are separate literals with nothing linking them, so changing one
     * form leaves the other as it was, and a lookup keyed on one form will not match the other.
     */
    String DURATION_COL = "duration";
    String DURATION_DISPLAY_COL = "durationdisplay";
    String DURATION_FORMAT_COL = "durationformat";
    String DURATION_COL_SHORT = "dH";
    String DURATION_DISPLAY_COL_SHORT = "dDi";
    String DURATION_FORMAT_COL_SHORT = "dF";

    /**
     * The long work column is "taskwork", while WORK_FIELD in the save section is plain "work", so
     * the column name and the XML name cannot be used in place of each other for this value.
     */
    String WORK_COL = "taskwork";
    String WORK_DISPLAY_COL = "workdisplay";
    String WORK_FORMAT_COL = "workformat";
    String WORK_COL_SHORT = "wH";
    String WORK_DISPLAY_COL_SHORT = "wDi";
    String WORK_FORMAT_COL_SHORT = "wF";

    String CALENDAR_ID_COL = "calendarid";
    String CALENDAR_ID_COL_SHORT = "calId";

    String IGNORE_RES_CAL_COL = "ignoreresourcecalendar";
    String IGNORE_RES_CAL_COL_SHORT = "iResCal";

    String DESCRIPTION_COL = "description";
    String DESCRIPTION_COL_SHORT = "desc";
    
    String ACTUALSTART_COL = "actualstart";
    String ACTUALFINISH_COL = "actualfinish";
    String ACTUALSTART_COL_SHORT = "aStartDa";
    String ACTUALFINISH_COL_SHORT = "aFinishDa";

    String SCHEDULING_MODE_COL = "schedulingmode";
    String SCHEDULING_MODE_COL_SHORT = "scheM";

    String SKIP_AUTO_RESCHEDULE_COL = "skipautoreschedule";
    String SKIP_AUTO_RESCHEDULE_COL_SHORT = "sAS";

    String DEADLINE_COL = "deadline";
    String DEADLINE_COL_SHORT = "deadDa";

    String PRIORITY_COL = "priority";
    String PRIORITY_COL_SHORT = "prio";

    /**
     * The long column name and REMAINING_WORK_FIELD ("remainWork") differ entirely, as do the
     * actual work pair, so any mapping from columns to XML must keep both names for each value.
     */
    String REMAINING_WORK_COL = "specifiedhrstocomplete";
    String REMAINING_WORK_COL_SHORT = "remainW";

    String ACTUAL_WORK_COL = "actualworkhrs";
    String ACTUAL_WORK_COL_SHORT = "actualW";

    // Subproject columns
    String SUBPROJECT_ID_COL = "subprojectid";
    /**
     * SUBPROJECT_NAME_COL_SHORT has no long counterpart, and neither do the timesheet, count and
     * subproject financial constants further down, which exist only in short form.
     */
    String SUBPROJECT_ID_COL_SHORT = "subprjid";
    String SUBPROJECT_NAME_COL_SHORT = "subprjname";

    String SUBPROJECT_OPTIONS_COL = "subprojectoptions";
    String SUBPROJECT_OPTIONS_COL_SHORT = "subprjopt";
    
    String TIMESHEET_HOURS_COL_SHORT = "wedH";
    
    // Financials Columns
    String ADDITIONAL_COST_COL = "additionalcost";
    String ADDITIONAL_COST_COL_SHORT = "addCost";
    String ACTUAL_ADDITIONAL_COST_COL = "actualadditionalcost";
    String ACTUAL_ADDITIONAL_COST_COL_SHORT = "actualAddCost";
    String ADDITIONAL_COST_DESCRIPTION_COL = "additionalcostdescription";
    String ADDITIONAL_COST_DESCRIPTION_COL_SHORT = "addCostDesc";    

    String BOOKMARKS_COUNT_COL_SHORT = "bookmarks";
	String DELIVERABLE_COUNT_COL_SHORT = "deliverables";
	String COMMENT_COUNT_COL_SHORT = "comments";
	String LAST_COMMENT_DATE_COL_SHORT = "lastcomment";

	// Subproject columns
    String SUBPRJ_ACTUAL_ADDITIONAL_COST_COL_SHORT = "subPrjFinAAC";
    String SUBPRJ_ACTUAL_RESOURCE_COST_COL_SHORT = "subPrjFinARC";
    String SUBPRJ_ADDITIONAL_COST_COL_SHORT = "subPrjFinAC";
    String SUBPRJ_INITIALLY_PLANNED_ADDITIONAL_COST_COL_SHORT = "subPrjFinIPAC";
    String SUBPRJ_INITIALLY_PLANNED_RESOURCE_COST_COL_SHORT = "subPrjFinIPRC";
    String SUBPRJ_PROJECTED_ADDITIONAL_COST_COL_SHORT = "subPrjFinPAC";
    String SUBPRJ_PROJECTED_RESOURCE_COST_COL_SHORT = "subPrjFinPRC";
    
    //Special programmed columns
    String ISTEMPLATE_COL = "istemplate";

    // Fields used to build XML for schedule save
    String THRESOLD_FIELD = "Thresold";
    /**
     * These three names are matched as exact strings, so the value of THRESOLD_FIELD has to stay
     * exactly as written on both the writing and reading side.
     */
    String WARNING_THRESOLD_FIELD = "Warning";
    String CRITICAL_THRESOLD_FIELD = "Critical";

    /**
     * Each plural name pairs with the singular one that follows it, as a container element and the
     * name of its items.
     */
    String RESOURCES_FIELD = "Resources";
    String RESOURCE_FIELD = "Resource";
    String ROLES_FIELD = "Roles";
    String ROLE_FIELD = "Role";
    String TEAMS_FIELD = "Teams";
    String TEAM_FIELD = "Team";

    String IS_PM_FIELD = "isPM";
    String EDIT_ACCESS_FIELD = "EditAccess";
    String RESOURCES_EDIT_ACCESS_FIELD = "ResourcesEditAccess";

    String FINANCIALS_MODULE_FIELD = "FinancialsModule";
    String FINANCIALS_EDIT_ACCESS_FIELD = "FinancialsEditAccess";

    String AUTO_RESCHEDULE_FIELD = "AutomaticReschedule";
    String PRJ_SCHEDULING_MODE_FIELD = "ProjectSchedulingMode";
    String PRJ_HANDLE_PRED_CONSTRAINT_FIELD = "ProjectHandlePredConstraint";
    String PRJ_NAME_FIELD = "ProjectName";
    String PRJ_STATUS_FIELD = "ProjectStatus";
    // Element to store hours/day, hours/week and hours/month
    String PRJ_HOURS_FIELD = "ProjectHours";
    // Attributes of PRJ_HOURS_FIELD element
    String PRJ_HOURS_PER_DAY_FIELD = "PerDay";
    String PRJ_HOURS_PER_WEEK_FIELD = "PerWeek";
    String PRJ_HOURS_PER_MONTH_FIELD = "PerMonth";
    String SHOW_PERCENT_COMPLETE_FIELD = "ShowPercentComplete";
    String CALENDARS_FIELD = "Calendars";

    /**
     * Several save fields repeat a column constant's value ("durationdisplay", "description",
     * "schedulingmode", "calendarid" and others) while some do not, such as DURATION_FIELD
     * "durationInHours" against DURATION_COL "duration", so compare both constants before assuming
     * they match.
     */
    String NAME_FIELD = "name";
    String STARTDATE_FIELD = "startDate";
    String ENDDATE_FIELD = "endDate";
    String STATUS_FIELD = "status";
    String PERCENT_COMPLETE_FIELD = "percentComplete";
    String DURATION_DISPLAY_FIELD = "durationdisplay";
    // Duration stored as number of hours
    String DURATION_FIELD = "durationInHours";
    String DURATION_FORMAT_FIELD = "durationformat";
    String WORK_FIELD = "work";
    String WORK_DISPLAY_FIELD = "workdisplay";
    String WORK_FORMAT_FIELD = "workformat";
    String DESCRIPTION_FIELD = "description";
    String TASK_RESOURCES_FIELD = "taskResources";
    String TASK_RESOURCE_FIELD = "taskResource";
    String DN_FIELD = "dn";
    String CN_FIELD = "cn";
    String UNITS_FIELD = "units";
    String TASK_PREDECESSORS_FIELD = "taskPredecessors";
    String TASK_PREDECESSOR_FIELD = "taskPredecessor";
    String PREDECESSOR_ID_FIELD = "predecessorid";
    String PREDECESSOR_TYPE_FIELD = "type";
    String PREDECESSOR_LAG_FIELD = "lag";
    String PREDECESSOR_LAGFORMAT_FIELD = "lagformat";

    String SCHEDULING_MODE_FIELD = "schedulingmode";
    String CALENDAR_ID_FIELD = "calendarid";
    String IGNORE_RES_CAL_FIELD = "ignoreresourcecalendar";
    String ACTUALSTART_FIELD = "actualstart";
    String ACTUALFINISH_FIELD = "actualfinish";
    String SKIP_AUTO_RESCHEDULE_FIELD = "skipautoreschedule";
    String DEADLINE_FIELD = "deadline";
    String PRIORITY_FIELD = "priority";
    String REMAINING_WORK_FIELD = "remainWork";
    String ACTUAL_WORK_FIELD = "actualWork";
    String WBS_SUPERVISORS_FIELD = "wbsSupervisors";
    String SUBPROJECT_FIELD = "subproject";
    String SUBPROJECT_OPTIONS_FIELD = "subprojectOptions";
    
    //Financials confidential fields
    String ADDITIONAL_COST_FIELD = "additionalcost";
    String ACTUAL_ADDITIONAL_COST_FIELD = "actualadditionalcost";
    String ADDITIONAL_COST_DESCRIPTION_FIELD = "additionalcostdescription";

    String PARENT_FIELD = "parentInternalId";

    /**
     * Unlike the surrounding names this one is an int; 256 is 0x100, a single set bit.
     */
    int RESOURCES_DATA = 256;

    String LAST_MOD_DATE_ATTR = "lastModificationDate";

    // Save return codes
    int SAVE_OK = 0x80000000;
    /**
     * Every save code has the top bit set, so as Java ints they are all negative: SAVE_OK equals
     * Integer.MIN_VALUE (-2147483648), this one is -2147483647, and INTEGRITY_ERROR is MIN_VALUE
     * plus 0x64 (100), giving -2147483548. A test such as code > 0 therefore fails for each of
     * them.
     */
    int SAVE_OK_NEED_REFRESH = 0x80000001;
    /**
     * Integrity issues detected
     */
    int INTEGRITY_ERROR = 0x80000064;

}

package com.soldanex.project.schedule;

import java.util.HashSet;

/**
 * Shared codes and field names for scheduling. Error codes are plain ints: SUCCESS is 0, and
 * specific failures use small values. The document-level codes and UNKNOWN_ERROR sit just below
 * Integer.MAX_VALUE, so they cannot collide with the small ones.
 */
public class ScheduleCst {

	public static final int SUCCESS                                             = 0;
	public static final int UNKNOWN_ERROR                                       = 0X7FFFFFFF;  // unknown error

	public static final int ERROR_PARENT_WBS_LOCKED                             = 1;
	public static final int ERROR_PARENT_WBS_NOT_FOUND                          = 111;
	public static final int ERROR_PARENT_WBS_NOT_ALLOWED                        = 112;
	public static final int ERROR_RELATED_WBS_LOCKED                            = 2;
	public static final int ERROR_SUCCESSOR_TASK_LOCKED                         = 3;
	public static final int ERROR_START_DATE_NOT_WORKING_DAY                    = 4;
	public static final int ERROR_END_DATE_NOT_WORKING_DAY                      = 8;
	public static final int ERROR_LOCKING_SCHEDULE                              = 100;
	public static final int ERROR_AUTO_RESCHEDULE_PREDECESSORS_NOT_RESPECTED    = 9;
	public static final int ERROR_ACTUAL_END_DATE_BEFORE_ACTUAL_START_DATE      = 10;
	public static final int ERROR_ACTUAL_END_DATE_BEFORE_PLANNED_START_DATE     = 11;
	public static final int ERROR_PLANNED_END_DATE_BEFORE_ACTUAL_START_DATE     = 12;
	public static final int ERROR_DELETE_NODE_NOT_PENDING_STATUS                = 201;
	public static final int ERROR_UPDATE_TASK_DONE_STATUS                       = 202;
	public static final int ERROR_PREDECESSOR_LOOP                              = 20;
	public static final int ERROR_PREDECESSOR_DELETED                           = 21;
	/**
	 * These four codes and UNKNOWN_ERROR all fall in 0x7FFFFFF5..0x7FFFFFFF; new specific codes
	 * must stay outside that range.
	 */
	public static final int DOC_LOCKED                                          = 0X7FFFFFFD;
	public static final int DOC_NOT_FOUND                                       = 0X7FFFFFFE;
	public static final int DOC_MODIFIED                                        = 0X7FFFFFFC;
	public static final int INSUFFICIENT_MEMORY_ERROR                           = 0X7FFFFFF5;

    public static final int LOCK_DELAY                                          = 300;
    public static final int DEFAULT_TASK_PRIORITY                               = 500;
    public static final int WBSTREE_MAX_DISPLAYED                               = 100; // show max 100 elements in the wbs tree

    /** Fixed Units task type. */
    public static final int MSPDI_TASK_TYPE_FIXED_UNITS    = 0;
    /** Fixed Duration task type. */
    public static final int MSPDI_TASK_TYPE_FIXED_DURATION = 1;
    /** Fixed Work task type. */
    public static final int MSPDI_TASK_TYPE_FIXED_WORK = 2;

    /** As soon as possible constraint type. */
    public static final int MSPDI_CONSTRAINT_TYPE_AS_SOON_AS_POSSIBLE  = 0;
    /** Must finish on constraint task type. */
    public static final int MSPDI_CONSTRAINT_TYPE_MUST_FINISH_ON       = 3;
    /** Start No Earlier Than constraint task type. */
    public static final int MSPDI_CONSTRAINT_TYPE_START_NO_EARLIER_THAN = 4;

    
	/** Finish-to-Finish (FF) link type. */
	public static final int MSPDI_LINK_TYPE_FF = 0;
	
	/** Finish-to-Start (FS) link type: the predecessor must be finished before work can begin on the successor. */
	public static final int MSPDI_LINK_TYPE_FS = 1;
	
	/** Start-to-Finish (SF) link type. */
	public static final int MSPDI_LINK_TYPE_SF = 2;
	
	/** Start-to-Start (SS) link type. */
	public static final int MSPDI_LINK_TYPE_SS = 3;
	

	/** Effort-driven scheduling mode. */
	public static final int PE_SCHEDULING_MODE_EFFORT_DRIVEN = 0;
	/** Duration-driven scheduling mode. */
	public static final int PE_SCHEDULING_MODE_DURATION_DRIVEN = 1;
	/** Force dates scheduling mode. */
	public static final int PE_SCHEDULING_MODE_FORCE_DATES = 2;
	/** Deadline-driven scheduling mode. */
	public static final int PE_SCHEDULING_MODE_DEADLINE_DRIVEN = 3;

	/** the mode to auto-reschedule a tree. */
	public static final int PE_AUTO_RESCHEDULE_REMOVE_PREDECESSORS = 1;

	/** the mode to auto-reschedule a tree. */
	public static final int PE_AUTO_RESCHEDULE_IGNOREACTUALS_UPDATEPROGRESS = 0;

	/** the mode to auto-reschedule a tree. */
	public static final int PE_AUTO_RESCHEDULE_IGNOREACTUALS_IGNOREPROGRESS = 2;

    /** Duration format: Minutes */
    public static final int PE_DURATION_FORMAT_MINUTES  =        3;
    /** Duration format: Elapsed Minutes */
    public static final int PE_DURATION_FORMAT_ELAPSED_MINUTES = 4;
    /** Duration format: Hours */
    public static final int PE_DURATION_FORMAT_HOURS    =        5;
    /** Duration format: Elapsed Hours */
    public static final int PE_DURATION_FORMAT_ELAPSED_HOURS  =  6;
    /** Duration format: Days */
    public static final int PE_DURATION_FORMAT_DAYS      =       7;
    /** Duration format: Elapsed Days */
    public static final int PE_DURATION_FORMAT_ELAPSED_DAYS  =   8;
    /** Duration format: Weeks */
    public static final int PE_DURATION_FORMAT_WEEKS    =        9;
    /** Duration format: Elapsed Weeks */
    public static final int PE_DURATION_FORMAT_ELAPSED_WEEKS  = 10;
    /** Duration format: Months */
    public static final int PE_DURATION_FORMAT_MONTHS  =        11;
    /** Duration format: Elapsed Months */
    public static final int PE_DURATION_FORMAT_ELAPSED_MONTHS  =12;
    /** Duration format: Percentage */
    public static final int PE_DURATION_FORMAT_PERCENT =         19;

    /**
     * Relies on each elapsed format being even and one above its plain counterpart: 4, 6, 8, 10
     * and 12 are elapsed, while 3, 5, 7, 9 and 11 are not. Any even value counts as elapsed,
     * including values outside the defined formats. 19 (percent) is odd, so it is never elapsed.
     */
    public static boolean isElapsedDurationFormat(int format) {
		return (format%2 == 0);
    }

    /**
     * Maps an elapsed format to its plain twin by subtracting one: 8 (elapsed days) gives 7
     * (days). Odd formats come back unchanged, so 5 stays 5. New formats must keep the odd/even
     * pairing or this mapping breaks.
     */
    public static int getNonElapsedDurationFormat(int format) {
    	if (isElapsedDurationFormat(format))
    		return format-1;

    	return format;
    }

    /** Work cost rate unit of "by hour". */
    public static final String COST_RATE_UNIT_BY_HOUR = "byhour";
    /** Work cost rate unit of "by day". */
    public static final String COST_RATE_UNIT_BY_DAY = "byday";
    /** Work cost rate unit of "by week". */
    public static final String COST_RATE_UNIT_BY_WEEK = "byweek";
    /** Work cost rate unit of "by month". */
    public static final String COST_RATE_UNIT_BY_MONTH = "bymonth";
    /** Work cost rate unit of "per use". */
    public static final String COST_RATE_UNIT_PER_USE = "peruse";
    /** Work cost rate unit of "fixed". */
    public static final String COST_RATE_UNIT_FIXED = "fixed";

    /** Work cost rate unit of "by minute". */
    public static final int MS_COST_RATE_UNIT_BY_MINUTE = 1;
    /** Work cost rate unit of "by hour". */
    public static final int MS_COST_RATE_UNIT_BY_HOUR = 2;
    /** Work cost rate unit of "by day". */
    public static final int MS_COST_RATE_UNIT_BY_DAY = 3;
    /** Work cost rate unit of "by week". */
    public static final int MS_COST_RATE_UNIT_BY_WEEK = 4;
    /** Work cost rate unit of "by month". */
    public static final int MS_COST_RATE_UNIT_BY_MONTH = 5;
    /** Work cost rate unit of "by year". */
    public static final int MS_COST_RATE_UNIT_BY_YEAR = 7;
    /** Work cost rate unit of "by material". */
    public static final int MS_COST_RATE_UNIT_BY_MATERIAL = 8;

	public static final String ACTUAL_WORK_COMPUTATION_PROGRESS = "progress";
	public static final String ACTUAL_WORK_COMPUTATION_TIMESHEET = "timesheet";

	public static final double SLACK_INVALID = 0.0;

	public static final double SLACK_NOT_APPLICABLE = -99.0;

	// Critical value for Slack
	public static final double SLACK_CRITICAL = -1.0;

	public static final String STATUS_DONE = "Done";
	public static final String STATUS_IN_PROGRESS = "In Progress";
	public static final String STATUS_PENDING = "Pending";
	
	// the max amount of 100.00% for a resource unit
	public static final int PE_MAX_RESOURCE_UNITS_VALUE = 10000;

	/**
	 * Field names are matched exactly and case-sensitively by shouldComputeTaskSchedule, so
	 * "startdate" and "StartDate" differ. The resources field is named "user".
	 */
	public static final String TASK_FIELD_ID = "id";
	public static final String TASK_FIELD_MSUID = "msuid";
	public static final String TASK_FIELD_STATUS = "status";
	public static final String TASK_FIELD_SITE_ID = "siteid";
	public static final String TASK_FIELD_PROJECT_ID = "projectid";
	public static final String TASK_FIELD_WBSID = "wbsid";
	public static final String TASK_FIELD_WBSSUBID = "wbssubid";
	public static final String TASK_FIELD_NAME = "taskname";
	public static final String TASK_FIELD_DESC = "taskdescription";
	public static final String TASK_FIELD_START_DATE = "startdate";
	public static final String TASK_FIELD_END_DATE = "enddate";
	public static final String TASK_FIELD_DURATION = "duration";
	public static final String TASK_FIELD_DURATION_FORMAT = "durationformat";
	public static final String TASK_FIELD_DURATION_IN_HOURS = "durationinhours";
	public static final String TASK_FIELD_WORK = "work";
	public static final String TASK_FIELD_WORK_FORMAT = "workformat";
	public static final String TASK_FIELD_WORK_IN_FORMAT = "workinworkformat";
	public static final String TASK_FIELD_ESTIMATE = "estimate";
	public static final String TASK_FIELD_DEADLINE = "deadline";
	public static final String TASK_FIELD_PRIORITY = "priority";
	public static final String TASK_FIELD_CALENDAR_ID = "calendarid";
	public static final String TASK_FIELD_IGNORE_RES_CAL = "ignoreresourcecalendar";
	public static final String TASK_FIELD_PERCENT_COMPLETE = "percentage";
	public static final String TASK_FIELD_ACTUAL_START = "actualstart";
	public static final String TASK_FIELD_ACTUAL_FINISH = "actualfinish";
	public static final String TASK_FIELD_SCHEDULING_MODE = "schedulingmode";
	public static final String TASK_FIELD_PREDECESSORS = "predecessors";
	public static final String TASK_FIELD_RESOURCES = "user";
	public static final String TASK_FIELD_SKIP_AUTO_RESCHEDULE = "skipautoreschedule";
    public static final String TASK_FIELD_REMAINING_WORK = "specifiedhrstocomplete";
    public static final String TASK_FIELD_ACTUAL_WORK = "actualworkhrs";

    /**
     * Fields whose change causes the schedule to be recomputed, filled once in the static block
     * below. Name, description, status, priority, deadline, estimate, percentage, actual start and
     * the work-hour fields are not in the set. None of them triggers a recompute on its own.
     */
    public static HashSet TASK_FIELDS_REQUIRED_SCHEDULE = new HashSet();
    static {
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_WBSID);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_START_DATE);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_END_DATE);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_DURATION);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_DURATION_FORMAT);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_DURATION_IN_HOURS);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_WORK);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_WORK_FORMAT);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_WORK_IN_FORMAT);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_CALENDAR_ID);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_IGNORE_RES_CAL);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_SCHEDULING_MODE);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_PREDECESSORS);
		TASK_FIELDS_REQUIRED_SCHEDULE.add(TASK_FIELD_RESOURCES);
    }

    /**
     * A null array means the changes are unknown, so this always returns true; an empty array
     * returns false. Actual finish counts only when computeActuals is set. For example,
     * {"taskname"} gives false and {"taskname", "enddate"} gives true. {"actualfinish"} gives true
     * only with computeActuals.
     */
    public static boolean shouldComputeTaskSchedule(String changedFields[], boolean computeActuals) {
        if (changedFields == null)
        	return true;

        for (int i = 0; i < changedFields.length; i++) {
        	// A null element matches neither test and is skipped.
        	if (TASK_FIELDS_REQUIRED_SCHEDULE.contains(changedFields[i]))
        		return true;
        	else if (TASK_FIELD_ACTUAL_FINISH.equals(changedFields[i]) && computeActuals)
        		return true;
        }
        return false;
    }    
}

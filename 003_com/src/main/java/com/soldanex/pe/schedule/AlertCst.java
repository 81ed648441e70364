/*
 * Constants for schedule alerts: thirteen string identifiers for events about task timing and
 * progress, and four integer alert levels.
 */
package com.soldanex.pe.schedule;

public interface AlertCst {

	/**
	 * Each identifier ends in a zero-padded eight-digit number, running from 1 to 13 with no gaps.
	 */
	public static final String ALERT_ID_TASK_COMPLETED_ON_TIME = "Event_00000001";
	public static final String ALERT_ID_TASK_ENDED_LATE = "Event_00000002";
	public static final String ALERT_ID_TASK_WILL_START_SOON = "Event_00000003";
	public static final String ALERT_ID_TASK_LATE_NOT_STARTED = "Event_00000004";
	public static final String ALERT_ID_TASK_STARTED_LATE = "Event_00000005";
	public static final String ALERT_ID_TASK_STARTED_ON_TIME = "Event_00000006";
	public static final String ALERT_ID_TASK_LATE_NOT_ENDED = "Event_00000007";
	public static final String ALERT_ID_TASK_PROGRESS_SLOW = "Event_00000008";
	public static final String ALERT_ID_TASK_TOOK_MORE_HOURS = "Event_00000009";
	public static final String ALERT_ID_TASK_START_DATE_UPDATED = "Event_00000010";
	public static final String ALERT_ID_END_AFTER_DEADLINE = "Event_00000011";
	public static final String ALERT_ID_TASK_COMPLETED_EARLIER = "Event_00000012";
	public static final String ALERT_ID_TASK_STARTED_EARLIER = "Event_00000013";

	/**
	 * Levels rise from 0, where the alert is disabled, to 3 for high, so a larger number means a
	 * higher level.
	 */
	public static final int ALERT_LEVEL_DISABLED = 0;
	public static final int ALERT_LEVEL_LOW = 1;
	public static final int ALERT_LEVEL_MEDIUM = 2;
	public static final int ALERT_LEVEL_HIGH = 3;
	
}

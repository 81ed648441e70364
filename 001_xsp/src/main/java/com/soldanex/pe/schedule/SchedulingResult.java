package com.soldanex.pe.schedule;

import java.util.List;

/**
 * The outcome of a reschedule: SUCCESS, or the code of the failure (100 when the schedule could
 * not be locked, Integer.MAX_VALUE on an error), with the uids of the tasks whose dates moved.
 */
public class SchedulingResult {

	public static final int SUCCESS = 0;

	private final List modifiedTasks;
	private final List wbsToUpdate;
	private final int errorCode;

	public SchedulingResult(int errorCode) {
		this(null, null, errorCode);
	}

	public SchedulingResult(List modifiedTasks, List wbsToUpdate, int errorCode) {
		this.modifiedTasks = modifiedTasks;
		this.wbsToUpdate = wbsToUpdate;
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}

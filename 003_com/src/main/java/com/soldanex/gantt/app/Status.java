/*
 * Defines three task statuses, each pairing a fixed code with a label looked up in the
 * application's NLS bundle when the class loads. fromCode maps a stored code back to the shared
 * instance, so statuses from it can be compared with ==.
 */
package com.soldanex.gantt.app;

public class Status {

	public static final String PENDING_CODE = "Pending";
	public static final String IN_PROGRESS_CODE = "In Progress";
	public static final String DONE_CODE = "Done";

	private final String label;
	private final String code;
	
	
	public static final Status PENDING = new Status(PENDING_CODE);
	public static final Status IN_PROGRESS = new Status(IN_PROGRESS_CODE);
	public static final Status DONE = new Status(DONE_CODE);
	

	private Status(String code, String label) {
		this.code = code;
		this.label = label;
	}

	private Status(String code) {
		this(code, AppGanttChart.NLS_BUNDLE.getString(code));
	}

	public String getLabel() {
		return label;
	}

	public String getCode() {
		return code;
	}

	public String toString() {
		return getLabel();
	}

	public static Status fromCode(String code) {
		if(IN_PROGRESS_CODE.equals(code)) {
			return IN_PROGRESS;
		}
		if(PENDING_CODE.equals(code)) {
			return PENDING;
		}
		if(DONE_CODE.equals(code)) {
			return DONE;
		}
		// An unknown or null code gives null, not a default status.
		return null;
	}
	
	public static Status[] getAllAvailableStatusForTask() {
		return new Status[]{PENDING, IN_PROGRESS, DONE};
	}
}

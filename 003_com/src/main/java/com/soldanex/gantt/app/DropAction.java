/*
 * Carries the outcome of a drag test: an action code, whether it is allowed, optional data such as
 * a reorder destination, and a message key explaining a refusal. setAction sets the code and marks
 * it available. setNotAvailable clears the flag but keeps any code already set, so callers set the
 * action first and then refuse it.
 */
package com.soldanex.gantt.app;

public class DropAction {
	
	public static final int NO_ACTION = 0x0000;
	
	public static final int ACTION_CHANGE_COMPLETION = 0x0010;
	public static final int ACTION_CHANGE_PARENT = 0x0020;
	public static final int ACTION_CHANGE_WORK = 0x0030;
	public static final int ACTION_CHANGE_DURATION = 0x0040;
	/**
	 * The four link codes are the base plus 0 for FF, 1 for FS, 2 for SF and 3 for SS.
	 */
	public static final int ACTION_ADD_PREDECESSOR_BASE = 0x0050;
	public static final int ACTION_ADD_PREDECESSOR_SS = ACTION_ADD_PREDECESSOR_BASE + 3;
	public static final int ACTION_ADD_PREDECESSOR_FS = ACTION_ADD_PREDECESSOR_BASE + 1;
	public static final int ACTION_ADD_PREDECESSOR_SF = ACTION_ADD_PREDECESSOR_BASE + 2;
	public static final int ACTION_ADD_PREDECESSOR_FF = ACTION_ADD_PREDECESSOR_BASE + 0;
	public static final int ACTION_MOVE_TASK_DATES = 0x0060;
	public static final int ACTION_MOVE_TASK_START_DATE = 0x0070;
	public static final int ACTION_MOVE_TASK_END_DATE = 0x0080;
	public static final int ACTION_REORDER_CHILDREN = 0x0090;
	
	public int code = NO_ACTION;
	public boolean available = false;
	public Object data;
	public String messageKeyNotAvailable;
	
	public void setNotAvailable(String messageKeyNotAvailable) {
		available = false;
		this.messageKeyNotAvailable = messageKeyNotAvailable;
	}
	
	public void setAction(int code) {
		available = true;
		this.code = code;
	}
}

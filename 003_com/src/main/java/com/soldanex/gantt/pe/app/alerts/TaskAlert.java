package com.soldanex.gantt.pe.app.alerts;

import com.soldanex.pe.schedule.AlertCst;

/**
 * An alert raised on a task: the message of its definition and its level.
 */
public class TaskAlert implements AlertCst {

	private final String message;
	private final int level;

	public TaskAlert(String message, int level) {
		this.message = message;
		this.level = level;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * High alerts show the error icon, the others the warning icon.
	 */
	public String getIconName() {
		return level >= ALERT_LEVEL_HIGH ? "msg_error.gif" : "msg_warning.gif";
	}
}

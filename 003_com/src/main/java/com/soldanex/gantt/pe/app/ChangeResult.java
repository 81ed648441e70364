/*
 * Turns a change result's explicit message, or its numeric result code, into localized text from
 * the gantt NLS bundle. Static tables map each code to a bundle key per target type: task, wbs or
 * resource. getTaskErrorMessageKey is also used on its own by the schedule computation to build
 * ChangeException keys.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.app.AppGanttChart;
import com.soldanex.project.components.resourceeditor.ProjectResource;

/**
 * When a project changes, a message can be generated
 */
public class ChangeResult extends com.soldanex.pe.webservices.gantt.ChangeResult {
	public ChangeResult() {
	}

	/**
	 * @param message
	 * @param resultCode
	 * @param targetType
	 * @param targetId
	 */
	public ChangeResult(String message, int resultCode, String targetType, String targetId) {
		super(message, resultCode, targetType, targetId);
	}

	/**
	 * get message
	 */
	public String getMessage() {
		// An explicit message is treated as a bundle key and takes priority over the result code.
		if (super.getMessage() != null) {
			return AppGanttChart.NLS_BUNDLE.getString(super.getMessage());
		}
		// A code of zero or less means there is no error, so no message is returned.
		if (resultCode <= 0) {
			return null;
		}
		String key = null;
		if ("task".equals(targetType)) {
			key = getTaskErrorMessageKey(resultCode);
		} else if ("wbs".equals(targetType)) {
			key = getWBSErrorMessageKey(resultCode);
		} else if (ProjectResource.TYPE.code.equals(targetType)) {
			key = getResourceErrorMessageKey(resultCode);
		}
		// Reached when the target type is not task, wbs or resource, or when a resource code has
		// no mapping. The generic task key is used in both cases.
		if (key == null)
			key = "task_save_error_unknown";
		return AppGanttChart.NLS_BUNDLE.getString(key);
	}

	public static String getTaskErrorMessageKey(int code) {
		// Codes of zero or less give null. Any unlisted positive code gives the unknown-error key,
		// so this method never returns null for a positive code.
		if (code <= 0)
			return null;
		switch (code) {
			case 1:
				return "task_save_error_1";
			case 2:
				return "task_save_error_2";
			case 3:
				return "task_save_error_3";
			case 4:
				return "task_save_error_4";
			case 5:
				return "task_save_error_5";
			case 6:
				return "task_save_error_6";
			case 7:
				return "task_save_error_7";
			case 8:
				return "task_save_error_8";
			case 9:
				return "task_save_error_9";
			case 10:
				return "task_save_error_10";
			case 11:
				return "task_save_error_11";
			case 12:
				return "task_save_error_12";
			case 20:
				return "task_save_error_predecessor_loop";
			case 21:
				return "task_save_error_predecessor_deleted";
			case 100:
				return "task_save_error_reschedule";
			case 111:
				return "save_error_parent_wbs_not_found";
			case 2147483644:
				return "task_save_error_doc_modified";
			case 2147483645:
				return "task_save_error_doc_locked";
			case 2147483646:
				return "task_save_error_doc_not_found";
			default:
				return "task_save_error_unknown";
		}
	}

	public static String getWBSErrorMessageKey(int code) {
		// Same contract as the task table. Code 1 reuses the task key, and the other codes have
		// WBS-specific keys.
		if (code <= 0)
			return null;
		switch (code) {
			case 1:
				return "task_save_error_1";
			case 2:
				return "wbs_save_error_2";
			case 3:
				return "wbs_save_error_3";
			case 4:
				return "wbs_save_error_4";
			case 5:
				return "wbs_save_error_5";
			case 6:
				return "wbs_save_error_6";
			case 7:
				return "wbs_save_error_7";
			case 111:
				return "save_error_parent_wbs_not_found";
			case 2147483644:
				return "wbs_save_error_doc_modified";
			case 2147483645:
				return "wbs_save_error_doc_locked";
			case 2147483646:
				return "wbs_save_error_doc_not_found";
			default:
				return "wbs_save_error_unknown";
		}
	}

	public static String getResourceErrorMessageKey(int code) {
		// Unlike the other tables there is no check for codes of zero or less, and an unlisted
		// code returns null. The four codes in the first group share a single key.
		switch (code) {
			case 16777233:
			case 16777234:
			case 16777235:
			case 16777236:
				return "resources_max_users_exceeded";
			case 16777249:
				return "resources_cannot_disable_yourself";
			case 16777265:
				return "resources_cannot_enable_user_disabled_at_higher_level";
			case 16777281:
				return "resources_cannot_disable_admin";
			case 16777282:
				return "resources_cannot_disable_site_manager";
			case 16777283:
				return "resources_cannot_disable_super_user";
			default:
				return null;
		}
	}
}

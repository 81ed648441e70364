/*
 * The connective that joins a criterion to the ones before it. toString shows the localized text,
 * while name() is used for encoding.
 */
package com.soldanex.gantt.app.filter;

import com.soldanex.gantt.app.AppGanttChart;

enum AndOr {

	AND, OR;
	
	@Override
	public String toString() {
		return AppGanttChart.NLS_BUNDLE.getString(name());
	}
	
}

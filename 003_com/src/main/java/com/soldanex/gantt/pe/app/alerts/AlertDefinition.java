/*
 * Holds one alert definition decoded from a '|'-separated record of level, id, message and an
 * optional numeric parameter; definitions sort by level, then by id.
 */
package com.soldanex.gantt.pe.app.alerts;

import com.norrivex.util.TString;
import com.soldanex.pe.schedule.AlertCst;

class AlertDefinition implements AlertCst, Comparable<AlertDefinition> {

	public static AlertDefinition decode(String alertMetadata) {
		String[] split = TString.splitString(alertMetadata, '|');
		
		int level = Integer.parseInt(split[0]);
		String id = split[1];
		String message = split[2];
		String sParam = split[3];
		double param = 0;
		// A null or empty fourth field leaves the parameter at 0; "2|X|msg|15" gives level 2 and
		// parameter 15.0.
		if (sParam != null && ! sParam.equals("")) {
		  param = Double.parseDouble(sParam);
		}
		return new AlertDefinition(level, id, message, param);
	}

	int level;
	String id;
	String message;
	double parameter;
	
	public AlertDefinition(int level, String id, String message, double param) {
		this.level = level;
		this.id = id;
		this.message = message;
		this.parameter = param;
	}

	public int compareTo(AlertDefinition o) {
		if (o == null) return 1;
		// Lower levels sort first, and ties are ordered by id.
		int cond = level - o.level;
		if (cond != 0) return cond;
		return id.compareTo(o.id);
	}

}

/*
 * How much detail timesheet data keeps, from none to dated entries.
 */
package com.soldanex.pe.timesheet;

public enum TimeSheetLevel { 

	NONE, 
	TOTAL_ONLY, 
	TOTAL_PER_RESOURCE, 
	DETAILED
}

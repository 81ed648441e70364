/*
 * Sums hours for one item and, depending on its timesheet level, also splits them per resource
 * into ItemResourceData, creating the map and each resource's record on first use.
 */
package com.soldanex.pe.timesheet;

import java.util.Date;
import java.util.HashMap;

public class ItemTimeSheetData {

	private TimeSheetLevel level;
	private double hours;
	private HashMap<String,ItemResourceData> byResourceDn;

	public ItemTimeSheetData(TimeSheetLevel l) {
		if (l == TimeSheetLevel.NONE)
			throw new IllegalArgumentException("NONE timesheet level not accepted");
		level = l;
	}

	public double getItemHours() {
		return hours;
	}

	public void add(double hrs, String resourceDn, Date date) {
		hours += hrs;
		// The item total is always updated first; TOTAL_ONLY keeps no per-resource data, so both
		// getResourceData methods return null at that level.
		if (level == TimeSheetLevel.TOTAL_ONLY)
			return;
		ItemResourceData rd;
		if (byResourceDn == null) {
			byResourceDn = new HashMap<String,ItemResourceData>();
			rd = null;
		} else
			rd = byResourceDn.get(resourceDn);
		if (rd == null) {
			rd = new ItemResourceData();
			byResourceDn.put(resourceDn, rd);
		}
		// TOTAL_PER_RESOURCE adds plain hours and DETAILED adds a dated entry, so a resource's
		// record never mixes both kinds.
		if (level == TimeSheetLevel.TOTAL_PER_RESOURCE)
			rd.add(hrs);
		else
			rd.add(hrs, date);
	}

	public ItemResourceData getResourceData(String resourceDn) {
		return byResourceDn == null ? null : byResourceDn.get(resourceDn);
	}

	public HashMap<String,ItemResourceData> getResourceData() {
		return byResourceDn;
	}

	public TimeSheetLevel getLevel() {
		return level;
	}

}

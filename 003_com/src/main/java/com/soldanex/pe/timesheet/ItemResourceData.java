/*
 * Accumulates one resource's hours on an item, either as a plain total or as dated entries, never
 * both; the total is kept current in both modes.
 */
package com.soldanex.pe.timesheet;

import java.util.ArrayList;
import java.util.Date;

public class ItemResourceData {

	private double hours = 0D;
	private ArrayList<TimeSheetEntry> entries;

	ItemResourceData() {		
	}

	void add(double hrs) {
		if (entries != null)
			throw new IllegalStateException("Can not mix detailed and non-detailed entries");
		hours += hrs;
	}

	void add(double hrs, Date date) {
		add(new TimeSheetEntry(hrs, date));
	}

	void add(TimeSheetEntry e) {
		if (entries == null) {
			// A zero total still allows switching to detailed entries.
			if (hours != 0)
				throw new IllegalStateException("Can not mix detailed and non-detailed entries");
			entries = new ArrayList<TimeSheetEntry>();
		}
		hours += e.getEntryHours();
		entries.add(e);
	}

	public double getResourceHours() {
		return hours;
	}

	public ArrayList<TimeSheetEntry> getEntries() {
		return entries;
	}

}

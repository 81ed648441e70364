/*
 * Holds one user's display and filtering settings: table columns, WBS level, font size, critical
 * path settings, overallocation highlighting, painting flags, saved filters and recent-comments
 * highlighting. Most setters store values as given. The overallocation mode reads as NONE when
 * unset, and the filter list is created only when the first filter is saved. The recent-comments
 * setters go through initRecentComments, which keeps the day count at 1 or more.
 */
package com.soldanex.gantt.app;

import com.soldanex.gantt.CriticalPathRuntimeConf;
import com.soldanex.gantt.app.filter.AdvancedFilter;

import java.util.ArrayList;

/**
 * This class stores general WD configuration properties.
 */
public class UserPreferences {
	
	public enum HighlightOverallocationsMode {
		NONE,
		PROJECT
	}
	
	public static final int DEFAULT_FONT_SIZE = 11;
	
	protected String[] tableColumns;
	protected int wbsLevel = -1;
	protected CriticalPathRuntimeConf criticalPathConfig;
	protected int fontSize = DEFAULT_FONT_SIZE;
	protected boolean showFinancialTracking = false;
	protected HighlightOverallocationsMode highlightOverallocationsMode;
	protected AdvancedFilter defaultFilter;
	protected ArrayList<AdvancedFilter> filters;
	private boolean paintActualDates=false;
	private boolean paintDeadline=false;
	protected boolean recentCommentsHighlight;
	/**
	 * Stays 0 until the first recent-comments update; after that it is at least 1.
	 */
	protected int recentCommentsDays;
	
	public String[] getTableColumns() {
		return tableColumns;
	}
	
	public void setTableColumns(String[] tableColumns) {
		this.tableColumns = tableColumns;
	}
	
	public int getWbsLevel() {
		return wbsLevel;
	}
	
	public void setWbsLevel(int wbsLevel) {
		this.wbsLevel = wbsLevel;
	}
	
	public AdvancedFilter[] getAllFilters() {
		if (filters == null) return new AdvancedFilter[0];
		// Returns a new array, empty when no filter was ever saved, so callers never get null.
		return filters.toArray(new AdvancedFilter[0]);
	}
	
	public AdvancedFilter getDefaultFilter() {
		return defaultFilter;
	}
	
	public void setDefaultFilter(AdvancedFilter defaultFilter) {
		this.defaultFilter = defaultFilter;
	}
	
	public void saveFilter(AdvancedFilter filter) {
		if (this.filters == null) {
			this.filters = new ArrayList<AdvancedFilter>();
		}
		// Duplicates are found through equals via contains, so saving an equal filter twice keeps
		// a single entry.
		if (!this.filters.contains(filter)) {
			this.filters.add(filter);
		}
	}
	
	public boolean deleteFilter(AdvancedFilter filter) {
		if (this.filters == null) return false;
		return this.filters.remove(filter);
	}
	
	public CriticalPathRuntimeConf getCriticalPathConf() {
		return criticalPathConfig;
	}
	
	public void setCriticalPathConf(CriticalPathRuntimeConf criticalPathConf) {
		this.criticalPathConfig = criticalPathConf;
	}
	
	public int getFontSize() {
		return fontSize;
	}
	
	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}
	
	public boolean getShowFinancialTracking() {
		return showFinancialTracking;
	}
	
	public void setShowFinancialTracking(boolean showFinancialTracking) {
		this.showFinancialTracking = showFinancialTracking;
	}
	
	public HighlightOverallocationsMode getHighlightOverallocationsMode() {
		return highlightOverallocationsMode == null ? HighlightOverallocationsMode.NONE : highlightOverallocationsMode;
	}
	
	public void setHighlightOverallocationsMode(HighlightOverallocationsMode mode) {
		highlightOverallocationsMode = mode;
	}
	
	public boolean isPaintActualDates() {
		return paintActualDates;
	}

	public void setPaintActualDates(boolean paintActualDates) {
		this.paintActualDates = paintActualDates;
	}

	public boolean isPaintDeadline() {
		return paintDeadline;
	}

	public void setPaintDeadline(boolean paintDeadline) {
		this.paintDeadline = paintDeadline;
	}
	
	public boolean getRecentCommentsHighlight() { 
		return this.recentCommentsHighlight; 
	}
	
	public void setRecentCommentsHighlight(boolean anActive) { 
		// Keeps the current day count, which is still raised to at least 1. On a fresh object,
		// turning highlighting on gives 1 day.
		updateRecentComments(anActive, this.recentCommentsDays);
	}
	
	public int getRecentCommentsDays() { 
		return this.recentCommentsDays; 
	}
	
	public void updateRecentComments(boolean anActive, int aDaysTo) {
		initRecentComments(anActive, aDaysTo);
	}
	
	public void initRecentComments(boolean anActive, int aDaysTo) {
		this.recentCommentsHighlight= anActive;
		// Values below 1 are raised: 0 or -5 become 1, while 7 stays 7.
		this.recentCommentsDays= Math.max(1, aDaysTo );
	}
}

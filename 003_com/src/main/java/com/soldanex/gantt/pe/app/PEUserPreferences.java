/*
 * Applies each preference change to the inherited UserPreferences state first and then starts a
 * new background thread that sends the same value to the web service through wsHelper. A failed
 * save is only printed, so the local value stays changed even when the server copy does not. Each
 * save runs on its own unjoined thread, so two quick changes of the same preference may reach the
 * server in either order. The constructor, initFilters and the init* methods set state without any
 * web call and are meant for loading values that already exist on the server.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.CriticalPathRuntimeConf;
import com.soldanex.gantt.app.UserPreferences;
import com.soldanex.gantt.app.filter.AdvancedFilter;
import com.soldanex.gantt.pe.app.ws.GanttWSHelper;
import com.soldanex.util.UString;

import java.util.ArrayList;
import java.util.Iterator;

public class PEUserPreferences extends UserPreferences
{
    /* Delegation of setter methods to WS */

    protected GanttWSHelper wsHelper;

    /**
     * Assigns the inherited fields directly instead of going through the overridden setters, so
     * that building the object from stored preferences starts no save threads.
     */
    public PEUserPreferences(GanttWSHelper wsHelper, CriticalPathRuntimeConf pcConf, String[] tbDispCols, int rootNodeLevel, int fontSize,
				             boolean showFinancialTracking, UserPreferences.HighlightOverallocationsMode highlightOverallocationsMode)
    {
        this.wsHelper = wsHelper;
        this.criticalPathConfig = pcConf;
        // The super call is explicit because this.setTableColumns would start a thread that writes
        // the just-loaded columns back to the server.
        super.setTableColumns(tbDispCols);
        this.wbsLevel = rootNodeLevel;
		this.fontSize = fontSize;
		this.showFinancialTracking = showFinancialTracking;
		this.highlightOverallocationsMode = highlightOverallocationsMode;
    }

    /**
     * Returns before the save finishes; the caller sees the new columns locally at once, whatever
     * the outcome of the web call.
     */
    public void setTableColumns(String[] cols)
    {
        super.setTableColumns(cols);
        // The parameter is copied into a final local so the anonymous thread can read it.
        final String[] fcols = cols;
        Thread t = new Thread() {
            public void run() {
                try {
                    wsHelper.setUserPreferenceTableColumns(fcols);
                } catch (Exception e) {
                    System.out.println("Unable to save default visible columns");
                    e.printStackTrace();
                }
            }
        };
        t.start();
    }

    /**
     * Same pattern as setTableColumns: local level first, then an asynchronous save whose failure
     * is only logged.
     */
    public void setWbsLevel(int level)
    {
        super.setWbsLevel(level);
        final int flevel = level;
        Thread t = new Thread() {
            public void run() {
                try {
                    wsHelper.setUserPreferenceWbsLevel(flevel);
                } catch (Exception e) {
                    System.out.println("Unable to save default root node level expansion");
                    e.printStackTrace();
                }
            }
        };
        t.start();
    }

    /* Delegation of filter related modifier methods to web services */

    public void initFilters(ArrayList<AdvancedFilter> filters, String defaultFilterId)
    {
        // Replaces the list reference without contacting the web service, since the filters were
        // just read from the server.
        this.filters = filters;
        // A null or empty id skips the search, so the current defaultFilter is kept.
        if (!UString.isEmpty(defaultFilterId)) {
            // Search for the default filter; if none matches, defaultFilter is left unchanged
            for (Iterator iterator = filters.iterator(); iterator.hasNext();) {
                AdvancedFilter f = (AdvancedFilter)iterator.next();
                // Matching is by id and the loop stops at the first hit, so with two filters
                // sharing an id the earlier one in the list becomes the default.
                if (defaultFilterId.equals(f.getId())) {
                    defaultFilter = f;
                    break;
                }
            }
        }
    }

    public void saveFilter(AdvancedFilter filter)
    {
        // The whole filter object, not just its id, is handed to the save thread.
        super.saveFilter(filter);
        final AdvancedFilter ffilter = filter;
        Thread t = new Thread() {
            public void run()
            {
                try {
                    wsHelper.saveUserPreferenceFilter(ffilter);
                } catch (Exception e) {
                    System.out.println("Unable to save Filter");
                    e.printStackTrace();
                }
            }
        };
        t.start();
    }

    public void setDefaultFilter(AdvancedFilter filter)
    {
        super.setDefaultFilter(filter);
        final AdvancedFilter ffilter = filter;
        Thread t = new Thread() {
            public void run()
            {
                try {
                    // A null filter clears the default on the server by sending a null id.
                    wsHelper.setUserPreferenceDefaultFilter((ffilter == null) ? null : ffilter.getId());
                } catch (Exception e) {
                    System.out.println("Unable to set default Filter");
                    e.printStackTrace();
                }
            }
        };
        t.start();
    }

    public boolean deleteFilter(AdvancedFilter filter)
    {
        // The server is told to delete only when the local removal succeeded, and the method
        // returns that same result.
        if (super.deleteFilter(filter)){
            final AdvancedFilter ffilter = filter;
            Thread t = new Thread() {
                public void run()
                {
                    try {
                        wsHelper.deleteUserPreferenceFilter(ffilter.getId());
                    } catch (Exception e) {
                        System.out.println("Unable to delete Filter");
                        e.printStackTrace();
                    }
                }
            };
            t.start();
            return true;
        }
        return false;
    }

    /**
     * Update critical path configuration used for the runtime execution of the algorithm
     * Do not use for initialization, because it will always save a value (useless call to the web service).
     */
    public void setCriticalPathConf(CriticalPathRuntimeConf cpConf)
    {
        super.setCriticalPathConf(cpConf);
        final CriticalPathRuntimeConf fcpConf = cpConf;
        Thread t = new Thread() {
            public void run()
            {
                try {
                    wsHelper.setUserPreferenceCriticalPathConf(fcpConf);
                } catch (Exception e) {
                    System.out.println("Unable to save preferred critical path configuration");
                    e.printStackTrace();
                }
            }
        };
        t.start();

    }
    
    public void setFontSize(int fs)
    {
    	// Font size, financial tracking, overallocation mode, actual dates and deadline all follow
    	// the same update-then-save-in-background pattern.
    	super.setFontSize(fs);
    	final int ffs = fs;
    	Thread t = new Thread() {
    		public void run() {
    			try {
    				wsHelper.setUserPreferenceFontSize(ffs);
    			} catch (Exception e) {
    				System.out.println("Unable to save preferred font size");
    				e.printStackTrace();
    			}
    		}
    	};
    	t.start();
    }
    
    public void setShowFinancialTracking(boolean fh)
    {
    	super.setShowFinancialTracking(fh);
    	final boolean ffh = fh;
    	Thread t = new Thread() {
    		public void run() {
    			try {
    				wsHelper.setUserPreferenceShowFinancialTracking(ffh);
    			} catch (Exception e) {
    				System.out.println("Unable to save preferred showFinancialTracking");
    				e.printStackTrace();
    			}
    		}
    	};
    	t.start();
    }

	/**
	 * The parameter is declared final, so the thread captures it directly without a copy.
	 */
	public void setHighlightOverallocationsMode(final HighlightOverallocationsMode highlightOverallocationsMode)
	{
		super.setHighlightOverallocationsMode(highlightOverallocationsMode);
		Thread t = new Thread() {
			public void run() {
				try {
					wsHelper.setUserPreferenceHighlightOverallocationsMode(highlightOverallocationsMode);
				} catch (Exception e) {
					System.out.println("Unable to save preferred HighlightOverallocationsMode");
					e.printStackTrace();
				}
			}
		};
		t.start();
	}

	public void setPaintActualDates(final boolean paintActualDates)
    {
        super.setPaintActualDates(paintActualDates);        
        Thread t = new Thread() {
            public void run() {
                try {
                    wsHelper.setUserPreferencePaintActualDates(paintActualDates);
                } catch (Exception e) {
                    System.out.println("Unable to save preferred PaintActualDates");
                    e.printStackTrace();
                }
            }
        };
        t.start();

    }

    /**
     * Uses the super setter so the value loaded from the server is not saved back;
     * setPaintActualDates would start a save thread.
     */
    public void initPaintActualDates(boolean actualDates) {
        super.setPaintActualDates(actualDates);
    }
    
    public void setPaintDeadline(final boolean paintDeadline){
        super.setPaintDeadline(paintDeadline);
        Thread t = new Thread() {
            public void run() {
                try {
                    wsHelper.setUserPreferencePaintDeadline(paintDeadline);
                } catch (Exception e) {
                    System.out.println("Unable to save preferred PaintDeadline");
                    e.printStackTrace();
                }
            }
        };
        t.start();
    }

    /**
     * Loading counterpart of setPaintDeadline; no web call is made.
     */
    public void initPaintDeadline(boolean deadline) {
        super.setPaintDeadline(deadline);
    }

	public void updateRecentComments(final boolean newRecentCommentsHighlight, final int newRecentCommentsDays)
	{
		// Returns early when both values are unchanged, so repeating (true, 7) starts no thread
		// and makes no web call.
		if (newRecentCommentsHighlight == this.recentCommentsHighlight
				&& newRecentCommentsDays == this.recentCommentsDays)
			return;
		super.updateRecentComments(newRecentCommentsHighlight, newRecentCommentsDays);

		Thread t = new Thread() {
			public void run() {
				try {
					// Both values are sent together in one call.
					wsHelper.setUserPreferenceRecentCommentsHighlight(newRecentCommentsHighlight, newRecentCommentsDays);
				} catch (Exception e) {
					System.out.println("Unable to save preferences for RecentComments");
					e.printStackTrace();
				}
			}
		};
		t.start();
	}
}

/*
 * Defines a closed set of exactly four scheduling modes as shared constants with numeric codes 0
 * to 3 and a localized label. The labels are read from AppGanttChart.NLS_BUNDLE when the class
 * initializes. The constructor is private, so code can compare modes by identity. fromCode maps a
 * stored code back to its constant.
 */
package com.soldanex.gantt.pe.app;

import com.soldanex.gantt.app.AppGanttChart;

public class SchedulingMode
{
    public static SchedulingMode fromCode(int code)
    {
        switch( code )
        {
        // Unknown codes fall to the default branch and yield null, for example 4 or -1.
        case 0: return EFFORT_DRIVEN;
        case 1: return DURATION_DRIVEN;
        case 2: return FORCE_DATES;
        case 3: return DEADLINE_DRIVEN;
        default:
            return null;
        }
    }

    public static SchedulingMode[] getAllSchedulingModes(){
    	// Builds a new array on each call, in code order, so a caller changing it does not affect
    	// other callers.
    	return new SchedulingMode[]{
        		EFFORT_DRIVEN,
    			DURATION_DRIVEN,
    			FORCE_DATES,
    			DEADLINE_DRIVEN};
	}
    
    public static final SchedulingMode EFFORT_DRIVEN = new SchedulingMode(0, "effortDriven");
    public static final SchedulingMode DURATION_DRIVEN = new SchedulingMode(1, "durationDriven");
    public static final SchedulingMode FORCE_DATES = new SchedulingMode(2, "forceDates");
    public static final SchedulingMode DEADLINE_DRIVEN = new SchedulingMode(3, "deadlineDriven");

    private int code;
	private String label;
    
	private SchedulingMode(int code, String key) {
		super();
		this.code = code;
		// The label is looked up once here and then fixed for the lifetime of the constant.
		this.label = AppGanttChart.NLS_BUNDLE.getString(key);
	}

	public int getCode()
    {
        return code;
    }

	public String getLabel()
	{
		return label;
	}

	public String toString()
	{
		// String conversion gives the localized label rather than the code.
		return getLabel();
	}
}

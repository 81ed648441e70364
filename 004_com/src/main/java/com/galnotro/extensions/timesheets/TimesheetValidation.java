package com.galnotro.extensions.timesheets;

import com.galnotro.extensions.Extension;

import java.util.Date;

import org.jdom.Document;

/**
 *
 * Allows specific time-related validation of timesheets.
 * 
 */
public abstract class TimesheetValidation extends Extension {
    
    /* Validates a user's timesheet */ 
    public String isTimesheetValid(Document userTimesheetDom) {
    	// Ignores the document by default and returns an empty string.
    	return "";
    }

    /* Validates a time entry date */
    public String validateTimesheetDate(Document userTimesheetDom, Date chosenDate) {
    	// Also ignores both arguments by default.
    	return "";
    }
}

/*
 * Passes a timesheet document's DOM to the first TimesheetValidation extension that
 * ExtensionFactory finds, and returns that extension's message. If no extension is registered,
 * both checks return an empty string. get() creates the single shared instance on first call,
 * using double-checked locking on the class.
 */
package com.soldanex.extensions.timesheets;

import com.norrivex.docdb.TDBDocument;
import com.galnotro.extensions.ExtensionFactory;
import com.galnotro.extensions.timesheets.TimesheetValidation;

import java.util.Date;
import java.util.List;

import org.jdom.Document;

public class TimesheetsService {

    private static TimesheetsService instance;

    public static TimesheetsService get() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if ( instance == null ) {
            synchronized (TimesheetsService.class) {
                if ( instance == null ) {
                    instance = new TimesheetsService();
                }
            }
        }

        return instance;
    }

    private TimesheetsService() {
    }

    public String isTimesheetValid( TDBDocument document ) throws Exception {
        Document dom = document.getDOM();
        // The extension list is looked up again on every call, so extensions registered after
        // start-up are still found.
        List<TimesheetValidation> extensionsList = ExtensionFactory.findExtensionsList(TimesheetValidation.class);

        if ( extensionsList.size() > 0 ) {
            // Only the first registered extension is consulted; any others are ignored.
            TimesheetValidation extension = extensionsList.get(0);
            return extension.isTimesheetValid(dom);
        }
        return "";
    }

    /**
     * Same routing as isTimesheetValid, but the extension also gets the date to check against the
     * document.
     */
    public String validateTimesheetDate(TDBDocument document, Date date) throws Exception {
        Document dom = document.getDOM();
        List<TimesheetValidation> extensionsList = ExtensionFactory.findExtensionsList(TimesheetValidation.class);

        if ( extensionsList.size() > 0 ) {
            TimesheetValidation extension = extensionsList.get(0);
            return extension.validateTimesheetDate(dom, date);
        }
        return "";
    }

}

/*
 * Checks that TimesheetsService passes a stored timesheet to the plug-in validation: the
 * TestPlugin check returns its message for a Submitted status, which document UTS1 therefore
 * carries.
 */
package com.soldanex.extensions.timesheets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norrivex.docdb.TDBDocument;
import com.norrivex.lib.Application;

import java.io.File;

import org.junit.jupiter.api.Test;

class TimesheetsServiceTest {

    @Test
    void theValidationOfThePluginJudgesAStoredTimesheet() throws Exception {
        com.norrivex.Application.start(new File("stubs/data/platform.properties"));
        TDBDocument timesheet = Application.getDBServer(null).createSession().openDatabase("tg_pe_timesheet").getDocumentById("UTS1");
        assertEquals("The timesheet is already submitted", TimesheetsService.get().isTimesheetValid(timesheet));
    }
}

/*
 * Renders three timesheet pages through the XSP engine and checks one translated label per locale.
 * The user form is also checked for a German script alert. The render helper chains renderPage and
 * toHtml, so each check is a plain substring search in the page's HTML.
 */
package xsp.galnotro.timesheet;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrivex.xsp.servlet.XSPEngine;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The timesheet forms and tables, rendered by the XSP engine for two languages.
 */
public class TimesheetPagesTest {

    private static String render(String path, Locale locale) {
        return XSPEngine.toHtml(XSPEngine.renderPage(path, locale));
    }

    @Test
    public void timesheetLabelsFollowTheLocale() {
        String user = "galnotro/timesheet/pe_timesheet_usertimesheet20.xsp";
        assertTrue(render(user, Locale.ENGLISH).contains("<b>Requester:</b>"));
        // Locale.GERMANY carries a country while Locale.GERMAN below does not; both are expected
        // to give German text.
        assertTrue(render(user, Locale.GERMANY).contains("<b>Anforderer:</b>"));
        // The German table also reaches the page's JavaScript, where the message appears inside a
        // double-quoted alert string.
        assertTrue(render(user, Locale.GERMANY).contains("alert(\"Der Wert sollte eine Gleitkommazahl sein.\");"));
        String weekly = "galnotro/timesheet/pe_timesheet_weeklytimesheet20.xsp";
        assertTrue(render(weekly, Locale.ENGLISH).contains("<b>Status:</b>"));
        assertTrue(render(weekly, Locale.TAIWAN).contains("<b>\u72c0\u614b:</b>"));
        String table = "galnotro/timesheet/pe_timesheet_dynamictable_ajax.xsp";
        assertTrue(render(table, Locale.ENGLISH).contains("<b>Project:</b>"));
        assertTrue(render(table, Locale.GERMAN).contains("<b>Projekt:</b>"));
    }
}

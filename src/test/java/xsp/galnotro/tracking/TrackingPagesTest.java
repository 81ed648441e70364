/*
 * Renders three tracking views in English and in Traditional Chinese (Locale.TAIWAN) and checks
 * that the total-hours label appears in each.
 */
package xsp.galnotro.tracking;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrivex.xsp.servlet.XSPEngine;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The time-tracking views, rendered by the XSP engine for two languages.
 */
public class TrackingPagesTest {

    @Test
    public void totalLabelFollowsTheLocale() {
        for (String page : new String[] { "pe_tracking_timeentriesbyactivities20", "pe_tracking_timeentriesbyresource20", "pe_tracking_timesheetsbytask20" }) {
            String path = "galnotro/tracking/" + page + ".xsp";
            // The > and < around the label require it to stand alone as an element's text; the
            // page name is the failure message, so a failure shows which view lacked it.
            assertTrue(XSPEngine.toHtml(XSPEngine.renderPage(path, Locale.ENGLISH)).contains(">TOTAL HOURS:<"), page);
            assertTrue(XSPEngine.toHtml(XSPEngine.renderPage(path, Locale.TAIWAN)).contains(">\u7e3d\u6642\u6578:<"), page);
        }
    }
}

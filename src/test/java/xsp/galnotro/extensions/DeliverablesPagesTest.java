/*
 * Renders each of the two deliverables views through the XSP engine, once per locale, and looks
 * for the same English bookmarks label in each page's HTML.
 */
package xsp.galnotro.extensions;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrivex.xsp.servlet.XSPEngine;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The deliverables views have no language tables: every locale gets their English labels.
 */
public class DeliverablesPagesTest {

    @Test
    public void viewsShowTheirEnglishLabelsInEveryLanguage() {
        for (String page : new String[] { "pe_deliverables_alldocuments", "pe_deliverables_alldocumentshierarchical" }) {
            String path = "galnotro/extensions/" + page + ".xsp";
            // The assert message joins page and locale, so a failure names which of the four
            // renders lacked the label.
            for (Locale locale : new Locale[] { Locale.ENGLISH, Locale.GERMAN })
                assertTrue(XSPEngine.toHtml(XSPEngine.renderPage(path, locale)).contains(">Show all tasks with bookmarks<"), page + " " + locale);
        }
    }
}

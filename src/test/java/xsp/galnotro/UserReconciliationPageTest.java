package xsp.galnotro;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrivex.xsp.servlet.XSPEngine;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * The user reconciliation page, rendered by the XSP engine for two languages.
 */
public class UserReconciliationPageTest {

    @Test
    public void nextButtonFollowsTheLocale() {
        String path = "galnotro/pe_user_reconciliation.xsp";
        assertTrue(XSPEngine.toHtml(XSPEngine.renderPage(path, Locale.ENGLISH)).contains("value=\"Next\""));
        assertTrue(XSPEngine.toHtml(XSPEngine.renderPage(path, Locale.GERMAN)).contains("value=\"Weiter\""));
    }
}

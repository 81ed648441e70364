/*
 * Checks how the shared workflow panel picks its language in two ways. Over HTTP, the request's
 * Accept-Language header chooses the text. Called directly, the pe_shared_workflow dispatcher's
 * getXSPPage returns one nested page class per locale. A forced language set through the shared
 * TProperties settings overrides the locale, so that test resets the settings afterwards. The last
 * test reads translations by index.
 */
package xsp.galnotro.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norrivex.util.TProperties;
import com.norrivex.xsp.servlet.XSPHttpServer;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * The workflow panels, served by the XSP engine in the language of the request.
 */
public class SharedWorkflowPagesTest {

    /**
     * Sends a GET for path to the running server with the language in Accept-Language, requires
     * status 200 before reading, and decodes the body as UTF-8, which the Chinese check relies on.
     */
    private static String get(HttpServer server, String path, String language) throws Exception {
        URL url = new URL("http://localhost:" + server.getAddress().getPort() + path);
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        connection.setRequestProperty("Accept-Language", language);
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void workflowPanelAnswersItsUrlInTheRequestLanguage() throws Exception {
        // Port 0 lets the system pick a free port; get reads the actual port back from the
        // server's address.
        HttpServer server = XSPHttpServer.start(0);
        try {
            String path = "/galnotro/shared/pe_shared_workflow.xsp";
            assertTrue(get(server, path, "en").contains("<span ID=\"optionslabel\">SETTINGS</span>"));
            assertTrue(get(server, path, "de").contains("<span ID=\"optionslabel\">EINSTELLUNGEN</span>"));
            assertTrue(get(server, path, "zh-TW").contains("<span ID=\"optionslabel\">\u8a2d\u5b9a</span>"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails; a delay of 0 does
            // not wait for open exchanges.
            server.stop(0);
        }
    }

    @Test
    public void chineseTablesFollowTheCountryAndOtherLanguagesGetTheDefault() {
        pe_shared_workflow dispatcher = new pe_shared_workflow();
        // Chinese goes by country: TW and HK have their own tables, while zh_CN falls back to the
        // plain zh table. Japanese has no table, and it and a null locale both get Xsp_def.
        assertEquals(pe_shared_workflow.Xsp_zh_TW.class, dispatcher.getXSPPage(Locale.TAIWAN).getClass());
        assertEquals(pe_shared_workflow.Xsp_zh_HK.class, dispatcher.getXSPPage(new Locale("zh", "HK")).getClass());
        assertEquals(pe_shared_workflow.Xsp_zh.class, dispatcher.getXSPPage(Locale.CHINA).getClass());
        assertEquals(pe_shared_workflow.Xsp_def.class, dispatcher.getXSPPage(Locale.JAPAN).getClass());
        assertEquals(pe_shared_workflow.Xsp_def.class, dispatcher.getXSPPage(null).getClass());
    }

    @Test
    public void aForcedLanguageOverridesTheLocaleWithoutItsCountry() {
        Properties settings = new Properties();
        settings.setProperty("fb.xsp.forcedLanguage", "zh");
        TProperties.setProperties(settings);
        try {
            // With zh forced, a Taiwan locale gets Xsp_zh rather than Xsp_zh_TW, because the
            // forced value carries no country.
            assertEquals(pe_shared_workflow.Xsp_zh.class, new pe_shared_workflow().getXSPPage(Locale.TAIWAN).getClass());
            // Upper-case DE still selects Xsp_de, so the forced value is matched regardless of
            // case and wins over the English locale.
            settings.setProperty("fb.xsp.forcedLanguage", "DE");
            assertEquals(pe_shared_workflow.Xsp_de.class, new pe_shared_workflow().getXSPPage(Locale.ENGLISH).getClass());
        } finally {
            // Empty properties clear the forced language, so it does not reach later tests, even
            // after a failed assertion.
            TProperties.setProperties(new Properties());
        }
    }

    @Test
    public void anIndexOutsideTheTableGivesAMarker() {
        // Xsp_de is assigned to an Xsp_def variable, so the index lookup is reached through the
        // default page's type.
        pe_shared_workflow.Xsp_def page = new pe_shared_workflow.Xsp_de();
        // Index 42 lies inside the German table and gives its text. Index 43 lies outside it and
        // gives "_ti" followed by the index.
        assertEquals("VERLAUF", page.getTranslationByIndex(42));
        assertEquals("_ti43", page.getTranslationByIndex(43));
    }
}

/*
 * Checks the platform execution context: settings written through it are read back, an emptied
 * setting falls back to a plug-in default, and get fails when the factory finds no context.
 */
package com.galnotro.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galnotro.context.settings.GlobalSettings;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ExecutionContextFactoryTest {
    /**
     * Captured when each test instance is built, before any test swaps the factory, so restore can
     * put it back.
     */
    private final ExecutionContextFactory.ContextFactory saved = ExecutionContextFactory.__factory;

    @AfterEach
    void restore() {
        ExecutionContextFactory.__factory = saved;
    }

    @Test
    void settingsArePutAndReadBackThroughThePlatformContext() throws Exception {
        com.norrivex.Application.start(new File("stubs/data/platform.properties"));
        GlobalSettings settings = ExecutionContextFactory.get().getGlobalSettings();
        settings.put("currency", "USD");
        assertEquals("USD", ExecutionContextFactory.get().getGlobalSettings().get("currency"));
        // An empty value removes the entry, and the default of the plug-in shows again.
        settings.put("currency", "");
        // EUR is the global currency default returned by the SettingsProperties extension of
        // TestPlugin.
        assertEquals("EUR", ExecutionContextFactory.get().getGlobalSettings().get("currency"));
    }

    @Test
    void getWithoutContextThrows() {
        // A factory that finds no context; get must then throw rather than hand back null.
        ExecutionContextFactory.__factory = new ExecutionContextFactory.ContextFactory() {
            @Override
            protected ExecutionContext find() {
                return null;
            }
        };
        assertThrows(IllegalStateException.class, ExecutionContextFactory::get);
    }
}

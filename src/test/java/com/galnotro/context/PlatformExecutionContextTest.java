package com.galnotro.context;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.galnotro.context.settings.ProjectSettings;

/**
 * The execution context that the platform hands the extensions when it starts on the sample data.
 */
class PlatformExecutionContextTest {
    private final ExecutionContextFactory.ContextFactory saved = ExecutionContextFactory.__factory;

    @AfterEach
    void restore() {
        ExecutionContextFactory.__factory = saved;
    }

    @Test
    void projectSettingsOfThePlatformContextAreKeptPerProject() throws Exception {
        com.norrivex.Application.start(new File("stubs/data/platform.properties"));
        ExecutionContext context = ExecutionContextFactory.get();
        assertEquals("p1", context.getCurrentProjectId());
        ProjectSettings settings = context.getProjectSettings();
        settings.putAsInt("acme:limit", 7);
        settings.put("currency", "USD");
        assertEquals(7, ExecutionContextFactory.get().getProjectSettings().getAsInt("acme:limit"));
        assertEquals("USD", ExecutionContextFactory.get().getProjectSettings().get("currency"));
    }
}

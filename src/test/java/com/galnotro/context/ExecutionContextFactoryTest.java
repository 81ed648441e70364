package com.galnotro.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotro.context.settings.GlobalSettings;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ExecutionContextFactoryTest {
    private final ExecutionContextFactory.ContextFactory saved = ExecutionContextFactory.__factory;
    private final Map<String, String> values = new HashMap<String, String>();
    private final Map<String, String> custom = new HashMap<String, String>();

    @AfterEach
    void restore() {
        ExecutionContextFactory.__factory = saved;
    }

    private static GlobalSettings.PropertyAccessor accessor(final Map<String, String> map) {
        return new GlobalSettings.PropertyAccessor() {
            public String get(String name) {
                return map.get(name);
            }

            public void put(String name, String value) {
                map.put(name, value);
            }

            public void remove(String name) {
                map.remove(name);
            }
        };
    }

    private void setContext(final ExecutionContext context) {
        ExecutionContextFactory.__factory = new ExecutionContextFactory.ContextFactory() {
            @Override
            protected ExecutionContext find() {
                return context;
            }
        };
    }

    @Test
    void settingsArePutAndReadBackThroughTheContext() {
        final GlobalSettings settings = new GlobalSettings() {
            @Override
            protected PropertyAccessor getDefaultAccessor() {
                return accessor(values);
            }

            @Override
            protected PropertyAccessor getCustomAccessor() {
                return accessor(custom);
            }
        };
        setContext((ExecutionContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ExecutionContext.class},
                (proxy, method, args) -> method.getName().equals("getGlobalSettings") ? settings : null));

        GlobalSettings s = ExecutionContextFactory.get().getGlobalSettings();
        s.put("currency", "USD");
        assertEquals("USD", s.get("currency"));
        // An empty value removes the entry, and the plug-in's default shows again.
        s.put("currency", "");
        assertEquals("EUR", s.get("currency"));
        s.putAsInt("acme:limit", 7);
        assertEquals(7, s.getAsInt("acme:limit"));
        assertTrue(custom.containsKey("acme:limit") && values.isEmpty());
    }

    @Test
    void getWithoutContextThrows() {
        setContext(null);
        assertThrows(IllegalStateException.class, ExecutionContextFactory::get);
    }
}

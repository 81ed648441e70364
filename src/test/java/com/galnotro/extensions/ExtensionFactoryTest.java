/*
 * Checks how ExtensionFactory discovers plug-ins and their extensions through the plug-ins of
 * TestPlugin: service-file discovery, ordering, duplicate keys, and a plug-in switched off by a
 * system property.
 */
package com.galnotro.extensions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnotro.extensions.bookmarks.Bookmark;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExtensionFactoryTest {

    /**
     * Drains the iterator into "name - version" strings; each element must be a GalnoTroPlugin or
     * the cast fails.
     */
    private static List<String> names(Iterator<?> plugins) {
        List<String> names = new ArrayList<String>();
        while (plugins.hasNext()) {
            GalnoTroPlugin p = (GalnoTroPlugin) plugins.next();
            names.add(p.getName() + " - " + p.getVersion());
        }
        return names;
    }

    @Test
    void pluginsAreFoundThroughTheirServiceFile() {
        assertTrue(names(ExtensionFactory.findPlugins()).contains("Test Plug-in - 1.0.0"));
    }

    @Test
    void extensionsAreSorted() {
        List<Bookmark> bookmarks = ExtensionFactory.findExtensionsList(Bookmark.class);
        assertEquals(2, bookmarks.size());
        // TestPlugin adds type 1 with weight 5, then type 2 with weight 1, so this order shows a
        // sort by position weight, lowest first.
        assertEquals(2, bookmarks.get(0).getType());
        assertEquals(1, bookmarks.get(1).getType());
    }

    @Test
    void duplicateKeyThrows() {
        // Both Keyed instances return the key "same".
        assertThrows(IllegalStateException.class, () -> ExtensionFactory.findExtensionByKey(TestPlugin.Keyed.class, "same"));
    }

    @Test
    void pluginDisabledBySystemPropertyIsDropped() throws Exception {
        // The plug-ins are read once, when ExtensionFactory is initialized: a fresh copy of the class
        // is initialized after the property is set.
        final ClassLoader parent = ExtensionFactory.class.getClassLoader();
        // Defines ExtensionFactory and every class whose name begins with its name, such as its
        // nested classes, from the parent's bytes, and delegates everything else, so
        // GalnoTroPlugin stays shared and the cast in names still holds.
        ClassLoader fresh = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith(ExtensionFactory.class.getName())) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    // A loader may define a name only once, so a class already defined here is
                    // returned as it is.
                    Class<?> c = findLoadedClass(name);
                    if (c == null) {
                        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                            byte[] b = in.readAllBytes();
                            c = defineClass(name, b, 0, b.length);
                        } catch (IOException e) {
                            throw new ClassNotFoundException(name, e);
                        }
                    }
                    return c;
                }
            }
        };
        System.setProperty("galnotro.plugin.Disabled", "false");
        try {
            // Called by reflection because the fresh class is distinct from the one this test was
            // compiled against.
            Iterator<?> plugins = (Iterator<?>) fresh.loadClass(ExtensionFactory.class.getName()).getMethod("findPlugins").invoke(null);
            assertEquals(List.of("Test Plug-in - 1.0.0"), names(plugins));
        } finally {
            // Cleared so tests later in the same JVM see the property unset.
            System.clearProperty("galnotro.plugin.Disabled");
        }
    }
}

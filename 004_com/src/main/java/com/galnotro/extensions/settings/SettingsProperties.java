package com.galnotro.extensions.settings;

import com.galnotro.extensions.Extension;

/**
 * Default settings.
 *
 */
public class SettingsProperties extends Extension {

    /**
     * Mirror the BaseSettings scope values; keep both sets equal.
     */
    public static final int SCOPE_GLOBAL = 0;
    public static final int SCOPE_SITE = 1;
    public static final int SCOPE_PROJECT = 2;
    
    /**
     * the id of the group of these settings.
     */
    public String getSettingsName() {
        return null;
    }
	
	/**
	 * returns the default value for the named setting
	 */
    public String getDefaultValue(final int scope, final String name) {
        // Null for every scope and name unless a subclass overrides it.
        return null;
    }
}
